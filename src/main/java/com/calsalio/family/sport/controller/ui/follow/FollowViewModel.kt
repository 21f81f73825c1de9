/*
 * Wraps the follow, unfollow, follow-count and followed-list server calls for the UI as LiveData.
 * Each public method starts a coroutine in viewModelScope on the main dispatcher, sets
 * loadingLiveData to true, calls hetRestAdapter, and posts the result only when the response
 * reports success. Any exception is printed and swallowed, so a failed call leaves the earlier
 * LiveData value in place. The finally block sets loading back to false.
 */
package com.calsalio.family.sport.controller.ui.follow

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.calsalio.family.sport.controller.api.HetRestAdapter
import com.calsalio.family.sport.controller.api.response.CommonListResponse
import com.calsalio.family.sport.controller.api.response.GetFollowFanCountResponse
import com.calsalio.family.sport.controller.api.response.GetFollowFanListResponse
import com.calsalio.family.sport.controller.base.BaseResponse
import com.calsalio.family.sport.controller.data.FollowFanData
import com.calsalio.family.sport.controller.data.PageGenericsData
import com.calsalio.family.sport.controller.utilities.DeviceUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FollowViewModel(application: Application) :
    AndroidViewModel(application) {
    /**
     * This must be assigned before any method runs. It is read inside each try block, so an unset
     * adapter is caught and printed, and no result is posted.
     */
    internal lateinit var hetRestAdapter: HetRestAdapter
    /**
     * Resolved lazily from the Application, so the context outlives any screen that observes this
     * model.
     */
    val context: Context by lazy { getApplication<Application>().applicationContext }

    /**
     * Shared by all five methods.
     */
    val loadingLiveData = MutableLiveData(false)

    /**
     * Holds the whole paging wrapper from getFollowList. followListLiveData below holds only the
     * bare list from getFollowListAdvanced.
     */
    val followLiveData = MutableLiveData<PageGenericsData<FollowFanData>>()
    val followListLiveData = MutableLiveData<List<FollowFanData>>()
    val followCountLiveData = MutableLiveData<Int>()
    /**
     * Both cancelFollowUser and followUser set this to true, and nothing here resets it to false.
     */
    val cancelFollowLD = MutableLiveData(false)

    fun cancelFollowUser(uid: String) {
        viewModelScope.launch(Dispatchers.Main) {
            loadingLiveData.postValue(true)
            try {
                val response: BaseResponse =
                    hetRestAdapter.cancelFollowUser(Integer.parseInt(uid))
                if (response.isSuccess) {
                    cancelFollowLD.postValue(true)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                loadingLiveData.postValue(false)
            }
        }
    }

    fun followUser(uid: String) {
        viewModelScope.launch(Dispatchers.Main) {
            loadingLiveData.postValue(true)
            try {
                val response: BaseResponse =
                    hetRestAdapter.followUser(Integer.parseInt(uid))
                if (response.isSuccess) {
                    // This posts to the same flag as cancelFollowUser, so an observer cannot tell
                    // which action succeeded.
                    cancelFollowLD.postValue(true)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                loadingLiveData.postValue(false)
            }
        }
    }

    fun getFollowCount(uid: String = "") {
        viewModelScope.launch(Dispatchers.Main) {
            loadingLiveData.postValue(true)
            try {
                val response: GetFollowFanCountResponse =
                    hetRestAdapter.getFollowCount(uid)
                if (response.isSuccess) {
                    // Posted only on success. A failed response keeps the previous count.
                    followCountLiveData.postValue(response.count)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                loadingLiveData.postValue(false)
            }
        }
    }

    fun getFollowList(pageIndex: Int = 1, uid: String = "") {
        viewModelScope.launch(Dispatchers.Main) {
            loadingLiveData.postValue(true)
            try {
                val response: GetFollowFanListResponse =
                    hetRestAdapter.getFollowList(pageIndex, uid)
                if (response.isSuccess) {
                    followLiveData.postValue(response.pagerData)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                loadingLiveData.postValue(false)
            }
        }
    }

    fun getFollowListAdvanced(isFirstPage: Boolean, uid: String, anchorId: String) {
        viewModelScope.launch(Dispatchers.Main) {
            loadingLiveData.postValue(true)
            try {
                // Server time is sent along with the anchor for paging
                val netTime = DeviceUtils.getNetTime()
                // The network time is sent as its decimal string form.
                val response: CommonListResponse<FollowFanData> =
                    hetRestAdapter.getFollowListAdvanced(
                        isFirstPage, uid, anchorId, netTime.toString()
                    )
                if (response.isSuccess) {
                    followListLiveData.postValue(response.list)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                loadingLiveData.postValue(false)
            }
        }
    }
}
