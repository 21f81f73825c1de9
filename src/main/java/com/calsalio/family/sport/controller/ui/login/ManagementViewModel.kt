/*
 * Handles sign-out: loginOut starts a coroutine in viewModelScope that calls
 * hetRestAdapter.loginOut and logs the response code or the exception, then clears stored user
 * info and sets loginOutSuccLiveData, which starts false, to true.
 */
package com.calsalio.family.sport.controller.ui.login

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.calsalio.family.sport.controller.api.HetRestAdapter
import com.calsalio.family.sport.controller.preference.MyPrivateSpManager
import com.calsalio.family.sport.controller.utilities.printLog
import kotlinx.coroutines.launch

class ManagementViewModel(application: Application, private val myPrivateSpManager: MyPrivateSpManager) : AndroidViewModel(application) {

    val loginOutSuccLiveData = MutableLiveData<Boolean>(false)

    /**
     * Must be assigned before loginOut; otherwise the access throws inside the try, is caught and
     * logged, and the finally block still runs.
     */
    internal lateinit var hetRestAdapter: HetRestAdapter

    fun loginOut() {
        viewModelScope.launch {
            try {
                val response = hetRestAdapter.loginOut()
                printLog("loginOut -->response:${response.code}")
            } catch (e: Exception) {
                printLog("loginOut -->error:${e}")
            } finally {
                // Local user data is cleared and logout reported even if the request fails
                myPrivateSpManager.clearUserInfo()
                // viewModelScope runs on the main thread, so value is set directly rather than
                // posted.
                loginOutSuccLiveData.value = true
            }

        }
    }
}
