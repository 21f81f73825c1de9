/*
 * Keeps shared observable state: nullable host state and video info, each paired with the
 * wall-clock time of its last post, a per-mac list of generation strings, online status, a
 * status-bar text flag and a gaming flag. Writers call the post methods from any thread. Values
 * reach observers through LiveData postValue, so they arrive later on the main thread, while the
 * timestamp and reason fields change at once.
 */
package com.calsalio.family.sport.controller.ui

import com.calsalio.family.sport.controller.data.Generation
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.calsalio.family.sport.controller.data.QueryHostState
import com.calsalio.family.sport.controller.data.VideoInfo
import com.calsalio.family.sport.controller.misc.VideoInfoUpdateReason
import com.calsalio.family.sport.controller.utilities.LogUtils

class ShareRepository() {

  private var _videoInfo: MutableLiveData<VideoInfo?> =
    MutableLiveData(null)
  /**
   * Stays -1 until the first postVideoInfo call stores System.currentTimeMillis().
   */
  private var _videoInfoUpdateTime: Long = -1
  private var _videoInfoUpdateReason: VideoInfoUpdateReason = VideoInfoUpdateReason.INITIAL

  private var _hostState: MutableLiveData<QueryHostState?> =
    MutableLiveData(null)
  /**
   * Holds one entry per mac: postGeneration removes an existing entry before adding its
   * replacement.
   */
  private val _generation:MutableLiveData<MutableList<Generation>> = MutableLiveData(mutableListOf<Generation>())
  val generation:LiveData<MutableList<Generation>>
    get() = _generation

  val onOffLineStatusLiveData: MutableLiveData<Boolean> = MutableLiveData()  //在线/离线状态更新
  val isStatusBarTextColorLight :MutableLiveData<Boolean> = MutableLiveData()
  private var _hostStateUpdateTime: Long = -1
  var isGaming = MutableLiveData(false)
  val hostState: LiveData<QueryHostState?>
    get() = _hostState

  val hostStateUpdateTime: Long
    get() = _hostStateUpdateTime

  val videoInfo: LiveData<VideoInfo?>
    get() = _videoInfo


  val videoInfoUpdateReason: VideoInfoUpdateReason
    get() = _videoInfoUpdateReason

  val videoInfoUpdateTime: Long
    get() = _videoInfoUpdateTime

    /**
     * 构建调用链, 并过滤掉 ShareRepository
     */
    private fun buildCallerTrace(maxDepth: Int = 8): String {
        // 跳过栈顶属于 ShareRepository 的栈帧
        val stackTrace = Throwable().stackTrace
            .dropWhile { it.className == ShareRepository::class.java.name }
        // Frames of this class are dropped only while they sit at the top of the stack. After
        // that, at most maxDepth frames are joined as "Class.method:line" with " <- ", innermost
        // caller first.
        return stackTrace.take(maxDepth)
            .joinToString(" <- ") {
                "${it.className.substringAfterLast('.')}.${it.methodName}:${it.lineNumber}"
            }
    }

    fun postGeneration(mac:String,generation: String?){
        // The list is changed in place, so this lookup sees earlier additions even while their
        // postValue is still pending.
        var o = _generation.value?.find { s ->  s.mac == mac}
        // A null generation is stored as an empty string. A later call with null therefore does
        // not match here, and the entry is replaced again.
        if(o != null && o.generation == generation){
            LogUtils.debug("log_api","setGeneration ->Generation already exist.")
            return
        }

        if(o != null) _generation.value?.remove(o)
        LogUtils.debug("log_api","setGeneration ->mac:$mac generation:$generation")
        _generation.value!!.add(Generation(mac,generation ?: ""))
        // Posts the same list instance, so observers and readers of generation get this shared
        // mutable object.
        _generation.postValue(_generation.value)
    }


    fun postHostState(state: QueryHostState?) {
        LogUtils.important(
            "controller_trace",
            "postHostState old=${_hostState.value} new=$state updateTime=${System.currentTimeMillis()}"
        )
        // The time is set before postValue, so hostStateUpdateTime can already be new while
        // observers still hold the old state. The "old" value in the log is the last delivered
        // value, not a pending post.
        _hostStateUpdateTime = System.currentTimeMillis()
        _hostState.postValue(state)
    }


    fun postVideoInfo(info: VideoInfo?, updateReason: VideoInfoUpdateReason) {
        LogUtils.important(
            "controller_trace",
            "postVideoInfo reason=$updateReason old=${_videoInfo.value} new=$info updateTime=${System.currentTimeMillis()}"
        )
        _videoInfoUpdateTime = System.currentTimeMillis()
        // Reason and time are updated together, so they describe the same, latest call.
        _videoInfoUpdateReason = updateReason
        _videoInfo.postValue(info)
    }

  fun updateHostOnlineStatus(online:Boolean){
    onOffLineStatusLiveData.postValue(online)
  }

  fun getGeneration(mac: String?): String? {
    // Returns null when no entry has this mac or when the list value is null.
    return generation.value?.find { s -> s.mac == mac } ?.generation
  }
}
