/*
 * Fetches and updates messages through hetRestAdapter on the IO dispatcher, and publishes each
 * result to its own LiveData for observers. Each request method launches a coroutine in
 * viewModelScope and posts a value only when the response reports success. Failures are printed or
 * logged instead of posted. Every method except getUnReadCount sets loadingLiveData to true first
 * and back to false in a finally block. hetRestAdapter is lateinit, so it must be assigned before
 * any request method runs; otherwise the access throws inside the coroutine.
 * getPushedSystemMsgList and getUnReadList both post to msgLiveData, so whichever of them finishes
 * last decides what observers see.
 */
package com.calsalio.family.sport.controller.ui.message

import android.app.Application
import android.content.Context

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.blankj.utilcode.util.ToastUtils
import com.calsalio.family.sport.controller.api.HetRestAdapter
import com.calsalio.family.sport.controller.data.MessageData
import com.calsalio.family.sport.controller.data.MessageTypeNumData
import com.calsalio.family.sport.controller.data.MsgDirect
import com.calsalio.family.sport.controller.data.PageGenericsData
import com.calsalio.family.sport.controller.utilities.printLog

import com.blankj.utilcode.util.LogUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONObject

class MessageViewModel(application: Application) : AndroidViewModel(application) {
    val loadingLiveData = MutableLiveData(false)
    val msgLiveData = MutableLiveData<PageGenericsData<MessageData>>()
    val msgDetailLiveData = MutableLiveData<MessageData>()
    val msgDeleteLiveData = MutableLiveData<Boolean>()
    val msgTypeNumLiveData = MutableLiveData<MessageTypeNumData>()
    val msgReadLiveData = MutableLiveData(false)
    /**
     * Lazy, so the application context is looked up on first use and never from an Activity.
     */
    val context: Context by lazy { getApplication<Application>().applicationContext }

    /**
     * Must be set from outside before any request method is called.
     */
    internal lateinit var hetRestAdapter: HetRestAdapter

    val likeMsgDirectLiveData = MutableLiveData<MsgDirect>()

    val commentMsgDirectLiveData = MutableLiveData<MsgDirect>()

    /**
     * Switches to the main thread because the toast is shown from IO coroutines; an empty message
     * shows no toast.
     */
    private suspend fun showRequestErr(err: String) {
        withContext(Dispatchers.Main) {
            if (err != "") {
                ToastUtils.showShort(err)
            }
        }
    }


    /**
     * Has three outcomes. A failed response logs and toasts its message. A successful response
     * with a null item is only logged. Any other response posts the item to
     * commentMsgDirectLiveData.
     */
    fun getCommentRedirect(reId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {

                // postValue is used because this runs off the main thread. LiveData may merge this
                // post with the false posted in finally if both happen before the main thread
                // runs, so observers can miss the true.
                loadingLiveData.postValue(true)
                try {

                    val commentMsgDirect = hetRestAdapter.getCommentRedirect(reId)

                    if (!commentMsgDirect.isSuccess) {
                        LogUtils.e("getCommentRedirect err,${commentMsgDirect.isSuccess}")
                        showRequestErr(commentMsgDirect.message.toString())
                    } else if (commentMsgDirect.item == null) {
                        LogUtils.e("getCommentRedirect err,${commentMsgDirect}")
                    } else {

                        commentMsgDirectLiveData.postValue(commentMsgDirect.item)
                    }

                } catch (e: Exception) {
                    e.printStackTrace()

                } finally {
                    // Runs on success and on any exception alike, so the loading flag is always
                    // cleared.
                    loadingLiveData.postValue(false)
                }
            } catch (e: Exception) {
                // Catches anything that escapes the inner try, including exceptions thrown from
                // its finally block, so the coroutine does not crash.
                printLog("$e")
            }
        }
    }

    /**
     * Same flow as getCommentRedirect, but passes three identifiers and posts to
     * likeMsgDirectLiveData.
     */
    fun getLikeRedirect(reId: String, topicType: String, fromUserId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {

                loadingLiveData.postValue(true)
                try {

                    val likeMsgDirect = hetRestAdapter.getLikeRedirect(reId, topicType, fromUserId)
                    if (!likeMsgDirect.isSuccess) {
                        LogUtils.e("getLikeRedirect err,${likeMsgDirect.isSuccess}")
                        showRequestErr(likeMsgDirect.message.toString())
                    } else if (likeMsgDirect.item == null) {
                        LogUtils.e("getLikeRedirect err,${likeMsgDirect}")
                    } else {

                        likeMsgDirectLiveData.postValue(likeMsgDirect.item)
                    }

                } catch (e: Exception) {
                    e.printStackTrace()

                } finally {
                    loadingLiveData.postValue(false)
                }
            } catch (e: Exception) {
                printLog("$e")
            }
        }
    }


    /**
     * Defaults to the first page and posts the page only when both success and non-null data hold.
     */
    fun getPushedSystemMsgList(pageIndex: Int = 1) {
        viewModelScope.launch(Dispatchers.IO) {
            loadingLiveData.postValue(true)
            try {

                val systemMsg = hetRestAdapter.getPushedSystemMsgList(pageIndex)
                if (systemMsg.isSuccess && null != systemMsg.messageData) {
                    msgLiveData.postValue(systemMsg.messageData)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                loadingLiveData.postValue(false)
            }
        }
    }

    /**
     * Checks only isSuccess, not messageData, so observers of msgDetailLiveData can receive null
     * on a successful response.
     */
    fun getSystemMsg(msgId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            loadingLiveData.postValue(true)
            try {

                val systemMsg = hetRestAdapter.getSystemMsg(msgId)
                if (systemMsg.isSuccess) {
                    msgDetailLiveData.postValue(systemMsg.messageData)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                loadingLiveData.postValue(false)
            }
        }
    }

    /**
     * Shows no loading indicator. It pairs the count with msgType so one observer can tell which
     * type each count belongs to, for example type 2 with count 5 becomes MessageTypeNumData(2,
     * 5).
     */
    fun getUnReadCount(msgType: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            try {

                val unReadNum = hetRestAdapter.getUnReadCount(msgType)
                if (unReadNum.isSuccess && null != unReadNum.item) {
                    msgTypeNumLiveData.postValue(MessageTypeNumData(msgType, unReadNum.item))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Shares msgLiveData with getPushedSystemMsgList, so observers cannot tell which of the two
     * methods produced a page.
     */
    fun getUnReadList(pageIndex: Int = 1, msgType: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            loadingLiveData.postValue(true)
            try {

                val systemMsg = hetRestAdapter.getUnReadList(pageIndex, msgType)
                if (systemMsg.isSuccess && null != systemMsg.messageData) {
                    msgLiveData.postValue(systemMsg.messageData)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                loadingLiveData.postValue(false)
            }
        }
    }

    fun setDelete(msgId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            loadingLiveData.postValue(true)
            try {
                // The request body is a JSON object with a single msgId field.
                val json = JSONObject()
                json.put("msgId", msgId)
                val request = json.toString()

                val delete = hetRestAdapter.setDelete(request)
                // Only true is ever posted; on failure observers receive nothing, not false.
                if (delete.isSuccess) {
                    msgDeleteLiveData.postValue(true)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                loadingLiveData.postValue(false)
            }
        }
    }

    /**
     * Sends no message id; the adapter's setReaded call takes no arguments. The result goes to
     * msgReadLiveData, which starts as false and is set only to true.
     */
    fun setRead() {
        viewModelScope.launch(Dispatchers.IO) {
            loadingLiveData.postValue(true)
            try {

                val read = hetRestAdapter.setReaded()
                if (read.isSuccess) {
                    msgReadLiveData.postValue(true)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                loadingLiveData.postValue(false)
            }
        }
    }
}
