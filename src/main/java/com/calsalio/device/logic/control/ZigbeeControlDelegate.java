/*
 * Keeps one device's state in step with the server and reports it to an OnUpdateInView listener.
 * onCreate stores the device, requests its protocol description and registers an MQTT observer
 * whose pushed config, run and error messages are forwarded to the listener. onResume fetches
 * config and run state over HTTP on a small thread pool. send turns a command map or JSON into a
 * packet, lets the protocol manager adjust it and posts it to the config endpoint. Every method
 * depends on onCreate having stored a non-null device first; stopMqtt shuts the pool down, and the
 * next onResume rebuilds it.
 */
package com.calsalio.device.logic.control;

import android.text.TextUtils;

import com.google.gson.Gson;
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

import ble.sdk.config.ProductModelCache;
import ble.sdk.model.ApiResponse;

import java.net.UnknownHostException;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.functions.Action1;

/**
 * zigbee 大循环Delegate Flow:
 * <p/>
 * onCreate->getProtocolData->startMqtt, onResume->getConfigFromServer->getRunFromServer, onDestroy->stopMqtt
 */
public class ZigbeeControlDelegate {
    private final String TAG = ZigbeeControlDelegate.class.getSimpleName();
    /**
     * Told when protocol or physical-model data has finished loading; those loads are
     * asynchronous, so results arriving while this is still null are dropped and not replayed.
     */
    private IDevProtocolComplete devProtocolComplete;
    /**
     * Supplies the id, product id and product flag for every request; it stays null until onCreate
     * gets a non-null device, and while it is null each method returns early or fails its
     * callback.
     */
    private DeviceBean device = null;
    private OnUpdateInView onUpdateInView;
    private DeviceSendDataStrategy deviceSendDataStrategy;
    private boolean isSupportUdp = true;   //支持UDP大循环
    /**
     * All the support flags start true and are overwritten only by the getDeviceConfig(int)
     * callback; getDataFromServer reads the config and run flags to choose which fetches to make.
     */
    private boolean isSupportConfigData = true;  //是否支持二进制configdata数据
    private boolean isSupportRunData = true;  //是否支持二进制rundata数据
    private boolean isSupportErrorData = true;  //是否支持errordata数据
    /**
     * Pool for the resume fetches; stopMqtt shuts it down and getDataFromServer lazily builds a
     * new one.
     */
    private ExecutorService singleThreadExecutor;
    private boolean supportUdp = true;
    private DeviceConfigBean deviceConfig;

    /**
     * A null device leaves the delegate inert. Protocol loading starts before MQTT registration.
     * The "loginout" bus subscriber is registered under this class, so the clear(getClass()) in
     * onDestroy removes it.
     */
    public void onCreate(final DeviceBean device) {
        Logc.d("### ZigbeeControlDelegate.onCreate..实例化对象 ");
        if (device == null)
            return;
        this.device = device;
        getProtocolData(device);
        RxBus.getInstance().register("loginout", new Action1<Object>() {
            @Override
            public void call(Object o) {
                stopMqtt();
            }
        }, getClass());
        startMqtt();
    }

    private void getDataFromServer() {

        if (singleThreadExecutor == null || singleThreadExecutor.isShutdown()) {
            // Core and maximum size are both 3 with an unbounded queue, so at most three requests
            // run at once and later ones wait. The pool is reused on every resume and rebuilt after
            // it has been shut down.
            singleThreadExecutor = new ThreadPoolExecutor(3, 3,//3个线程
                    0L, TimeUnit.MILLISECONDS,//持续时间（0）
                    new LinkedBlockingQueue<Runnable>()//线程队列
            );
        }
        // One task runs both fetches in order, so with both flags true each resume requests config
        // first and then run.
        singleThreadExecutor.execute(new Runnable() {
            @Override
            public void run() {
                if (isSupportConfigData) {
                    getConfigFromServer();
                }
                if (isSupportRunData) {
                    getRunFromServer();
                }
            }
        });
    }

    /**
     * Product flag 1 takes the physical-model path, which caches the model and reports only its
     * properties as config JSON. Any other flag requests the protocol list with the stored
     * protocol date and, once it is loaded, reports both the config JSON and the run JSON.
     */
    private void getProtocolData(final DeviceBean device) {
        if (device == null)
            return;
        final int productId = device.getProductId();
        String protocolDate = ProtocolManager.getInstance().getProtocolDate(AppDelegate.getAppContext(), device);
        //物理模型
        if (device.getProductFlag() == 1) {
            DeviceApi.getApi().getPhysicalModel(device.getProductId()).subscribe(new Action1<ApiResponse>() {
                @Override
                public void call(ApiResponse response) {
                    // A null, unsuccessful or empty response is ignored, so the cache and the
                    // listener are left unchanged.
                    if (response == null || !response.isSuccess() || response.getData() == null) {
                        return;
                    }
                    ProductModelCache.getInstance().put(device.getProductId(), response.getData());
                    if (devProtocolComplete != null) {
                        devProtocolComplete.onDevConfigProtocolComplete(new Gson().toJson(response.getData().getProperties()));
                    }
                }
            }, new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    throwable.printStackTrace();
                }
            });

            return;
        }
        DeviceApi.getApi().getProtocolListByProductId(
                String.valueOf(productId), protocolDate, 0).subscribe(new Action1<String>() {
            @Override
            public void call(String s) {
                if (s != null) {
                    // This must run before getConfigJson and getRunJson, because both read from
                    // what the protocol manager has loaded for this product.
                    ProtocolManager.getInstance().loadFromJson(AppDelegate.getAppContext(), s);
                    if (devProtocolComplete != null) {
                        devProtocolComplete.onDevConfigProtocolComplete(getConfigJson());
                        //协议加载完毕→run
                        devProtocolComplete.onDevRunProtocolComplete(getRunJson());
                    }
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable e) {
                if (e != null) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void noThisDeviceError(String msg) {
        if (onUpdateInView != null) {
            onUpdateInView.onNoThisDeviceError(msg);
        }
    }

    /**
     * Each resume refetches, so the view is refreshed from the server after every return to the
     * foreground.
     */
    public void onResume() {
        Logc.d(TAG, "### Delegate..onResume ");
        getDataFromServer();
    }

    public void onPause() {
        Logc.d(TAG, "### Delegate..onPause ");
    }

    /**
     * stopMqtt also shuts down the fetch pool; the bus subscriptions are removed after it.
     */
    public void onDestroy() {
        stopMqtt();
        RxBus.getInstance().clear(getClass());
    }

    public void setOnUpdateInView(OnUpdateInView onUpdateInView) {
        this.onUpdateInView = onUpdateInView;
    }

    /**
     * A non-empty device id is required. The observer is registered on the SDK as a whole, so
     * onDevMqttListener filters incoming messages by device id itself.
     */
    private void startMqtt() {
        Logc.d(TAG, "startMqtt " + device);
        if (device != null) {
            String deviceId = device.getDeviceId();
            Logc.d(TAG, "startMqtt deviceId:" + deviceId);
            if (!TextUtils.isEmpty(deviceId)) {
                registerRxMsg(deviceId);
                HetMqttManager.getInstances().registerDevice(deviceId, "TYPE_DEVICE_CONTROL");
            }
        }
    }


    private void registerRxMsg(final String deviceId) {
        Logc.d("mqtt", deviceId + "TYPE_DEVICE_CONTROL");
        HeTDevMqttSDK.getInstance().registerObserver(onDevMqttListener);
    }

    /**
     * Also runs on the "loginout" bus event. With a null device or an empty id it does nothing,
     * including leaving the pool running.
     */
    public void stopMqtt() {
        Logc.d(TAG, "stopMqtt");
        if (device != null) {
            String deviceId = device.getDeviceId();
            if (!TextUtils.isEmpty(deviceId)) {
                HetMqttManager.getInstances().unRegisterDevice(deviceId, "TYPE_DEVICE_CONTROL");
                String idSub = deviceId + "TYPE_DEVICE_CONTROL";
                HeTDevMqttSDK.getInstance().unregisterObserver(onDevMqttListener);
                // shutdown lets queued fetches finish but rejects new tasks, which is why
                // getDataFromServer checks isShutdown before reusing the pool.
                if (singleThreadExecutor != null && !singleThreadExecutor.isShutdown()) {
                    singleThreadExecutor.shutdown();
                }
            }
        }
    }

    /**
     * Returns whatever the protocol manager holds for this product id: null before a device is
     * set, and possibly empty before the protocol has loaded.
     */
    public String getConfigJson() {
        if (device == null)
            return null;
        device.getDeviceCode();
        String configJson = ProtocolManager.getInstance().getConfigJson(device.getProductId());
        if (TextUtils.isEmpty(configJson)) {
            return configJson;
        }
        return configJson;
    }

    /**
     * 获取run数据
     */
    public void getRunFromServer() {
        if (device == null) {
            return;
        }
        Observable<ApiResult<Object>> runObs = null;
        if (device.getProductFlag() == 1) {
            runObs = DeviceApi.getApi().getRunNew(device.getDeviceId());
        } else {
            runObs = DeviceApi.getApi().getRun(device.getDeviceId());
        }
        if (runObs == null) return;
        runObs.subscribe(new Action1<ApiResult<Object>>() { //获取运行态
                     @Override
                     public void call(ApiResult<Object> apiResult) {
                         if (apiResult != null) {
                             if (apiResult.getCode() == 0) {
                                 if (onUpdateInView != null) {
                                     if (apiResult.getData() != null) {
                                         if (device.getProductFlag() == 1) {
                                             String runFromNewApiResult = DeviceApi.getRunFromNewApiResult(apiResult.getData());
                                             onUpdateInView.updateRun(runFromNewApiResult);
                                         } else {
                                             onUpdateInView.updateRun(GsonUtil.getInstance().toJson(apiResult.getData()));
                                         }
                                     }
                                 }

                                 // After a successful fetch, the status sent to the view comes
                                 // from the device bean's cached online status, not from the
                                 // response; any status other than SERVER_ONLINE or OFFLINE sends
                                 // nothing.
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
                             } else if (apiResult.getCode() == 100022006) {
                                 // For code 100022006 the device is marked OFFLINE and the view is
                                 // told only when the status actually changes, so repeated
                                 // responses do not repeat the notification.
                                 Logc.w(device.getMacAddress() + " 大循环离线 onUpdateInView:" + onUpdateInView + " onlineStatus:" + device.getOnlineStatus());
                                 if (device.getOnlineStatus() != DeviceStatusEnum.OFFLINE.getStatus()) {
                                     device.setOnlineStatus(DeviceStatusEnum.OFFLINE.getStatus());
                                     if (onUpdateInView != null) {
                                         onUpdateInView.updateDeviceStatus(DeviceStatusEnum.OFFLINE);
                                     }
                                 }
                             } else if (apiResult.getCode() == 100022000) {
                                 // For code 100022000 the data's toString, or null when there is
                                 // no data, goes to onNoThisDeviceError.
                                 noThisDeviceError(apiResult.getData() != null
                                         ? apiResult.getData().toString() : null);
                             }
                         }
                     }
                 }

                , new Action1<Throwable>() {
                    @Override
                    public void call(Throwable e) {
                        e.printStackTrace();
                        // Every error reaches updateError first. An UnknownHostException is then
                        // handled like the offline code, flipping the status to OFFLINE once. A
                        // ServerException is only logged.
                        if (onUpdateInView != null) {
                            onUpdateInView.updateError(e);
                        }

                        if (e instanceof UnknownHostException) {
                            if (device.getOnlineStatus() != DeviceStatusEnum.OFFLINE.getStatus()) {
                                device.setOnlineStatus(DeviceStatusEnum.OFFLINE.getStatus());
                                if (onUpdateInView != null) {
                                    onUpdateInView.updateDeviceStatus(DeviceStatusEnum.OFFLINE);
                                }
                            }
                        } else if (e instanceof ServerException) {
                            ServerException e1 = (ServerException) e;
                            int errCode = e1.getErrCode();
                            String msg = e1.getMessage();
                            Logc.d(TAG, "########## code:" + errCode + " msg:" + msg);
                        }
                    }
                });
    }

    /**
     * Code 0 with data goes to updateConfig as Gson JSON, and 100022000 goes to
     * onNoThisDeviceError. Other codes and errors are only logged, so the view is not told about
     * them.
     */
    public void getConfigFromServer() {
        if (device == null)
            return;
        DeviceApi.getApi().getConfig(device.getDeviceId()).subscribe(new Action1<ApiResult<Object>>() {  //获取设置态
            @Override
            public void call(ApiResult<Object> apiResult) {
                if (apiResult != null) {
                    if (apiResult.getCode() == 0) {
                        if (onUpdateInView != null) {
                            if (apiResult.getData() != null) {
                                onUpdateInView.updateConfig(GsonUtil.getInstance().toJson(apiResult.getData()));
                            }
                        }
                    } else if (apiResult.getCode() == 100022000) {
                        noThisDeviceError(apiResult.getData() != null ? apiResult.getData().toString() : null);
                    }
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable e) {
                Logc.d(TAG, e.toString());
            }
        });
    }

    public String getRunJson() {
        if (device == null)
            return null;
        // Reads the run template for this product id from the loaded protocol, with the same null
        // and empty cases as getConfigJson.
        String deviceCode = device.getDeviceCode();
        String runJson = ProtocolManager.getInstance().getRunJson(device.getProductId());
        return runJson;
    }

    /**
     * Rejects a null device or map through the callback, then serializes the map with Gson and
     * delegates to send(String); both methods lock the same instance, and the lock is reentrant,
     * so the nested call does not block.
     */
    public synchronized void send(Map map, ICtrlCallback callback) {
        if (device == null) {
            if (callback != null) {
                callback.onFailed(new Exception("device is null."));
            }
            return;
        }

        if (map == null) {
            if (callback != null) {
                callback.onFailed(new Exception("map is null."));
            }
            return;
        }
        String json = GsonUtil.getInstance().toJson(map);

        send(json, callback);
    }

    /**
     * Only the synchronous packet building is locked; the request result comes back later through
     * the subscription, outside the lock.
     */
    public synchronized void send(String json, final ICtrlCallback callback) {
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
        // The packet carries the JSON plus the device type, subtype and MAC for calcUpdateFlag.
        // The casts narrow type to short and subtype to byte, so values out of range wrap, e.g.
        // subtype 300 becomes 44.
        PacketDataBean dataBean = new PacketDataBean();
        String jsonData = json;
        dataBean.setJson(jsonData);
        if (device != null) {
            dataBean.setDeviceType((short) device.getDeviceTypeId());
            dataBean.setDeviceSubType((byte) device.getDeviceSubtypeId());
            dataBean.setDeviceMac(device.getMacAddress());
        }
        String calcJson = ProtocolManager.getInstance().calcUpdateFlag(dataBean);
        // A null or empty result from calcUpdateFlag leaves the caller's JSON to be sent
        // unchanged.
        if (!TextUtils.isEmpty(calcJson)) {
            jsonData = calcJson;
        }

        Observable<ApiResult<String>> setConfig = null;
        // Product flag 1 selects setConfigNew, as in the run fetch; both calls pass the same "4"
        // argument.
        if (device.getProductFlag() == 1) {
            setConfig = DeviceApi.getApi().setConfigNew(device.getDeviceId(), "4", jsonData);
        } else {
            setConfig = DeviceApi.getApi().setConfig(device.getDeviceId(), "4", jsonData);
        }
        setConfig.subscribe(new Action1<ApiResult<String>>() {
            @Override
            public void call(ApiResult<String> result) {
                // A null result, or a null callback, produces no callback at all; a non-zero code
                // fails the callback with the server's message.
                if (result != null && callback != null) {
                    if (result.getCode() == 0) {
                        callback.onSucess();
                    } else {
                        callback.onFailed(new Exception(result.getMsg()));
                    }
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable e) {
                Logc.e("大循环发送数据 失败", e.toString());
                if (callback != null) {
                    callback.onFailed(e);
                }
            }
        });
    }


    /**
     * Parses the value string into a DeviceConfigBean and derives the flags: 0 means supported for
     * config, run and error data, and datatype 1 turns UDP support off. For example, configdata 1
     * makes isSupportConfigData false, so later resumes skip getConfigFromServer.
     */
    private void getDeviceConfig(int objectId) {
        DeviceApi.getApi().
                getDeviceConfig(String.valueOf(objectId))
                .subscribe(new Action1<DigitalBean>() {
                    @Override
                    public void call(DigitalBean digitalBean) {
                        // An empty value or an unparsable bean leaves both the flags and, apart
                        // from the reassignment, deviceConfig as before.
                        if (digitalBean != null && !TextUtils.isEmpty(digitalBean.getValue())) {
                            String value = digitalBean.getValue();
                            deviceConfig = GsonUtil.getInstance().toObject(value, DeviceConfigBean.class);
                            if (deviceConfig != null) {
                                DeviceConfigBean.DevicedataBean devicedata = deviceConfig.getDevicedata();
                                if (devicedata != null) {
                                    isSupportConfigData = (devicedata.getConfigdata()) == 0;
                                    isSupportRunData = (devicedata.getRundata()) == 0;
                                    isSupportErrorData = (devicedata.getErrordata()) == 0;
                                    isSupportUdp = (devicedata.getDatatype()) != 1;
                                    if (!isSupportUdp) {
                                    }
                                }
                            }

                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable e) {
                    }
                });
    }


    /**
     * mqtt返回数据监听
     */
    private OnMqttDataListener onDevMqttListener = new OnMqttDataListener() {
        @Override
        public void onMqttReceive(MqttDataBean model) {
            // A message is dropped only when both ids are non-empty and differ, ignoring case; a
            // message without a device id is processed.
            if (model == null) {
                return;
            }
            if (device != null && !TextUtils.isEmpty(model.getDeviceId())) {
                String id = device.getDeviceId();
                if (!TextUtils.isEmpty(id) && !id.equalsIgnoreCase(model.getDeviceId())) {
                    return;
                }
            }

            int code = model.getCode();
            // Code 100 carries config and 101 carries run data. For product flag 1 the config
            // payload is also passed on as run data, since those products report both in one
            // message. Any other code becomes an updateError built from the message's error text.
            if (code == 100) { //配置态上报

                String jsonData = (model.getJsonData());

                Logc.d(TAG + "mqtt config data", jsonData);
                if (onUpdateInView != null) {
                    onUpdateInView.updateConfig(jsonData);
                    if (device.getProductFlag() == 1) {
                        onUpdateInView.updateRun(jsonData);
                    }

                }
            } else if (code == 101) { //运行态上报

                String jsonData = (model.getJsonData());

                Logc.d(TAG + "mqtt run data", jsonData);
                if (onUpdateInView != null) {
                    onUpdateInView.updateRun(jsonData);
                }

            } else {
                if (onUpdateInView != null) {
                    onUpdateInView.updateError(new Throwable(model.getErrMsg()));
                }
            }
        }
    };

    public void setDevProtocolComplete(IDevProtocolComplete devProtocolComplete) {
        this.devProtocolComplete = devProtocolComplete;
    }

    /**
     * Holds the last bean parsed by getDeviceConfig(int); it is null until that callback has
     * succeeded.
     */
    public DeviceConfigBean getDeviceConfig() {
        return deviceConfig;
    }
}
