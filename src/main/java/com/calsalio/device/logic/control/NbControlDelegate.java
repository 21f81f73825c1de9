/*
 * Keeps one device's view in step with the server through two channels: REST polls run on a small
 * thread pool, and an MQTT subscription. onCreate stores the device, fetches protocol definitions,
 * hooks logout and starts MQTT; each onResume queues a poll for config, run and error data and
 * pushes the cached online status. Poll results and MQTT messages reach the OnUpdateInView
 * listener as JSON strings, status values or errors, while send posts control JSON to the server.
 * The device field is shared by every path, and until onCreate sets it the pulls, MQTT start/stop,
 * getConfigJson and getRunJson return early and send fails. onDestroy unsubscribes and drops the
 * logout hook.
 */
package com.calsalio.device.logic.control;

import android.text.TextUtils;

import com.calsalio.basic.AppDelegate;
import com.calsalio.basic.base.RxBus;
import com.calsalio.basic.data.http.retrofit2.exception.ServerException;
import com.calsalio.basic.model.ApiResult;
import com.calsalio.basic.model.DeviceBean;
import com.calsalio.basic.utils.GsonUtil;
import com.calsalio.device.logic.bean.DeviceConfigBean;
import com.calsalio.device.logic.bean.DigitalBean;
import com.calsalio.device.logic.control.callback.ICtrlCallback;
import com.calsalio.device.logic.control.callback.IDevProtocolComplete;
import com.calsalio.device.logic.control.callback.OnUpdateInView;
import com.calsalio.device.logic.control.manager.DeviceSendDataStrategy;
import com.calsalio.device.logic.control.manager.DeviceStatusEnum;
import com.calsalio.library.mqtt.bean.MqttDataBean;
import com.calsalio.library.mqtt.callback.OnMqttDataListener;
import com.calsalio.log.Logc;
import com.calsalio.mqtt.sdk.manager.HeTDevMqttSDK;
import com.calsalio.mqtt.sdk.manager.HetMqttManager;
import com.calsalio.xml.protocol.ProtocolManager;
import com.calsalio.xml.protocol.model.PacketDataBean;

import java.net.UnknownHostException;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

/**
 * 类描述：nb设备控制
 */
public class NbControlDelegate {
    /**
     * Used as the log tag, and also as a prefix for the MQTT payload log labels.
     */
    private final String TAG = NbControlDelegate.class.getSimpleName();
    /**
     * Set only in onCreate; null before that, which is the state the public methods test for.
     */
    private DeviceBean device = null;

    /**
     * Notified once protocol JSON is loaded, with the config and run JSON that ProtocolManager
     * then holds for this product.
     */
    private IDevProtocolComplete devProtocolComplete;
    /**
     * These flags start true and are rewritten by getDeviceConfig from server values; the pull
     * flags decide which requests the polling runnable makes.
     */
    private boolean isSupportUdp = true;//是否支持 udp协议设备
    private boolean isSupportConfigData = true;//是否支持拉取config数据
    private boolean isSupportRunData = true;//是否支持拉取run数据
    private boolean isSupportErrorData = true;//是否支持拉取error数据

    /**
     * Parsed device configuration; stays null until a getDeviceConfig response parses, and is what
     * getDeviceConfig() returns.
     */
    private DeviceConfigBean deviceConfig;
    private DeviceSendDataStrategy deviceSendDataStrategy;
    /**
     * Created lazily in getDataFromServer and shut down in stopMqtt.
     */
    private ExecutorService singleThreadExecutor;
    private boolean supportUdp = true;//默认支持udp

    /**
     * 拉取设备配置，判断设备支持拉取的数据类型及是否支持udp
     *
     * @param productId
     */
    private void getDeviceConfig(int productId) {
        // The product id becomes a string by concatenation; failures are swallowed, so the flags
        // keep their previous values (true by default).
        DeviceApi.getApi().getDeviceConfig(productId + "").subscribe(new Action1<DigitalBean>() {
            @Override
            public void call(DigitalBean bean) {
                if (bean != null && !TextUtils.isEmpty(bean.getValue())) {
                    String value = bean.getValue();
                    deviceConfig = GsonUtil.getInstance().toObject(value, DeviceConfigBean.class);
                    if (deviceConfig != null) {
                        DeviceConfigBean.DevicedataBean devicedataBean = deviceConfig.getDevicedata();
                        if (devicedataBean != null) {
                            // Only 0 means supported; any other value clears the flag. For example
                            // rundata 1 makes isSupportRunData false, so the polling runnable
                            // skips getRunFromServer.
                            isSupportConfigData = devicedataBean.getConfigdata() == 0;  //0=支持、1 = 不支持
                            isSupportRunData = devicedataBean.getRundata() == 0;
                            isSupportErrorData = devicedataBean.getErrordata() == 0;
                            // Only datatype 1 marks UDP as unsupported; every other value,
                            // including 0, leaves it true.
                            isSupportUdp = devicedataBean.getDatatype() != 1;
                            if (!isSupportUdp) {
                            }
                        }
                    }
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {

            }
        });
    }

    /**
     * Only logs; MQTT and any queued polling keep running while paused.
     */
    public void onPause() {
        Logc.d(TAG, "### Delegate..onPause ");
    }

    public void onResume() {
        Logc.d(TAG, "### Delegate..onResume ");

        // Polls first, then pushes the cached status; statuses other than SERVER_ONLINE and
        // OFFLINE produce no view update.
        getDataFromServer();
        if (this.device != null) {
            int onLineStatus = this.device.getOnlineStatus();
            if (onLineStatus == DeviceStatusEnum.SERVER_ONLINE.getStatus()) {
                if (onUpdateInView != null) {
                    onUpdateInView.updateDeviceStatus(DeviceStatusEnum.SERVER_ONLINE);
                }
            } else if (onLineStatus == DeviceStatusEnum.OFFLINE.getStatus()) {
                if (onUpdateInView != null) {
                    onUpdateInView.updateDeviceStatus(DeviceStatusEnum.OFFLINE);
                }
            }
        }
    }

    /**
     * 启动 mqtt消息通道
     */
    private void startMqtt() {
        // Attaches the listener before subscribing, so it is already in place when the
        // subscription starts delivering.
        Logc.d(TAG, "startMqtt");
        if (device != null) {
            String deviceId = device.getDeviceId();
            if (!TextUtils.isEmpty(deviceId)) {
                registerRxMsg(deviceId);//接收mqtt数据回调
                HetMqttManager.getInstances().registerDevice(deviceId, "TYPE_DEVICE_CONTROL");//开始订阅
            }
        }
    }

    /**
     * 注册接收通道数据回调
     *
     * @param deviceId
     */
    private void registerRxMsg(String deviceId) {
        /** 匹配订阅类型 */
        String keyType = "TYPE_DEVICE_CONTROL";
        // The observer is registered with the SDK as a whole, not per device; filtering by device
        // id happens inside onDevMqttListener.
        Logc.d("mqtt", deviceId + keyType);
        HeTDevMqttSDK.getInstance().registerObserver(onDevMqttListener);

    }

    public void stopMqtt() {
        Logc.d(TAG, "stopMqtt");
        if (device != null) {
            String deviceId = device.getDeviceId();
            if (!TextUtils.isEmpty(deviceId)) {
                // Unsubscribing, removing the observer and shutting down the pool all happen only
                // with a device and a non-empty id. shutdown lets queued polls finish, and the
                // next onResume builds a fresh pool.
                HetMqttManager.getInstances().unRegisterDevice(deviceId, "TYPE_DEVICE_CONTROL");

                String keyType = deviceId + "TYPE_DEVICE_CONTROL";
                HeTDevMqttSDK.getInstance().unregisterObserver(onDevMqttListener);
                if (singleThreadExecutor != null && !singleThreadExecutor.isShutdown()) {
                    singleThreadExecutor.shutdown();
                }
            }
        }
    }

    /**
     * One listener instance, so the same reference is passed to registerObserver and
     * unregisterObserver.
     */
    private OnMqttDataListener onDevMqttListener = new OnMqttDataListener() {
        @Override
        public void onMqttReceive(final MqttDataBean mqttMessageBean) {
            if (mqttMessageBean == null) {
                return;
            }
            //只处理当前设备的数据
            if (device != null && !TextUtils.isEmpty(mqttMessageBean.getDeviceId())) {
                String mac = device.getDeviceId();
                if (!TextUtils.isEmpty(mac) && !mac.equalsIgnoreCase(mqttMessageBean.getDeviceId())) {
                    return;
                }
            }
            // The code picks the view callback: 100 config, 101 run, 102 error data via
            // updateWarm, 110 online status, and any other code becomes updateError built from the
            // message's errMsg.
            int code = mqttMessageBean.getCode();
            if (code == 100) {
                String json = mqttMessageBean.getJsonData();
                Logc.d(TAG + "mqtt config data", json);

                if (onUpdateInView != null) {
                    onUpdateInView.updateConfig(json);
                }

            } else if (code == 101) {
                String json = mqttMessageBean.getJsonData();
                Logc.d(TAG + "mqtt run data", json);

                if (onUpdateInView != null) {
                    onUpdateInView.updateRun(json);
                }
            } else if (code == 102)//报错
            {
                String json = mqttMessageBean.getJsonData();
                Logc.d(TAG + "mqtt error data", json);

                if (onUpdateInView != null) {
                    onUpdateInView.updateWarm(json);
                }
            } else if (code == 110)//在线状态
            {
                String json = mqttMessageBean.getJsonData();
                // The status is found by substring match on the payload text rather than by
                // parsing; a payload with neither "onlineStatus=1" nor "onlineStatus=2" changes
                // nothing.
                if (json.contains("onlineStatus=1")) {
                    if (onUpdateInView != null) {
                        onUpdateInView.updateDeviceStatus(DeviceStatusEnum.SERVER_ONLINE);
                    }
                } else if (json.contains("onlineStatus=2")) {
                    if (onUpdateInView != null) {
                        onUpdateInView.updateDeviceStatus(DeviceStatusEnum.OFFLINE);
                    }
                }

            } else {//发生异常
                if (onUpdateInView != null) {
                    onUpdateInView.updateError(new Throwable(mqttMessageBean.getErrMsg()));
                }
            }

        }

    };

    /**
     * The request carries the product id and a date that ProtocolManager derives for this device.
     * The response is loaded into ProtocolManager before getConfigJson and getRunJson run, since
     * both read it back by product id.
     */
    private void getProtocolData(DeviceBean device) {
        if (device == null) {
            return;
        }
        int productId = device.getProductId();
        String date = ProtocolManager.getInstance().getProtocolDate(AppDelegate.getAppContext(), device);

        DeviceApi.getApi().getProtocolListByProductId(String.valueOf(productId), date, 0).subscribe(new Action1<String>() {
            @Override
            public void call(String protocolJSON) {
                // A null response leaves the protocol data untouched and the listener is not
                // called.
                if (protocolJSON != null) {
                    ProtocolManager.getInstance().loadFromJson(AppDelegate.getAppContext(), protocolJSON);
                    if (devProtocolComplete != null) {
                        devProtocolComplete.onDevConfigProtocolComplete(getConfigJson());
                        devProtocolComplete.onDevRunProtocolComplete(getRunJson());
                    }
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // Failures are only printed; devProtocolComplete gets no call in that case.
                if (throwable != null) {
                    throwable.printStackTrace();
                }
            }
        });
    }

    /**
     * 开启线程去拉取数据
     */
    private void getDataFromServer() {
        // Created when missing or shut down, and reused on every resume. It is a fixed pool of three threads with an
        // unbounded queue, so extra resumes queue up instead of being rejected.
        if (singleThreadExecutor == null || singleThreadExecutor.isShutdown()) {
            singleThreadExecutor = new ThreadPoolExecutor(3, 3,
                    0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>());
        }
        // The flags are read when the runnable runs, not when it is queued. Each pull only
        // subscribes to an Rx request, so the runnable returns quickly and the responses arrive on
        // whatever scheduler those observables use.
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


    /**
     * 大循环发送数据到服务器
     *
     * @param body
     * @param callback
     */
    public synchronized void send(String body, final ICtrlCallback callback) {
        // Checks run in order: a missing device fails first, then an empty body.
        if (device == null) {
            callback.onFailed(new Exception("device is null."));
            return;
        }
        if (TextUtils.isEmpty(body)) {
            callback.onFailed(new Exception("json is null."));
            return;
        }

        Logc.i("大循环发送数据");

        // The packet carries device type, subtype and MAC alongside the JSON so ProtocolManager
        // can compute the update-flag form of the data.
        PacketDataBean dataPacket = new PacketDataBean();
        dataPacket.setJson(body);
        if (device != null) {
            dataPacket.setDeviceType((short) device.getDeviceTypeId());
            dataPacket.setDeviceSubType((byte) device.getDeviceSubtypeId());
            dataPacket.setDeviceMac(device.getMacAddress());
        }
        // A non-empty result replaces the raw body as the payload; null or empty means the
        // original JSON is sent.
        String updateFlagStr = ProtocolManager.getInstance().calcUpdateFlag(dataPacket);

        //有update标志位时下发带标志位的数据
        String sendData = body;
        if (!TextUtils.isEmpty(updateFlagStr)) {
            sendData = updateFlagStr;
        }
        // Result code 0 reports success and any other code fails with the server message; a null
        // result or null callback produces no callback.
        DeviceApi.getApi().setOfflineConfig(device.getDeviceId(), "4", sendData).subscribe(new Action1<ApiResult<String>>() {
            @Override
            public void call(ApiResult<String> stringApiResult) {
                if (stringApiResult != null && callback != null) {
                    if (stringApiResult.getCode() == 0) {
                        callback.onSucess();
                    } else {
                        callback.onFailed(new Exception(stringApiResult.getMsg()));
                    }
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // Transport errors are passed to the callback unchanged.
                Logc.e("大循环发送数据 失败", throwable.toString());
                if (callback != null) {
                    callback.onFailed(throwable);
                }
            }
        });

    }


    /**
     * Serializes the map with Gson and delegates to the string overload, which re-checks the
     * device and emptiness. An empty map becomes "{}", which is not empty, so it is still sent;
     * the nested call re-enters the same monitor.
     */
    public synchronized void send(Map bodyMap, final ICtrlCallback callback) {
        if (device == null) {
            callback.onFailed(new Exception("device is null."));
            return;
        }

        if (bodyMap == null) {
            callback.onFailed(new Exception("map is null."));
            return;
        }
        send(GsonUtil.getInstance().toJson(bodyMap), callback);

    }

    /**
     * Returns null before onCreate; otherwise the result depends on whether protocol data for this
     * product has been loaded into ProtocolManager.
     */
    public String getConfigJson() {
        if (device == null) {
            return null;
        }
        device.getDeviceCode();
        String configJson = ProtocolManager.getInstance().getConfigJson(device.getProductId());
        return configJson;

    }

    /**
     * Same lookup as getConfigJson, for the run section.
     */
    public String getRunJson() {
        if (device == null) {
            return null;
        }
        device.getDeviceCode();
        String runJson = ProtocolManager.getInstance().getRunJson(device.getProductId());
        return runJson;
    }

    /**
     * 大循环主动拉取最新的config
     */
    public void getConfigFromServer() {
        // Code 0 with data sends the data, re-serialized as JSON, to the view; code 0 with null
        // data is ignored. Code 100022000 goes to noThisDeviceError. Other codes and request
        // errors are only logged.
        if (device == null) {
            return;
        }

        DeviceApi.getApi().getConfig(device.getDeviceId()).subscribe(new Action1<ApiResult<Object>>() {
            @Override
            public void call(ApiResult<Object> configApiResult) {
                if (configApiResult != null) {
                    if (configApiResult.getCode() == 0) {
                        if (configApiResult.getData() != null) {

                            if (onUpdateInView != null) {
                                onUpdateInView.updateConfig(GsonUtil.getInstance().toJson(configApiResult.getData()));
                            }
                        }
                    } else if (configApiResult.getCode() == 100022000) {
                        noThisDeviceError(configApiResult.getData() != null ? configApiResult.getData().toString() : null);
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

    /**
     * 大循环主动拉取最新的 运行信息
     */
    public void getRunFromServer() {
        if (device == null) {
            return;
        }
        DeviceApi.getApi().getRun(device.getDeviceId()).subscribe(new Action1<ApiResult<Object>>() {
            @Override
            public void call(ApiResult<Object> runStateInfo) {
                if (runStateInfo != null) {
                    if (runStateInfo.getCode() == 0) {
                        if (onUpdateInView != null && runStateInfo.getData() != null) {
                            Object data = runStateInfo.getData();
                            onUpdateInView.updateRun(GsonUtil.getInstance().toJson(data));
                        }
                    } else if (runStateInfo.getCode() == 100022006) {//设备离线
                        Logc.w(device.getMacAddress() + " 大循环离线 onUpdateInView:" + onUpdateInView + " onlineStatus:" + device.getOnlineStatus());
                        if (device.getOnlineStatus() != DeviceStatusEnum.OFFLINE.getStatus()) {
                            device.setOnlineStatus(DeviceStatusEnum.OFFLINE.getStatus());
                            if (onUpdateInView != null) {
                                onUpdateInView.updateDeviceStatus(DeviceStatusEnum.OFFLINE);
                            }
                        }
                    } else if (runStateInfo.getCode() == 100022000) {
                        noThisDeviceError(runStateInfo.getData() != null ? runStateInfo.getData().toString() : null);
                    }
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // Every failure reaches updateError; an UnknownHostException also marks the device
                // offline on the transition, while a ServerException is only logged.
                throwable.printStackTrace();
                if (onUpdateInView != null) {
                    onUpdateInView.updateError(throwable);
                }
                if (throwable instanceof UnknownHostException) {
                    if (device.getOnlineStatus() != DeviceStatusEnum.OFFLINE.getStatus()) {
                        device.setOnlineStatus(DeviceStatusEnum.OFFLINE.getStatus());
                        if (onUpdateInView != null) {
                            onUpdateInView.updateDeviceStatus(DeviceStatusEnum.OFFLINE);
                        }
                    }
                } else if (throwable instanceof ServerException) {
                    ServerException serverException = (ServerException) throwable;
                    int errCode = serverException.getErrCode();
                    String msg = serverException.getMessage();
                    Logc.d(TAG, "########## code:" + errCode + " msg:" + msg);
                }
            }
        });
    }

    /**
     * Shared by all three pulls for code 100022000; msg is null when the response carries no data.
     */
    private void noThisDeviceError(String msg) {
        if (onUpdateInView != null) {
            onUpdateInView.onNoThisDeviceError(msg);
        }
    }

    /**
     * Unlike the config and run pulls, a code-0 result is forwarded without checking its data for
     * null.
     */
    public void getErrorFromServer() {
        if (device == null) {
            return;
        }
        DeviceApi.getApi().getErrorData(device.getDeviceId()).subscribe(new Action1<ApiResult<Object>>() {
            @Override
            public void call(ApiResult<Object> stateApiResult) {
                if (stateApiResult != null) {
                    if (stateApiResult.getCode() == 0) {
                        if (onUpdateInView != null) {
                            onUpdateInView.updateWarm(GsonUtil.getInstance().toJson(stateApiResult.getData()));
                        }
                    } else if (stateApiResult.getCode() == 100022000) {
                        noThisDeviceError(stateApiResult.getData() != null ? stateApiResult.getData().toString() : null);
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

    /**
     * Null until a device configuration response has been parsed.
     */
    public DeviceConfigBean getDeviceConfig() {
        return deviceConfig;
    }

    /**
     * onCreate starts the protocol request, so set this before onCreate or the completion call may
     * be skipped.
     */
    public void setDevProtocolComplete(IDevProtocolComplete devProtocolComplete) {
        this.devProtocolComplete = devProtocolComplete;
    }

    /**
     * A null deviceBean leaves everything unstarted. Polling is not started here; the first
     * onResume does that.
     */
    public void onCreate(DeviceBean deviceBean) {
        Logc.d("### NbControlDelegate.onCreate..实例化对象 ");
        if (deviceBean == null) {
            return;
        }
        this.device = deviceBean;

        getProtocolData(device);

        //退出登录时停止mqtt
        RxBus.getInstance().register("loginout", new Action1<Object>() {
            @Override
            public void call(Object o) {
                stopMqtt();
            }
        }, getClass());

        startMqtt();

    }

    /**
     * Clearing by class key removes every RxBus registration made with this class, not only this
     * instance's.
     */
    public void onDestroy() {
        stopMqtt();
        RxBus.getInstance().clear(getClass());
    }

    /**
     * May be set after onCreate; MQTT messages and poll results that arrive while it is null are
     * dropped.
     */
    public void setOnUpdateInView(OnUpdateInView onUpdateInView) {
        this.onUpdateInView = onUpdateInView;
    }

    private OnUpdateInView onUpdateInView;

}
