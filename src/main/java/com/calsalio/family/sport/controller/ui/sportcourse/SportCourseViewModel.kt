/*
 * Fetches sport-course data (an action's details, paged action lists, a list of constants, paged
 * fitness videos) through hetRestAdapter and exposes the results as LiveData. Each fetch follows
 * the same path: it raises the shared loading flag, runs the adapter call on the IO dispatcher,
 * clears the flag, then either posts the result's item to its own LiveData or shows the result's
 * message as a toast on the main thread. hetRestAdapter must be assigned before any fetch is
 * called. All four fetches share one loading flag, so when calls overlap, the first one to finish
 * clears it while the others are still running.
 */
package com.calsalio.family.sport.controller.ui.sportcourse

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.calsalio.basic.utils.ToastUtil
import com.calsalio.family.sport.controller.api.HetRestAdapter
import com.calsalio.family.sport.controller.data.ActionConstantItemData
import com.calsalio.family.sport.controller.data.ActionItemData
import com.calsalio.family.sport.controller.data.PageGenericsData
import com.calsalio.family.sport.controller.data.VideoItemData
import java.util.ArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

public class SportCourseViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Read only inside the coroutines, so if it is never assigned, the
     * UninitializedPropertyAccessException lands in each fetch's catch block: loading is cleared
     * and only a stack trace is printed.
     */
    internal lateinit var hetRestAdapter: HetRestAdapter
    /**
     * Built on first use from the Application, so toasts keep no reference to a screen and stay
     * valid for the ViewModel's whole life.
     */
    val context: Context by lazy { getApplication<Application>().applicationContext }
    /**
     * Starts false, so observers see no loading state until the first fetch.
     */
    val loadingLiveData = MutableLiveData(false)
    val actionListLD = MutableLiveData<PageGenericsData<ActionItemData>>()
    val actionInfoLD = MutableLiveData<ActionItemData>()
    val videoListLD = MutableLiveData<PageGenericsData<VideoItemData>>()
    val actionConstantListLD = MutableLiveData<ArrayList<ActionConstantItemData>>()

    fun getActionInfo(actionId: String = "") {
        // postValue lets this be called from any thread; observers receive the value later on the
        // main thread.
        loadingLiveData.postValue(true)
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val r = hetRestAdapter.getActionInfo(actionId)
                // Cleared before the success check, so both the success path and the error path
                // end the loading state.
                loadingLiveData.postValue(false)
                if (r.isSuccess) {
                    actionInfoLD.postValue(r.item)
                } else {
                    // A toast must be shown on the main thread, so this switches off the IO
                    // dispatcher only for the message.
                    withContext(Dispatchers.Main) {
                        ToastUtil.showShortToast(
                            context,
                            r.message
                        )
                    }
                }
            } catch (e: Exception) {
                // Any thrown Exception ends here with no toast, and actionInfoLD keeps its
                // previous value.
                loadingLiveData.postValue(false)
                e.printStackTrace()
            }
        }
    }

    fun getActionList(
        pageIndex: Int = 1,
        actionName: String = "",
        actionSite: String = ""
    ) {
        // Same flow as getActionInfo, with the three filters passed to the adapter unchanged.
        loadingLiveData.postValue(true)
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val r = hetRestAdapter.getActionList(
                    pageIndex,
                    actionName,
                    actionSite
                )
                loadingLiveData.postValue(false)
                if (r.isSuccess) {
                    // The posted page replaces the previous one, so any appending across pages is
                    // left to observers.
                    actionListLD.postValue(r.item)
                } else {
                    withContext(Dispatchers.Main) {
                        ToastUtil.showShortToast(
                            context,
                            r.message
                        )
                    }
                }
            } catch (e: Exception) {
                loadingLiveData.postValue(false)
                e.printStackTrace()
            }
        }
    }

    /**
     * type is passed to the adapter as given.
     */
    fun getConstantList(type: Int = 3) {
        loadingLiveData.postValue(true)
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val r = hetRestAdapter.getConstantList(type)
                loadingLiveData.postValue(false)
                if (r.isSuccess) {
                    actionConstantListLD.postValue(r.item)
                } else {
                    withContext(Dispatchers.Main) {
                        ToastUtil.showShortToast(
                            context,
                            r.message
                        )
                    }
                }
            } catch (e: Exception) {
                loadingLiveData.postValue(false)
                e.printStackTrace()
            }
        }
    }

    /**
     * The four filter strings go to the adapter unchanged, and the result is posted to
     * videoListLD.
     */
    fun getFitnessList(
        pageIndex: Int = 1,
        gymGoals: String = "",
        gymAreas: String = "",
        difficulties: String = "",
        durTypes: String = ""
    ) {
        loadingLiveData.postValue(true)
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val r = hetRestAdapter.getFitnessList(
                    pageIndex,
                    gymGoals,
                    gymAreas,
                    difficulties,
                    durTypes
                )
                loadingLiveData.postValue(false)
                if (r.isSuccess) {
                    videoListLD.postValue(r.item)
                } else {
                    withContext(Dispatchers.Main) {
                        ToastUtil.showShortToast(
                            context,
                            r.message
                        )
                    }
                }
            } catch (e: Exception) {
                // As in the other fetches, videoListLD is left untouched on an exception.
                loadingLiveData.postValue(false)
                e.printStackTrace()
            }
        }
    }
}
