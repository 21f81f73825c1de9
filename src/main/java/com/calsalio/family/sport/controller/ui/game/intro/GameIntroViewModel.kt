/*
 * Loads a game video's intro-screen data from hetRestAdapter and exposes it through LiveData
 * fields. Each public method launches a coroutine in viewModelScope on the IO dispatcher and calls
 * one adapter method. It then publishes the result with postValue, since setValue is only allowed
 * on the main thread. Exceptions are caught and logged, and no data value is posted. Two pairs of
 * methods share a field: getScoreSortByVideoType and getRankList both write rankListLD, and
 * getScoreSortByVideoType and getVideoMyRank both write myRankLD, so observers see whichever
 * request posts last.
 */
package com.calsalio.family.sport.controller.ui.game.intro

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonSyntaxException
import com.calsalio.family.sport.controller.api.HetRestAdapter
import com.calsalio.family.sport.controller.data.MyScoreData
import com.calsalio.family.sport.controller.data.RankData
import com.calsalio.family.sport.controller.data.VideoItemData
import com.calsalio.family.sport.controller.utilities.printLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.HttpException

class GameIntroViewModel(application: Application) : ViewModel() {
    val TAG = "GameIntroViewModel"

    /**
     * Must be assigned before any load method runs. Each access sits inside a try block, so an
     * unassigned adapter is caught and logged rather than thrown.
     */
    internal lateinit var hetRestAdapter: HetRestAdapter

    /**
     * Only getVideoStatus and getVideoDetail toggle this flag, so the score and rank loads show no
     * loading state.
     */
    val loadingLD: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    val statusLD: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    val videoLD: MutableLiveData<VideoItemData> by lazy { MutableLiveData<VideoItemData>() }
    val rankListLD: MutableLiveData<List<RankData>> by lazy { MutableLiveData<List<RankData>>() }
    val myScoreLD: MutableLiveData<MyScoreData> by lazy { MutableLiveData<MyScoreData>() }
    val myRankLD: MutableLiveData<RankData> by lazy { MutableLiveData<RankData>() }

    fun getVideoStatus(id: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // Posted before the request. The finally block posts false on success and on failure,
            // so the indicator always clears.
            loadingLD.postValue(true)

            try {
                val response = hetRestAdapter.getVideoViewStatus(id)
                statusLD.postValue(response.item)
            } catch (e: Exception) {
                printLog(e.toString())
            } finally {
                loadingLD.postValue(false)
            }
        }
    }

    fun getVideoDetail(id: String) {
        viewModelScope.launch(Dispatchers.IO) {
            loadingLD.postValue(true)

            try {
                val response = hetRestAdapter.getVideoDetail(id)
                videoLD.postValue(response.videoItemData)
            } catch (e: Exception) {
                printLog(e.toString())
                withContext(Dispatchers.Main) {
                    when (e) {
                        is JsonSyntaxException -> {
                        }
                        is HttpException -> {
                        }
                    }
                }
            } finally {
                loadingLD.postValue(false)
                withContext(Dispatchers.Main) {
                }
            }
        }
    }

    fun getScoreSortByVideoType(type: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = hetRestAdapter.getScoreSortByVideoType(type)

                // the entry flagged as the current user's own score becomes "my rank"
                response.list.forEach {
                    // If several entries carry self == 1, each is posted. Because postValue keeps
                    // only the latest pending value, observers may see just the last match.
                    val self = it.self == 1
                    if (self) {
                        myRankLD.postValue(it)
                    }
                }
                // Trims the list to at most three entries. A list of 5 becomes entries 0 to 2,
                // while a list of 2 is posted whole. subList returns a view backed by
                // response.list, not a copy.
                rankListLD.postValue(
                    if (response.list.size > 3) response.list.subList(0, 3)
                    else response.list
                )
            } catch (e: Exception) {
                printLog(e.toString())
            }
        }
    }

    fun getMyScoreData(id: String, isRaceCar: Boolean = false) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = hetRestAdapter.getMyScoreResponse(id, isRaceCar)
                myScoreLD.postValue(response.item)
            } catch (e: Exception) {
                printLog(e.toString())
            }
        }
    }

    /**
     * getTopThree defaults to true and trims the list to the first three entries. Passing false
     * posts every entry.
     */
    fun getRankList(id: String, getTopThree: Boolean = true, isRaceCar: Boolean = false) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = hetRestAdapter.getRankListResponse(id, isRaceCar)
                if (getTopThree) {
                    rankListLD.postValue(
                        if (response.list.size > 3) response.list.subList(0, 3)
                        else response.list
                    )
                } else {
                    rankListLD.postValue(response.list)
                }
            } catch (e: Exception) {
                printLog(e.toString())
            }
        }
    }

    fun getVideoMyRank(id: String, isRaceCar: Boolean = false) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = hetRestAdapter.getVideoMyRankResponse(id, isRaceCar)

                // no rank yet: post an empty entry instead of null
                myRankLD.postValue(
                    response.item ?: RankData()
                )
            } catch (e: Exception) {
                printLog(e.toString())
            }
        }
    }
}
