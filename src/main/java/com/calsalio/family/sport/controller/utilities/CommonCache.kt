package com.calsalio.family.sport.controller.utilities

import com.calsalio.family.sport.controller.data.DeviceItem
import com.calsalio.family.sport.controller.data.VideoInfo

/**
 * App-wide in-memory state shared by the screens: the bound host list, what the host is playing,
 * and the flags of the current sport / game / user-effect session. Callers use both the property
 * form (CommonCache.isSporting) and the accessor form (CommonCache.isSporting()), so each state has
 * one backing value reachable both ways.
 */
object CommonCache {
    /** The bound hosts as last fetched; null before the first fetch. */
    @get:JvmName("bindDeviceListValue")
    @set:JvmName("bindDeviceListValue")
    var bindDeviceList: List<DeviceItem>? = null

    @JvmStatic
    fun getBindDeviceList(): List<DeviceItem>? = bindDeviceList

    @JvmStatic
    fun setBindDeviceList(list: List<DeviceItem>?) {
        bindDeviceList = list
    }

    /** Device id of the host the app controls now. */
    var deviceId: String? = null
        private set

    @JvmStatic
    fun setDeviceId(id: String?) {
        deviceId = id
    }

    var userName: String = ""
        private set

    @JvmStatic
    fun setUserName(name: String) {
        userName = name
    }

    /** True while a sport (course or dance) runs on the host. */
    var sporting: Boolean = false

    @get:JvmName("isSportingValue")
    @set:JvmName("isSportingValue")
    var isSporting: Boolean
        get() = sporting
        set(value) {
            sporting = value
        }

    @JvmStatic
    fun isSporting(): Boolean = sporting

    /** True while a game runs on the host. */
    private var inGame = false

    @get:JvmName("isInGameValue")
    val isInGame: Boolean
        get() = inGame

    @JvmStatic
    fun isInGame(): Boolean = inGame

    @JvmStatic
    fun setInGame(value: Boolean) {
        inGame = value
    }

    /** The game the host is playing, as reported in its state. */
    var hostGameInfo: VideoInfo? = null
        private set

    @JvmStatic
    fun setHostGameInfo(info: VideoInfo?) {
        hostGameInfo = info
    }

    /** The video the host is playing, as reported in its state. */
    @get:JvmName("hostVideoInfoValue")
    @set:JvmName("hostVideoInfoValue")
    var hostVideoInfo: VideoInfo? = null

    @JvmStatic
    fun setHostVideoInfo(info: VideoInfo?) {
        hostVideoInfo = info
    }

    /** True while the user-effect (body data) screen talks to the host. */
    @get:JvmName("inUserEffectValue")
    @set:JvmName("inUserEffectValue")
    var inUserEffect: Boolean = false

    @get:JvmName("isInUserEffectValue")
    val isInUserEffect: Boolean
        get() = inUserEffect

    @JvmStatic
    fun isInUserEffect(): Boolean = inUserEffect

    @JvmStatic
    fun setInUserEffect(value: Boolean) {
        inUserEffect = value
    }

    private var hostOnLine = false

    @JvmStatic
    fun isHostOnLine(): Boolean = hostOnLine

    @JvmStatic
    fun setHostOnLine(value: Boolean) {
        hostOnLine = value
    }

    /** True while a host-state query is on its way, so a second one is not started. */
    private var gettingHostState = false

    @JvmStatic
    fun isGettingHostState(): Boolean = gettingHostState

    @JvmStatic
    fun setGettingHostState(value: Boolean) {
        gettingHostState = value
    }

    /** Id of the comment the user liked last; its row plays the like animation. */
    @get:JvmName("commentLikeItemIdValue")
    @set:JvmName("commentLikeItemIdValue")
    var commentLikeItemId: Int = -1

    @JvmStatic
    fun setCommentLikeItemId(id: Int) {
        commentLikeItemId = id
    }

    /** Set when the first bind leads straight to the device detail screen. */
    var bindFirstToDeviceDetail: Boolean = false

    @get:JvmName("isBindFirstToDeviceDetailValue")
    @set:JvmName("isBindFirstToDeviceDetailValue")
    var isBindFirstToDeviceDetail: Boolean
        get() = bindFirstToDeviceDetail
        set(value) {
            bindFirstToDeviceDetail = value
        }

    /** A host was bound / unbound just now: device lists are then fetched without the cache. */
    var isJustBind: Boolean = false
        private set
    var isJustUnBind: Boolean = false
        private set

    @JvmStatic
    fun setBindJustNow() {
        isJustBind = true
        isJustUnBind = false
    }

    @JvmStatic
    fun setUnbindJustNow() {
        isJustUnBind = true
        isJustBind = false
    }
}
