/*
 * Connects one device to a UI callback and to the cloud. Incoming data arrives two ways: an MQTT
 * listener, filtered by device id, turns codes 100, 101, 102 and 110 into config, run, warning and
 * online/offline updates; the IDeviceObserver callbacks carry config, run and error data. Outgoing
 * control data goes from the public send overloads into a DeviceSendDataStrategy, whose callback
 * hands packets to the private send(SendPacketData), which posts them to the server. onCreate must
 * come first, because it stores the device and registers MQTT; onResume clears the pause flag and
 * pulls run data; onDestroy unregisters. The device, the isPause flag and onUpdateInView are
 * shared by every path.
 */
package com.calsalio.h5.sdk;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;
import com.calsalio.basic.base.RxBus;
import com.calsalio.basic.data.http.retrofit2.exception.ServerException;
import com.calsalio.basic.model.ApiResult;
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
import ble.sdk.model.ApiResponse;
import ble.sdk.model.ProductModel;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 设备控制代理
 */
public class DeviceMqttControlDelegateV5X implements IDeviceObserver {

    //是否上报配置协议（给H5用的）
    public static boolean reportConfigProtocol2H5 = false;
    /**
     * Per-product overrides of the global flag above; a product id found here with a non-null
     * value wins over reportConfigProtocol2H5.
     */
    private static final Map<Integer, Boolean> reportConfigProtocol2H5Map = new HashMap<>();

    /**
     * Stores or replaces the override for one product; a later call for the same id overwrites the
     * earlier value.
     */
    public static void enableReportConfigProtocol2H5(int productId, boolean reportConfigProtocol2H5) {
        reportConfigProtocol2H5Map.put(productId, reportConfigProtocol2H5);
    }

    /**
     * Falls back to the global flag when the product has no entry or a null entry; e.g. global
     * false and map {12=true} gives true for product 12 and false for product 13.
     */
    private static boolean isReportConfigProtocol2H5(int productId) {
        if (reportConfigProtocol2H5Map.containsKey(productId)) {
            Boolean isReport = reportConfigProtocol2H5Map.get(productId);
            if (isReport != null) {
                return isReport;
            }
        }
        return reportConfigProtocol2H5;
    }

    private final String TAG = DeviceMqttControlDelegateV5X.class.getSimpleName();
    private DeviceBean device = null;
    /**
     * Static set shared by all instances: onCreate adds the instance (even when it then returns
     * early for a null device) and onDestroy removes it. The set is only read to print it in logs.
     */
    private static Set<DeviceMqttControlDelegateV5X> delegateSets = new HashSet<>();
    /**
     * Set by onPause and noThisDeviceError, cleared in checkDeviceStatus; only the observer
     * callbacks check it, so MQTT data still reaches the UI while paused.
     */
    private boolean isPause = false;
    private OnUpdateInView onUpdateInView;
    private IDevProtocolComplete devProtocolComplete;
    //增加一个定时刷新ui的方法
    private int intervalUpdateViewDelay=5000;
    /**
     * Bound to the main looper so updateViewFlagRunnable, and the UI call it makes, run on the UI
     * thread.
     */
    private Handler mDelivery=new Handler(Looper.getMainLooper());
    /**
     * Gates onConfigReceive, onErrorReceive and onRunReceive; nothing in this class assigns it
     * after initialization.
     */
    private boolean isSupportConfigData = true; //是否支持Config数据
    /**
     * Checked only inside the pool task built in getDataFromServer; other callers of
     * getRunFromServer ignore it.
     */
    private boolean isSupportRunData = true; //是否支持Run数据

    /**
     * Created lazily on the first getDataFromServer call and shut down by stopMqtt.
     */
    private ExecutorService singleThreadExecutor;

    /**
     * Registered with the SDK-wide MQTT observer list, so it can see messages for any device and
     * must filter them itself.
     */
    private OnMqttDataListener onDevMqttListener = new OnMqttDataListener() {

        @Override
        public void onMqttReceive(MqttDataBean mqttDataBean) {
            //过滤不是当前对象的mqtt数据
            if (mqttDataBean == null) {
                return;
            }
            // A message is dropped only when both the device id and the message id are non-empty
            // and differ, ignoring case. A null device or an empty id on either side lets the
            // message through.
            if (device != null && !TextUtils.isEmpty(mqttDataBean.getDeviceId())) {
                String deviceId = device.getDeviceId();
                if (!TextUtils.isEmpty(deviceId)) {
                    if (!deviceId.equalsIgnoreCase(mqttDataBean.getDeviceId())) {
                        return;
                    }
                }
            }
            Logc.i("mqtt.recv:" + mqttDataBean.toString());
            int dataType = mqttDataBean.getCode();
            // 100 goes to updateConfig, 101 to updateRun, 102 to updateWarm, 110 to an
            // online-state update; any other code is reported through updateError with the
            // message's error text.
            if (dataType == 100) {
                // 配置
                String json = mqttDataBean.getJsonData();
                Logc.d(TAG+" mqtt config data:" + mqttDataBean.toString());
                if (onUpdateInView != null) {
                    onUpdateInView.updateConfig(json);
                }
            } else if (dataType == 101) {
                // run数据
                String json = mqttDataBean.getJsonData();
                Logc.d(TAG+" mqtt run data:" + mqttDataBean.toString());
                if (onUpdateInView != null) {
                    onUpdateInView.updateRun(json);
                }
            } else if (dataType == 102) {
                // error数据
                String json = mqttDataBean.getJsonData();
                Logc.d(TAG+" mqtt error data:" + mqttDataBean.toString());
                if (onUpdateInView != null) {
                    onUpdateInView.updateWarm(json);
                }
            } else if(dataType==110){
                //在线离线
                String json= mqttDataBean.getJsonData();
                // Online state is read by substring matching on the payload; a payload with
                // neither "onlineStatus=1" nor "onlineStatus=2" produces no update.
                if(json.contains("onlineStatus=1")){
                    //在线
                    if (onUpdateInView != null) {
                        onUpdateInView.updateDeviceStatus(DeviceStatusEnum.SERVER_ONLINE);
                    }
                }else if(json.contains("onlineStatus=2")){
                    //离线
                    if (onUpdateInView != null) {
                        onUpdateInView.updateDeviceStatus(DeviceStatusEnum.OFFLINE);
                    }
                }

            }else {
                // 默认脏数据
                if (onUpdateInView != null) {
                    onUpdateInView.updateError(new Throwable(mqttDataBean.getErrMsg()));
                }
            }


        }
    };

    /**
     * deviceId is used only in the log line; the listener is not tied to a device here, which is
     * why onMqttReceive filters by id.
     */
    private void registerMqttMessage(String deviceId) {
        // 接收MQTT的数据
        Logc.i("mqtt",deviceId+"TYPE_DEVICE_CONTROL");
        HeTDevMqttSDK.getInstance().registerObserver(onDevMqttListener);
    }

    /**
     * Posted by postUpdateViewDelay to drop the mask flag after intervalUpdateViewDelay if nothing
     * cleared it sooner.
     */
    private Runnable updateViewFlagRunnable=new Runnable() {
        @Override
        public void run() {
            setUpdateViewStatus(false);
        }
    };

    /**
     * 主动刷新UI
     * @param uiFresh
     */
    private void setUpdateViewStatus(boolean uiFresh) {
        if(onUpdateInView!=null){
            onUpdateInView.setUpdateViewStatus(uiFresh);
        }
    }

    /**
     * 发送数据的接口回调
     */
    public ISendDataStrategyCb iSendDataStrategyCb = new ISendDataStrategyCb<SendPacketData>() {
        @Override
        public void filterData(SendPacketData sendPacketData) {
            send(sendPacketData);  //发送数据
        }
    };

    /**
     * Built in the field initializer so send calls made before onCreate still have a strategy;
     * onCreate replaces it with a fresh one bound to the same callback.
     */
    private DeviceSendDataStrategy deviceSendDataStrategy = new DeviceSendDataStrategy(iSendDataStrategyCb);

    @Override
    public String getTargetDeviceMacAddress() {
        if (device == null) {
            return null;
        }
        return device.getMacAddress();
    }

    @Override
    public void onDeviceOnlineListener(boolean online, String olnineId) {
    }

    @Override
    public void onConfigReceive(byte[] configData, String jsonData) {
        if (!isSupportConfigData) {
            return;
        }
        // 是否暂停接收数据
        if (isPause) {
            return;
        }
        // 通知UI更新配置
        Logc.d(getClass().getSimpleName(),"onConfigReceive:" + jsonData);
        if (onUpdateInView != null) {
            onUpdateInView.updateConfig(jsonData);
        }
    }

    @Override
    public void onErrorReceive(byte[] errorData, String jsonData) {
        if (!isSupportConfigData) {
            return;
        }
        // 是否暂停接收数据
        if (isPause) {
            return;
        }
        Logc.d( getClass().getSimpleName(),"onErrorReceive:" + jsonData);
        // 通知UI更新故障
        if (onUpdateInView != null) {
            onUpdateInView.updateWarm(jsonData);
        }
    }

    @Override
    public void onRunReceive(byte[] runData, String jsonData) {
        if (!isSupportConfigData) {
            return;
        }
        // 是否暂停接收数据
        if (isPause) {
            return;
        }
        Logc.d(getClass().getSimpleName(),"onRunReceive:" + jsonData);
        // 通知UI更新运行数据
        if (onUpdateInView != null) {
            onUpdateInView.updateRun(jsonData);
        }


        // device is dereferenced without a null check, so this callback relies on onCreate or the
        // one-argument constructor having set it.
        if (device.getOnlineStatus() == DeviceStatusEnum.OFFLINE.getStatus()) {
                // 更新设备状态
                getRunFromServer();
        }
    }

    /**
     * 停止后台运行
     */
    public void onPause() {

        Logc.d(TAG,"### Delegate..onPause " + this + " isPause:" + isPause);
        isPause = true;
    }

    /**
     * 开启后台运行
     */
    public void onResume() {
        Logc.d(TAG,"### Delegate..onResume ");
        checkDeviceStatus();

        // 通知UI更新在离线状态
        if (device != null) {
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
     * 检查设备状态
     */
    private void checkDeviceStatus() {
        // Clearing the pause comes first, so observer data resumes even when there is no device id
        // and no poll starts.
        isPause = false;
        // 检查设备状态
        if(device != null && !TextUtils.isEmpty(device.getDeviceId())) {

            getDataFromServer();
        }
    }

    /**
     * Runs getRunFromServer on a pool instead of the caller's thread. Core and maximum size are
     * both 3 with an unbounded queue, so the pool never grows past three threads and extra tasks
     * wait in the queue.
     */
    private void getDataFromServer() {
        if (singleThreadExecutor == null) {
            int threadsCount = 3;
            singleThreadExecutor = new ThreadPoolExecutor(threadsCount, threadsCount,
                    0L, TimeUnit.MILLISECONDS,
                    new LinkedBlockingQueue<>());
        }

        Runnable runTask = new Runnable() {
            @Override
            public void run() {
                if (!isSupportRunData) {
                    return;
                }
                getRunFromServer();
            }
        };
        singleThreadExecutor.execute(runTask);
    }

    /**
     * @desc [创建方法]
     */
    public void onCreate(DeviceBean device, IDataConver dataConver) {
        delegateSets.add(this);
        Logc.d("### DeviceMqttControlDelegatee.onCreate..实例化对象 " + this+" delegateSets:"+delegateSets.toString());
        // 入参检测
        if (device == null) {
            return;
        }
        this.device = device;
        String macAddress = device.getMacAddress();
        if (TextUtils.isEmpty(macAddress)) {
            return;
        }
        deviceSendDataStrategy = new DeviceSendDataStrategy(iSendDataStrategyCb);

        if (isReportConfigProtocol2H5(device.getProductId())) {
            getProtocolData(device);
        } else {
            Logc.d("No config protocol is going to send to H5. If your H5 wants this, configure it with DeviceMqttControlDelegateV5x.enableReportConfigProtocol2H5(productId)");
        }

        startMqtt();

    }





    /**
     * Uses the cached model synchronously when there is one. Otherwise it fetches the model,
     * observes the result on the main thread, caches it and delivers it. Failures are only logged,
     * and H5 then receives no protocol.
     */
    private void getProtocolData(DeviceBean<?, ?> device) {
        ProductModel physicalModel = ProductModelCache.getInstance().get(device.getProductId());
        if (physicalModel != null) {
            updateConfigProtocol(physicalModel);
            return;
        }
        DeviceApi.getApi().getPhysicalModel(device.getProductId()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                            if (response == null || !response.isSuccess()) {
                                Logc.e("ERROR! Failed to get physical model: " + response);
                            } else {
                                ProductModelCache.getInstance().put(device.getProductId(), response.getData());
                                updateConfigProtocol(response.getData());
                            }
                        }
                        , throwable -> {
                            Logc.e("ERROR! Failed to get physical model: " + throwable);
                            throwable.printStackTrace();
                        });
    }

    /**
     * Does nothing unless a protocol callback is set. Every value of the default map is replaced
     * by an empty string, so only key names reach H5; e.g. {"power":1,"mode":2} becomes
     * {"power":"","mode":""}.
     */
    private void updateConfigProtocol(ProductModel physicalModel) {
        if (devProtocolComplete != null) {
            Map<String, Object> defaultValues = physicalModel.getDefaultValues();
            for (String key : defaultValues.keySet()) {
                defaultValues.put(key, "");
            }
            String configJson = new Gson().toJson(defaultValues);
            devProtocolComplete.onDevConfigProtocolComplete(configJson);
        }
    }

    /**
     * @desc [销毁方法] 这里做资源释放
     */
    public void onDestroy() {
        delegateSets.remove(this);
        Logc.d(TAG,"### DeviceMqttControlDelegate.onDestroy..实例化对象 " + this+" delegateSets:"+delegateSets.toString());

        stopMqtt();
        RxBus.getInstance().clear(getClass());
    }


    public void setOnUpdateInView(OnUpdateInView onUpdateInView) {
        this.onUpdateInView = onUpdateInView;
    }

    public void setDevProtocolComplete(IDevProtocolComplete devProtocolComplete) {
        this.devProtocolComplete = devProtocolComplete;
    }

    /**
     * 发送数据
     */
    public synchronized void send(Map map, ICtrlCallback callback) {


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

    /**
     * Same as the three-argument form with isAction false, so no loading mask is shown.
     */
    public synchronized void send(String json, ICtrlCallback callback) {
        send(json, callback, false);
    }

    /**
     * Same as the typed four-argument form with isAction false.
     */
    public synchronized void send(String json, int type, ICtrlCallback callback) {
        send(json, type, callback, false);
    }

    /**
     * Sends are queued, not sent directly: the packet goes to the strategy, and the network call
     * happens when the strategy calls filterData. isAction raises the UI mask flag and schedules
     * it to clear after intervalUpdateViewDelay.
     */
    public synchronized void send(String json, ICtrlCallback callback, boolean isAction) {
        //对发送的json判断有效性

        if (device == null) {
            callback.onFailed(new Exception("device is null."));
            return;
        }
        if (TextUtils.isEmpty(json)) {
            callback.onFailed(new Exception("json is null."));
            return;
        }

        if (isAction) {//需要加载蒙层的发送
            setUpdateViewStatus(true);
            //增加定时关闭方法
            postUpdateViewDelay();
        }
        if (deviceSendDataStrategy != null) {
            deviceSendDataStrategy.addFilter(new SendPacketData(json, callback));
        }
    }

    /**
     * Like the untyped version, but tags the packet with type so the strategy can tell packets
     * apart.
     */
    public synchronized void send(String json, int type, ICtrlCallback callback, boolean isAction) {
        if (device == null) {
            callback.onFailed(new Exception("device is null."));
            return;
        }
        if (TextUtils.isEmpty(json)) {
            callback.onFailed(new Exception("json is null."));
            return;
        }

        if (isAction) {//需要加载蒙层的发送
            setUpdateViewStatus(true);
            //增加定时关闭方法
            postUpdateViewDelay();
        }
        if (deviceSendDataStrategy != null) {
            deviceSendDataStrategy.addFilter(new SendPacketData(json, callback).setType(type));
        }
    }

    /**
     * Carries a raw byte payload instead of JSON, so only the device is checked before the packet
     * is queued.
     */
    public synchronized void send(int type, byte[] data, ICtrlCallback callback, boolean isAction) {
        if (device == null) {
            callback.onFailed(new Exception("device is null."));
            return;
        }

        if (isAction) {//需要加载蒙层的发送
            setUpdateViewStatus(true);
            //增加定时关闭方法
            postUpdateViewDelay();
        }
        if (deviceSendDataStrategy != null) {
            deviceSendDataStrategy.addFilter(new SendPacketData(null, callback).setType(type).setData(data));
        }
    }




    /**
     * Removing the pending runnable first keeps one clear scheduled at a time; actions at t=0 and
     * t=3000 ms clear the mask at 8000 ms, not at 5000.
     */
    private void postUpdateViewDelay() {
        mDelivery.removeCallbacks(updateViewFlagRunnable);
        mDelivery.postDelayed(updateViewFlagRunnable,intervalUpdateViewDelay);
    }


    /**
     * Checks the device and JSON again because the strategy may hand over the packet later. It
     * then builds a protocol packet, asks ProtocolManager for update-flag JSON and posts the
     * result to the server with the fixed argument "4".
     */
    private void send(final SendPacketData sendPacketData) {
        if (sendPacketData == null) {
            return;
        }
        final String json = sendPacketData.getJson();
        final ICtrlCallback callback = sendPacketData.getCallback();
        if (device == null) {
            if (callback != null) {
                callback.onFailed(new Exception("device is null."));
            }
            return;
        }
        if (TextUtils.isEmpty(json)) {
            if (callback != null) {
                callback.onFailed(new Exception("json is null."));
            }
            return;
        }
        Logc.i("大循环发送数据");
        PacketDataBean packetDataBean = new PacketDataBean();
        packetDataBean.setJson(json);
        // Always true after the check above. The casts narrow the type id to short and the subtype
        // id to byte, so values outside those ranges wrap.
        if(device!=null){
            packetDataBean.setDeviceType((short) device.getDeviceTypeId());
            packetDataBean.setDeviceSubType((byte) device.getDeviceSubtypeId());
            packetDataBean.setDeviceMac(device.getMacAddress());
        }

        // An empty result from calcUpdateFlag falls back to the JSON as given, so the send still
        // goes through.
        String updateFlagJson=ProtocolManager.getInstance().calcUpdateFlag(packetDataBean);
        if(TextUtils.isEmpty(updateFlagJson)){
            updateFlagJson=json;
        }
        DeviceApi.getApi().setConfigNew(device.getDeviceId(), "4",
                updateFlagJson).subscribe(new Action1<ApiResult<String>>() {
            @Override
            public void call(ApiResult<String> s) {
                if (s != null) {
                    if (callback != null) {
                        // Code 0 counts as success. For any other code, the whole result
                        // serialized by Gson becomes the failure message, with getMsg used only if
                        // serialization throws. A null result calls neither callback.
                        if (s.getCode() == 0) {
                            Logc.i("大循环发送数据 成功");
                            callback.onSucess();
                        } else {
                            Logc.e("大循环发送数据 失败");
                            String msg = s.getMsg();
                            try {
                                msg = new Gson().toJson(s);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            callback.onFailed(new Exception(msg));
                        }
                    }
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                Logc.e("大循环发送数据 失败",throwable.toString());
                if (callback != null) {
                    callback.onFailed(throwable);
                }
            }
        });

    }

    /**
     * Leaves device null, so getTargetDeviceMacAddress returns null and sends fail until onCreate
     * supplies a device.
     */
    public DeviceMqttControlDelegateV5X() {
        super();
    }

    /**
     * Sets the device without registering MQTT; onCreate is still needed to start receiving.
     */
    public DeviceMqttControlDelegateV5X(DeviceBean deviceBean) {
        this();
        this.device = deviceBean;
    }

    /**
     * 开启Mqtt  设备注册
     */
    private void startMqtt() {
        Logc.d(TAG, "startMqtt");
        if (device != null) {
            String deviceId = device.getDeviceId();

            if (!TextUtils.isEmpty(deviceId)) {

                registerMqttMessage(deviceId);


                HetMqttManager.getInstances().registerDevice(deviceId, "TYPE_DEVICE_CONTROL"); //设备注册

            }
        }
    }

    /**
     * 停止Mqtt 设备反注册
     */
    public void stopMqtt() {
        Logc.d(TAG, "stopMqtt");
        if (device != null) {
            String deviceId = device.getDeviceId();
            if (!TextUtils.isEmpty(deviceId)) {

                    HetMqttManager.getInstances().unRegisterDevice(deviceId, "TYPE_DEVICE_CONTROL");
                    //设备注销
                    HeTDevMqttSDK.getInstance().unregisterObserver(onDevMqttListener);

                    if (singleThreadExecutor != null && !singleThreadExecutor.isShutdown()) {
                        singleThreadExecutor.shutdown();
                    }

            }
        }
    }




    /**
     * 从服务器获取配置数据,来做UI刷新
     */
    public void getRunFromServer() {
        if (device == null) {
            return;
        }

            DeviceApi.getApi().getRunNew(device.getDeviceId()).subscribe(new Action1<ApiResult<Object>>() {
                        @Override
                        public void call(ApiResult<Object> apiResult) {
                            if (apiResult != null) {
                                if (apiResult.getCode() == 0) {

                                    // Runs alongside the config parsing below. The status is
                                    // written and reported only when the server value differs from
                                    // the cached one.
                                    BindHttpApi.getInstance().getDeviceInfoByDeviceId(device.getDeviceId())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(deviceBeanApiResult -> {
                                                        //在线离线状态刷新
                                                        if (deviceBeanApiResult != null && deviceBeanApiResult.isOk() && deviceBeanApiResult.getData()!=null
                                                        && device.getOnlineStatus()!=deviceBeanApiResult.getData().getOnlineStatus()) {
                                                            device.setOnlineStatus(deviceBeanApiResult.getData().getOnlineStatus());
                                                            if (onUpdateInView != null) {
                                                                // A status of 1 is taken as online; any other value
                                                                // is reported as OFFLINE.
                                                                onUpdateInView.updateDeviceStatus(device.getOnlineStatus() == 1
                                                                        ? DeviceStatusEnum.SERVER_ONLINE : DeviceStatusEnum.OFFLINE);
                                                            }
                                                        }
                                                    }
                                                    , Throwable::printStackTrace);

                                    if (onUpdateInView != null) {
                                        if (apiResult.getData() != null) {
                                            Object data = null;
                                            // Casts assume the shapes Gson gives untyped JSON,
                                            // ArrayList for arrays and LinkedTreeMap for objects.
                                            // The first entry whose tslType is "properties"
                                            // supplies the data; e.g.
                                            // [{"tslType":"events"},{"tslType":"properties","data":{"power":1}}]
                                            // delivers {"power":1}.
                                            ArrayList data2 = (ArrayList) apiResult.getData();
                                            if(data2!=null){

                                                for (int i = 0; i < data2.size(); i++) {

                                                        LinkedTreeMap datali= (LinkedTreeMap) data2.get(i);
                                                        if(datali!=null)

                                                            if("properties".equals(datali.get("tslType"))){
                                                                data = datali.get("data");
                                                               break;

                                                        }




                                                }
                                            }
                                            // When no entry matches, data is still null and its
                                            // serialized form is passed to updateConfig.
                                            String json = GsonUtil.getInstance().toJson(data);
                                            onUpdateInView.updateConfig(json);
                                        }
                                    }



                                } else if (apiResult.getCode() == 100022006) {
                                    //设备未连接到云端
                                    Logc.w(device.getMacAddress()+" 大循环离线 onUpdateInView:"+onUpdateInView+" onlineStatus:"+device.getOnlineStatus());
                                    // The branch's own comment marks this code as the device not
                                    // connected to the cloud, so the cached status becomes OFFLINE
                                    // and the UI is told.
                                    if (device != null) {
                                        device.setOnlineStatus(DeviceStatusEnum.OFFLINE.getStatus());
                                    }
                                    // 更新设备状态
                                    if(onUpdateInView!=null){
                                        onUpdateInView.updateDeviceStatus(DeviceStatusEnum.OFFLINE);
                                    }
                                }else if(apiResult.getCode()==100022000){
                                    //解绑设备，该设备无效
                                    noThisDeviceError(apiResult.getData() == null ? null : apiResult.getData().toString());

                                }

                            }
                        }
                    }

                    , new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            throwable.printStackTrace();
                            if (onUpdateInView != null) {
                                onUpdateInView.updateError(throwable);
                            }
                            if (throwable instanceof UnknownHostException) {
                                if (device != null) {
                                    device.setOnlineStatus(DeviceStatusEnum.OFFLINE.getStatus());
                                }
                                // 更新设备状态
                                if (onUpdateInView != null) {
                                    onUpdateInView.updateDeviceStatus(DeviceStatusEnum.OFFLINE);
                                }
                            } else if (throwable instanceof ServerException) {
                                ServerException exception = (ServerException) throwable;
                                int code = exception.getErrCode();
                                String msg = exception.getMessage();
                                Logc.d(TAG, "########## code:" + code + " msg:" + msg);

                            }
                        }
                    });
    }

    /**
     * Pauses the observer callbacks so no more data reaches the UI, then passes the server's text
     * to the UI as the reason.
     */
    private void noThisDeviceError(String prompt) {
        isPause = true;
        if (onUpdateInView!=null){
            onUpdateInView.onNoThisDeviceError(prompt);
        }
    }

}
