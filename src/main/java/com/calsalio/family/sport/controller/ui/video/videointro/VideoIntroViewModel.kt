/*
 * Loads the data for a video intro screen and sends follow and like changes, each public method
 * starting a coroutine on the IO dispatcher in viewModelScope that calls hetRestAdapter and posts
 * what comes back to a LiveData the UI observes. Failures are caught and only logged, so the
 * matching LiveData keeps its previous value. Results go out with postValue and reach observers in
 * whatever order the requests finish. rankListLD and myRankLD are each written by two loaders, so
 * the one that finishes last decides what observers see.
 */
package com.calsalio.family.sport.controller.ui.video.videointro

import android.app.Application
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonSyntaxException
import com.calsalio.family.sport.controller.api.HetRestAdapter
import com.calsalio.family.sport.controller.data.MyScoreData
import com.calsalio.family.sport.controller.data.RankData
import com.calsalio.family.sport.controller.data.VideoItemData
import com.calsalio.family.sport.controller.dialog.FriendInviteDialog
import com.calsalio.family.sport.controller.utilities.printLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import retrofit2.HttpException

class VideoIntroViewModel(application: Application) : ViewModel() {

    val TAG = VideoIntroViewModel::class.java.simpleName

    /**
     * Not assigned in this class; it has to be set before any loader runs, otherwise the access
     * throws inside the try and is only logged.
     */
    internal lateinit var hetRestAdapter: HetRestAdapter

    /**
     * Set to true by getVideoDetail and getVideoStatus while they run and back to false when they
     * end; both share it, so one finishing can post false while the other is still loading.
     */
    val loadingLD by lazy { MutableLiveData<Boolean>() }
    val statusLD by lazy { MutableLiveData<Boolean>() }
    val videoLD by lazy { MutableLiveData<VideoItemData>() }
    val rankListLD by lazy { MutableLiveData<List<RankData>>() }
    val myScoreLD by lazy { MutableLiveData<MyScoreData>() }
    val myRankLD by lazy { MutableLiveData<RankData>() }
    val followChangeLD by lazy { MutableLiveData<Boolean>() }
    val followStateLD by lazy { MutableLiveData<Boolean>() }
    val likeChangeLD by lazy { MutableLiveData<Boolean>() }
    /**
     * Posts the requested follow value once followUser or cancelFollowUser returns without
     * throwing, so observers get the state that was asked for, not one read back from the server.
     */
    fun changFollow(userId: Int, follow: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                if (follow) {
                    hetRestAdapter.followUser(userId)
                } else {
                    hetRestAdapter.cancelFollowUser(userId)
                }
                followChangeLD.postValue(follow)
            } catch (e: Exception) {
                printLog(e.toString())
            }
        }

    }


    fun changeLikeVideo(topIcId: Int, userId: Int, like: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // For topIcId 42, userId 7 and like true the body holds topicId 42, topicType 1
                // and toUserId 7; toUserId is only added when liking.
                var topicId = JSONObject()
                topicId.put("topicId", topIcId)
                topicId.put("topicType", 1)
                if (like) {
                    topicId.put("toUserId", userId)
                    hetRestAdapter.setLike(topicId.toString())
                } else {
                    hetRestAdapter.cancelLike(topicId.toString())
                }
                // Posted only after setLike or cancelLike returns without throwing.
                likeChangeLD.postValue(like)
            } catch (e: Exception) {
                printLog(e.toString())
            }
        }

    }

    fun getFollowState(id: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val followStateResponse = hetRestAdapter.getFollowStateResponse(id)
                // Posts the item exactly as the response carries it.
                followStateLD.postValue(followStateResponse.item)
            } catch (e: Exception) {
                printLog(e.toString())
            }

        }

    }

    fun getMyScoreData(id: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val myScoreResponse = hetRestAdapter.getMyScoreResponse(id)
                val item = myScoreResponse.item
                // A null item posts nothing, so myScoreLD keeps its earlier score.
                item?.let {
                    it.hightest = it.hightest
                    it.latest = it.latest
                    myScoreLD.postValue(it)
                }
            } catch (e: Exception) {
                printLog(e.toString())
            }

        }

    }

    fun getRankList(id: String, getTopThree: Boolean = true, isRaceCar: Boolean = false) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val rankListResponse = hetRestAdapter.getRankListResponse(id, isRaceCar)
                if (rankListResponse.isSuccess) {
                    // An empty or unsuccessful response posts nothing, so the previous ranking
                    // stays on screen.
                    if (rankListResponse.list.isNotEmpty()) {
                        // A leading entry marked as self is left out of the ranking list
                        var list = if (rankListResponse.list.first().self == 1) {
                            rankListResponse.list.drop(1)
                        }else{
                            rankListResponse.list
                        }

                        // With five entries and a leading self entry, dropping it leaves four;
                        // getTopThree trims that to three, while false posts all four.
                        if (getTopThree) {
                            if (list.size > 3) {
                                list = list.subList(0, 3)
                            }
                            rankListLD.postValue(list)
                        } else {
                            rankListLD.postValue(list)
                        }
                    }

                }
            } catch (e: Exception) {
                printLog(e.toString())
            }
        }

    }

    fun getScoreSortByVideoType(type: String, getTopThree: Boolean = true) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val scoreSortByVideoType = hetRestAdapter.getScoreSortByVideoType(type)
                if (scoreSortByVideoType.isSuccess) {
                    if (scoreSortByVideoType.list.isNotEmpty()) {
                        // Any entry marked self, wherever it sits, goes to myRankLD, but only a
                        // leading one is removed below, so a self entry further down stays in the
                        // posted ranking.
                        scoreSortByVideoType.list.firstOrNull {
                            it.self == 1
                        }?.apply {
                            myRankLD.postValue(this)
                        }
                        // The same drop-then-trim steps as getRankList, posting to the shared
                        // rankListLD.
                        var list = if (scoreSortByVideoType.list.first().self == 1) {
                            scoreSortByVideoType.list.drop(1)
                        }else{
                            scoreSortByVideoType.list
                        }
                        if (getTopThree) {
                            if (list.size > 3) {
                                list = list.subList(0, 3)
                            }
                            rankListLD.postValue(list)
                        } else {
                            rankListLD.postValue(list)
                        }
                    }

                }
            } catch (e: Exception) {
                printLog(e.toString())
            }

        }

    }
    fun getVideoDetail(id: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // Posted before the request so the loading state shows for the whole call.
            loadingLD.postValue(true)
            try {
                val response = hetRestAdapter.getVideoDetail(id)

                // Posts videoItemData from the response as it is.
                videoLD.postValue(response.videoItemData)
            } catch (e: Exception) {
                printLog(e.toString())
                withContext(Dispatchers.Main) {
                    if (e is JsonSyntaxException || e is HttpException) {

                    }
                }
            } finally {

                // Runs on success and on failure, so the loading flag is always cleared.
                loadingLD.postValue(false)
                withContext(Dispatchers.Main) {

                }
            }
        }

    }

    fun getVideoMyRank(id: String, isRaceCar: Boolean = false) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = hetRestAdapter.getVideoMyRankResponse(id, isRaceCar)
                // A null item is replaced by a default RankData, so observers always get a
                // non-null value.
                myRankLD.postValue(response.item ?: RankData())
            } catch (e: Exception) {
                printLog(e.toString())
            }

        }

    }

    fun getVideoStatus(id: String) {
        viewModelScope.launch(Dispatchers.IO) {
            loadingLD.postValue(true)
            try {
                val response = hetRestAdapter.getVideoViewStatus(id)
                // Posts the item from the status response; loadingLD brackets this request just as
                // it does in getVideoDetail.
                statusLD.postValue(response.item)
            } catch (e: Exception) {
                printLog(e.toString())
            } finally {
                loadingLD.postValue(false)
            }
        }

    }

    fun showSelectDialog(view: View) {
        // Shown with the context of the passed view; the ViewModel keeps no reference to the
        // dialog.
        FriendInviteDialog(view.context).show()

    }
}
