/*
 * Backs the video comment screens: it sends comment, reply, like, report and delete requests
 * through hetRestAdapter and hands each result to the screen through its LiveData fields. The
 * methods above the divider run on the IO dispatcher and use postValue. Those below it run on
 * viewModelScope's main dispatcher and set values directly. The lower group shares
 * commentPageIndex and commentTotal, so getCommentList must run before getNextCommentList and
 * before any add or delete whose count is shown. A non-zero response code shows the server message
 * as a toast, and exceptions are only logged.
 */
package com.calsalio.family.sport.controller.ui.video.videocomment

import android.content.Context
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ToastUtils
import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.api.HetRestAdapter
import com.calsalio.family.sport.controller.data.CommentData
import com.calsalio.family.sport.controller.data.PageGenericsData
import com.calsalio.family.sport.controller.data.Reply
import com.calsalio.family.sport.controller.utilities.printLog
import com.calsalio.family.sport.controller.utilities.showToast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

class VideoCommentViewModel : ViewModel() {

    val TAG = "VideoCommentViewModel"

    /**
     * Must be assigned before any request method runs. Every access sits inside a try block, so an
     * unassigned adapter ends up as a caught exception that is logged or printed, and no LiveData
     * is updated.
     */
    internal lateinit var hetRestAdapter: HetRestAdapter
    /**
     * Both getCommentList overloads write here. The IO overload posts without checking the code,
     * while the main-thread overload sets a value only for code 0 and a non-null item.
     */
    val commentListPagerData: MutableLiveData<PageGenericsData<CommentData>> = MutableLiveData()
    val commentAddData: MutableLiveData<CommentData> = MutableLiveData()
    /**
     * Keys are "value" (the Reply), "position" (the row passed to addComment) and "id" (the
     * topicId the reply was sent under).
     */
    val commentReplyAddData: MutableLiveData<Map<String, Any>> = MutableLiveData()
    /**
     * Keys are "value" (the like flag that was sent) and "position" (the row).
     */
    val commentLikeData: MutableLiveData<Map<String, Any>> = MutableLiveData()
    val commentRepliesPagerData: MutableLiveData<PageGenericsData<Reply>> = MutableLiveData()
    /**
     * Keys are "value" (how many items to drop), "id" and "position".
     */
    val commentDelData: MutableLiveData<Map<String, Any>> = MutableLiveData()

    /**
     * 解析评论数据
     * @param data CommentData : 评论数据
     * @param topicId : 帖子id
     * @param topicType ： 话题类型
     * @param position : 从回复列表
     */
    private fun analysisCommentData(data: CommentData, topicId: Int, topicType: Int, position: Int = 0) {
        // topicType 1 is a top-level comment and is passed on unchanged. Any other type is turned
        // into a Reply. For example, topicType 2 with topicId 57 and position 3 posts
        // {value=reply, position=3, id=57}.
        if (topicType == 1) {
            commentAddData.postValue(data)
        } else {
            // 处理回复评论
            val reply = Reply().copyCommentData(data)
            commentReplyAddData.postValue(mapOf(Pair("value", reply), Pair("position", position), Pair("id", topicId)))
        }
    }

    /**
     * Switches to Main because the toast must be shown on the UI thread. A null or empty message
     * returns early, so nothing is shown for it.
     */
    private suspend fun showRequestErr(errMsg: String?) {
        withContext(Dispatchers.Main) {
            if (errMsg == null) return@withContext
            if (errMsg == "") return@withContext
            ToastUtils.showShort(errMsg)
        }
    }

    /**
     * topIcType selects the LiveData that analysisCommentData fills. pos is only used for replies.
     * A code-0 response with no item posts nothing.
     */
    fun addComment(topIcId: Int, topIcType: Int, content: String, toUserId: Int, pos: Int = 0) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val jsonObj = JSONObject().apply {
                    put("topicId", topIcId)
                    put("topicType", topIcType)
                    put("content", content)
                    put("toUserId", toUserId)
                }
                val dataBaen = hetRestAdapter.addComment(jsonObj.toString());
                if (dataBaen.code == 0) {
                    dataBaen?.item?.let {
                        analysisCommentData(it, topIcId, topIcType, pos)
                    }
                } else {
                    showRequestErr(dataBaen.message)
                }
            } catch (e: Exception) {
                printLog(e.toString())
            }
        }
    }

    /**
     * topicType is fixed at 2, and toUserId is sent only when liking. The result is posted once
     * either call returns, with no code check, so only an exception keeps the screen from
     * receiving the flag.
     */
    fun changeLikeComment(topIcId: Int, userId: Int, like: Boolean, pos: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val jsonObj = JSONObject().apply {
                    put("topicId", topIcId)
                    put("topicType", 2)
                    if (like) {
                        put("toUserId", userId)
                    }
                }
                if (like) {
                    hetRestAdapter.setLike(jsonObj.toString());
                } else {
                    hetRestAdapter.cancelLike(jsonObj.toString())
                }
                commentLikeData.postValue(mapOf(Pair("value", like), Pair("position", pos)))
            } catch (e: Exception) {
                printLog(e.toString())
            }
        }
    }

    /**
     * 评论列表
     * @param id String: 话题 id
     * @param pageIndex Int ：页码
     * @param type Int：类型
     * @param commentId String：评论 id
     */
    fun getCommentList(id: String, pageIndex: Int, type: Int, commentId: String) {
        // The item is posted whatever the response code is, so observers may receive an empty
        // value when the request did not succeed.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val dataBaen = hetRestAdapter.getCommentListResponse(id, pageIndex, type, commentId);
                commentListPagerData.postValue(dataBaen.item)
            } catch (e: Exception) {
                printLog(e.toString())
            }
        }
    }

    /**
     * 回复列表
     * @param id Int: 评论 id
     * @param pageIndex Int ：页码
     */
    fun getCommentReplies(id: Int, pageIndex: Int) {
        // As in getCommentList above, the item is posted with no code check.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val dataBaen = hetRestAdapter.getCommentRepliesResponse(id, pageIndex);
                commentRepliesPagerData.postValue(dataBaen.item)
            } catch (e: Exception) {
                printLog(e.toString())
            }
        }
    }

    /** 删除评论，删除数量为评论本身加其回复数 */
    fun removeComment(id: Int, pos: Int, repliesNum: Int = 0) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val dataBaen = hetRestAdapter.removeComment(id);
                if (dataBaen.code != 0) {
                    showRequestErr(dataBaen.message)
                } else {
                    // The comment itself plus every reply under it. For example, repliesNum 4
                    // gives 5.
                    val delNum: Int = repliesNum + 1
                    commentDelData.postValue(mapOf(Pair("value", delNum), Pair("id", id), Pair("position", pos)))
                }
            } catch (e: Exception) {
                printLog(e.toString())
            }
        }
    }

    /**
     * Only ever set to true, after a successful delete. Failures show a toast or are logged
     * instead.
     */
    val deleteCommentResult: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    /**用于评论列表刷新得以删除*/
    fun removeCommentByRefresh(id: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val dataBaen = hetRestAdapter.removeComment(id);
                if (dataBaen.code != 0) {
                    showRequestErr(dataBaen.message)
                } else {
                    deleteCommentResult.postValue(true)
                }
            } catch (e: Exception) {
                printLog(e.toString())
            }
        }
    }

    val reportCommentResult: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    /**userId：被举报人userId*/
    fun reportComment(commentId: Long, userId: Long = 0, context: Context) {
        // No dispatcher is given, so this runs on the main thread, where showToast with the
        // context can be called directly.
        viewModelScope.launch {
            try {
                // The first argument 2 is the same topic type used for comment likes and replies
                // in this class. commentId is the item reported, and userId is the person being
                // reported.
                val request = HetRestAdapter.ReportSaveRequest(2,commentId,userId)
                Log.e("/report/save","/report/save:"+request)
                val response = hetRestAdapter.setReportSave(request)
                if (response.code == 0) {
                   showToast(this@launch,context.getString(R.string.report_suc))
                } else {
                    showRequestErr(response.message)
                }
            }catch (e:Exception){
                e.printStackTrace()
            }
        }
    }

    // ---- the comment sheet and previews of the app and content details (CommentDetailListFragment,
    // ContentDetailFragment, AppDetailProfileFragment)

    val commentListNextPagerData: MutableLiveData<PageGenericsData<CommentData>> = MutableLiveData()
    /**
     * finishRefresh and finishLoadMore are set in finally blocks, so the screen can stop its
     * refresh or load-more indicator whatever the outcome of the request.
     */
    val finishRefresh: MutableLiveData<Boolean> = MutableLiveData()
    val finishLoadMore: MutableLiveData<Boolean> = MutableLiveData()
    /** false: the like request failed and the screen takes back the like it showed. */
    val changeLikeResult: MutableLiveData<Boolean> = MutableLiveData()
    /** (the request went through, row) */
    val changePraiseResult: MutableLiveData<Pair<Boolean, Int>> = MutableLiveData()
    /** (row, first reply page) and (row, a following reply page) */
    val commentReplyResult: MutableLiveData<Pair<Int, PageGenericsData<Reply>>> = MutableLiveData()
    val commentAddReplyResult: MutableLiveData<Pair<Int, PageGenericsData<Reply>>> = MutableLiveData()
    /** (the new comment, comment count) */
    val addCommentResult: MutableLiveData<Pair<CommentData, Int>> = MutableLiveData()
    /** (row, the new reply) */
    val addSecondCommentResult: MutableLiveData<Pair<Int, Reply>> = MutableLiveData()
    /** (row, comment count) */
    val removeUserComment: MutableLiveData<Pair<Int, Int>> = MutableLiveData()
    /** (reply id, row, reply index) */
    val removeUserReply: MutableLiveData<Triple<Int, Int, Int>> = MutableLiveData()

    /** Page of the comment list last loaded, and the list's comment count. */
    private var commentPageIndex = 1
    /**
     * Starts from pager.totalRows of the first page. It goes up by one for each top comment added
     * and down by one for each top comment removed. Replies never change it. For example,
     * totalRows 10 followed by one add posts 11.
     */
    private var commentTotal = 0

    /**
     * First page of the comments of a content (commentType "1") or an app (commentType "3"),
     * orderType 1 hottest first, 2 newest first; firstCommentIds puts that comment first.
     */
    fun getCommentList(videoId: String, orderType: Int = 1, firstCommentIds: String = "", commentType: String, pageSize: Int = 20) {
        // Always requests page 1 and stores the page and total the server returns, which the
        // next-page and count-changing methods depend on.
        viewModelScope.launch {
            try {
                val response = hetRestAdapter.getCommentListResponse(videoId, 1, orderType, firstCommentIds, pageSize)
                if (response.code == 0) {
                    response.item?.let {
                        commentPageIndex = it.pager.pageIndex
                        commentTotal = it.pager.totalRows
                        commentListPagerData.value = it
                    }
                } else {
                    showRequestErr(response.message)
                }
            } catch (e: Exception) {
                printLog(e.toString())
            } finally {
                finishRefresh.value = true
            }
        }
    }

    /** The page after the one last loaded, in the same order. */
    fun getNextCommentList(videoId: String, orderType: Int = 1, firstCommentIds: String = "", commentType: String) {
        viewModelScope.launch {
            try {
                // Asks for the stored page plus one, so it relies on getCommentList having run
                // first. Without that run, commentPageIndex is still 1 and page 2 is requested.
                // The stored index moves only when a code-0 response arrives with a non-null item,
                // so a failed load is retried with the same page.
                val response = hetRestAdapter.getCommentListResponse(videoId, commentPageIndex + 1, orderType, firstCommentIds)
                if (response.code == 0) {
                    response.item?.let {
                        commentPageIndex = it.pager.pageIndex
                        commentListNextPagerData.value = it
                    }
                } else {
                    showRequestErr(response.message)
                }
            } catch (e: Exception) {
                printLog(e.toString())
            } finally {
                finishLoadMore.value = true
            }
        }
    }

    /** Like (isLike) or unlike of a content (addLikeSource 1) or an app (3). */
    fun changeLike(targetId: Int, targetContentUserId: Int?, addLikeSource: Int, isLike: Boolean) {
        viewModelScope.launch {
            // like returns false on a non-zero code or an exception, so the screen takes back the
            // like it already showed.
            changeLikeResult.value = like(targetId, targetContentUserId, addLikeSource, isLike)
        }
    }

    /** Praise of a comment (addPraiseSource 2), the row's state already switched on screen. */
    fun changePraise(targetId: Int, targetContentUserId: Int, position: Int, addPraiseSource: Int, isLike: Boolean) {
        viewModelScope.launch {
            // The row position is sent back with the outcome so the screen knows which row to
            // restore if the praise failed.
            changePraiseResult.value = Pair(like(targetId, targetContentUserId, addPraiseSource, isLike), position)
        }
    }

    /**
     * Shared by changeLike and changePraise. toUserId goes into the JSON only when liking and when
     * it is non-null, and the result is true only for code 0.
     */
    private suspend fun like(topicId: Int, toUserId: Int?, topicType: Int, like: Boolean): Boolean {
        return try {
            val json = JSONObject().apply {
                put("topicId", topicId)
                put("topicType", topicType)
                if (like && toUserId != null) put("toUserId", toUserId)
            }.toString()
            val response = if (like) hetRestAdapter.setLike(json) else hetRestAdapter.cancelLike(json)
            if (response.code != 0) showRequestErr(response.message)
            response.code == 0
        } catch (e: Exception) {
            printLog(e.toString())
            false
        }
    }

    /** A reply to the comment topCommentId, written by commentUserId, in the list's row position. */
    fun addCommentUnderComment(topCommentId: Int, content: String, commentUserId: Int, position: Int) {
        viewModelScope.launch {
            // topicType 2 marks a reply, and the author is sent under "toUserId". Top comments use
            // "fromUserId" instead. Nothing is set if postComment returns null.
            postComment(topCommentId, 2, content, "toUserId", commentUserId)?.let {
                addSecondCommentResult.value = Pair(position, Reply().copyCommentData(it))
            }
        }
    }

    fun addCommentInContent(topicId: Int, content: String, userId: Int) {
        addTopComment(topicId, 1, content, userId)
    }

    fun addCommentInApp(topicId: Int, content: String, userId: Int) {
        addTopComment(topicId, 3, content, userId)
    }

    /**
     * Shared by addCommentInContent (type 1) and addCommentInApp (type 3). The count is raised
     * only after the server returns a comment, so it is never raised for a failed post.
     */
    private fun addTopComment(topicId: Int, topicType: Int, content: String, userId: Int) {
        viewModelScope.launch {
            postComment(topicId, topicType, content, "fromUserId", userId)?.let {
                commentTotal++
                addCommentResult.value = Pair(it, commentTotal)
            }
        }
    }

    /**
     * userKey lets one request body carry either "toUserId" or "fromUserId". The return value is
     * null for a non-zero code or an exception, and it can also be null when a code-0 response has
     * no item.
     */
    private suspend fun postComment(topicId: Int, topicType: Int, content: String, userKey: String, userId: Int): CommentData? {
        return try {
            val json = JSONObject().apply {
                put("topicId", topicId)
                put("topicType", topicType)
                put("content", content)
                put(userKey, userId)
            }.toString()
            val response = hetRestAdapter.addComment(json)
            if (response.code != 0) showRequestErr(response.message)
            if (response.code == 0) response.item else null
        } catch (e: Exception) {
            printLog(e.toString())
            null
        }
    }

    /** Page pageIndex of the replies under a comment: page 1 replaces the row's replies, later pages add to them. */
    fun getCommentReplyList(commentId: Int, position: Int, pageIndex: Int) {
        viewModelScope.launch {
            try {
                val response = hetRestAdapter.getCommentRepliesResponse(commentId, pageIndex)
                if (response.code == 0) {
                    response.item?.let {
                        // Page 1 goes to commentReplyResult so the row's replies are replaced. Any
                        // later page goes to commentAddReplyResult so it is appended.
                        if (pageIndex == 1) commentReplyResult.value = Pair(position, it)
                        else commentAddReplyResult.value = Pair(position, it)
                    }
                } else {
                    showRequestErr(response.message)
                }
            } catch (e: Exception) {
                printLog(e.toString())
            }
        }
    }

    fun removeUserComment(id: Int, position: Int) {
        viewModelScope.launch {
            // The count drops only after a successful delete. For example, a total of 11 becomes
            // 10 and is posted with the row.
            if (deleteComment(id)) {
                commentTotal--
                removeUserComment.value = Pair(position, commentTotal)
            }
        }
    }

    fun removeUserReply(id: Int, position: Int, replyPos: Int) {
        viewModelScope.launch {
            // Carries the reply id together with both indices so the screen can find the reply
            // inside its row. commentTotal is left as is because replies are not counted in it.
            if (deleteComment(id)) removeUserReply.value = Triple(id, position, replyPos)
        }
    }

    /**
     * Shared by removeUserComment and removeUserReply. It uses the same removeComment endpoint as
     * the methods above, and it returns true only for code 0.
     */
    private suspend fun deleteComment(id: Int): Boolean {
        return try {
            val response = hetRestAdapter.removeComment(id)
            if (response.code != 0) showRequestErr(response.message)
            response.code == 0
        } catch (e: Exception) {
            printLog(e.toString())
            false
        }
    }

}
