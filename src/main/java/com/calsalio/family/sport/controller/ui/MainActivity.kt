/*
 * Runs the single activity that hosts the navigation graph and connects the host's MQTT channel to
 * the app-wide RxBus. Nearly all setup waits until the user has accepted the registration
 * agreement, and every lifecycle hook stops early while it has not. Once a StartMqttEvent arrives,
 * a DeviceMqttControlDelegateExt is created with updateInViewListener. Its config messages are
 * de-duplicated by messageIsOk, parsed by analysisMessage and fanned out by the handle and
 * analysis methods as new RxBus events for the fragments. The CommonCache flags and the companion
 * fields lastMqttInitDeviceID and mqttManagerDestroyed are shared state that
 * mqttOnCreateAndonResume, mqttOnDestroy and restartMqtt must keep in step.
 */
package com.calsalio.family.sport.controller.ui

import android.app.Dialog
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.os.Process
import android.provider.Settings
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.calsalio.basic.base.RxManage
import com.calsalio.basic.data.api.token.TokenManager
import com.calsalio.basic.model.DeviceBean
import com.calsalio.basic.model.HetPromptDialogEvent
import com.calsalio.basic.utils.ActivityManager
import com.calsalio.device.logic.control.callback.IDevProtocolComplete
import com.calsalio.device.logic.control.callback.OnUpdateInView
import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.data.BaseCommand
import com.calsalio.family.sport.controller.data.ConnectedWifiInfoReportCommand
import com.calsalio.family.sport.controller.data.DeviceInfo
import com.calsalio.family.sport.controller.data.DeviceItem
import com.calsalio.family.sport.controller.data.MqttMessageData
import com.calsalio.family.sport.controller.data.QueryHostState
import com.calsalio.family.sport.controller.data.UploadRecordCompleted
import com.calsalio.family.sport.controller.data.VideoInfo
import com.calsalio.family.sport.controller.data.getLaunchBody
import com.calsalio.family.sport.controller.databinding.ActivityMainBinding
import com.calsalio.family.sport.controller.dialog.CommonDialog
import com.calsalio.family.sport.controller.dialog.userRegistrationAgreementExp
import com.calsalio.family.sport.controller.event.BaseCommandEvent
import com.calsalio.family.sport.controller.event.ConnectFailedEvent
import com.calsalio.family.sport.controller.event.ConnectSuccessEvent
import com.calsalio.family.sport.controller.event.AddBurialPointEvent
import com.calsalio.family.sport.controller.event.DismissControlDialogEvent
import com.calsalio.family.sport.controller.event.GoMessagesListPageEvent
import com.calsalio.family.sport.controller.event.HostNetworkChangedEvent
import com.calsalio.family.sport.controller.event.HostStatusChangeEvent
import com.calsalio.family.sport.controller.event.QuitGameControlEvent
import com.calsalio.family.sport.controller.event.QuitSportControlEvent
import com.calsalio.family.sport.controller.event.RestartMqttEvent
import com.calsalio.family.sport.controller.event.RestartMqttSuccessEvent
import com.calsalio.family.sport.controller.event.SportExitAndUploadSucEvent
import com.calsalio.family.sport.controller.event.SportFailedReport
import com.calsalio.family.sport.controller.event.SportPlayStatusChangeEvent
import com.calsalio.family.sport.controller.event.StartMqttEvent
import com.calsalio.family.sport.controller.event.StartMqttEventForB
import com.calsalio.family.sport.controller.event.StartSyncUploadLogTaskEvent
import com.calsalio.family.sport.controller.event.StopMqttEvent
import com.calsalio.family.sport.controller.event.SwitchSportEvent
import com.calsalio.family.sport.controller.event.ToDanceControlEvent
import com.calsalio.family.sport.controller.event.ToGameControlEvent
import com.calsalio.family.sport.controller.event.ToUserEffectEvent
import com.calsalio.family.sport.controller.event.TokenExpiredEvent
import com.calsalio.family.sport.controller.event.UpdateHostBindStatusEvent
import com.calsalio.family.sport.controller.event.UpdateVideoControlEvent
import com.calsalio.family.sport.controller.event.UserLogoutEvent
import com.calsalio.family.sport.controller.event.VideoReadyEvent
import com.calsalio.family.sport.controller.event.VideoSwitchEvent
import com.calsalio.family.sport.controller.preference.MyPrivateSpManager
import com.calsalio.family.sport.controller.preference.ShareSpManager
import com.calsalio.family.sport.controller.receiver.NetworkConnectChangedReceiver
import com.calsalio.family.sport.controller.utilities.CommonCache
import com.calsalio.family.sport.controller.utilities.DeviceMqttControlDelegateExt
import com.calsalio.family.sport.controller.utilities.DisposableLifecycleObserver
import com.calsalio.family.sport.controller.utilities.LogUtils
import com.calsalio.family.sport.controller.utilities.MqttResponseManager
import com.calsalio.family.sport.controller.utilities.RxBus
import com.calsalio.family.sport.controller.utilities.ScreenBroadcastUtils
import com.calsalio.family.sport.controller.utilities.UMUtils
import com.calsalio.family.sport.controller.utilities.danceTypeList
import com.calsalio.family.sport.controller.utilities.nullOrFirst
import com.calsalio.family.sport.controller.utilities.printLog
import com.calsalio.family.sport.controller.utilities.safelyNavigate
import com.calsalio.family.sport.controller.utilities.showToast
import com.calsalio.mqtt.sdk.biz.DeviceIotMqttManager
import com.tencent.bugly.crashreport.CrashReport
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import rx.Observable as RxObservable
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {
    /**
     * -1 means no mode has been applied yet, so the first setStatusBar call with 0, 1 or 2 always
     * reaches ImmersionBar.
     */
    private var statusMode = -1
    private val activityVM: ActivityViewModel by viewModels()
    private var showVersionUpdatingDialog: CommonDialog? = null
    private var showVersionDownloadingAndInstallingDialog: CommonDialog? = null
    /**
     * Keeps the subscription returned by the "version_dialog" registration so onStop can
     * unregister that same subscription.
     */
    private var updateSubscribes: RxObservable<*>? = null
    private val screenBroadcastUtils: ScreenBroadcastUtils by lazy { ScreenBroadcastUtils(this) }
    /**
     * Stays null until the first MQTT init; each later init replaces it, and mqttOnDestroy does
     * not set it back to null.
     */
    private var deviceControlDelegate: DeviceMqttControlDelegateExt? = null
    /**
     * Compared in onResume to decide whether the app has been away long enough to report a new
     * launch.
     */
    private var lastPauseTime: Long = 0
    /**
     * handleQueryHostState can be reached from the MQTT listener and from the response callback of
     * sendGetHostStateCMD, so the lock keeps the two from interleaving their state changes.
     */
    private val queryHostLock = Any()

    @Inject
    internal lateinit var shareSpManager: ShareSpManager

    @Inject
    internal lateinit var myPrivateSpManager: MyPrivateSpManager


    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate so that it is already in place when views are
        // created.
        setTheme(R.style.Theme_HetFamilySportController)
        super.onCreate(savedInstanceState)

        // Starting the clock here keeps the first onResume, which comes less than 30 seconds
        // later, from reporting a second launch on top of the one sent by initDate.
        lastPauseTime = System.currentTimeMillis()
        // The log bus and the network receiver are set up before the agreement check, so they work
        // even while the agreement is pending.
        observeLogRxBus()
        registerNetWorkReceiver()

        // When the agreement is pending, no content view is set; the agree callback in
        // showUserRegistrationAgreementExp runs initViewAndData later.
        if (!getUserSelectStatus()) {
            showUserRegistrationAgreementExp()
            return
        } else {
            initViewAndData()
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Always unregistered, because onCreate registers the receiver before the agreement check.
        unregisterReceiver(netWorkReceiver)

        // The MQTT, screen and keyed-event teardown only runs when the agreement is accepted,
        // matching the setup done in initDate.
        if (!getUserSelectStatus()) {
            return
        }

        mqttOnDestroy()
        unRegScreenBroadcast()
        unregisterRxEvents()
    }

    override fun onPause() {
        super.onPause()

        // The pause time is recorded before the agreement check, so the 30-second launch rule also
        // holds while the agreement is pending.
        lastPauseTime = System.currentTimeMillis()
        if (!getUserSelectStatus()) {
            return
        }

        mqttDeviceControlOnPause()
    }

    override fun onResume() {
        super.onResume()

        // Example: paused at 0 ms and resumed at 31000 ms gives 31000 > 30000, so a launch point
        // is uploaded; resumed at 20000 ms, nothing is sent.
        if (System.currentTimeMillis() - lastPauseTime > 1000 * 30) {
            activityVM.uploadBurialPoint(getLaunchBody())
        }

        if (!getUserSelectStatus()) {
            return
        }

        mqttDeviceControlOnResume()
        // After resuming the delegate, the host state is queried again so that the open control
        // page matches what the host is doing now.
        getHostState()
    }

    override fun onStart() {
        super.onStart()
        if (!getUserSelectStatus()) {
            return
        }
        // The version prompt subscription lives only between onStart and onStop, so the install
        // prompt appears only while the activity is visible.
        registerVersionDialogByRxBus()
    }

    override fun onStop() {
        super.onStop()
        if (!getUserSelectStatus()) {
            return
        }
        unregisterVersionDialogByRxBus()
    }

    companion object {
        /**
         * Holds the device id of the current delegate. Cleared when MQTT is torn down.
         */
        var lastMqttInitDeviceID: String = ""

        /**
         * Set once the shared DeviceIotMqttManager has been destroyed and not yet initialised again.
         */
        private var mqttManagerDestroyed = false
    }

    /**
     * Performs one-time setup after the agreement is accepted: a launch report, the crash-report
     * identity, push init, the screen broadcast and the logout and MQTT bus handlers. It is
     * reached from onCreate or from the agree callback.
     */
    private fun initDate() {
        activityVM.uploadBurialPoint(getLaunchBody())

        initBuglyData()
        activityVM.initJPush()
        regScreenBroadcast()
        observeLoginOut()
        observeRxBus()
    }

    private fun initViewAndFragment() {
        val binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    private fun initViewAndData() {
        // The content view is inflated before initDate registers handlers that navigate inside it.
        initViewAndFragment()
        initDate()
    }

    /**
     * Created at construction time, so it already exists when onCreate registers it and when
     * onDestroy unregisters it.
     */
    private val netWorkReceiver = NetworkConnectChangedReceiver()

    private fun registerNetWorkReceiver() {
        // Listens for changes in Wi-Fi enabled state, Wi-Fi network state and general
        // connectivity.
        val filter = IntentFilter().apply {
            addAction("android.net.wifi.WIFI_STATE_CHANGED")
            addAction("android.net.wifi.STATE_CHANGE")
            addAction("android.net.conn.CONNECTIVITY_CHANGE")
        }
        registerReceiver(netWorkReceiver, filter)
    }

    /**
     * Shared by every delegate that mqttOnCreateAndonResume creates. Only config updates are
     * parsed; online and offline callbacks update CommonCache and post the status events; the
     * other callbacks only log.
     */
    private val updateInViewListener: OnUpdateInView = object : OnUpdateInView() {
        override fun onUpdateRun(s: String?) {
            LogUtils.debug("log_mqtt", "MQTT onUpdateRun >>> $s")
        }

        override fun onUpdateConfig(s: String?) {
            if (s == null) {
                return
            }
            // An identical payload within 3 seconds of the last accepted one is dropped before
            // parsing.
            if (!messageIsOk(s)) {
                return
            }
            analysisMessage(s)
        }

        override fun onUpdateWarm(s: String?) {
            LogUtils.debug("log_mqtt", "MQTT onUpdateWarm >>> $s")
        }

        override fun onError(throwable: Throwable?) {
            super.onError(throwable)
            LogUtils.error("log_mqtt", "MQTT onError >>> ${throwable?.message} ")
        }

        override fun onDeviceOnline() {
            LogUtils.debug("log_mqtt", "MQTT onDeviceOnline")
            RxBus.post(HostStatusChangeEvent(true))
            CommonCache.setHostOnLine(true)
            // The throttled HostNetworkChangedEvent is sent in addition to the unthrottled
            // HostStatusChangeEvent above.
            deviceOnline()
        }

        override fun onDeviceOffline() {
            LogUtils.debug("log_mqtt", "MQTT onDeviceOffline")
            CommonCache.setHostOnLine(false)
            RxBus.post(HostStatusChangeEvent(false))
            deviceOffline()
        }

        override fun onDeviceError(s: String?) {
            LogUtils.debug("log_mqtt", "MQTT onDeviceError >>> $s")
        }

    }


    private var tempData = ""
    private var timerTask: TimerTask? = null

    /**
     * Returns false when s equals the last accepted payload; otherwise it stores s and restarts a
     * 3-second timer that clears it. Example: A at 0 s is accepted, A at 1 s is rejected without
     * touching the timer, the timer clears A at 3 s, and A at 4 s is accepted. A, B, A in a row
     * are all accepted, because only the last payload is kept.
     */
    private fun messageIsOk(s: String): Boolean {
        if (tempData == s) {
            return false
        } else {
            tempData = s
        }

        // Cancelling the previous task stops an older timer from clearing the newer payload before
        // its own 3 seconds have passed.
        timerTask?.cancel()
        Timer().also { timer ->
            timerTask = object : TimerTask() {
                override fun run() {
                    tempData = ""
                }
            }.also {
                timer.schedule(it, 3000)
            }

        }
        return true
    }

    private var canExeOnDeviceOffline = true
    /**
     * Lets through at most one offline HostNetworkChangedEvent per 1-second window; further
     * offline callbacks in that window are dropped. The offline flag is separate from the online
     * one, so an online report right after an offline one still gets through.
     */
    private fun deviceOffline() {
        if (canExeOnDeviceOffline) {
            RxBus.post(HostNetworkChangedEvent(false))
            canExeOnDeviceOffline = false
            Observable.timer(1000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    canExeOnDeviceOffline = true
                }
        }
    }

    private var canExeOnDeviceOnline = true
    /**
     * Mirrors deviceOffline for the online event, with its own 1-second window.
     */
    private fun deviceOnline() {
        if (canExeOnDeviceOnline) {
            RxBus.post(HostNetworkChangedEvent(true))
            canExeOnDeviceOnline = false
            Observable.timer(1000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    canExeOnDeviceOnline = true
                }
        }
    }

    /**
     * Both protocol-complete callbacks only log the payload.
     */
    private val protocolCompleteListener: IDevProtocolComplete = object : IDevProtocolComplete {
        override fun onDevRunProtocolComplete(s: String?) {
            LogUtils.debug("log_mqtt", "onDevRunProtocolComplete: $s")
        }

        override fun onDevConfigProtocolComplete(s: String?) {
            LogUtils.debug("log_mqtt", "onDevConfigProtocolComplete: $s")
        }
    }


    /**
     * Each RxBus subscription here moves to the main thread and is disposed with the lifecycle
     * through autoDispose. The keyed RxManage handlers at the end are removed separately in
     * unregisterRxEvents.
     */
    private fun observeRxBus() {
        RxBus.observeOnPostingThread(StartMqttEvent::class)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // A repeated start for the same device id is ignored inside
                // initMqttControlDelegate.
                initMqttControlDelegate(it.deviceItem)
            }.autoDispose()

        RxBus.observeOnPostingThread(StartMqttEventForB::class)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                initMqttControlDelegate(it.deviceInfo)
            }.autoDispose()

        RxBus.observeOnPostingThread(RestartMqttEvent::class)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                restartMqtt()
            }.autoDispose()

        RxBus.observeOnPostingThread(StopMqttEvent::class)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                mqttOnDestroy()
            }.autoDispose()

        RxBus.observeOnPostingThread(GoMessagesListPageEvent::class)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                safelyNavigate(R.id.nav_host_fragment, R.id.navigation_message_list)
            }.autoDispose()

        RxBus.observeOnPostingThread(ToDanceControlEvent::class)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Any open control dialog is dismissed first, so it does not stay on top of the
                // dance control page.
                RxBus.post(DismissControlDialogEvent())

                // An exception thrown inside the consumer would end this subscription, so it is
                // caught and logged to keep later navigation events working.
                try {
                    safelyNavigate(
                        R.id.nav_host_fragment, R.id.navigation_dance_control, bundleOf(
                            "rawVideoId" to it.rawVideoId,
                            "curVideoId" to it.curVideoId,
                            "isFromDetail" to false
                        )
                    )
                } catch (e: Exception) {
                    LogUtils.error("log_mqtt", "ToDanceControlEvent ->error:$e")
                }

            }.autoDispose()

        RxBus.observeOnPostingThread(AddBurialPointEvent::class)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                LogUtils.debug("log_common", "AddBurialPointEvent ->event:${it.body}")
                activityVM.uploadBurialPoint(it.body)
            }.autoDispose()

        RxManage.getInstance().register("mq.event.connecting") {
            LogUtils.debug("log_mqtt", "Mqtt connect event -> CONNECTING.")
        }
        RxManage.getInstance().register("mq.event.connect.success") {
            LogUtils.debug("log_mqtt", "Mqtt connect event -> CONNECT_SUCCESS.")
            RxBus.post(ConnectSuccessEvent())
        }
        RxManage.getInstance().register("mq.event.connect.failed") {
            LogUtils.error("log_mqtt", "Mqtt connect event -> CONNECT_FAILED!")
            RxBus.post(ConnectFailedEvent())
            // Every connect failure starts a restart, which tries to connect again after a
            // 1-second delay.
            restartMqtt()
        }
        RxManage.getInstance().register("mq.event.subscribe.success") { deviceId ->
            LogUtils.debug("log_mqtt", "Mqtt connect event -> SUBSCRIBE_SUCCESS[$deviceId].")
        }
        RxManage.getInstance().register("mq.event.subscribe.failed") { deviceId ->
            LogUtils.error("log_mqtt", "Mqtt connect event -> SUBSCRIBE_FAILED[$deviceId].")
        }
    }

    /**
     * Registered from onCreate before the agreement check, so log upload and the log cleanup on
     * logout work in either state.
     */
    private fun observeLogRxBus() {
        RxBus.observeOnPostingThread(StartSyncUploadLogTaskEvent::class)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                activityVM.syncLogUploadTask()
            }.autoDispose()

        RxBus.observeOnPostingThread(UserLogoutEvent::class)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                activityVM.clearLogTask()
            }.autoDispose()

        //解绑主机关闭 游戏/舞蹈/运动 相关控制页面
        RxBus.observeOnPostingThread(UpdateHostBindStatusEvent::class)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // The pages are closed only when the bound list is null or empty, that is, once no
                // host is bound anymore.
                val bindDeviceList = CommonCache.getBindDeviceList()
                if (bindDeviceList.isNullOrEmpty()) {
                    closeControlPage()
                }
            }.autoDispose()
    }

    // Disposes right away if the activity is already destroyed, otherwise ties the subscription to the lifecycle
    private fun Disposable.autoDispose() {
        val currentState = lifecycle.currentState
        if (currentState == Lifecycle.State.DESTROYED) {
            dispose()
        } else {
            lifecycle.addObserver(DisposableLifecycleObserver(this, currentState))
        }
    }

    /**
     * On the "loginout" key, a TokenExpiredEvent is posted first and then the stored auth is
     * cleared.
     */
    private fun observeLoginOut() {
        RxManage.getInstance().register("loginout") {
            LogUtils.debug("log_mqtt", "MainActivity -->ECode.Token.EC_LOGINOUT!")
            RxBus.post(TokenExpiredEvent())
            TokenManager.getInstance().clearAuth()
        }
    }

    private fun regScreenBroadcast() {
        // The only screen callback used restarts MQTT.
        screenBroadcastUtils.regBroadcast(object : ScreenBroadcastUtils.ScreenListener {
            override fun onMqttRestart() {
                restartMqtt()
            }
        })
    }

    private fun unRegScreenBroadcast() {
        screenBroadcastUtils.unRegBroadcast()
    }

    /**
     * Does nothing when no device is bound. The delegate and manager are torn down, then after 1
     * second the manager is initialised again before a new delegate is created, unless the
     * activity has been destroyed by then. The device id is kept meanwhile, so a start request for
     * it does not create a second delegate.
     */
    private fun restartMqtt() {
        LogUtils.debug("log_mqtt", "mqtt执行重启 restartMqtt.")
        // The first bound device is used; when no device is bound, nothing is torn down.
        CommonCache.getBindDeviceList()?.nullOrFirst()?.let { device ->
            mqttOnDestroy()
            lastMqttInitDeviceID = device.deviceId
            Observable.timer(1000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    if (isDestroyed) return@subscribe
                    DeviceIotMqttManager.getInstances().init(this)
                    // The flag is cleared here, so the mqttOnCreateAndonResume call below does not
                    // initialise the manager a second time.
                    mqttManagerDestroyed = false
                    mqttOnCreateAndonResume(createDeviceBean(device))
                    RxBus.post(RestartMqttSuccessEvent())
                }
        }
    }

    /**
     * Removes only the five MQTT connection keys registered at the end of observeRxBus.
     */
    private fun unregisterRxEvents() {
        RxManage.getInstance().unregister("mq.event.connecting")
        RxManage.getInstance().unregister("mq.event.connect.success")
        RxManage.getInstance().unregister("mq.event.connect.failed")
        RxManage.getInstance().unregister("mq.event.subscribe.success")
        RxManage.getInstance().unregister("mq.event.subscribe.failed")
    }

    /**
     * Copies the identity and auth fields into the bean form that the MQTT delegate takes;
     * physicalAddr becomes macAddress.
     */
    private fun createDeviceBean(deviceItem: DeviceItem): DeviceBean<Any, Any> {
        val bean = DeviceBean<Any, Any>()
        bean.deviceId = deviceItem.deviceId
        bean.productId = deviceItem.productId
        bean.macAddress = deviceItem.physicalAddr
        bean.onlineStatus = deviceItem.onlineStatus
        bean.authUserId = deviceItem.authUserId
        bean.userKey = deviceItem.userKey
        bean.deviceTypeId = deviceItem.deviceTypeId
        bean.deviceSubtypeId = deviceItem.deviceSubtypeId
        return bean
    }

    private fun initMqttControlDelegate(deviceItem: DeviceItem) {
        // The same device id as the last init skips re-creating the delegate. The id is cleared
        // whenever MQTT is torn down. restartMqtt
        // does not go through this check.
        if (lastMqttInitDeviceID == deviceItem.deviceId) {
            LogUtils.error("log_mqtt", "initMqttControlDelegate error >>> $lastMqttInitDeviceID,${deviceItem.deviceId}")
            return
        }
        val bean = createDeviceBean(deviceItem)
        // The device id is cached before the delegate is created.
        CommonCache.setDeviceId(bean.deviceId)
        mqttOnCreateAndonResume(bean)
        lastMqttInitDeviceID = bean.deviceId
        // After the delegate starts, the host state is queried so the control pages can follow
        // what the host is already doing.
        sendGetHostStateCMD(deviceItem)
        LogUtils.debug("log_mqtt", "initMqttControlDelegate ->init and sent getHostState.")
    }

    /** The institution's host (management login): the same delegate, no bound-host state. */
    private fun initMqttControlDelegate(deviceInfo: DeviceInfo) {
        // Unlike the DeviceItem overload, a repeat is skipped without logging, and no host state
        // query is sent.
        if (lastMqttInitDeviceID == deviceInfo.deviceId) return
        val bean = DeviceBean<Any, Any>()
        bean.deviceId = deviceInfo.deviceId
        bean.productId = deviceInfo.productId
        bean.macAddress = deviceInfo.physicalAddr
        bean.onlineStatus = deviceInfo.onlineStatus
        bean.authUserId = deviceInfo.authUserId
        bean.userKey = deviceInfo.userKey
        bean.deviceTypeId = deviceInfo.deviceTypeId
        bean.deviceSubtypeId = deviceInfo.deviceSubtypeId
        mqttOnCreateAndonResume(bean)
        lastMqttInitDeviceID = bean.deviceId
    }

    /**
     * Re-initialises the shared manager if mqttOnDestroy destroyed it, then builds a fresh
     * delegate: onCreate with the bean, both listeners attached, then onResume. The new delegate
     * replaces the field; any previous delegate is not destroyed on this path.
     */
    private fun mqttOnCreateAndonResume(deviceBean: DeviceBean<Any, Any>) {
        if (mqttManagerDestroyed) {
            DeviceIotMqttManager.getInstances().init(this)
            mqttManagerDestroyed = false
        }
        deviceControlDelegate = DeviceMqttControlDelegateExt().apply {
            onCreate(deviceBean, null)
            setDevProtocolComplete(protocolCompleteListener)
            setOnUpdateInView(updateInViewListener)
            // A failing onResume is only logged, and the delegate is still stored, so later
            // lifecycle calls still reach it.
            try {
                onResume()
            } catch (e: Exception) {
                printLog("tryCatch:$e")
            }
        }
        LogUtils.debug("log_mqtt", "mqttOnCreateAndonResume >>> onCreate&onResume")
    }

    /**
     * Destroys the delegate first and then the shared manager, and marks the manager for re-init.
     * Clearing the id lets the same device start again. If any step throws, the later steps are
     * skipped and the exception is only logged, so the flag and the id keep their old values.
     */
    private fun mqttOnDestroy() {
        LogUtils.debug("log_mqtt", "mqttOnDestroy >>> onDestroy")
        try {
            deviceControlDelegate?.onDestroy()
            DeviceIotMqttManager.getInstances().destroy()
            mqttManagerDestroyed = true
            lastMqttInitDeviceID = ""
        } catch (e: Exception) {
            printLog("tryCatch:$e")
        }
    }

    /**
     * Does nothing before the first MQTT init.
     */
    private fun mqttDeviceControlOnPause() {//mqttdevicecontrol->onpause
        deviceControlDelegate?.let {
            LogUtils.debug("log_mqtt", "mqttDeviceControlOnPause >>> onPause")
            it.onPause()
        }
    }

    /**
     * Does nothing before the first MQTT init; a failing onResume is logged and not rethrown.
     */
    private fun mqttDeviceControlOnResume() {//mqttdevicecontrol->onresume
        deviceControlDelegate?.also {
            try {
                LogUtils.debug("log_mqtt", "mqttDeviceControlOnResume >>> onResume")
                it.onResume()
            } catch (e: Exception) {
                printLog("tryCatch:$e")
            }
        }
    }

    private fun initBuglyData() {
        val deviceId: String =
            Settings.System.getString(contentResolver, Settings.Secure.ANDROID_ID)
        CrashReport.setDeviceId(this, deviceId)
        CrashReport.setDeviceModel(this, Build.MODEL)
    }

    // --------------解析业务数据---------------------------
    private fun analysisMessage(s: String) {
        try {
            Gson().fromJson(s, MqttMessageData::class.java).let { mqttData ->
                LogUtils.debug("log_mqtt", "收到mqtt消息: analysisMessage >>> mqttData:$mqttData")

                // A missing ack becomes empty, which isAck never matches.
                val ack = mqttData.ack ?: ""
                if (isAck(ack, mqttData)) {
                    LogUtils.debug("log_mqtt", "收到mqtt消息: analysisMessage >>> 需应答的消息，数据回调给调用方！")
                    return
                }

                if (CommonCache.isGettingHostState()) {
                    LogUtils.debug("log_mqtt", "收到mqtt消息: analysisMessage >>> 正在查询主机状态，不处理online后主动查询！")
                    return
                }

                if (CommonCache.isHostOnLine() && CommonCache.getBindDeviceList()
                        ?.first()?.onlineStatus == 1)
                {
                    handleWifiInfo(mqttData)
                    handleSportFailedReport(mqttData)
                    handleQueryHostState(mqttData)
                    handleNotify(mqttData)
                    handleSet(mqttData)
                    handleQuery(mqttData)
                } else {
                    LogUtils.debug("log_mqtt", "收到mqtt消息: analysisMessage >>> 设备不在线，不更新mqtt数据")
                }

            }
        } catch (e: Exception) {
            LogUtils.error("log_mqtt", "analysisMessage ->error:$e")
        }
    }

    /**
     * Looks for pending entries in MqttResponseManager whose ack equals this one, runs the
     * callback of the first match, removes that entry and returns true. Example: with k1→"a1" and
     * k2→"a2" pending, ack "a2" calls k2's callback, removes k2 and returns true; ack "a3" returns
     * false, and the message continues.
     */
    private fun isAck(ack: String, mqttData: MqttMessageData): Boolean {
        if (ack.isNotEmpty()) {
            val checkMqttMap = MqttResponseManager.checkMqttMap
            val jobs = checkMqttMap.filterValues { it.ack == ack }
            jobs.forEach { entry ->
                LogUtils.debug("log_mqtt", "onUpdateConfig -->responseCallBack ack:$ack ")
                entry.value.responseCallBack?.invoke(mqttData)
                MqttResponseManager.removeCheckMqttMap(entry.key)
                return true
            }
        }
        return false
    }

    private fun handleWifiInfo(mqttData: MqttMessageData) {
        mqttData.hostConnectedWifiInfoReport?.also {
            val wifiInfoResponse =
                Gson().fromJson(it, ConnectedWifiInfoReportCommand::class.java)
            // The host's Wi-Fi SSID, frequency (stored as a string) and MAC are kept in private
            // preferences under three keys.
            myPrivateSpManager.putKey("host_wifi_ssid", wifiInfoResponse.ssid).putKey("host_wifi_frequency", wifiInfoResponse.frequency.toString()).putKey("host_wifi_mac", wifiInfoResponse.mac)
        }
    }


    private fun handleSportFailedReport(mqttData: MqttMessageData) {
        LogUtils.debug("log_mqtt", "MainActivity ->handleSportFailedReport:$mqttData")
        mqttData.SportFailedReport?.also {
            RxBus.post(SportFailedReport(it))
        }
    }

    /**
     * Maps the host's reported state to the control page that should be shown. For example,
     * "sporting" while a game page is open posts QuitGameControlEvent and then goes to video
     * control. "gaming" does the reverse, "upgrade" and "gameUpgrade" close the pages and show a
     * toast, and any unknown state just closes them. This method is also the response callback of
     * sendGetHostStateCMD.
     */
    private fun handleQueryHostState(mqttData: MqttMessageData) = synchronized(queryHostLock) {
        LogUtils.debug("log_mqtt", "handleQueryHostState >>> queryHostState:${mqttData.queryHostState}")
        mqttData.queryHostState?.also {
            val queryHostState = Gson().fromJson(it, QueryHostState::class.java)
            LogUtils.debug("log_mqtt", "handleQueryHostState >>> ${queryHostState.state}")

            when (queryHostState.state) {
                "loading", "sporting", "result", "calibration" -> {
                    if (CommonCache.isInGame()) RxBus.post(QuitGameControlEvent())
                    goToVideoControl(queryHostState.videoInfo)
                }

                "gaming" -> {
                    if (CommonCache.isSporting()) RxBus.post(QuitSportControlEvent())
                    goToGameControl(queryHostState)
                }

                "imageWareHouse" -> {
                    goToUserEffect()
                }

                "upgrade" -> {
                    closeControlPage()
                    showToast("当前主机升级中,请耐心等待升级完毕")
                }

                "gameUpgrade" -> {
                    closeControlPage()
                    LogUtils.debug(
                        "log_mqtt",
                        "handleQueryHostState >>> gameUpgrade ${queryHostState.videoInfo}"
                    )
                    val showGameName =
                        if (danceTypeList.contains(queryHostState.videoInfo?.type)) {
                            getString(R.string.dance_app)
                        } else queryHostState.videoInfo?.videoName
                    showToast("设备正在更新$showGameName，请稍后再试")
                }

                else -> {
                    closeControlPage()
                }
            }
        }
        // Cleared even when the message carries no host state, which lets analysisMessage process
        // ordinary messages again.
        CommonCache.setGettingHostState(false)
    }

    /**
     * Posts a quit event for each control page the cache reports as open; when none is open,
     * nothing is posted.
     */
    private fun closeControlPage() {
        if (CommonCache.isInGame()) {
            RxBus.post(QuitGameControlEvent())
        }
        if (CommonCache.isSporting()) {
            RxBus.post(QuitSportControlEvent())
        }
    }

    /**
     * When a sport page is already open, its video is updated in place; otherwise the dance
     * control page is opened. The two events take the two ids in opposite order.
     */
    private fun goToVideoControl(videoInfo: VideoInfo?) {
        videoInfo?.also {
            LogUtils.debug("log_mqtt", "goToVideoControl ->videoInfo:$it isSporting:${CommonCache.isSporting()}")

            if (CommonCache.isSporting()) {
                RxBus.post(
                    UpdateVideoControlEvent(
                        it.videoId, it.rawVideoId
                    )
                )
            } else {
                RxBus.post(
                    ToDanceControlEvent(
                        it.rawVideoId, it.videoId
                    )
                )
            }
        }
    }

    /**
     * An already open user effect page is not opened a second time.
     */
    private fun goToUserEffect() {
        if (CommonCache.isInUserEffect()) {
            return
        }

        RxBus.post(ToUserEffectEvent())
    }

    /**
     * The game info is cached before the event is posted, so the game page can read it; an open
     * game page or missing video info posts nothing.
     */
    private fun goToGameControl(queryHostState: QueryHostState) {
        if (CommonCache.isInGame()) {
            return
        }

        queryHostState.videoInfo?.also {
            CommonCache.setHostGameInfo(it)
            RxBus.post(ToGameControlEvent(it.videoId, it.type))
        }
    }

    private fun handleQuery(mqttData: MqttMessageData) {
        mqttData.query?.also {
            val command = Gson().fromJson(it, BaseCommand::class.java)
        }
    }

    private fun handleSet(mqttData: MqttMessageData) {
        mqttData.set?.also {
            val command = Gson().fromJson(it, BaseCommand::class.java)
        }
    }

    private fun handleNotify(mqttData: MqttMessageData) {
        mqttData.notify?.also {
            val command = Gson().fromJson(it, BaseCommand::class.java)
            LogUtils.debug(
                "log_mqtt",
                "handleNotify >>> type:${command.type},action:${command.content?.action}"
            )
            // every notify also goes to the pages that wait for host reports (the posture evaluation)
            RxBus.post(BaseCommandEvent(command))
            // Only the "sport", "game" and "ordinary" types are dispatched further; other types
            // get only the broadcast above and the message toast.
            when (command.type) {
                "sport" -> {
                    analysisSportType(command)
                }

                "game" -> {
                    analysisGameType(command)
                }

                "ordinary" -> {
                    analysisOrdinaryInfo(command)
                }
            }

            // Runs for every notify, whatever its type.
            analysisMessageType(command)
        }
    }

    /**
     * Shows the message text as a toast only when it is present and not empty.
     */
    private fun analysisMessageType(command: BaseCommand) {
        command.content?.msg?.let {
            if (it.isNotEmpty()) {
                showToast(it)
            }
        }
    }


    private fun analysisGameType(command: BaseCommand) {
        // Only the "quitGame" action is handled; every other game action is ignored.
        when (command.content?.action) {
            "quitGame" -> {
                RxBus.post(QuitGameControlEvent())
            }
        }
    }

    private fun analysisOrdinaryInfo(command: BaseCommand) {
        // The value is parsed as VideoInfo before the action is checked; a missing content throws
        // here, and analysisMessage catches and logs it.
        val videoInfo = Gson().fromJson(command.content!!.value, VideoInfo::class.java)
        LogUtils.debug(
            "log_mqtt",
            "analysisOrdinaryInfo >>> videoInfo:$videoInfo"
        )
        when (command.content?.action) {
            "enterDance" -> {
                goToVideoControl(videoInfo)
            }

            "enterGame" -> {
                RxBus.post(ToGameControlEvent(videoInfo.videoId, videoInfo.type))
            }
        }
    }

    /**
     * Four actions are handled directly and return early. Every other action has its value parsed
     * as VideoInfo and passed to analysisOtherSportType. A null action still parses the value but
     * dispatches nothing.
     */
    private fun analysisSportType(command: BaseCommand) {
        val action = command.content?.action
        when (action) {
            "videoReady" -> {
                handleVideoReady()
                return
            }

            "loadResFailed" -> {
                RxBus.post(QuitSportControlEvent())
                return
            }

            "exitAndUploadSuc" -> {
                val recordId =
                    Gson().fromJson(command.content!!.value, UploadRecordCompleted::class.java)
                RxBus.post(SportExitAndUploadSucEvent(recordId.recordId))
                return
            }

            "hostRequestToken" -> {
                handleHostRequestToken()
                return
            }
        }

        val videoInfo = Gson().fromJson(command.content!!.value, VideoInfo::class.java)
        action?.also {
            analysisOtherSportType(it, videoInfo)
        }
    }

    private fun analysisOtherSportType(action: String, videoInfo: VideoInfo) {
        LogUtils.debug(
            "log_mqtt",
            "analysisOtherSportType >>> action:$action videoInfo:$videoInfo"
        )
        when (action) {
            "videoSwitch" -> {
                RxBus.post(VideoSwitchEvent(videoInfo.videoId))
            }

            "statusChangeSport" -> {
                // Status 0 maps to "pause", and any other value, such as 1, maps to "play".
                val type = if (videoInfo.status == 0) "pause" else "play"
                RxBus.post(SportPlayStatusChangeEvent(type))
            }

            "quitSport" -> {
                RxBus.post(QuitSportControlEvent())
            }

            "switchSport" -> {
                RxBus.post(SwitchSportEvent(videoInfo.videoId))
            }
        }
    }

    private fun handleVideoReady() {
        LogUtils.debug("log_mqtt", "MainActivity ->handleVideoReady")
        RxBus.post(VideoReadyEvent())
    }

    private fun handleHostRequestToken() {
        LogUtils.debug("log_mqtt", "MainActivity ->handleHostRequestToken")
        setUserInfoAndToken()
    }

    private fun setUserInfoAndToken() {
        // The host's acknowledgement only produces a log line.
        activityVM.setUserInfoAndToken(responseCallBack = {
            printLog("非必要Log,主机确认已经收到手机发送的token指令")
        })
    }

    // -------属性控制---------
    private fun getHostState() {
        // The host state is queried only for the first bound device, and only if one exists.
        CommonCache.getBindDeviceList()?.nullOrFirst()?.also {
            sendGetHostStateCMD(it)
        }
    }

    /**
     * Skips devices whose onlineStatus is not 1, and skips the call while another query is already
     * running. Setting the flag makes analysisMessage drop other messages until the response
     * handler or the timeout clears it.
     */
    private fun sendGetHostStateCMD(device: DeviceItem) {
        LogUtils.debug("log_mqtt", "MainActivity ->sendGetHostStateCMD onlineStatus:${device.onlineStatus}")
        if (device.onlineStatus != 1) return
        if (CommonCache.isGettingHostState()) {
            return
        }
        CommonCache.setGettingHostState(true)
        LogUtils.debug("log_mqtt", "MainActivity ->sendGetHostStateCMD start...")
        activityVM.sendGetHostStateCMD(
            responseCallBack = {
                LogUtils.debug("log_mqtt", "MainActivity ->sendGetHostStateCMD response:$it")
                handleQueryHostState(it)
            },
            timeoutCallBack = {
                CommonCache.setGettingHostState(false)
            }
        )
    }

    /**
     * Mode 0 gives a transparent bar with dark icons, 1 a black bar with light icons, and 2 a
     * transparent bar with light icons. Any other value changes nothing but is still stored.
     * Example: calling setStatusBar(1) twice returns early the second time.
     */
    fun setStatusBar(mode: Int) {
        if (statusMode == mode) {
            return
        }

        when (mode) {
            0 -> {
                ImmersionBar
                    .with(this)
                    .transparentStatusBar().statusBarDarkFont(true)
                    .init()
            }

            1 -> {
                ImmersionBar
                    .with(this@MainActivity)
                    .statusBarColor(R.color.color_black)
                    .statusBarDarkFont(false)
                    .init()
            }

            2 -> {
                ImmersionBar
                    .with(this@MainActivity)
                    .transparentStatusBar().statusBarDarkFont(false)
                    .init()
            }
        }
        statusMode = mode
    }

    private fun unregisterVersionDialogByRxBus() {
        // Does nothing when no subscription was registered, for example when the agreement was
        // only accepted after this onStart had already run.
        updateSubscribes?.apply {
            com.calsalio.basic.base.RxBus.getInstance().unregister("version_dialog", this)
        }
    }

    private fun registerVersionDialogByRxBus() {
        // The payload is cast to HetPromptDialogEvent, so any other type posted on
        // "version_dialog" throws at the cast.
        updateSubscribes =
            com.calsalio.basic.base.RxBus.getInstance().register("version_dialog", { o: Any ->
                val event = o as HetPromptDialogEvent
                showPromptDialog(event)
            }, MainActivity::class.java)
    }

    /**
     * Stores the dialog, so goneVersionUpdatingDialog can dismiss it later; the confirm button
     * only sends an analytics event.
     */
    fun showVersionUpdatingDialog(typeName: String = "酷跑赛车") {
        showVersionUpdatingDialog =
            CommonDialog(this, "${typeName}有版本更新，正在下载安装中...", "知道了", "", "").setListener {
                UMUtils("Content_moveup").send()
            }
        showVersionUpdatingDialog?.show()
    }

    /**
     * Works like showVersionUpdatingDialog with a different message, and keeps its own dialog
     * field.
     */
    fun showVersionDownloadingAndInstallingDialog(typeName: String = "酷跑赛车") {
        showVersionDownloadingAndInstallingDialog =
            CommonDialog(this, "${typeName}，正在下载安装中，请稍等……", "知道了", "", "").setListener {
                UMUtils("Content_moveup").send()
            }
        showVersionDownloadingAndInstallingDialog?.show()
    }

    private fun goneVersionUpdatingDialog() {
        showVersionUpdatingDialog?.dismiss()
    }

    private fun goneVersionDownloadingAndInstallingDialog() {
        showVersionDownloadingAndInstallingDialog?.dismiss()
    }

    /**
     * Dismisses both version dialogs; either one may be null, and then nothing happens for it.
     */
    fun goneHostAppUpdatingDialog() {
        goneVersionUpdatingDialog()
        goneVersionDownloadingAndInstallingDialog()
    }

    /**
     * The confirm button calls the event's positive listener with the prompt dialog and 0. prompt
     * is assigned before the dialog is shown, so click can always see it once a button is pressed.
     */
    private fun showPromptDialog(event: HetPromptDialogEvent) {
        var prompt: Dialog? = null

        fun click() {
            prompt?.let {
                event.onPositiveListener.onClick(it, 0)
            }
        }

        prompt =
            CommonDialog(this, "是否马上安装？", "确认", "取消", null, false, false, 0).setListener {
                click()
            }
        prompt.show()
    }

    /**
     * Reads the stored agreement choice, which gates nearly every lifecycle step in this activity.
     */
    private fun getUserSelectStatus(): Boolean {
        return shareSpManager.getUserRegistrationAgreement()
    }

    private fun saveUserSelectStatus(value: Boolean) {
        shareSpManager.setUserRegistrationAgreement(value)
    }

    /**
     * Declining stores false, finishes all activities and kills the process. Accepting stores true
     * and runs the same init that onCreate skipped. onStart has already returned early by then, so
     * the version prompt is registered only from the next onStart.
     */
    private fun showUserRegistrationAgreementExp() {
        userRegistrationAgreementExp(
            this@MainActivity,
            noAgreeRunnable = {
                saveUserSelectStatus(false)
                ActivityManager.getInstance().finishAllActivity()
                Process.killProcess(Process.myPid())
            },
            agreeRunnable = {
                saveUserSelectStatus(true)
                initViewAndData()
            }
        )
    }
}
