/*
 * Connects one device control screen to two delivery paths: a local UDP path through
 * DeviceStateManager (小循环) and a cloud path through MQTT pushes and the HTTP API (大循环). onCreate
 * records the instance in a static set, requests protocol and product settings, and starts MQTT;
 * the product-settings reply starts UDP. onResume pulls config, run and error data from the
 * server. Incoming data from either path goes to OnUpdateInView, and the isUdp flag silences MQTT
 * data while the local path is active. The public send overloads queue SendPacketData in
 * DeviceSendDataStrategy, whose callback calls the private send, which picks UDP or cloud per
 * packet; onDestroy unregisters everything and stops UDP once no delegate remains.
 */
package com.calsalio.device.logic.control;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.calsalio.basic.AppDelegate;
import com.calsalio.basic.base.RxBus;
import com.calsalio.basic.base.RxManage;
import com.calsalio.basic.data.http.retrofit2.exception.ServerException;
import com.calsalio.basic.model.ApiResult;
import com.calsalio.basic.model.DeviceBean;
import com.calsalio.basic.utils.GsonUtil;
import com.calsalio.device.logic.bean.DeviceConfigBean;
import com.calsalio.device.logic.bean.DigitalBean;
import com.calsalio.device.logic.control.bean.SendPacketData;
import com.calsalio.device.logic.control.callback.ICtrlCallback;
import com.calsalio.device.logic.control.callback.IDataConver;
import com.calsalio.device.logic.control.callback.IDevProtocolComplete;
import com.calsalio.device.logic.control.callback.ISendDataStrategyCb;
import com.calsalio.device.logic.control.callback.OnUpdateInView;
import com.calsalio.device.logic.control.manager.DeviceSendDataStrategy;
import com.calsalio.device.logic.control.manager.DeviceStateManager;
import com.calsalio.device.logic.control.manager.DeviceStatusEnum;
import com.calsalio.device.logic.control.manager.ob.IDeviceObserver;
import com.calsalio.library.mqtt.bean.MqttDataBean;
import com.calsalio.library.mqtt.callback.OnMqttDataListener;
import com.calsalio.log.Logc;
import com.calsalio.mqtt.sdk.bean.MqttMsgData;
import com.calsalio.mqtt.sdk.manager.HeTDevMqttSDK;
import com.calsalio.mqtt.sdk.manager.HetMqttManager;
import com.calsalio.udp.wifi.callback.OnSendListener;
import com.calsalio.xml.protocol.ProtocolManager;
import com.calsalio.xml.protocol.coder.exception.EncodeException;
import com.calsalio.xml.protocol.model.PacketDataBean;

import java.net.UnknownHostException;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

/**
 * 设备控制委托类
 */
public class DeviceMqttControlDelegate implements IDeviceObserver {
    private final String TAG = DeviceMqttControlDelegate.class.getSimpleName();
    /**
     * Assigned only in onCreate when the argument is non-null; most methods return early, or fail
     * the callback, while it is null.
     */
    private DeviceBean device = null;
    private Thread check = null;
    private Thread wake = null;
    /**
     * Cleared only in onDestroy, together with interrupting the check thread.
     */
    private boolean running = true;
    private byte[] lock = new byte[0];
    /**
     * True while the local path is active. While true, MQTT config, run and error pushes are
     * dropped, but online-status pushes (code 110) still reach the view. onDeviceOnlineListener
     * and local send failures change it.
     */
    private boolean isUdp = false;
    /**
     * Set by onPause and noThisDeviceError, and cleared by checkDeviceStatus (run from onResume).
     * While true, the UDP receive callbacks drop their data.
     */
    private boolean isPause = false;
    /**
     * Written only by setInterval, which ignores values of zero or less.
     */
    private long interval = 1000 * 5;
    /**
     * Created in onCreate only when the device has a MAC address. While it is null, the public
     * send overloads pass their checks and then drop the packet without calling the callback.
     */
    private DeviceSendDataStrategy deviceSendDataStrategy;
    // 界面更新状态复位的延时（默认5s）
    private int intervalUpdateViewDelay = 1000 * 5;
    private OnUpdateInView onUpdateInView;
    /**
     * Despite its name, it is created lazily in getDataFromServer with three fixed threads and an
     * unbounded queue. stopMqtt shuts it down.
     */
    private ExecutorService singleThreadExecutor;
    private IDevProtocolComplete devProtocolComplete;
    // 继续回主线程
    private Handler mDelivery = new Handler(Looper.getMainLooper());
    //所有控制界面委托
    private static Set<DeviceMqttControlDelegate> delegateSets = new HashSet<>();
    /**
     * Comes from product settings: false when devicedata.datatype is 1. onDestroy undoes the UDP
     * registrations only when this is true.
     */
    private boolean isSupportUdp = true;
    /**
     * This flag and the two below are true by default. A product-settings value of 0 keeps them
     * true, and any other value turns off that data kind on both the UDP and server paths.
     */
    private boolean isSupportConfigData = true;
    private boolean isSupportRunData = true;
    private boolean isSupportErrorData = true;
    /**
     * Set by the caller through setSupportUdp. It is cleared on the "loginout" bus event and when
     * the protocol fetch fails. A packet goes over UDP only if this flag, isSupportUdp and
     * DeviceStateManager.isUdp are all true.
     */
    private boolean supportUdp = true;
    /**
     * This flag and the next record whether server data has reached the view. getProtocolData
     * checks them so the protocol template JSON does not overwrite real data.
     */
    private boolean isRunDataFromServer = false;
    private boolean isConfigDataFromServer = false;
    /**
     * Product settings parsed in getDeviceConfig; null until that reply arrives or when parsing
     * fails.
     */
    private DeviceConfigBean deviceConfig;

    /**
     * When set, it turns UDP bytes into JSON and outgoing JSON into bytes. When null, the url
     * argument of the receive callbacks is used as the JSON, and onCreate loads the protocol
     * instead.
     */
    private IDataConver dataConver;

    /**
     * mqtt
     */
    private OnMqttDataListener onDevMqttListener = new OnMqttDataListener() {
        @Override
        public void onMqttReceive(MqttDataBean response) {
            if (response == null) return;
            // Only a non-empty id that differs (case-insensitively) from this device's id is
            // dropped. For example, "ab12" matches device "AB12", and a message with no id always
            // passes.
            if (null != device && !TextUtils.isEmpty(response.getDeviceId())) {
                String deviceId = device.getDeviceId();
                if (!TextUtils.isEmpty(deviceId) && !deviceId.equalsIgnoreCase(response.getDeviceId())) {
                    return;
                }
            }
            Logc.i("mqtt.recv:" + response.toString());
            int code = response.getCode();
            // Response codes pick the view method: 100 → updateConfig, 101 → updateRun, 102 →
            // updateWarm, 110 → online status, and any other code → updateError with the server
            // message.
            if (code == 100) {
                String jsonData = response.getJsonData();
                Logc.d(TAG + " mqtt config data:" + response.toString());
                if (onUpdateInView != null && !isUdp) {
                    onUpdateInView.updateConfig(jsonData);
                }
            } else if (code == 101) {
                String jsonData = response.getJsonData();
                Logc.d(TAG + " mqtt run data:" + response.toString());
                if (onUpdateInView != null && !isUdp) {
                    onUpdateInView.updateRun(jsonData);
                }
            } else if (code == 102) {
                String jsonData = response.getJsonData();
                Logc.d(TAG + " mqtt error data:" + response.toString());
                if (onUpdateInView != null && !isUdp) {
                    onUpdateInView.updateWarm(jsonData);
                }
            } else if (code == 110) {// 服务器到设备之间的连接状态
                String jsonData = response.getJsonData();
                // The status is found by searching the text, not by parsing JSON. "onlineStatus=1"
                // maps to SERVER_ONLINE, "onlineStatus=2" maps to OFFLINE, and other text changes
                // nothing.
                if (jsonData.contains("onlineStatus=1")) {
                    if (onUpdateInView != null) {
                        onUpdateInView.updateDeviceStatus(DeviceStatusEnum.SERVER_ONLINE);
                    }
                } else if (jsonData.contains("onlineStatus=2")) {
                    if (onUpdateInView != null) {
                        onUpdateInView.updateDeviceStatus(DeviceStatusEnum.OFFLINE);
                    }
                }
            } else {
                if (onUpdateInView != null) {
                    onUpdateInView.updateError(new Throwable(response.getErrMsg()));
                }
            }
        }
    };

    /**
     * 控制界面设备的事件
     */
    public void onCreate(DeviceBean device, IDataConver dataConver) {
        // The instance joins the static delegateSets before the null check, so even a call with a
        // null device counts as live until onDestroy removes it. The order matters: protocol and
        // product-settings requests go out first, then the MAC check decides whether sending and
        // MQTT are set up at all.
        delegateSets.add(this);
        Logc.d("### DeviceMqttControlDelegatee.onCreate.." + "实例化对象 " + this + " delegateSets:" + delegateSets.toString());
        if (device == null) {
            return;
        }
        this.device = device;
        this.dataConver = dataConver;
        // The protocol is needed only when no converter was supplied and UDP is still allowed.
        // setSupportUdp must therefore be called before onCreate to affect this.
        if (dataConver == null && supportUdp) {
            getProtocolData(this.device);
        }
        // Runs before the MAC check, so UDP service start-up (in the reply handler) happens even
        // for a device without a MAC; onUdpInit then only skips the keep-alive.
        getDeviceConfig(this.device.getProductId());
        if (TextUtils.isEmpty(this.device.getMacAddress())) {
            return;
        }
        deviceSendDataStrategy = new DeviceSendDataStrategy(iSendDataStrategyCb);
        // After logout, later packets go to the cloud and onUdpInit returns early.
        RxBus.getInstance().register("loginout", new Action1<Object>() {
            @Override
            public void call(Object obj) {
                //退出了登录
                supportUdp = false;
            }
        }, getClass());

        startMqtt();
        // Reset after MQTT starts, so protocol completion may again deliver template JSON until
        // server data arrives.
        isRunDataFromServer = false;
        isConfigDataFromServer = false;
    }

    /**
     * 控制界面的相关销毁
     */
    public void onDestroy() {
        // The last delegate removed stops the shared UDP service. The thread teardown runs only
        // when check is set, and it also forces isUdp to false.
        delegateSets.remove(this);
        Logc.d(TAG, "### DeviceMqttControlDelegate.onDestroy.." + "实例化对象 " + this + " delegateSets:" + delegateSets.toString());
        if (check != null) {
            running = false;
            switchMode(false);
            wake = null;
            check.interrupt();
            check = null;
        }
        // The UDP unregistration depends on isSupportUdp, which defaults to true. It therefore
        // runs even if product settings never arrived.
        if (isSupportUdp) {
            if (null != device) {
                DeviceStateManager.getInstance().unRegisterKeepAlive(device.getMacAddress());
            }
            DeviceStateManager.getInstance().unregisterObserver(this);

            if (delegateSets.isEmpty()) {
                DeviceStateManager.getInstance().stopUdpService();
            }
        }
        stopMqtt();
        // Removes bus registrations keyed by this class, including the "loginout" listener added
        // in onCreate.
        RxBus.getInstance().clear(getClass());
    }

    /**
     * Called only from the getDeviceConfig reply handlers: on success when UDP is allowed, and on
     * any request error.
     */
    private void onUdpInit() {
        if (!supportUdp) {
            return;
        }
        //初始化UDP
        DeviceStateManager.getInstance().startUdpService();
        DeviceStateManager.getInstance().registerObserver(this);
        if (null != device && !TextUtils.isEmpty(device.getMacAddress())) {
            DeviceStateManager.getInstance().registerKeepAlive(device.getMacAddress());
        }
    }

    /**
     * 控制界面暂停
     */
    public void onPause() {
        // switchMode receives the current value, so the mode is unchanged; the effect is that UDP
        // data is dropped while paused.
        Logc.d(TAG, "### Delegate..onPause " + this + " isPause:" + isPause);
        isPause = true;
        switchMode(isUdp);
    }

    public void onResume() {
        Logc.d(TAG, "### Delegate..onResume ");
        // Clears isPause and starts the server pull. It then reports the cached online status,
        // which covers only SERVER_ONLINE and OFFLINE; other values send no status update.
        checkDeviceStatus();
        if (null != device) {
            if (device.getOnlineStatus() == DeviceStatusEnum.SERVER_ONLINE.getStatus()) {
                if (onUpdateInView != null) {
                    onUpdateInView.updateDeviceStatus(DeviceStatusEnum.SERVER_ONLINE);
                }
            } else if (device.getOnlineStatus() == DeviceStatusEnum.OFFLINE.getStatus()) {
                if (onUpdateInView != null) {
                    onUpdateInView.updateDeviceStatus(DeviceStatusEnum.OFFLINE);
                }
            }
        }
    }

    /**
     * 检测设备状态，通知界面更新
     */
    private void checkDeviceStatus() {
        // isPause is cleared even when there is no device id. Only the server pull depends on the
        // id.
        isPause = false;
        if (null == device || TextUtils.isEmpty(device.getDeviceId())) {
            return;
        }
        getDataFromServer();
    }

    @Override
    public String getTargetDeviceMacAddress() {
        if (null == device) {
            return null;
        }
        return device.getMacAddress();
    }

    @Override
    public void onDeviceOnlineListener(boolean online, String mac) {
        if (TextUtils.isEmpty(mac)) {
            return;
        }
        if (!mac.equalsIgnoreCase(device.getMacAddress())) {
            return;
        }
        Logc.e("[" + mac + (online ? "] 小循环在线" : "]小循环离线") + "===当前小循环标志:" + isUdp);
        if (online) {
            if (!isUdp) {
                Logc.i("#### 切换成小循环");
                switchMode(true);
            }
        } else {
            if (isUdp) {
                Logc.i("#### 切换大循环");
                switchMode(false);
            }
        }

    }

    @Override
    public void onConfigReceive(byte[] bytes, String url) {
        if (!isSupportConfigData) {
            return;
        }
        if (isPause) {
            return;
        }
        String json = url;
        if (dataConver != null) {
            json = dataConver.toConfigJson(bytes);
        }
        Logc.d(getClass().getSimpleName(), "onConfigReceive:" + json);
        if (null != onUpdateInView) {
            onUpdateInView.updateConfig(json);
        }
    }

    @Override
    public void onRunReceive(byte[] bytes, String url) {
        if (!isSupportRunData) {
            return;
        }
        if (isPause) {
            return;
        }

        String json = url;
        if (dataConver != null) {
            json = dataConver.toRunJson(bytes);
        }
        Logc.d(getClass().getSimpleName(), "onRunReceive:" + json);
        if (null != onUpdateInView) {
            onUpdateInView.updateRun(json);
        }

        // UDP run data from a device still marked OFFLINE starts a server run fetch. A successful
        // reply moves the status to SERVER_ONLINE.
        if (device.getOnlineStatus() == DeviceStatusEnum.OFFLINE.getStatus()) {
            getRunFromServer();
            return;
        }
    }

    @Override
    public void onErrorReceive(byte[] bytes, String url) {
        if (!isSupportErrorData) {
            return;
        }
        if (isPause) {
            return;
        }

        String json = url;
        if (dataConver != null) {
            json = dataConver.toErrorJson(bytes);
        }
        Logc.d(getClass().getSimpleName(), "onErrorReceive:" + json);
        if (null != onUpdateInView) {
            onUpdateInView.updateWarm(json);
        }

    }

    /**
     * 切换模式  小循环/大循环
     */
    private void switchMode(boolean isUdp) {
        // Only records the mode flag; it neither opens nor closes any transport.
        this.isUdp = isUdp;
    }

    /**
     * Reached through iSendDataStrategyCb after DeviceStateManager's filter. Callbacks fail
     * synchronously for a null device or an empty payload.
     */
    private void send(SendPacketData packetData) {
        if (null == packetData) return;
        String json = packetData.getJson();
        final ICtrlCallback callback = packetData.getCallback();
        if (device == null) {
            if (null != callback)
                callback.onFailed(new Exception("device is null."));
            return;
        }
        // Evaluated per packet. If the MAC is not currently reachable over UDP, or either support
        // flag is false, the packet goes to the cloud.
        boolean udp = DeviceStateManager.getInstance().isUdp(device.getMacAddress()) && isSupportUdp && supportUdp;
        // Ready bytes (the byte[] overload) can go over UDP only; the cloud takes JSON alone.
        if (TextUtils.isEmpty(json) && !(udp && packetData.getData() instanceof byte[])) {
            if (null != callback) {
                callback.onFailed(new Exception("json is null."));
            }
            return;
        }

        if (udp) {
            Logc.d("小循环发送数据");
            try {
                // JSON takes priority over raw bytes. With a converter, the JSON is turned into
                // bytes by toConfigBytes; without one, the JSON string itself is sent. A byte[]
                // overload packet has empty JSON and sends its bytes as they are.
                Object data = TextUtils.isEmpty(json) ? packetData.getData() : json;
                if (dataConver != null && !TextUtils.isEmpty(json)) {
                    data = dataConver.toConfigBytes(json);
                }
                if (data == null) {
                    if (callback != null) {
                        callback.onFailed(new Exception("data is null."));
                    }
                    return;
                }

                // Runs alongside the send and does not hold it back. Its only effect is
                // noThisDeviceError on code 100022000.
                getDeviceInfo();
                // The device user key, as bytes, goes with each local send. A null user key throws
                // here and ends in the catch below.
                DeviceStateManager.getInstance().send(data, device.getUserKey(
                ).getBytes(), device.getMacAddress(), new OnSendListener() {
                    @Override
                    public void onSendSucess(int cmdType, Object obj) {
                        Logc.i("小循环发送数据 成功");
                        // Local-send results are posted to the main looper through mDelivery, so
                        // callbacks run on the UI thread.
                        mDelivery.post(new Runnable() {
                            @Override
                            public void run() {
                                if (null != callback) {
                                    callback.onSucess();
                                }
                            }
                        });
                    }

                    @Override
                    public void onSendFailed(int cmdType, Object code, final Throwable tr) {
                        Logc.e("小循环发送数据 失败" + (tr == null ? "null" : tr.getMessage()));

                        mDelivery.post(new Runnable() {
                            @Override
                            public void run() {
                                if (null != callback) {
                                    // EncodeException is reported as a protocol error, and all
                                    // other failures as ordinary failures.
                                    if (tr instanceof EncodeException) {
                                        callback.onProtocolError(tr);
                                    } else {
                                        callback.onFailed(tr);
                                    }
                                }
                            }
                        });
                        // A failed local send switches to cloud mode for incoming data. The packet
                        // is not resent over the cloud.
                        switchMode(false);
                    }
                });
            } catch (final Exception e) {
                Logc.e("小循环发送数据 失败", e.toString());
                mDelivery.post(new Runnable() {
                    @Override
                    public void run() {
                        if (null != callback) {
                            callback.onFailed(e);
                        }
                    }
                });
                // Synchronous exceptions, such as converter or user-key failures, get the same
                // handling as an asynchronous failure.
                switchMode(false);
            }
        } else {
            Logc.i("大循环发送数据");
            // The device type, subtype and MAC are filled in so ProtocolManager can compute the
            // update flag for this device model.
            PacketDataBean packetDataBean = new PacketDataBean();
            packetDataBean.setJson(json);
            if (null != device) {
                packetDataBean.setDeviceType((short) device.getDeviceTypeId());
                packetDataBean.setDeviceSubType((byte) device.getDeviceSubtypeId());
                packetDataBean.setDeviceMac(device.getMacAddress());
            }
            String updateFlag = ProtocolManager.getInstance().calcUpdateFlag(packetDataBean);
            // When an update flag is produced, it replaces the JSON as the payload sent to the
            // server.
            if (!TextUtils.isEmpty(updateFlag)) {
                json = updateFlag;
            }

            // Code 0 counts as success. A null result calls no callback. These callbacks are not
            // posted through mDelivery, so they run on whatever thread the API delivers on.
            DeviceApi.getApi().setConfig(device.getDeviceId(), "4", json
            ).subscribe(new Action1<ApiResult<String>>() {
                @Override
                public void call(ApiResult<String> result) {
                    if (null != result && null != callback) {
                        if (result.getCode() == 0) {
                            Logc.i("大循环发送数据 成功");
                            callback.onSucess();
                        } else {
                            Logc.e("大循环发送数据 失败");
                            callback.onFailed(new Exception(result.getMsg()));
                        }
                    }
                }
            }, new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    Logc.e("大循环发送数据 失败", throwable.toString());
                    if (null != callback) {
                        callback.onFailed(throwable);
                    }
                }
            });
        }

    }

    /**
     * 发送数据
     *
     * @param json     指令，以json的格式存在
     * @param callback 回调函数:返回
     */
    public synchronized void send(String json, final ICtrlCallback callback) {
        // Every public send overload calls callback.onFailed directly on validation failure, so
        // callback must be non-null.
        send(json, callback, false);
    }

    /**
     * Same as the two-argument form, but tags the packet with a type for the strategy.
     */
    public synchronized void send(String json, int type, final ICtrlCallback callback) {
        send(json, type, callback, false);
    }

    /**
     * 发送数据
     *
     * @param json           指令，以json的格式存在
     * @param callback       回调函数：返回
     * @param withViewUpdate 是否跟控制面板界面更新数据一起处理
     */
    public synchronized void send(String json, final ICtrlCallback callback, boolean withViewUpdate) {
        // withViewUpdate marks the view as updating and restarts the reset timer. Sends at 0 s and
        // 3 s with the 5000 ms default clear the flag at 8 s.
        if (device == null) {
            callback.onFailed(new Exception("device is null."));
            return;
        }
        if (TextUtils.isEmpty(json)) {
            callback.onFailed(new Exception("json is null."));
            return;
        }
        if (withViewUpdate) {
            setUpdateViewStatus(true);
            postUpdateViewDelay();
        }
        // Enqueued only when the strategy exists, meaning the device had a MAC at onCreate.
        if (null != deviceSendDataStrategy) {
            SendPacketData packetData = new SendPacketData(json, callback);
            deviceSendDataStrategy.addFilter(packetData);
        }
    }

    public synchronized void send(String json, int type, final ICtrlCallback callback, boolean withViewUpdate) {
        if (device == null) {
            callback.onFailed(new Exception("device is null."));
            return;
        }
        if (TextUtils.isEmpty(json)) {
            callback.onFailed(new Exception("json is null."));
            return;
        }
        if (withViewUpdate) {
            setUpdateViewStatus(true);
            postUpdateViewDelay();
        }
        if (null != deviceSendDataStrategy) {
            SendPacketData packetData = new SendPacketData(json, callback);
            packetData.setType(type);
            deviceSendDataStrategy.addFilter(packetData);
        }
    }

    public synchronized void send(int type, byte[] data, final ICtrlCallback callback, boolean withViewUpdate) {
        // The JSON check is skipped here. The private send accepts the bytes only when the UDP
        // path is chosen; otherwise the callback fails with "json is null.".
        if (device == null) {
            callback.onFailed(new Exception("device is null."));
            return;
        }
        if (withViewUpdate) {
            setUpdateViewStatus(true);
            postUpdateViewDelay();
        }
        if (null != deviceSendDataStrategy) {
            SendPacketData packetData = new SendPacketData(null, callback);
            packetData.setType(type);
            packetData.setData(data);
            deviceSendDataStrategy.addFilter(packetData);
        }
    }

    public synchronized void send(Map map, final ICtrlCallback callback) {
        // The map is serialized with Gson and then takes the same path as a JSON send without a
        // view update.
        if (device == null) {
            callback.onFailed(new Exception("device is null."));
            return;
        }
        if (map == null) {
            callback.onFailed(new Exception("map is null."));
            return;
        }

        String json = GsonUtil.getInstance().toJson(map);
        send(json, callback);
    }

    public void stopMqtt() {
        // Unregisters the device from the MQTT manager, removes the listener, and shuts the
        // server-pull executor. Later getDataFromServer calls reuse that shut-down executor.
        Logc.d(TAG, "stopMqtt");
        if (null == device) {
            return;
        }
        String deviceId = device.getDeviceId();
        if (TextUtils.isEmpty(deviceId)) {
            return;
        }
        HetMqttManager.getInstances().unRegisterDevice(deviceId, "TYPE_DEVICE_CONTROL");
        String tag = deviceId + "TYPE_DEVICE_CONTROL";
        HeTDevMqttSDK.getInstance().unregisterObserver(onDevMqttListener);
        if (singleThreadExecutor != null && !singleThreadExecutor.isShutdown()) {
            singleThreadExecutor.shutdown();
        }

    }

    private void startMqtt() {
        // The listener is registered before the device, so the first pushes after registration are
        // not missed by this observer.
        Logc.d(TAG, "startMqtt");
        if (null == device) {
            return;
        }
        String deviceId = device.getDeviceId();
        if (TextUtils.isEmpty(deviceId)) {
            return;
        }
        registerMqttMessage(deviceId);
        // type控制
        HetMqttManager.getInstances().registerDevice(deviceId, "TYPE_DEVICE_CONTROL");

    }

    private void registerMqttMessage(String deviceId) {
        Logc.i("mqtt", deviceId + "TYPE_DEVICE_CONTROL");
        HeTDevMqttSDK.getInstance().registerObserver(onDevMqttListener);
    }

    /**
     * 通过RxManage订阅设备的mqtt消息
     */
    private void registerMqttMessage1(String deviceId) {
        // Subscribes by the tag deviceId+"TYPE_DEVICE_CONTROL" on RxManage and casts each event to
        // MqttMsgData. It uses the same code-to-view mapping as onDevMqttListener but has no
        // device-id filter.
        String tag = deviceId + "TYPE_DEVICE_CONTROL";
        Logc.d("mqtt", tag);
        RxManage.getInstance().register(tag, new Action1<Object>() {
            @Override
            public void call(Object object) {
                if (object == null) return;
                Logc.e(TAG, object.toString());
                MqttMsgData response = (MqttMsgData) object;
                int code = response.getCode();
                if (code == 100) {
                    String jsonData = response.getJsonData();
                    Logc.d(TAG + "mqtt config data", jsonData);
                    if (onUpdateInView != null && !isUdp) {
                        onUpdateInView.updateConfig(jsonData);
                    }
                } else if (code == 101) {
                    String jsonData = response.getJsonData();
                    Logc.d(TAG + "mqtt run data", jsonData);
                    if (onUpdateInView != null && !isUdp) {
                        onUpdateInView.updateRun(jsonData);
                    }
                } else if (code == 102) {
                    String jsonData = response.getJsonData();
                    Logc.d(TAG + "mqtt error data", jsonData);
                    // Unlike the other branches, this one calls updateWarm without a null check on
                    // onUpdateInView.
                    if (!isUdp) {
                        onUpdateInView.updateWarm(jsonData);
                    }
                } else if (code == 110) {// 服务器到设备之间的连接状态
                    String jsonData = response.getJsonData();
                    if (jsonData.contains("onlineStatus=1")) {
                        if (onUpdateInView != null) {
                            onUpdateInView.updateDeviceStatus(DeviceStatusEnum.SERVER_ONLINE);
                        }
                    } else if (jsonData.contains("onlineStatus=2")) {
                        if (onUpdateInView != null) {
                            onUpdateInView.updateDeviceStatus(DeviceStatusEnum.OFFLINE);
                        }
                    }
                } else {
                    if (onUpdateInView != null) {
                        onUpdateInView.updateError(new Throwable(response.getErrMsg()));
                    }
                }
            }
        });
    }

    public void getConfigFromServer() {
        // isConfigDataFromServer becomes true only when a view exists and data was non-null, which
        // stops the protocol template from later overwriting it.
        if (null == device) {
            return;
        }
        DeviceApi.getApi().getConfig(device.getDeviceId()).subscribe(new Action1<ApiResult<Object>>() {
            @Override
            public void call(ApiResult<Object> apiResult) {
                if (null != apiResult) {
                    if (apiResult.getCode() == 0) {
                        if (onUpdateInView != null && apiResult.getData() != null) {
                            onUpdateInView.updateConfig(GsonUtil.getInstance().toJson(apiResult.getData()));
                            isConfigDataFromServer = true;
                        }
                    } else if (apiResult.getCode() == 100022000) {
                        noThisDeviceError(apiResult.getData() == null ? null : apiResult.getData().toString());
                    }
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                Logc.d(TAG, throwable.toString());
            }
        });
    }

    public void getErrorFromServer() {
        // Same reply handling as getConfigFromServer, but it delivers to updateWarm and sets no
        // flag.
        if (null == device) {
            return;
        }
        DeviceApi.getApi().getErrorData(device.getDeviceId()).subscribe(new Action1<ApiResult<Object>>() {
            @Override
            public void call(ApiResult<Object> apiResult) {
                if (null != apiResult) {
                    if (apiResult.getCode() == 0) {
                        if (onUpdateInView != null && apiResult.getData() != null) {
                            onUpdateInView.updateWarm(GsonUtil.getInstance().toJson(apiResult.getData()));
                        }
                    } else if (apiResult.getCode() == 100022000) {
                        noThisDeviceError(apiResult.getData() == null ? null : apiResult.getData().toString());
                    }
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                Logc.d(TAG, throwable.toString());
            }
        });
    }

    public void getRunFromServer() {
        // A successful reply proves the cloud reaches the device, so a cached OFFLINE status is
        // raised to SERVER_ONLINE before the run data is delivered.
        if (null == device) {
            return;
        }
        DeviceApi.getApi().getRun(device.getDeviceId()).subscribe(new Action1<ApiResult<Object>>() {
            @Override
            public void call(ApiResult<Object> apiResult) {
                if (null != apiResult) {
                    if (apiResult.getCode() == 0) {
                        if (device.getOnlineStatus() == DeviceStatusEnum.OFFLINE.getStatus()) {
                            device.setOnlineStatus(DeviceStatusEnum.SERVER_ONLINE.getStatus());
                            if (onUpdateInView != null) {
                                onUpdateInView.updateDeviceStatus(DeviceStatusEnum.SERVER_ONLINE);
                            }
                        }
                        if (onUpdateInView != null && apiResult.getData() != null) {
                            onUpdateInView.updateRun(GsonUtil.getInstance().toJson(apiResult.getData()));
                            isRunDataFromServer = true;
                        }

                    } else if (apiResult.getCode() == 100022006) {
                        Logc.w(device.getMacAddress() + " 大循环离线 onUpdateInView:" + onUpdateInView + " onlineStatus:" + device.getOnlineStatus());
                        device.setOnlineStatus(DeviceStatusEnum.OFFLINE.getStatus());
                        if (onUpdateInView != null) {
                            onUpdateInView.updateDeviceStatus(DeviceStatusEnum.OFFLINE);
                        }
                    } else if (apiResult.getCode() == 100022000) {
                        noThisDeviceError(apiResult.getData() == null ? null : apiResult.getData().toString());
                    }

                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                throwable.printStackTrace();
                // Every failure is shown through updateError first. UnknownHostException also
                // marks the device OFFLINE, while a ServerException is only logged.
                if (onUpdateInView != null) {
                    onUpdateInView.updateError(throwable);
                }
                if (throwable instanceof UnknownHostException) {
                    // 网络未连接
                    device.setOnlineStatus(DeviceStatusEnum.OFFLINE.getStatus());
                    if (onUpdateInView != null) {
                        onUpdateInView.updateDeviceStatus(DeviceStatusEnum.OFFLINE);
                    }
                } else if (throwable instanceof ServerException) {
                    ServerException serverException = (ServerException) throwable;
                    int code = serverException.getErrCode();
                    String msg = serverException.getMessage();
                    Logc.d(TAG, "########## code:" + code + " msg:" + msg);
                }
            }
        });

    }

    /**
     * 从服务器获取配置、运行和故障数据
     */
    private void getDataFromServer() {
        // Each call queues one task that issues the config, run and error requests in that order,
        // each gated by its product flag. The three-thread pool lets repeated onResume calls
        // overlap.
        if (singleThreadExecutor == null) {
            singleThreadExecutor = new ThreadPoolExecutor(3, 3,
                    0L, TimeUnit.MILLISECONDS,
                    new LinkedBlockingQueue<Runnable>());
        }
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                if (isSupportConfigData) {
                    getConfigFromServer();
                }
                if (isSupportRunData) {
                    getRunFromServer();
                }
                if (isSupportErrorData) {
                    getErrorFromServer();
                }
            }
        };
        singleThreadExecutor.execute(runnable);

    }

    private void noThisDeviceError(String msg) {
        // Pausing makes the UDP callbacks drop data until the next onResume clears isPause.
        isPause = true;
        if (null != onUpdateInView) {
            onUpdateInView.onNoThisDeviceError(msg);
        }
    }

    /**
     * 设置onUpdateInView的更新状态
     */
    private void setUpdateViewStatus(boolean isUpdate) {
        // A no-op while no view is attached.
        if (null != onUpdateInView) {
            onUpdateInView.setUpdateViewStatus(isUpdate);
        }
    }

    private void postUpdateViewDelay() {
        // Removing the pending reset first leaves at most one reset scheduled, so the flag clears
        // intervalUpdateViewDelay after the latest send.
        mDelivery.removeCallbacks(updateViewFlagRunnable);
        mDelivery.postDelayed(updateViewFlagRunnable, intervalUpdateViewDelay);
    }

    /**
     * Runs on the main looper and clears the view's updating flag.
     */
    private Runnable updateViewFlagRunnable = new Runnable() {
        @Override
        public void run() {
            setUpdateViewStatus(false);
        }
    };

    /**
     * 设置查询设备配置的间隔时间
     */
    public void setInterval(long interval) {
        // Values of zero or less are ignored, and the previous interval stays.
        if (interval <= 0) {
            return;
        }
        this.interval = interval;
    }

    /**
     * 设置界面更新状态复位的延时
     */
    public void setIntervalUpdateViewDelay(final int intervalUpdateViewDelay) {
        // No bounds check; the new value applies from the next send that passes withViewUpdate.
        this.intervalUpdateViewDelay = intervalUpdateViewDelay;
    }

    public void setOnUpdateInView(OnUpdateInView onUpdateInView) {
        this.onUpdateInView = onUpdateInView;
    }

    /**
     * Affects protocol loading and UDP start-up only if set before onCreate. Later it still
     * affects how each packet is routed.
     */
    public void setSupportUdp(boolean supportUdp) {
        this.supportUdp = supportUdp;
    }

    public void requestConfigData() {
        // Asks the local path for config data using the user-key bytes. Exceptions are logged, and
        // nothing is reported to the view.
        if (device != null && null != device.getUserKey()) {
            try {
                DeviceStateManager.getInstance().requestConfigData(device.getUserKey().getBytes());
            } catch (Exception e) {
                e.printStackTrace();
                Logc.e(e.getMessage());
            }
        }

    }

    private void getDeviceInfo() {
        // Used only for its error side effect: code 100022000 triggers noThisDeviceError, and the
        // device data in the reply is not used.
        if (null == device) {
            return;
        }
        DeviceApi.getApi().getDeviceInfo(device.getDeviceId()).subscribe(new Action1<ApiResult<DeviceBean>>() {
            @Override
            public void call(ApiResult<DeviceBean> apiResult) {
                if (apiResult != null) {
                    if (apiResult.getCode() != 0) {
                        if (apiResult.getCode() == 100022000) {
                            noThisDeviceError(apiResult.getData() == null ? null : apiResult.getData().toString());
                        }
                    }
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                Logc.d(TAG, throwable.toString());
            }
        });
    }

    public void setDevProtocolComplete(IDevProtocolComplete devProtocolComplete) {
        this.devProtocolComplete = devProtocolComplete;
    }

    private void getProtocolData(DeviceBean deviceBean) {
        // The rand id comes from ProtocolManager's stored protocol for this device and is sent
        // with the product id, presumably so the server can tell which version the app already
        // has.
        String randId = ProtocolManager.getInstance().getProtocolDate(AppDelegate.getAppContext(), deviceBean);
        DeviceApi.getApi().getProtocolListByProductId(String.valueOf(deviceBean.getProductId()), randId, 0
        ).subscribe(new Action1<String>() {
            @Override
            public void call(String protocolInfo) {
                if (protocolInfo != null) {
                    ProtocolManager.getInstance().loadFromJson(AppDelegate.getAppContext(), protocolInfo);
                    if (devProtocolComplete != null) {
                        // Template JSON from the loaded protocol is sent to the completion
                        // listener only for data kinds that have not yet arrived from the server.
                        if (!isRunDataFromServer) {
                            devProtocolComplete.onDevRunProtocolComplete(getRunJson());
                        }
                        if (!isConfigDataFromServer) {
                            devProtocolComplete.onDevConfigProtocolComplete(getConfigJson());
                        }
                    }
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                if (throwable != null) {
                    throwable.printStackTrace();
                }
                // Without a protocol, no UDP-related work continues: later onUdpInit calls return
                // early and packets go to the cloud.
                supportUdp = false;

            }
        });
    }

    /**
     * 获取设备配置
     *
     * @param productId 产品ID
     */
    private void getDeviceConfig(int productId) {
        // The settings text is parsed as DeviceConfigBean. For example, configdata 0, rundata 1,
        // errordata 0 and datatype 1 keep config and error data, drop run data, and turn off UDP
        // without calling onUdpInit. A missing or empty value, or a failed request, still calls
        // onUdpInit.
        DeviceApi.getApi().getDeviceConfig(String.valueOf(productId)).subscribe(new Action1<DigitalBean>() {
            @Override
            public void call(DigitalBean digitalBean) {
                if (null != digitalBean && !TextUtils.isEmpty(digitalBean.getValue())) {
                    String value = digitalBean.getValue();
                    deviceConfig = GsonUtil.getInstance().toObject(value, DeviceConfigBean.class);
                    if (null != deviceConfig) {
                        DeviceConfigBean.DevicedataBean devicedata = deviceConfig.getDevicedata();
                        if (null != devicedata) {
                            isSupportConfigData = devicedata.getConfigdata() == 0;
                            isSupportRunData = devicedata.getRundata() == 0;
                            isSupportErrorData = devicedata.getErrordata() == 0;
                            isSupportUdp = !(devicedata.getDatatype() == 1);
                            //如果不支持UDP 则不走UdpInit
                            if (!isSupportUdp) {
                                return;
                            }
                        }

                    }
                }
                onUdpInit();
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                onUdpInit();
            }
        });
    }

    /**
     * Null until the product-settings reply is parsed.
     */
    public DeviceConfigBean getDeviceConfig() {
        return deviceConfig;
    }

    public String getRunJson() {
        // Returns the run template that ProtocolManager holds for the product id, and null when no
        // device is set.
        if (null == device) return null;
        device.getDeviceCode();
        return ProtocolManager.getInstance().getRunJson(device.getProductId());
    }

    public String getConfigJson() {
        // Same as getRunJson, but returns the config template.
        if (null == device) return null;
        device.getDeviceCode();
        String str = ProtocolManager.getInstance().getConfigJson(device.getProductId());
        TextUtils.isEmpty(str);
        return str;
    }

    /**
     * 负责数据发送
     */
    public ISendDataStrategyCb iSendDataStrategyCb = new ISendDataStrategyCb<SendPacketData>() {
        // The strategy passes each packet it accepts back here, so all sending ends in the private
        // send(SendPacketData). The field is set at construction, before onCreate hands it to
        // DeviceSendDataStrategy.
        @Override
        public void filterData(SendPacketData s) {
            send(s);
        }
    };

}
