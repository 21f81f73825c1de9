/*
 * Fetches and submits data for a content detail screen through hetRestAdapter, publishing each
 * result to a MutableLiveData field that the UI observes. Each public request method launches in
 * viewModelScope, except getContentDetailSync, which suspends in the caller's coroutine. On
 * success the method writes the response item to its LiveData; on a failed response or an
 * exception it shows a toast through showRequestErrToast, except getAppDetail, which only logs
 * exceptions. Whether a questionnaire pops up automatically combines the server's show flag with a
 * boolean stored through spManager under a key built from user, question and version. Both
 * lateinit adapters must be assigned before any method runs.
 */
package com.calsalio.family.sport.controller.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.reflect.TypeToken
import com.calsalio.family.sport.controller.api.HetRestAdapter
import com.calsalio.family.sport.controller.api.request.ContentReminderRequest
import com.calsalio.family.sport.controller.data.AppDetail
import com.calsalio.family.sport.controller.data.AppInfo
import com.calsalio.family.sport.controller.data.AppRankList
import com.calsalio.family.sport.controller.data.ContentDetail
import com.calsalio.family.sport.controller.data.HistoryVersion
import com.calsalio.family.sport.controller.data.IsShowQuestionTable
import com.calsalio.family.sport.controller.data.MyScoreData
import com.calsalio.family.sport.controller.data.Question
import com.calsalio.family.sport.controller.data.QuestionAnswer
import com.calsalio.family.sport.controller.data.QuestionDetail
import com.calsalio.family.sport.controller.model.MISC
import com.calsalio.family.sport.controller.preference.MyPrivateSpManager
import com.calsalio.family.sport.controller.utilities.GsonUtil
import com.calsalio.family.sport.controller.utilities.LogUtils
import com.calsalio.family.sport.controller.utilities.showRequestErrToast
import kotlinx.coroutines.launch

class AppDetailViewModel : ViewModel() {
    /**
     * Must be assigned before any request method runs; reading it earlier throws
     * UninitializedPropertyAccessException inside the coroutine, which the catch blocks turn into
     * an error toast.
     */
    internal lateinit var hetRestAdapter: HetRestAdapter

    val contentDetail = MutableLiveData<ContentDetail>()
    val rankList = MutableLiveData<AppRankList>()
    val versionList = MutableLiveData<List<HistoryVersion>>()
    val contentScore = MutableLiveData<MyScoreData>()
    /**
     * Must be set before cacheIsHideQuestionTable or getIsHideQuestionTable; it supplies both the
     * stored hide flags and the user ID used in their keys.
     */
    internal lateinit var spManager: MyPrivateSpManager

    /**
     * Receives response.item on both success and failure, so observers can get null or a
     * server-chosen value even when the request failed.
     */
    val submitSatisfactionResult = MutableLiveData<Int>()
    /**
     * Becomes true on success and false on a failed response; an exception leaves the previous
     * value unchanged.
     */
    val submitAnswerResult = MutableLiveData<Boolean>()

    val questionDetail = MutableLiveData<QuestionDetail>()
    /**
     * Only ever set to true, and only after a successful cuigeng call.
     */
    val cuigengResult = MutableLiveData<Boolean>()

    val questionTable = MutableLiveData<IsShowQuestionTable>()
    val autoShowQuestion = MutableLiveData<Boolean>()          //自动弹出

    /**
     * Stores the hide flag under a key from MISC.getCacheQuestionTableKey built from the current
     * user ID, question ID and version. Because hide defaults to false, a call without it clears a
     * previously stored hide.
     */
    fun cacheIsHideQuestionTable(questionId: Int, questionVersion: String, hide: Boolean = false) {
        spManager.putBoolean(
            MISC.getCacheQuestionTableKey(spManager.getUserID().toString(), questionId.toString(), questionVersion),
            hide
        )
    }

    /**
     * @param checkLocal 是否验证本地缓存
     *      true:有问卷且本地缓存未记录隐藏时，才自动弹出问卷
     *      false:不自动弹出问卷
     */
    fun getIsHideQuestionTable(videoTypeId: Int, checkLocal: Boolean = false) {
        // Posts the server's table info to questionTable, then derives autoShowQuestion from its
        // show flag and, when checkLocal is true, the stored flag written by
        // cacheIsHideQuestionTable.
        viewModelScope.launch {
            try {
                val request = HetRestAdapter.ShowQuestionRequest(videoTypeId)
                val response = hetRestAdapter.getIsShowQuestionTable(request)
                if (response.isSuccess) {
                    // When the response has no item, neither questionTable nor autoShowQuestion
                    // changes.
                    response.item?.let { irq ->
                        questionTable.value = irq
                        // Traced cases: show true, checkLocal true, nothing stored gives true;
                        // show true, checkLocal true, stored true gives false; show true,
                        // checkLocal false gives false; show false or null gives false.
                        autoShowQuestion.value = if (irq.show == true) {
                            val hided = if (checkLocal) {
                                // The default false means a questionnaire never hidden for this
                                // user and version counts as not hidden. irq.questionId may be
                                // null, and it is passed to the key builder as null.
                                spManager.getBoolean(
                                    MISC.getCacheQuestionTableKey(
                                        spManager.getUserID().toString(),
                                        irq.questionId?.toString(),
                                        irq.questionSurveyVersion
                                    ), false
                                )
                            } else {
                                // Treating the table as hidden when checkLocal is false is what
                                // makes checkLocal false suppress the automatic popup.
                                true
                            }
                            // The show test here always passes in this branch, so the result is
                            // just the negation of hided.
                            !hided && irq.show == true
                        } else {
                            false
                        }
                    }
                } else {
                    showRequestErrToast(response.message)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                showRequestErrToast(e.message)
            }
        }
    }

    /**
     * Shared by changeUserFollowState and getFollowState: it holds the state requested after a
     * successful change, or the state reported by the server.
     */
    val followResult = MutableLiveData<Boolean>()

    fun changeUserFollowState(userId: Int, follow: Boolean) {
        viewModelScope.launch {
            try {
                // The follow flag picks the endpoint; on success that same flag is published, not
                // a value read back from the server.
                val response = if (follow) {
                    hetRestAdapter.followUser(userId)
                } else {
                    hetRestAdapter.cancelFollowUser(userId)
                }
                if (response.isSuccess) {
                    followResult.value = follow
                } else {
                    showRequestErrToast(response.message)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                showRequestErrToast(e.message)
            }
        }
    }

    /**
     * Sends a ContentReminderRequest with the video type and optional content; a failure leaves
     * cuigengResult untouched.
     */
    fun cuigeng(videoTypeId: Int, content: String? = null) {
        viewModelScope.launch {
            try {
                val response = hetRestAdapter.cuigeng(ContentReminderRequest(videoTypeId, content))
                if (response.isSuccess) {
                    cuigengResult.value = true
                } else {
                    showRequestErrToast(response.message)
                }

            } catch (e: Exception) {
                e.printStackTrace()
                showRequestErrToast(e.message)
            }
        }
    }


    fun getQuestionDetail(id: Int) {
        viewModelScope.launch {
            try {
                val response = hetRestAdapter.getQuestionDetail(id)
                if (response.isSuccess) {
                    // questionContent carries the question list as JSON text; the TypeToken
                    // supplies the full List<Question> type that a plain class reference would
                    // lose to erasure. A parse error is caught below, so questionDetail is not
                    // posted.
                    response.item?.let { qd ->
                        qd.questionContent?.let { json ->
                            qd.questionList = GsonUtil.toObject(json, object : TypeToken<List<Question>>() {}.type)
                        }
                    }
                    // Posted even when item is null, so observers must accept null.
                    questionDetail.value = response.item
                } else {
                    showRequestErrToast(response.message)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                showRequestErrToast(e.message)
            }
        }

    }

    fun submitAnswer(questionId: Int, satisfaction: Int, questionVersion: String, answer: List<QuestionAnswer>, answerType: Int) {

        viewModelScope.launch {
            try {
                // Answers are serialized to JSON and their count is sent as text, for example
                // three answers give "3".
                val response = hetRestAdapter.submitAnswer(questionId, satisfaction, GsonUtil.toJson(answer), answer.size.toString(), questionVersion, answerType)
                if (response.isSuccess) {
                    submitAnswerResult.value = true
                } else {
                    submitAnswerResult.value = false
                    showRequestErrToast(response.message)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                showRequestErrToast(e.message)
            }
        }

    }

    fun submitSatisfaction(questionId: Int, satisfaction: Int, duration: Int, questionVersion: String) {
        viewModelScope.launch {
            try {
                // The server's item, such as a score or status code, is forwarded unchanged to
                // submitSatisfactionResult.
                val response = hetRestAdapter.submitSatisfaction(questionId, satisfaction, duration, questionVersion)
                if (response.isSuccess) {
                    submitSatisfactionResult.value = response.item
                } else {
                    submitSatisfactionResult.value = response.item
                    showRequestErrToast(response.message)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                showRequestErrToast(e.message)
            }
        }
    }

    /**
     * Attaches the caller's cycle and scoring method to the item before posting it. A call with
     * only id resolves to the one-parameter overload below, so this version runs only when at
     * least one of cycle or method is passed.
     */
    fun getContentDetail(id: String, cycle: String? = null, method: String? = null) {
        viewModelScope.launch {
            try {
                // loading is set inside try and reset in finally, so it returns to false after
                // success, failure or exception.
                loading.value = true
                val response = hetRestAdapter.getContentDetail(id)
                if (response.isSuccess) {
                    response.item?.let {
                        it.listCycle = cycle
                        it.scoringMethod = method
                    }
                    contentDetail.value = response.item
                } else {
                    showRequestErrToast(response.message)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                showRequestErrToast(e.message)
            } finally {
                loading.value = false
            }
        }
    }

    /**
     * Suspends in the caller's coroutine and writes loading directly, so it must be called on the
     * main thread, where LiveData.setValue is allowed. It returns the item or throws
     * GetContentDetailFailed.
     */
    suspend fun getContentDetailSync(id: String): ContentDetail {
        return try {
            loading.value = true
            val response = hetRestAdapter.getContentDetail(id)
            if (response.isSuccess) {
                response.item ?: throw GetContentDetailFailed()
            } else {
                // The catch below also catches this exception, so the server message is only
                // logged and the caller receives a GetContentDetailFailed built without arguments.
                throw GetContentDetailFailed(response.message ?: "")
            }
        } catch (e: Exception) {
            LogUtils.error("log_api", e.message ?: "")
            throw GetContentDetailFailed()
        } finally {
            loading.value = false
        }
    }

    /**
     * Same request as the three-parameter version but posts the item unchanged, with no cycle or
     * scoring method set.
     */
    fun getContentDetail(id: String) {
        viewModelScope.launch {
            try {
                loading.value = true
                val response = hetRestAdapter.getContentDetail(id)
                if (response.isSuccess) {
                    contentDetail.value = response.item
                } else {
                    showRequestErrToast(response.message)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                showRequestErrToast(e.message)
            } finally {
                loading.value = false
            }
        }
    }

    /**
     * A successful response's item, which may be null, replaces versionList.
     */
    fun getHistoryVersion(videoTypeId: String) {
        viewModelScope.launch {
            try {
                val response = hetRestAdapter.getHistoryVersionList(videoTypeId)
                if (response.isSuccess) {
                    versionList.value = response.item
                } else {
                    showRequestErrToast(response.message)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                showRequestErrToast(e.message)
            }
        }
    }

    fun getAppScoreOfMine(videoTypeId: Int, type: Int = 1) {
        viewModelScope.launch {
            try {
                // Any type other than 1 or 2 is sent as 1, for example type 5 sends 1. The result
                // goes to appScore, not contentScore.
                val request = HetRestAdapter.AppScoreRequest(videoTypeId, if (type == 1) 1 else if (type == 2) 2 else 1)
                val response = hetRestAdapter.getAppScore(request)
                if (response.isSuccess) {
                    appScore.value = response.item
                } else {
                    showRequestErrToast(response.message)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                showRequestErrToast(e.message)
            }
        }
    }

    fun getContentScoreOfMine(id: Int, raceCar: Boolean = false) {
        viewModelScope.launch {
            try {
                // The id is sent as text with the raceCar flag; the result goes to contentScore.
                val response = hetRestAdapter.getMyScoreResponse(id.toString(), raceCar)
                if (response.isSuccess) {
                    contentScore.value = response.item
                } else {
                    showRequestErrToast(response.message)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                showRequestErrToast(e.message)
            }
        }
    }

    fun getRankList(id: String) {
        viewModelScope.launch {
            try {
                // Uses only the id, so the ranking parameters are whatever getAppRankList defaults
                // to.
                val response = hetRestAdapter.getAppRankList(id)
                if (response.isSuccess) {
                    rankList.value = response.item
                } else {
                    showRequestErrToast(response.message)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                showRequestErrToast(e.message)
            }
        }
    }

    fun getRankList(appInfo: AppInfo) {
        viewModelScope.launch {
            try {
                // Missing scoring method is sent as "0" and missing list cycle as "3", for example
                // an app with neither gives (id, "0", "3").
                val response = hetRestAdapter.getAppRankList(appInfo.id.toString(), appInfo.scoringMethod?.toString() ?: "0", appInfo.listCycle?.toString() ?: "3")
                if (response.isSuccess) {
                    rankList.value = response.item
                } else {
                    showRequestErrToast(response.message)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                showRequestErrToast(e.message)
            }
        }
    }

    /**
     * Shared by getContentDetail, getContentDetailSync and getAppDetail; each sets it true at
     * start and false in finally.
     */
    val loading = MutableLiveData<Boolean>()

    val appScore = MutableLiveData<MyScoreData>()

    val appDetail = MutableLiveData<AppDetail>()

    fun getAppDetail(id: Int) {
        viewModelScope.launch {
            // Set before try, so loading is true even if the request throws at once; finally still
            // clears it.
            loading.value = true
            try {
                val response = hetRestAdapter.getApplicationDetail(id)
                if (response.isSuccess) {
                    // A successful response without an item shows a generic toast and logs,
                    // leaving appDetail unchanged.
                    response.item?.let {
                        appDetail.value = it
                    } ?: run {
                        showRequestErrToast()
                        LogUtils.error("log_api", "getAppDetail error,date is null")
                    }
                } else {
                    showRequestErrToast(response.message)
                    LogUtils.error("log_api", "getAppDetail error,$response")
                }
            } catch (e: Exception) {
                // Exceptions here are only logged, unlike the other methods, so the user sees no
                // toast.
                LogUtils.error("log_api", "getAppDetail error,$e")
            } finally {
                loading.value = false
            }
        }
    }

    val toastMessage = MutableLiveData<String>()


    /**
     * Publishes the server's follow state to the same followResult that changeUserFollowState
     * writes; a null item is posted as null.
     */
    fun getFollowState(userId: Int) {
        viewModelScope.launch {
            try {
                val response = hetRestAdapter.getFollowStateResponse(userId)
                if (response.isSuccess) {
                    followResult.value = response.item
                } else {
                    showRequestErrToast(response.message)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                showRequestErrToast(e.message)
            }
        }
    }
}
