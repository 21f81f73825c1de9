/*
 * Controls one device through the cloud: status and data reports arrive by MQTT push and by the
 * observer callbacks, while commands and status checks go out as HTTP calls. The host drives it
 * through lifecycle calls: onCreate stores the device, may push a blank config template and
 * subscribes to MQTT; onResume clears the pause flag and fetches run data on a worker pool;
 * onPause sets the flag that mutes the observer callbacks; onDestroy unsubscribes. Commands pass
 * from the public send overloads into DeviceSendDataStrategy, which hands each packet back through
 * iSendDataStrategyCb to the private send that posts it. Results reach the UI only through the
 * OnUpdateInView given to setOnUpdateInView, so updates produced before it is set are dropped.
 */
package com.calsalio.family.sport.controller.utilities;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.calsalio.basic.base.RxBus;
import com.calsalio.basic.data.http.retrofit2.exception.ServerException;
import com.calsalio.basic.model.DeviceBean;
import com.calsalio.basic.utils.GsonUtil;
import com.calsalio.bind.api.http.BindHttpApi;
import com.calsalio.device.logic.control.DeviceApi;
import com.calsalio.device.logic.control.bean.SendPacketData;
import com.calsalio.device.logic.control.callback.ICtrlCallback;
import com.calsalio.device.logic.control.callback.IDataConver;
import com.calsalio.device.logic.control.callback.IDevProtocolComplete;
import com.calsalio.device.logic.control.callback.ISendDataStrategyCb;
import com.calsalio.device.logic.control.callback.OnUpdateInView;
import com.calsalio.device.logic.control.manager.DeviceSendDataStrategy;
import com.calsalio.device.logic.control.manager.DeviceStatusEnum;
import com.calsalio.device.logic.control.manager.ob.IDeviceObserver;
import com.calsalio.library.mqtt.bean.MqttDataBean;
import com.calsalio.library.mqtt.callback.OnMqttDataListener;
import com.calsalio.log.Logc;
import com.calsalio.mqtt.sdk.manager.HeTDevMqttSDK;
import com.calsalio.mqtt.sdk.manager.HetMqttManager;
import com.calsalio.xml.protocol.ProtocolManager;
import com.calsalio.xml.protocol.model.PacketDataBean;

import ble.sdk.config.ProductModelCache;
import ble.sdk.model.ProductModel;

import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;

public class DeviceMqttControlDelegateExt implements IDeviceObserver {
    private final String TAG = DeviceMqttControlDelegateExt.class.getSimpleName();

    /**
     * 监听设备跟app交互信令回调
     */
    private OnUpdateInView onUpdateInView;
    /**
     * Receives the blank config template built by updateConfigProtocol; when it is null, that
     * template is never built.
     */
    private IDevProtocolComplete devProtocolComplete;
    /**
     * Set by the second constructor or by onCreate; nearly every method returns early or reports
     * failure while it is null.
     */
    private DeviceBean device = null;
    /**
     * Set by onPause and by noThisDeviceError, and cleared only by checkDeviceStatus through
     * onResume; while it is set, the three observer receive methods drop their data, but the MQTT
     * listener below still delivers.
     */
    private boolean isPause = false;//是否暂停中
    /**
     * 用以判断大循环是否更新界面数据的时间间隔
     */
    private int intervalUpdateViewDelay = 5 * 1000;

    /**
     * Created lazily by getDataFromServer as a pool of three threads with an unbounded queue, and
     * shut down in stopMqtt.
     */
    private ExecutorService singleThreadExecutor;
    /**
     * Bound to the main looper, so the delayed flag reset from postUpdateViewDelay runs on the UI
     * thread.
     */
    private Handler mDelivery = new Handler(Looper.getMainLooper());

    /**
     * 一些需要做判断发送运行和配置数据的标志位
     * isSupportConfigData 是否支持从大循环获取配置数据
     * isSupportRunData 是否支持从大循环获取运行数据
     */
    private boolean isSupportConfigData = true;
    /**
     * isSupportRunData gates the run fetch in getDataFromServer; isSupportConfigData gates all
     * three observer receive methods, the run one included.
     */
    private boolean isSupportRunData = true;

    /**
     * Declared as a field initializer so it exists before any constructor body runs and passes it
     * to DeviceSendDataStrategy; the strategy calls it with each packet it releases, which routes
     * to the private send(SendPacketData).
     */
    public ISendDataStrategyCb iSendDataStrategyCb = (ISendDataStrategyCb<SendPacketData>) data -> send(data);
    private DeviceSendDataStrategy deviceSendDataStrategy;

    public DeviceMqttControlDelegateExt() {
        deviceSendDataStrategy = new DeviceSendDataStrategy(iSendDataStrategyCb);
    }

    /**
     * Delegates to the no-argument constructor first, so the send strategy is always built before
     * the device is stored.
     */
    public DeviceMqttControlDelegateExt(DeviceBean device) {
        this();
        this.device = device;
    }

    /**
     * Clears the pause flag before the device check, so onResume unmutes the observer callbacks
     * even when there is no device id and no fetch runs.
     */
    private void checkDeviceStatus() {
        isPause = false;
        if (device == null || TextUtils.isEmpty(device.getDeviceId())) {
            return;
        }

        getDataFromServer();
    }

    private void getDataFromServer() {

        // The pool is created on the first resume and reused afterwards; each resume submits one
        // more run fetch to it.
        if (singleThreadExecutor == null) {
            singleThreadExecutor = new ThreadPoolExecutor(3, 3, 0L, TimeUnit.MILLISECONDS,
                    new LinkedBlockingQueue<Runnable>());
        }
        Runnable runnable = () -> {
            if (isSupportRunData) {
                getRunFromServer();
            }
        };
        singleThreadExecutor.execute(runnable);
    }

    /**
     * 用于记录是否启用设备配置项转换为 H5 支持的格式，使用方法：
     * 在 APP 项目中，Application 间项目里将配置更改为正确的值
     * 一般情况下，在配置项上报不完整时会用到
     * 默认值为关闭，即配置项没有经过转换上报给 H5，为以前的方式
     */
    public static boolean reportConfigProtocol2H5 = false;

    /**
     * 用于记录每一项的 Product Id 是否启用设备配置项转换为 H5 支持的格式，使用方法：
     * 在 APP 项目中，Application 间项目里将配置更改为正确的值
     * 一般情况下，在配置项上报不完整时会用到
     * 默认值为关闭，即配置项没有经过转换上报给 H5，为以前的方式
     */
    private static final Map<Integer, Boolean> reportConfigProtocol2H5Map = new HashMap<>();

    /**
     * Per-product override of the global reportConfigProtocol2H5 switch; call it before onCreate,
     * which is where the setting is read.
     */
    public static void enableReportConfigProtocol2H5(int productId, boolean enable) {
        reportConfigProtocol2H5Map.put(productId, enable);
    }

    /**
     * A per-product entry wins over the global flag. Example: with the global flag false and
     * product 7 mapped to true, product 7 gives true while product 8, which has no entry, falls
     * back to false.
     */
    private static boolean isReportConfigProtocol2H5(int productId) {
        if (reportConfigProtocol2H5Map.containsKey(productId)) {
            Boolean enable = reportConfigProtocol2H5Map.get(productId);
            if (enable != null) {
                return enable;
            }
        }
        return reportConfigProtocol2H5;
    }

    /**
     * Uses the cached product model when one exists; otherwise it fetches the physical model,
     * caches it by product id and builds the template on the main thread. A failed or unsuccessful
     * response is only logged, so no template is sent.
     */
    private void getProtocolData(DeviceBean<?, ?> device) {
        ProductModel productModel = ProductModelCache.getInstance().get(device.getProductId());
        if (null != productModel) {
            updateConfigProtocol(productModel);
            return;
        }

        DeviceApi.getApi().getPhysicalModel(device.getProductId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (null == response || !response.isSuccess()) {
                        Logc.e("ERROR! Failed to get physical model: " + response);
                        return;
                    }
                    ProductModelCache.getInstance().put(device.getProductId(), response.getData());
                    updateConfigProtocol(response.getData());
                }, (throwable) -> {
                    Logc.e("ERROR! Failed to get physical model: " + throwable);
                    throwable.printStackTrace();
                });
    }

    /**
     * Keeps only the keys of the model's default values: each value is overwritten with an empty
     * string before serializing. Example: {"speed":3,"mode":1} becomes {"speed":"","mode":""}.
     * This writes into the map returned by getDefaultValues.
     */
    private void updateConfigProtocol(ProductModel productModel) {
        if (null != this.devProtocolComplete) {
            Map<String, Object> defaultValues = productModel.getDefaultValues();
            for (String key: defaultValues.keySet()) {
                defaultValues.put(key, "");
            }
            String defaultConfigData = new Gson().toJson(defaultValues);
            this.devProtocolComplete.onDevConfigProtocolComplete(defaultConfigData);
        }
    }

    /**
     * Polls the server for run data and uses the reply only as a status signal: code 0 triggers a
     * device-info lookup that syncs the online status, and the two other handled codes mark the
     * device offline or deleted. Any other code is ignored.
     */
    public void getRunFromServer() {
        if (device == null) {
            return;
        }
        DeviceApi.getApi().getRunNew(device.getDeviceId())
                .subscribe(result -> {
                    if (result != null) {
                        if (result.getCode() == 0) {
                            BindHttpApi.getInstance().getDeviceInfoByDeviceId(this.device.getDeviceId())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(infoResult -> {
                                        if (infoResult != null && infoResult.isOk() && infoResult.getData() != null) {
                                            // The UI is told only when the status changes.
                                            // Example: cached status 2 and server status 1 store 1
                                            // and report SERVER_ONLINE; any new value other than 1
                                            // reports OFFLINE.
                                            if (device.getOnlineStatus() != infoResult.getData().getOnlineStatus()) {
                                                device.setOnlineStatus(infoResult.getData().getOnlineStatus());
                                                if (onUpdateInView != null) {
                                                    onUpdateInView.updateDeviceStatus(device.getOnlineStatus() == 1 ?
                                                            DeviceStatusEnum.SERVER_ONLINE : DeviceStatusEnum.OFFLINE);
                                                }
                                            }
                                        }
                                    }, throwable -> {
                                        throwable.printStackTrace();
                                    });
                        } else if (result.getCode() == 100022006) {
                            //离线回调
                            Logc.w(this.device.getMacAddress() + " 大循环离线 onUpdateInView:" + onUpdateInView + " onlineStatus:" + device.getOnlineStatus());
                            // Stores the offline status on the shared device bean, so later
                            // onRunReceive calls see OFFLINE and poll the server again.
                            device.setOnlineStatus(DeviceStatusEnum.OFFLINE.getStatus());
                            if (onUpdateInView != null) {
                                onUpdateInView.updateDeviceStatus(DeviceStatusEnum.OFFLINE);
                            }
                        } else if (result.getCode() == 100022000) {
                            // Passes the reply data as text to noThisDeviceError, which pauses
                            // this delegate and tells the UI.
                            noThisDeviceError(result.getData() != null ? result.getData().toString() : null);
                        }

                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    // Every failure reaches updateError first; a DNS failure additionally marks
                    // the device offline, while a ServerException is only logged with its error
                    // code.
                    if (onUpdateInView != null) {
                        onUpdateInView.updateError(throwable);
                    }
                    if (throwable instanceof UnknownHostException) {
                        device.setOnlineStatus(DeviceStatusEnum.OFFLINE.getStatus());
                        if (onUpdateInView != null) {
                            onUpdateInView.updateDeviceStatus(DeviceStatusEnum.OFFLINE);
                        }
                    } else if (throwable instanceof ServerException) {
                        String message = throwable.getMessage();
                        ServerException e = (ServerException) throwable;
                        int code = e.getErrCode();
                        Logc.d(TAG, "########## code:" + code + " msg:" + message);
                    }
                });
    }

    @Override
    public void onDeviceOnlineListener(boolean isOnline, String macAddress) {
    }

    @Override
    public String getTargetDeviceMacAddress() {
        if (device == null) {
            return null;
        }
        return device.getMacAddress();
    }

    /**
     * Sets the pause flag so the observer callbacks stop delivering until the next onResume.
     */
    private void noThisDeviceError(String msg) {
        //设备已删除
        isPause = true;
        if (onUpdateInView != null) {
            onUpdateInView.onNoThisDeviceError(msg);
        }
    }

    @Override
    public void onConfigReceive(byte[] data, String json) {
        if (!isSupportConfigData) {
            return;
        }
        if (isPause) {
            return;
        }
        Logc.d(getClass().getSimpleName(), "onConfigReceive:" + json);
        if (onUpdateInView != null) {
            onUpdateInView.updateConfig(json);
        }
    }

    @Override
    public void onErrorReceive(byte[] data, String json) {
        if (!isSupportConfigData) {
            return;
        }
        if (isPause) {
            return;
        }
        Logc.d(getClass().getSimpleName(), "onErrorReceive:" + json);
        if (onUpdateInView != null) {
            onUpdateInView.updateWarm(json);
        }
    }

    @Override
    public void onRunReceive(byte[] data, String json) {
        if (!isSupportConfigData) {
            return;
        }
        if (isPause) {
            return;
        }
        Logc.d(getClass().getSimpleName(), "onRunReceive:" + json);
        if (onUpdateInView != null) {
            onUpdateInView.updateRun(json);
        }
        // A run report arriving while the stored status is offline triggers a server poll to
        // refresh the status; device must be non-null here, or this line throws.
        if (device.getOnlineStatus() == DeviceStatusEnum.OFFLINE.getStatus()) {
            getRunFromServer();
        }
    }

    /**
     * Adds this instance to the static set before any check, so an instance that returns early is
     * still tracked until onDestroy. Startup needs both a MAC address and, inside startMqtt, a
     * device id.
     */
    public void onCreate(DeviceBean deviceBean, IDataConver iDataConver) {
        delegateSets.add(this);
        Logc.d("### DeviceMqttControlDelegatee.onCreate..实例化对象 " + this + " delegateSets:" + delegateSets.toString());
        if (deviceBean == null) {
            return;
        }
        device = deviceBean;
        if (TextUtils.isEmpty(device.getMacAddress())) {
            return;
        }

        // Replaces the strategy built by the constructor, so packets queued in the old one are no
        // longer reached from this delegate.
        deviceSendDataStrategy = new DeviceSendDataStrategy(iSendDataStrategyCb);

        // The decision comes from isReportConfigProtocol2H5, so a per-product setting made after
        // onCreate has no effect on this instance.
        if (isReportConfigProtocol2H5(device.getProductId())) {
            getProtocolData(device);
        } else {
            Logc.d("No config protocol is going to send to H5. If your H5 wants this, configure it with DeviceMqttControlDelegateV5x.enableReportConfigProtocol2H5(productId)");
        }

        startMqtt();
    }


    /**
     * 注册设备的 MQTT 消息监听
     */
    private void startMqtt() {
        // Subscribes only when the device has a non-empty id: first the SDK listener, then the
        // device registration with the MQTT manager.
        Logc.d(TAG, "startMqtt");
        String deviceId = null;
        if (device != null) {
            deviceId = device.getDeviceId();
            if (!TextUtils.isEmpty(deviceId)) {
                registerMqttMessage(deviceId);
                HetMqttManager.getInstances().registerDevice(deviceId,
                        "TYPE_DEVICE_CONTROL");
            }
        }
    }

    private void registerMqttMessage(String deviceId) {
        Logc.i("mqtt", deviceId + "TYPE_DEVICE_CONTROL");
        // The listener is registered with the global SDK, so it receives messages for all devices
        // and must filter them itself.
        HeTDevMqttSDK.getInstance().registerObserver(onDevMqttListener);
    }

    /**
     * Routes pushed messages by code: 100 to config, 101 to run, 102 to warnings, 110 to online
     * status; any other code goes to updateError with the message's error text.
     */
    private OnMqttDataListener onDevMqttListener = new OnMqttDataListener() {
        @Override
        public void onMqttReceive(MqttDataBean mqttDataBean) {
            if (mqttDataBean == null) return;
            // Filters by device id without regard to case, so "AB12" matches "ab12". A message
            // with an empty id, or a delegate whose device has none, lets the message through.
            if (device != null
                    && !TextUtils.isEmpty(mqttDataBean.getDeviceId())) {
                String deviceId = device.getDeviceId();
                if (!TextUtils.isEmpty(deviceId)
                        && !deviceId.equalsIgnoreCase(
                        mqttDataBean.getDeviceId())) {
                    return;
                }
            }
            Logc.i("mqtt.recv:" + mqttDataBean);
            int code = mqttDataBean.getCode();

            if (code == 100) {// 配置信息
                String data = mqttDataBean.getJsonData();
                Logc.d(TAG + " mqtt config data:" + mqttDataBean);
                if (onUpdateInView != null) {
                    onUpdateInView.updateConfig(data);
                }

            } else if (code == 101) {// 运行状态
                String data = mqttDataBean.getJsonData();

                Logc.d(TAG + " mqtt run data:" + mqttDataBean);
                if (onUpdateInView != null) {
                    onUpdateInView.updateRun(data);
                }

            } else if (code == 102) {// 错误信息

                String data = mqttDataBean.getJsonData();

                Logc.d(TAG + " mqtt error data:" + mqttDataBean);
                if (onUpdateInView != null) {
                    onUpdateInView.updateWarm(data);
                }
            } else if (code == 110) {
                String data = mqttDataBean.getJsonData();

                // Status is read by substring match on the payload. Example: a payload containing
                // "onlineStatus=2" reports OFFLINE; one containing neither marker changes nothing.
                if (data.contains("onlineStatus=1")) {//在线
                    if (onUpdateInView != null) {
                        onUpdateInView.updateDeviceStatus(DeviceStatusEnum.SERVER_ONLINE);
                    }
                } else if (data.contains("onlineStatus=2")) {//离线
                    if (onUpdateInView != null) {
                        onUpdateInView.updateDeviceStatus(DeviceStatusEnum.OFFLINE);
                    }
                }
            } else if (onUpdateInView != null) {
                onUpdateInView.updateError(new Throwable(mqttDataBean.getErrMsg()));
            }
        }
    };

    /**
     * Static, so it holds every delegate between onCreate and onDestroy across instances; this
     * class uses it only for logging.
     */
    private static Set<DeviceMqttControlDelegateExt> delegateSets = new HashSet<>();

    /**
     * 注册监听设备跟app交互信令
     *
     * @param onUpdateInView
     */
    public void setOnUpdateInView(OnUpdateInView onUpdateInView) {
        this.onUpdateInView = onUpdateInView;
    }

    /**
     * Must pair with onCreate: it removes the instance from the static set, drops the MQTT
     * subscription and clears the RxBus subscriptions registered under this class.
     */
    public void onDestroy() {
        delegateSets.remove(this);
        Logc.d(TAG, "### DeviceMqttControlDelegate.onDestroy..实例化对象 " + this + " delegateSets:" + delegateSets.toString());
        stopMqtt();
        RxBus.getInstance().clear(getClass());
    }

    public void onResume() {
        Logc.d(TAG, "### Delegate..onResume ");

        // Starts the async run fetch first, then reports the cached status at once, so the UI may
        // get a status that the fetch later corrects.
        checkDeviceStatus();

        if (device != null) {
            // Only the two known status values are reported; any other stored value leaves the UI
            // unchanged.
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
     * 需要每次Pause 设置一次
     */
    public void onPause() {
        Logc.d(TAG, "### Delegate..onPause " + this + " isPause:" + isPause);
        isPause = true;
    }

    /*
     * 注销设备的 MQTT 消息监听
     */
    public void stopMqtt() {
        Logc.d(TAG, "stopMqtt");
        String deviceId = null;
        if (device != null) {
            deviceId = device.getDeviceId();
            if (!TextUtils.isEmpty(deviceId)) {
                // Unregisters the device and the SDK listener and shuts the pool down, but only
                // when the device has an id; otherwise nothing is released.
                HetMqttManager.getInstances().unRegisterDevice(deviceId,
                        "TYPE_DEVICE_CONTROL");
                HeTDevMqttSDK.getInstance().unregisterObserver(onDevMqttListener);
                if (singleThreadExecutor != null && !singleThreadExecutor.isShutdown()) {
                    singleThreadExecutor.shutdown();
                }
            }
        }
    }

    public void setDevProtocolComplete(IDevProtocolComplete devProtocolComplete) {
        this.devProtocolComplete = devProtocolComplete;
    }

    /**
     * Kept in a field so that removeCallbacks in postUpdateViewDelay can match and cancel this
     * same instance.
     */
    private Runnable updateViewFlagRunnable = new Runnable() {
        @Override
        public void run() {
            setUpdateViewStatus(false);
        }
    };

    /**
     * Tells the view whether it should apply incoming run data; send sets it true and the delayed
     * runnable sets it false.
     */
    private void setUpdateViewStatus(boolean isNeedUpdateView) {
        if (onUpdateInView != null) {
            onUpdateInView.setUpdateViewStatus(isNeedUpdateView);
        }
    }

    /**
     * Serializes the map with GsonUtil and forwards it to the JSON overload. Every public send
     * overload calls the callback directly on failure, so the callback must be non-null.
     */
    public synchronized void send(Map map, ICtrlCallback iCtrlCallback) {
        if (device == null) {
            iCtrlCallback.onFailed(new Exception("device is null."));
            return;
        }
        if (map == null) {
            iCtrlCallback.onFailed(new Exception("map is null."));
            return;
        }
        String json = GsonUtil.getInstance().toJson(map);
        send(json, iCtrlCallback);
    }

    public synchronized void send(String json, ICtrlCallback iCtrlCallback) {
        send(json, iCtrlCallback, false);
    }

    public synchronized void send(String json, int type, ICtrlCallback iCtrlCallback) {
        send(json, type, iCtrlCallback, false);
    }

    /**
     * synchronized keeps packets from several threads entering the strategy one at a time. With
     * isSetUpdate true it also flags the view and schedules the flag reset.
     */
    public synchronized void send(String json, ICtrlCallback iCtrlCallback, boolean isSetUpdate) {
        if (device == null) {
            iCtrlCallback.onFailed(new Exception("device is null."));
            return;
        }
        if (TextUtils.isEmpty(json)) {
            iCtrlCallback.onFailed(new Exception("json is null."));
            return;
        }
        if (isSetUpdate) {
            setUpdateViewStatus(true);
            postUpdateViewDelay();
        }

        if (deviceSendDataStrategy != null) {
            deviceSendDataStrategy.addFilter(new SendPacketData(json, iCtrlCallback));
        }
    }

    /**
     * Same as the overload above, but the packet also carries the given type.
     */
    public synchronized void send(String json, int type, ICtrlCallback iCtrlCallback, boolean isSetUpdate) {
        if (device == null) {
            iCtrlCallback.onFailed(new Exception("device is null."));
            return;
        }
        if (TextUtils.isEmpty(json)) {
            iCtrlCallback.onFailed(new Exception("json is null."));
            return;
        }
        if (isSetUpdate) {
            setUpdateViewStatus(true);
            postUpdateViewDelay();
        }
        if (deviceSendDataStrategy != null) {
            deviceSendDataStrategy.addFilter(new SendPacketData(json, iCtrlCallback).setType(type));
        }
    }

    /**
     * Puts raw bytes with a type into the packet and leaves its JSON null; it skips the empty-JSON
     * check that the other overloads apply.
     */
    public synchronized void send(int type, byte[] data, ICtrlCallback iCtrlCallback, boolean isSetUpdate) {
        if (device == null) {
            iCtrlCallback.onFailed(new Exception("device is null."));
            return;
        }
        if (isSetUpdate) {
            setUpdateViewStatus(true);
            postUpdateViewDelay();
        }
        if (deviceSendDataStrategy != null) {
            deviceSendDataStrategy.addFilter(new SendPacketData(null, iCtrlCallback).setType(type).setData(data));
        }
    }

    /**
     * 发送数据之后，延迟一定时间(给设备响应时长)之后去重置
     * 大循环是否更新界面的标志
     */
    private void postUpdateViewDelay() {
        // Restarts the timer on each send, so the reset follows the last send. Example: sends at 0
        // ms and 3000 ms reset the flag at 8000 ms, not at 5000 ms.
        mDelivery.removeCallbacks(updateViewFlagRunnable);
        mDelivery.postDelayed(updateViewFlagRunnable, intervalUpdateViewDelay);
    }

    /**
     * 发送操作指令
     *
     * @param sendPacketData json指令
     */
    private void send(SendPacketData sendPacketData) {
        // Runs when the strategy releases a packet; unlike the public overloads it tolerates a
        // null callback.
        if (sendPacketData == null) return;
        String json = sendPacketData.getJson();
        ICtrlCallback iCtrlCallback = sendPacketData.getCallback();

        if (device == null) {
            if (iCtrlCallback != null) {
                iCtrlCallback.onFailed(new Exception("device is null."));
            }
            return;
        }
        if (TextUtils.isEmpty(json)) {
            if (iCtrlCallback != null) {
                iCtrlCallback.onFailed(new Exception("json is null."));
            }
            return;
        }

        Logc.i("大循环发送数据");

        PacketDataBean packetDataBean = new PacketDataBean();
        packetDataBean.setJson(json);

        if (device != null) {
            // Device type and subtype are narrowed to short and byte to fit the PacketDataBean
            // fields.
            packetDataBean.setDeviceType((short) device.getDeviceTypeId());
            packetDataBean.setDeviceSubType((byte) device.getDeviceSubtypeId());
            packetDataBean.setDeviceMac(device.getMacAddress());
        }

        // ProtocolManager may rewrite the JSON with update flags; an empty result falls back to
        // the caller's JSON unchanged.
        String output = ProtocolManager.getInstance().calcUpdateFlag(packetDataBean);

        if (TextUtils.isEmpty(output)) {
            output = json;
        }
        String finalOutput = output;
        DeviceApi.getApi().setConfigNew(device.getDeviceId(), "4", finalOutput)
                .subscribe(result -> {
                    // When the result or the callback is null, nothing is reported. Code 0 counts
                    // as success; any other code fails with the whole result as JSON, or with its
                    // message if serialization throws.
                    if (result != null && iCtrlCallback != null) {
                        if (result.getCode() == 0) {
                            Logc.i("大循环发送数据 成功");
                            iCtrlCallback.onSucess();
                        } else {
                            Logc.e("大循环发送数据 失败");

                            String errorStr = result.getMsg();

                            try {
                                errorStr = new Gson().toJson(result);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            iCtrlCallback.onFailed(new Exception(errorStr));
                        }
                    }

                }, throwable -> {
                    Logc.e("大循环发送数据 失败", throwable.toString());
                    if (iCtrlCallback != null) {
                        iCtrlCallback.onFailed(throwable);
                    }
                });
    }
}
