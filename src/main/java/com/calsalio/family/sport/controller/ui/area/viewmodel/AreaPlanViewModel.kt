/*
 * Backs a training-plan screen with LiveData for the selected member, the member list, recommended
 * videos, training records and the selected day. Each loader launches in viewModelScope, calls
 * HetRestAdapter and, on success, writes the result into its LiveData. On an unsuccessful response
 * it toasts the server message; on an exception it prints the trace and toasts a fixed error text.
 * The two loaders whose featureId defaults to selectedMember's featureId read it at call time, so
 * a member should be selected before calling them without an explicit id.
 */
package com.calsalio.family.sport.controller.ui.area.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.calsalio.family.sport.controller.api.HetRestAdapter
import com.calsalio.family.sport.controller.data.FamilyMemberInfo
import com.calsalio.family.sport.controller.data.RecommendApp
import com.calsalio.family.sport.controller.data.TrainingPlanRecord
import com.calsalio.family.sport.controller.utilities.showToast

import kotlinx.coroutines.launch

class AreaPlanViewModel(
    private val hetRestAdapter: HetRestAdapter
) : ViewModel() {
    val selectedMember = MutableLiveData<FamilyMemberInfo>()
    val members = MutableLiveData<List<FamilyMemberInfo>>()
    val recommendApps = MutableLiveData<List<RecommendApp>>()
    val recordList = MutableLiveData<List<TrainingPlanRecord>>()

    /**
     * Suspending variant that returns the list instead of publishing it. It yields null when the
     * response is unsuccessful, when the call throws, or when the list itself is null, and it
     * shows no toast.
     */
    suspend fun getFamilyMemberSync(trainDate: String, mac: String): ArrayList<FamilyMemberInfo>? = try {
        hetRestAdapter.getFamilyMemberListTrainList(trainDate, mac).takeIf {
            it.isSuccess
        }?.list
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }

    /**
     * Fire-and-forget loader. Its result reaches observers only through members.
     */
    fun getFamilyMembers(trainDate: String, mac: String) {
        viewModelScope.launch {
            try {
                val response = hetRestAdapter.getFamilyMemberListTrainList(trainDate, mac)
                if (response.isSuccess) {
                    members.value = response.list
                } else {
                    showToast(str = response.message)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                showToast(str = "数据获取异常")
            }
        }
    }

    /**
     * 获取推荐数据
     */

    fun getSportAPPList(start: String, end: String, featureId: Int? = selectedMember.value?.featureId) {
        viewModelScope.launch {
            try {
                // A null featureId is sent as an empty string. Because the default is evaluated
                // when the call is made, selecting another member afterwards does not change a
                // request already started.
                val response = hetRestAdapter.getSportAPPList(HetRestAdapter.SportAppRequest(startdate = start, enddate = end, featureId?.toString() ?: ""))
                if (response.isSuccess) {
                    // Flattens every video type into one RecommendApp per video, appending the
                    // types in order. Each entry copies the type's fields and overrides only the
                    // video fields. A type whose videoList is null adds nothing, so three videos
                    // in one type give three entries.
                    response.item?.takeUnless { it.videoTypes.isNullOrEmpty() }?.videoTypes?.let { typeList ->
                        val data: MutableList<RecommendApp> = mutableListOf()
                        typeList.forEach { it ->
                            // The first video keeps the subtitle, the following ones get an empty one
                            data.addAll(it.videoList?.mapIndexed { index, item ->
                                when ( index) {
                                    0 -> it.copy(
                                        videoId = item.videoId,
                                        finished = item.finished,
                                        videoName = item.videoName,
                                        videoCover = item.videoCover,
                                        videoTrainIntro = item.videoTrainIntro
                                    )
                                    else -> it.copy(
                                        subtitle = "",
                                        videoId = item.videoId,
                                        finished = item.finished,
                                        videoName = item.videoName,
                                        videoCover = item.videoCover,
                                        videoTrainIntro = item.videoTrainIntro
                                    )
                                }
                            } ?: listOf()
                            )
                        }
                        recommendApps.value = data
                    } ?: kotlin.run {
                        recommendApps.value = listOf()
                    }
                } else {
                    // On failure, recommendApps keeps whatever value it held before.
                    showToast(str = response.message)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                showToast(str = "数据获取异常")
            }
        }

    }

    /**
     * A null dataType is sent as an empty string. Otherwise the constant is sent as its decimal
     * text, for example "0" for the default.
     */
    fun getTrainingPlanRecord(startDate: String, endDate: String, featureId: Int? = selectedMember.value?.featureId, dataType: Int?  =  DATA_TYPE_TI_CE) {
        viewModelScope.launch {
            try {
                val response = hetRestAdapter.getTrainingRecord(HetRestAdapter.TrainingRecordRequest(startDate = startDate, endDate = endDate, featureId?.toString() ?: "", dataType?.toString() ?: ""))
                if (response.isSuccess) {
                    recordList.value = response.list
                } else {
                    showToast(str = response.message)
                }

            } catch (e: Exception) {
                e.printStackTrace()
                showToast(str = "数据获取异常")
            }
        }
    }

    /**
     * Values accepted for getTrainingPlanRecord's dataType parameter.
     */
    companion object{
        const val DATA_TYPE_TI_CE = 0

        const val DATA_TYPE_TI_TAI = 1
    }

    /**
     * The mutable backing field stays private, so only updateSelectedDay can change the day that
     * observers see.
     */
    private val _selectedDay: MutableLiveData<String> = MutableLiveData<String>()
    val selectedDay = _selectedDay as LiveData<String>

    fun updateSelectedDay(dayStr: String) {
        // postValue may be called from any thread, and the value is applied later on the main
        // thread. If several posts arrive before it runs, only the last one is delivered.
        _selectedDay.postValue(dayStr)
    }
}
