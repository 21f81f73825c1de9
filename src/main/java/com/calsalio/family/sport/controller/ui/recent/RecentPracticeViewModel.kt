/*
 * Loads recent-play apps, training plan records and video check results through hetRestAdapter,
 * and exposes the lists as LiveData for the UI. Both list loaders launch in viewModelScope and
 * post their results. checkVideo is a suspend call that returns its answer to the caller. A failed
 * response toasts its message, and any exception toasts a generic error. selectedMember supplies
 * the default featureId for getTrainingPlanRecord, so it should be set before calling without one.
 */
package com.calsalio.family.sport.controller.ui.recent

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calsalio.family.sport.controller.api.HetRestAdapter
import com.calsalio.family.sport.controller.data.FamilyMemberInfo
import com.calsalio.family.sport.controller.data.RecentPlayAppBean
import com.calsalio.family.sport.controller.data.TrainingPlanRecord
import com.calsalio.family.sport.controller.utilities.showToast
import kotlinx.coroutines.launch

class RecentPracticeViewModel(private val hetRestAdapter: HetRestAdapter) : ViewModel() {
    companion object {
        //体测
        const val DATA_TYPE_TI_CE = 0

        //体态
        const val DATA_TYPE_TI_TAI = 1
    }

    val selectedMember = MutableLiveData<FamilyMemberInfo>()

    /**
     * Changed only by a successful non-empty response, so an empty reply leaves the previous list
     * shown.
     */
    val recentPlayApps = MutableLiveData<List<RecentPlayAppBean>>()


    /**
     * Replaced by every successful response, including an empty list.
     */
    val recordList = MutableLiveData<List<TrainingPlanRecord>>()

    fun getRecentPlayAPPList(mac: String) {
        viewModelScope.launch {
            try{
                val response = hetRestAdapter.getRecentPlayAppList(mac)
                if (response.isSuccess) {
                    // An empty list is skipped instead of clearing recentPlayApps.
                    if (response.list.isNotEmpty()) {
                        recentPlayApps.postValue(response.list)
                    }
                } else {
                    showToast(this, response.message)
                }
            }catch (e:Exception){
                e.printStackTrace()
                showToast(this, "数据获取异常")
            }

        }
    }


    fun getTrainingPlanRecord(
        startDate: String,
        endDate: String,
        featureId: Int? = selectedMember.value?.featureId,
        dataType: Int? = DATA_TYPE_TI_CE
    ) {
        viewModelScope.launch {
            try{
                val request = HetRestAdapter.TrainingRecordRequest(
                    startDate = startDate,
                    endDate = endDate,
                    featureId = featureId?.toString() ?: "",
                    dataType = dataType?.toString() ?: ""
                )
                val response = hetRestAdapter.getTrainingRecord(request)
                if (response.isSuccess) {
                    // Assigned directly because viewModelScope runs on the main thread.
                    recordList.value = response.list
                } else {
                    showToast(this, response.message)
                }
            }catch (e:Exception){
                e.printStackTrace()
                showToast(this, "数据获取异常")
            }

        }
    }

    suspend fun checkVideo(macAddress: String, videoId: String): Boolean {
        try{
            val response = hetRestAdapter.checkVideo(macAddress, videoId)
            return if (response.isSuccess) {
                // A successful response with a null item counts as playable (true); failures and
                // exceptions return false.
                response.item ?: true
            } else {
                showToast(this, response.message)
                false
            }
        }catch (e : Exception){
            e.printStackTrace()
            showToast(this, "数据获取异常")
            return false
        }
    }

}
