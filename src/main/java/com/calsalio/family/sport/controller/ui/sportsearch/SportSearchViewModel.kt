/*
 * Loads one page of action items off the main thread through hetRestAdapter and publishes it
 * through actionListLD. loadingLiveData is reset to false once the request ends, whether it
 * succeeds, fails or throws.
 */
package com.calsalio.family.sport.controller.ui.sportsearch

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calsalio.family.sport.controller.api.HetRestAdapter
import com.calsalio.family.sport.controller.data.ActionItemData
import com.calsalio.family.sport.controller.data.PageGenericsData
import com.calsalio.family.sport.controller.utilities.showToast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SportSearchViewModel : ViewModel() {
    val loadingLiveData = MutableLiveData<Boolean>(false)
    val actionListLD = MutableLiveData<PageGenericsData<ActionItemData>>()
    /**
     * Must be assigned before getActionList runs. Reading it uninitialized throws inside the
     * coroutine, and the catch below absorbs that exception.
     */
    internal lateinit var hetRestAdapter: HetRestAdapter

    fun getActionList(pageIndex: Int = 1, actionName: String = "", actionSite: String = "") {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val actionList =
                        hetRestAdapter.getActionList(pageIndex, actionName, actionSite)
                loadingLiveData.postValue(false)
                // A failed result leaves actionListLD unchanged and shows its message as a toast,
                // switching to the main thread to do so.
                if (actionList.isSuccess)
                    actionListLD.postValue(actionList.item)
                else withContext(Dispatchers.Main) { showToast(actionList.message) }
            } catch (e: Exception) {
                loadingLiveData.postValue(false)
                e.printStackTrace()
            }
        }
    }


}
