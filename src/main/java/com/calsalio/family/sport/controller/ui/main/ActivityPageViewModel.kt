/*
 * Loads the activity list, banners and news pages through HetRestAdapter and publishes each result
 * through its own LiveData for the screen to observe. getActivityInfoList does a full reload of
 * everything and resets news paging to page 1. loadMoreNews then fetches later pages, using the
 * shared currentPage counter. registerActivity and updateActivityInfoList are suspend functions
 * that run in the caller's coroutine, and the registering flag keeps registration calls from
 * overlapping.
 */
package com.calsalio.family.sport.controller.ui.main

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calsalio.family.sport.controller.MainApplication
import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.api.HetRestAdapter
import com.calsalio.family.sport.controller.data.ActivityPageData
import com.calsalio.family.sport.controller.data.ArticleData
import com.calsalio.family.sport.controller.preference.MyPrivateSpManager
import com.calsalio.family.sport.controller.utilities.LogUtils
import java.io.IOException
import kotlinx.coroutines.launch

class ActivityPageViewModel(
    private val hetRestAdapter: HetRestAdapter,
    private val privateSpManager: MyPrivateSpManager,
) : ViewModel() {
    /**
     * Set true while a registerActivity request is in flight and cleared in its finally block, so
     * any second call made during that time is turned away without a request.
     */
    var registering = false
    val activityInfoLiveData = MutableLiveData<List<ActivityPageData.DataDTO.ActivityListDTO>>()
    val bannerLiveData = MutableLiveData<List<ActivityPageData.DataDTO.BannerListDTO>>()

    val newsLiveData = MutableLiveData<List<ArticleData.DataDTO.ListDTO>>()
    val loadMoreNewsLiveData = MutableLiveData<List<ArticleData.DataDTO.ListDTO>>()
    /**
     * Holds the pager from the latest news response. A full reload posts null here before making
     * its requests.
     */
    val newsPager = MutableLiveData<ArticleData.DataDTO.PagerDTO>()
    val loadMoreNewsFailLiveData = MutableLiveData<Boolean>()
    val refreshLayoutLiveData = MutableLiveData<Boolean>()

    /**
     * Page number of the last news page loaded. It is reset to 1 by a full reload, raised before
     * each loadMoreNews request and lowered again if that request fails. For example, if page 3
     * fails the counter returns to 2, so the next attempt asks for page 3 again.
     */
    private var currentPage = 1

    /**
     * Both requests run one after the other. If either throws, only the null pager has been
     * posted; the error is logged, and currentPage and the other LiveData stay unchanged.
     */
    fun getActivityInfoList(isRefreshLayout: Boolean = false) {
        viewModelScope.launch {
            try {
                newsPager.postValue(null)
                val activityPageData = hetRestAdapter.getActivityInfoList(privateSpManager.mac ?: "")
                // Always asks for page 1 with 10 items, which matches the reset of currentPage
                // just below.
                val articleData = hetRestAdapter.getNewsList("1", "10", privateSpManager.mac ?: "")
                currentPage = 1
                // The refresh signal is posted only when the caller asked for it and both requests
                // succeeded.
                if (isRefreshLayout) {
                    refreshLayoutLiveData.postValue(true)
                }

                // 新闻列表
                newsPager.postValue(articleData.data.pager)
                // A null or empty list is posted as an empty list, so observers never receive null
                // from a successful load.
                if (articleData.data.list.isNullOrEmpty().not()) {
                    newsLiveData.postValue(articleData.data.list)
                } else {
                    newsLiveData.postValue(listOf())
                }

                // 活动数据
                if (activityPageData.data.activityList.isNullOrEmpty().not()) {
                    activityInfoLiveData.postValue(activityPageData.data.activityList)
                } else {
                    activityInfoLiveData.postValue(listOf())
                }

                // banner
                if (activityPageData.data.bannerList.isNullOrEmpty().not()) {
                    LogUtils.debug("log_api", "banner size=${activityPageData.data.bannerList.size}.")
                    bannerLiveData.postValue(activityPageData.data.bannerList)
                } else {
                    LogUtils.debug("log_api", "banner size=0.")
                    bannerLiveData.postValue(listOf())
                }
            } catch (e: Exception) {
                LogUtils.error("log_api", "updateActivityInfoList fail:" + e.message)
            }
        }
    }

    fun loadMoreNews() {
        // The counter is raised before the coroutine starts, so two quick calls ask for two
        // successive pages.
        currentPage++
        viewModelScope.launch {
            try {
                val articleData = hetRestAdapter.getNewsList(currentPage.toString(), "10", privateSpManager.mac ?: "")
                // Only code 0 counts as success here, whereas the full reload does not check the
                // code. An empty page still updates the pager but posts nothing to
                // loadMoreNewsLiveData.
                if (articleData.code == 0) {
                    newsPager.postValue(articleData.data.pager)
                    if (articleData.data.list.isNotEmpty()) {
                        loadMoreNewsLiveData.postValue(articleData.data.list)
                    }
                } else {
                    currentPage--
                    loadMoreNewsFailLiveData.postValue(true)
                }
            } catch (e: Exception) {
                LogUtils.error("log_api", "Load news more failed:" + e.message + ".")
                currentPage--
                loadMoreNewsFailLiveData.postValue(true)
            }
        }
    }

    /**
     * Returns (true, "") on success and (false, message) otherwise. Only IOException is caught;
     * any other exception reaches the caller after the flag has been reset.
     */
    suspend fun registerActivity(activityId: String): Pair<Boolean, String> {
        // 是否正在报名,防止重复报名
        return if (registering) {
            Pair(false, MainApplication.INSTANCE.getString(R.string.registering_activity))
        } else {
            registering = true
            // Receives the server's message on failure; a null message becomes "".
            var code: String? = ""
            try {
                val base = hetRestAdapter.registerActivity(activityId)
                if (base.isSuccess) {
                    Log.d("MainViewModel", "registerActivity success")
                    Pair(true, "")
                } else {
                    code = base.message
                    Log.d("MainViewModel", "registerActivity fail")
                    Pair(false, code ?: "")
                }
            } catch (e: IOException) {
                Pair(false, MainApplication.INSTANCE.getString(R.string.register_activity_failed))
            } finally {
                // Runs on success, failure and exception alike, so a failed request never leaves
                // registration blocked.
                registering = false
            }
        }
    }

    /**
     * Refreshes only activities and banners, in the caller's coroutine. It leaves the news data
     * and currentPage untouched and logs errors instead of rethrowing them.
     */
    suspend fun updateActivityInfoList() {
        try {
            val activityPageData = hetRestAdapter.getActivityInfoList(privateSpManager.mac ?: "")
            if (activityPageData.data.activityList.isNullOrEmpty().not()) {
                activityInfoLiveData.postValue(activityPageData.data.activityList)
            } else {
                activityInfoLiveData.postValue(listOf())
            }

            if (activityPageData.data.bannerList.isNullOrEmpty().not()) {
                LogUtils.debug("log_api", "banner size=${activityPageData.data.bannerList.size}.")
                bannerLiveData.postValue(activityPageData.data.bannerList)
            } else {
                LogUtils.debug("log_api", "banner size=0.")
                bannerLiveData.postValue(listOf())
            }
        } catch (e: Exception) {
            e.printStackTrace()
            LogUtils.error("log_api", "updateActivityInfoList fail:" + e.message)
        }
    }
}
