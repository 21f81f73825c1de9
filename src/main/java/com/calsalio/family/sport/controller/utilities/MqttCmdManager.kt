/*
 * Every public entry point goes through the private send. It picks the target id, builds the JSON
 * with a fresh Ack, registers a reply wait with MqttResponseManager when an answer is wanted, and
 * then posts the message through DeviceApi. The overloads differ only in how they map their
 * callbacks onto send's three outcomes: a reply, no reply after the tries, and a rejected or
 * failed request. The target id is resolved lazily and kept in deviceId until clearAuth empties
 * it. A failed request removes its wait again, keyed by cmdCode and tag.
 */
package com.calsalio.family.sport.controller.utilities

import com.calsalio.device.logic.control.DeviceApi
import com.calsalio.family.sport.controller.data.DeviceInfo
import com.calsalio.family.sport.controller.data.MqttMessageData
import com.calsalio.family.sport.controller.data.StartSportCommand
import com.google.gson.Gson
import com.google.gson.JsonObject
import java.util.concurrent.atomic.AtomicLong

/**
 * Sends commands to the bound host: {"<cmdCode>": bean, "Ack": id} goes to the cloud's device
 * config call (DeviceApi.setConfigNew, source "4"), which relays it to the host over MQTT. When an
 * answer is wanted, MqttResponseManager waits for the reply carrying the same Ack (MainActivity
 * matches it and calls back): each try waits timeOut ms, a missed answer re-sends (or runs the
 * caller's retry callback) up to maxRetryNum times, then the no-answer callback runs.
 *
 * The call sites come from several generations of the app and name the same callbacks
 * differently; the overloads take all of them:
 *  - positional (cmdCode, bean, isResponse, timeOut, responseCallBack, maxRetryNum, tag,
 *    reTryCallBack, failCallBack) with the named aliases of the other screens;
 *  - start / complete / timeout / failed (posture evaluation);
 *  - needIdentityId / successCallback / retryCount / action (host control).
 */
object MqttCmdManager {
    /**
     * The wait per try, in milliseconds (10 s).
     */
    const val DEFAULT_TIME_OUT = 10_000L
    private val gson = Gson()
    /**
     * Seeded with the current time and advanced atomically, so every send gets a distinct Ack even
     * when called from several threads.
     */
    private val ackSeq = AtomicLong(System.currentTimeMillis())

    /** Device id commands go to; empty means the first bound host. */
    var deviceId: String = ""

    /**
     * Resolved once and cached. CommonCache.deviceId wins when non-empty, else the first bound
     * host, else "". Once non-empty, later changes in CommonCache are not seen until clearAuth or
     * a direct write resets deviceId.
     */
    private fun targetDeviceId(): String {
        if (deviceId.isEmpty()) {
            deviceId = CommonCache.deviceId?.takeIf { it.isNotEmpty() }
                ?: CommonCache.getBindDeviceList()?.firstOrNull()?.deviceId ?: ""
        }
        return deviceId
    }

    /** Forgets the host and every answer still awaited (on logout). */
    fun clearAuth() {
        // Emptying deviceId makes the next send resolve the host again from CommonCache.
        deviceId = ""
        MqttResponseManager.checkMqttMap.clear()
    }

    fun sendCmdWithBean(
        cmdCode: String,
        bean: Any? = null,
        isResponse: Boolean = false,
        timeOut: Long = DEFAULT_TIME_OUT,
        responseCallBack: ((MqttMessageData) -> Unit)? = null,
        maxRetryNum: Int = 1,
        tag: String = "",
        reTryCallBack: (() -> Unit)? = null,
        failCallBack: (() -> Unit)? = null,
        errorCallBack: ((String) -> Unit)? = null,
        resendEnable: Boolean = false,
        resendCallBack: (() -> Unit)? = null,
        timeoutCallBack: (() -> Unit)? = null,
        failCallback: ((String) -> Unit)? = null,
        isUseShortLinkCmd: Boolean = false,
        responseTimeOutCallBack: (() -> Unit)? = null,
        maxRetryTimes: Int? = null,
    ) {
        // The first non-null alias wins: with both failCallBack and timeoutCallBack given, only
        // failCallBack runs when no answer comes.
        val noAnswer: (() -> Unit)? = failCallBack ?: timeoutCallBack ?: responseTimeOutCallBack
        val sendFailed: ((String) -> Unit)? = errorCallBack ?: failCallback
        // reTryCallBack takes precedence; otherwise resendCallBack is used, and when both are null
        // send falls back to re-sending the command itself.
        val retry: (() -> Unit)? = reTryCallBack ?: resendCallBack.takeIf { resendEnable } ?: resendCallBack
        // maxRetryTimes, when given, overrides maxRetryNum, and isUseShortLinkCmd decides whether
        // the device id is added to the message.
        send(
            cmdCode, bean, isResponse, timeOut, responseCallBack, maxRetryTimes ?: maxRetryNum, tag,
            retry, noAnswer, sendFailed, includeDeviceId = isUseShortLinkCmd
        )
    }

    /** The posture-evaluation form: start before sending, complete when done either way. */
    fun sendCmdWithBean(
        cmdCode: String,
        bean: Any?,
        isResponse: Boolean,
        timeOut: Long,
        responseCallBack: ((MqttMessageData) -> Unit)?,
        maxRetryNum: Int,
        start: () -> Unit,
        complete: () -> Unit,
        timeout: (() -> Unit)? = null,
        failed: (String) -> Unit,
    ) {
        // start runs even when send then fails at once for lack of a host; that failure still
        // reaches complete through the failed wrapper.
        start()
        // Every outcome is wrapped to call complete first. When no answer is awaited, onSent calls
        // complete on a successful post; otherwise completion waits for the reply, the timeout or
        // a failure.
        send(
            cmdCode, bean, isResponse, timeOut,
            { data -> complete(); responseCallBack?.invoke(data) }, maxRetryNum, "",
            null, { complete(); timeout?.invoke() }, { reason -> complete(); failed(reason) },
            onSent = if (isResponse) null else complete
        )
    }

    /** The host-control form: action tags the wait, needIdentityId adds the device id. */
    fun sendCmdWithBean(
        cmdCode: String,
        bean: Any?,
        needIdentityId: Boolean,
        timeout: Long = DEFAULT_TIME_OUT,
        successCallback: ((MqttMessageData) -> Unit)? = null,
        retryCount: Int = 1,
        action: String,
        failCallback: ((String) -> Unit)? = null,
        timeoutCallback: (() -> Unit)? = null,
    ) {
        // An answer is always awaited here; action becomes the tag, so the wait key is
        // "<cmdCode>_<action>".
        send(
            cmdCode, bean, true, timeout, successCallback, retryCount, action,
            null, timeoutCallback, failCallback, includeDeviceId = needIdentityId
        )
    }

    /** Sends to the given device (an institution's host) instead of the bound one. */
    fun sendCmdWithBeanForB(
        deviceItem: DeviceInfo,
        cmdCode: String,
        bean: Any?,
        isResponse: Boolean,
        onSuccess: ((MqttMessageData) -> Unit)? = null,
        qos: Int = 1,
        onFail: ((String) -> Unit)? = null,
        onTimeout: (() -> Unit)? = null,
    ) {
        // targetId bypasses the cached deviceId, so the bound host stays as it is; one try with
        // the default timeout.
        send(
            cmdCode, bean, isResponse, DEFAULT_TIME_OUT, onSuccess, 1, "", null, onTimeout, onFail,
            targetId = deviceItem.deviceId
        )
    }

    fun sendGetHostStateCMD(
        responseCallBack: ((MqttMessageData) -> Unit)?,
        timeoutCallBack: (() -> Unit)?,
        timeOut: Long = DEFAULT_TIME_OUT,
        maxRetryNum: Int = 1,
    ) {
        // Set before sending and cleared on all three outcomes; a rejected send also lands in
        // timeoutCallBack, with its reason dropped.
        CommonCache.setGettingHostState(true)
        // The bean true yields {"QueryHostState":true,"Ack":"…"}.
        send(
            "QueryHostState", true, true, timeOut,
            { data -> CommonCache.setGettingHostState(false); responseCallBack?.invoke(data) },
            maxRetryNum, "", null,
            { CommonCache.setGettingHostState(false); timeoutCallBack?.invoke() },
            { CommonCache.setGettingHostState(false); timeoutCallBack?.invoke() }
        )
    }

    /**
     * Always one try, with the three fields wrapped in a StartSportCommand.
     */
    fun sendStartSportCmd(
        videoId: String,
        type: String,
        packageName: String?,
        responseCallBack: ((MqttMessageData) -> Unit)?,
        sendFailCallBack: ((String) -> Unit)?,
        failCallBack: (() -> Unit)?,
        timeOut: Long = DEFAULT_TIME_OUT,
    ) = send(
        "StartSport", StartSportCommand(videoId, type, packageName), true, timeOut,
        responseCallBack, 1, "", null, failCallBack, sendFailCallBack
    )

    /**
     * Sends {"SwitchVideo":{"id":"42"},"Ack":"…"} for id "42".
     */
    fun sendSwitchVideoCmd(
        id: String,
        responseCallBack: ((MqttMessageData) -> Unit)?,
        sendFailCallBack: ((String) -> Unit)?,
        failCallBack: (() -> Unit)?,
    ) = send(
        "SwitchVideo", mapOf("id" to id), true, DEFAULT_TIME_OUT, responseCallBack, 1, "", null,
        failCallBack, sendFailCallBack
    )

    /**
     * false is not null, so it is sent as is: {"SetPlayStatus":false,…}.
     */
    fun sendSetPlayStatusCmd(
        play: Boolean,
        responseCallBack: ((MqttMessageData) -> Unit)?,
        sendFailCallBack: ((String) -> Unit)?,
        failCallBack: (() -> Unit)?,
    ) = send("SetPlayStatus", play, true, DEFAULT_TIME_OUT, responseCallBack, 1, "", null, failCallBack, sendFailCallBack)

    /**
     * A null gameInfo is sent as true, since send substitutes true for a null bean.
     */
    fun sendQuitSportCmd(
        gameInfo: Any?,
        responseCallBack: ((MqttMessageData) -> Unit)?,
        sendFailCallBack: ((String) -> Unit)?,
        failCallBack: (() -> Unit)?,
    ) = send("QuitSport", gameInfo, true, DEFAULT_TIME_OUT, responseCallBack, 1, "", null, failCallBack, sendFailCallBack)

    /**
     * Same single-try pattern as StartSport, with the caller's bean passed unchanged.
     */
    fun sendStartGameCmd(
        bean: Any?,
        responseCallBack: ((MqttMessageData) -> Unit)?,
        sendFailCallBack: ((String) -> Unit)?,
        failCallBack: (() -> Unit)?,
    ) = send("StartGame", bean, true, DEFAULT_TIME_OUT, responseCallBack, 1, "", null, failCallBack, sendFailCallBack)

    /**
     * Unlike the other game commands, the caller may lengthen the wait and raise the try count.
     */
    fun sendQuitGameCmd(
        gameInfo: Any?,
        responseCallBack: ((MqttMessageData) -> Unit)?,
        sendFailCallBack: ((String) -> Unit)?,
        failCallBack: (() -> Unit)?,
        timeOut: Long = DEFAULT_TIME_OUT,
        maxRetryNum: Int = 1,
    ) = send("QuitGame", gameInfo, true, timeOut, responseCallBack, maxRetryNum, "", null, failCallBack, sendFailCallBack)

    /** Asks the host about one of its apps (queryType names what is asked). */
    fun sendQueryHostAppInfoCmd(
        appInfo: Any?,
        queryType: String,
        responseCallBack: ((MqttMessageData) -> Unit)?,
        sendFailCallBack: ((String) -> Unit)?,
        failCallBack: (() -> Unit)?,
    ) = send(
        "Query", mapOf("type" to queryType, "content" to mapOf("action" to "appInfo", "value" to gson.toJson(appInfo))),
        true, DEFAULT_TIME_OUT, responseCallBack, 1, queryType, null, failCallBack, sendFailCallBack
    )

    /**
     * The Ack is the only per-call value here; cmdCode, bean and the callbacks are passed through
     * unchanged to any re-send.
     */
    private fun send(
        cmdCode: String,
        bean: Any?,
        isResponse: Boolean,
        timeOut: Long,
        responseCallBack: ((MqttMessageData) -> Unit)?,
        maxRetryNum: Int,
        tag: String,
        retryCallBack: (() -> Unit)?,
        noAnswerCallBack: (() -> Unit)?,
        sendFailCallBack: ((String) -> Unit)?,
        includeDeviceId: Boolean = false,
        targetId: String? = null,
        onSent: (() -> Unit)? = null,
    ) {
        val id = targetId ?: targetDeviceId()
        // With no target, nothing is registered or posted; only sendFailCallBack hears of it.
        if (id.isEmpty()) {
            LogUtils.debug("log_mqtt", "MqttCmdManager: no host to send $cmdCode to")
            sendFailCallBack?.invoke("no bound host")
            return
        }
        // Each call, including each automatic re-send, gets a new Ack, so a re-sent command waits
        // under a new id.
        val ack = ackSeq.incrementAndGet().toString()
        val message = JsonObject().apply {
            // A null bean is sent as true, e.g. {"QuitSport":true,"Ack":"…"}.
            add(cmdCode, gson.toJsonTree(bean ?: true))
            addProperty("Ack", ack)
            if (includeDeviceId) addProperty("deviceId", id)
        }.toString()
        // The wait is registered before the request goes out, so it already exists when a reply
        // can arrive.
        if (isResponse) {
            MqttResponseManager.checkMqttSuccess(
                cmdCode, ack, timeOut,
                { data -> data?.let { responseCallBack?.invoke(it) } },
                maxRetryNum, tag,
                retryCallBack ?: {
                    // The default retry is a fresh send with retryCallBack null, so every later
                    // try again defaults to re-sending.
                    send(cmdCode, bean, true, timeOut, responseCallBack, maxRetryNum, tag, null,
                        noAnswerCallBack, sendFailCallBack, includeDeviceId, targetId, onSent)
                },
                noAnswerCallBack
            )
        }
        LogUtils.debug("log_mqtt", "MqttCmdManager send -> $message")
        // Source "4" is passed as is; code 0 in the result counts as accepted.
        DeviceApi.getApi().setConfigNew(id, "4", message).subscribe({ result ->
            if (result != null && result.code == 0) {
                // When an answer is awaited, a successful post does nothing more here; the outcome
                // comes from the wait.
                onSent?.invoke()
            } else {
                val reason = result?.msg ?: "send failed"
                // Drops the wait registered above, using the same cmdCode and tag, before
                // reporting the failure.
                removeWait(cmdCode, tag)
                sendFailCallBack?.invoke(reason)
            }
        }, { throwable ->
            removeWait(cmdCode, tag)
            // Transport errors report the throwable's message, or its toString when the message is
            // null.
            sendFailCallBack?.invoke(throwable.message ?: throwable.toString())
        })
    }

    private fun removeWait(cmdCode: String, tag: String) {
        // Key form: "QuitGame" with an empty tag, "Query_<queryType>" for sendQueryHostAppInfoCmd.
        MqttResponseManager.removeCheckMqttMap(if (tag.isNotEmpty()) "${cmdCode}_$tag" else cmdCode)
    }
}
