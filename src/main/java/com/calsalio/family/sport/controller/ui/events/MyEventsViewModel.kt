/*
 * Loads one page of events for a status and publishes it through LiveData for the bound layout,
 * and also handles back navigation. The loading flag is set before the request and cleared in
 * finally on every outcome. Failures are logged and shown as a toast. A failed or null response
 * leaves the list untouched.
 */
package com.calsalio.family.sport.controller.ui.events

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calsalio.family.sport.controller.api.HetRestAdapter
import com.calsalio.family.sport.controller.data.EventItemData
import com.calsalio.family.sport.controller.data.PageGenericsData
import com.calsalio.family.sport.controller.utilities.findMyNavController
import com.calsalio.family.sport.controller.utilities.showRequestErrToast
import com.blankj.utilcode.util.LogUtils as Logger
import kotlinx.coroutines.launch

class MyEventsViewModel(private val hetRestAdapter: HetRestAdapter) : ViewModel() {

    val loadingLiveData = MutableLiveData<Boolean>()
    val loadingEventListErr = MutableLiveData<Boolean>()
    val eventListLiveData = MutableLiveData<PageGenericsData<EventItemData>>()

    /**
     * Because status has no default, callers must name it to use the default page of 1.
     */
    fun getEventList(pageIndex: Int = 1, status: String) {
        // The request is cancelled if the view model is cleared.
        viewModelScope.launch {
            try {
                loadingLiveData.value = true
                val resp = hetRestAdapter.getEventList(pageIndex, status)
                if (resp.isSuccess) {
                    if (resp.data != null) {
                        // postValue delivers later, so observers see loading turn false before the
                        // new page arrives.
                        eventListLiveData.postValue(resp.data)
                    } else {
                        Logger.e("getEventList error,data is null")
                        showRequestErrToast()
                    }
                } else {
                    Logger.e("getEventList error:$resp")
                    showRequestErrToast(resp.message)
                }
            } catch (e: Exception) {
                Logger.e("getEventList error,$e")
                showRequestErrToast(e.message)
                // Only a thrown exception raises this flag, and nothing here resets it.
                loadingEventListErr.value = true
            } finally {
                loadingLiveData.value = false
            }
        }
    }

    /**
     * Does nothing if no navigation controller is found for the view.
     */
    fun onBackClick(view: View) {
        view.findMyNavController()?.popBackStack()
    }
}
