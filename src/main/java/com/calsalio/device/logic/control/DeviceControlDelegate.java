/*
 * Ties one device to a UI listener and moves its data either over the local UDP link run by
 * DeviceStateManager (the "small loop") or over HTTP through DeviceApi (the "big loop"). A polling
 * thread, started by onResume, holds a shared lock object. While the delegate is neither in UDP
 * mode nor paused, it fetches config, run and error data from the server, or V5 run data, once per
 * interval. switchMode wakes that thread through a second helper thread that calls notifyAll.
 * Commands from the public send overloads are queued in DeviceSendDataStrategy, whose callback
 * hands each packet to the private send, which picks UDP or HTTP. Call order matters: onCreate
 * sets the device and fetches protocols and product config, which can start the UDP service;
 * onResume and onPause switch polling; onDestroy stops both threads. Results reach the screen only
 * through OnUpdateInView.
 */
package com.calsalio.device.logic.control;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;
import com.calsalio.basic.AppDelegate;
import com.calsalio.basic.base.RxBus;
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
import com.calsalio.log.Logc;
import com.calsalio.udp.wifi.callback.OnSendListener;
import com.calsalio.udp.wifi.utils.ByteUtils;
import com.calsalio.xml.protocol.ProtocolManager;
import com.calsalio.xml.protocol.coder.exception.EncodeException;
import com.calsalio.xml.protocol.model.PacketDataBean;

import ble.sdk.config.ProductModelCache;
import ble.sdk.model.ApiResponse;

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * 描述 ：设备控制通用代理类
 */
public class DeviceControlDelegate implements IDeviceObserver {

    /**
     * Shared by all instances: onCreate adds this delegate and onDestroy removes it. When the set
     * is empty after a removal, onDestroy stops the UDP service.
     */
    private static Set<DeviceControlDelegate> delegateSets = new HashSet<>();
    private final String TAG = "DeviceControlDelegate";
    /**
     * 设备信息
     */
    private DeviceBean device = null;
    /**
     * Polling thread, created once by checkDeviceStatus and set to null again only in onDestroy.
     */
    private Thread check = null;
    /**
     * Helper thread that calls notifyAll on lock; it is created on the first switchMode call and
     * interrupted on each later call.
     */
    private Thread wake = null;

    /**
     * Loop condition for both threads; only onDestroy sets it to false, so neither thread stops
     * before then.
     */
    private boolean running = true;
    /**
     * A zero-length array used only as a monitor; both threads synchronize on it and pass wait and
     * notify signals through it.
     */
    private byte[] lock = new byte[0];

    /**
     * 当前是否大小循环标记
     */
    private boolean isUdp = false;
    /**
     * 当前是否设备不存在或者离线暂停设备数据
     */
    private boolean isPause = false;
    /**
     * Polling period in milliseconds, default 5000; the thread reads it again before each timed
     * wait.
     */
    private long interval = 5 * 1000;
    /**
     * UI sink for every result. It may be null, so each use checks it first.
     */
    private OnUpdateInView onUpdateInView;
    private IDataConver dataConver;
    private IDevProtocolComplete devProtocolComplete;
    /**
     * Created in onCreate only when the device has a MAC address; while it is null, the public
     * send overloads drop packets without calling the callback.
     */
    private DeviceSendDataStrategy deviceSendDataStrategy;

    /**
     * 更新ui延迟的定时器
     */
    private Handler mDelivery;
    /**
     * Milliseconds after a send with updateCurrentViewStatus before the UI's view-status flag is
     * cleared again; default 5000.
     */
    private int intervalUpdateViewDelay = 5 * 1000;

    /**
     * Runtime UDP switch, cleared by a logout bus event, a failed protocol fetch or setSupportUdp.
     * The private send checks it together with isSupportUdp.
     */
    private boolean supportUdp;

    /**
     * Bridge from the strategy's queue back to the private send; the strategy decides when
     * filterData runs for each queued packet.
     */
    public ISendDataStrategyCb iSendDataStrategyCb = new ISendDataStrategyCb<SendPacketData>() {
        @Override
        public void filterData(SendPacketData packetData) {
            send(packetData);
        }
    };

    /**
     * Parsed product configuration, set by getDeviceConfig and null until that response arrives.
     */
    private DeviceConfigBean deviceConfig;
    /**
     * These four flags default to true, so until the product config arrives, or if it fails, all
     * data types are polled and UDP is allowed.
     */
    private boolean isSupportConfigData = true;
    private boolean isSupportRunData = true;
    private boolean isSupportErrorData = true;
    private boolean isSupportUdp = true;

    public DeviceControlDelegate() {
        // Main-looper handler, so UDP send results and the delayed view-status reset run on the UI
        // thread.
        mDelivery = new Handler(Looper.getMainLooper());
        supportUdp = true;
    }

    /**
     * Clears the pause flag, then either starts the polling thread on the first call or wakes the
     * existing one through switchMode, keeping the current mode.
     */
    private void checkDeviceStatus() {
        isPause = false;
        if (check == null) {
            check = new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // The thread holds lock for its whole life; each wait releases it, which
                        // lets the wake thread enter its own synchronized block and call
                        // notifyAll.
                        synchronized (lock) {

                            while (running) {

                                Logc.d("#########checkDeviceStatus#" + " isUdp:" + isUdp + " isPause:" + isPause + " time:" + ByteUtils.getCurrentTime() + " threadName:" + Thread.currentThread().getName() + " interval:" + interval);

                                // This is an untimed wait that ends only on notifyAll or an
                                // interrupt; on wake-up the code goes straight on to the poll
                                // below without checking the flags again.
                                if (isUdp || isPause) {
                                    //小循环并发状态，保持当前线程直到用户调用切换大循环
                                    lock.wait();
                                }

                                // With no device set, the loop only waits and polls nothing.
                                if (device != null) {
                                    // A productFlag of 1 uses the single V5 run request; any other
                                    // flag uses up to three separate requests, each gated by its
                                    // support flag.
                                    if (device.getProductFlag() == 1) {//v5
                                        getRunV5FromServer();
                                    } else {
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
                                }
                                // 大循环并发状态
                                // 等待轮询间隔时间,除非用户调用小循环
                                lock.wait(interval);

                            }

                        }
                    } catch (InterruptedException e) {
                        // An interrupt from onDestroy lands here, outside the loop, so the thread
                        // ends.
                        e.printStackTrace();
                    }
                }
            });
            // The thread name carries the device MAC (empty when there is no device) and the start
            // time, so polling threads can be told apart in logs.
            check.setName("设备状态线程[" + (device == null ? "" : device.getMacAddress()) + "]-" + ByteUtils.getCurrentTime());
            check.start();
        } else {

            // The thread already exists, so only a wake-up is needed; isPause was cleared above,
            // so the woken thread resumes polling unless isUdp is set.
            switchMode(isUdp);
        }

    }

    /**
     * Ignores a successful result; only error code 100022000 is acted on, pausing data through
     * noThisDeviceError with the response data as text.
     */
    private void getDeviceInfo() {
        if (device == null) return;
        DeviceApi.getApi().getDeviceInfo(device.getDeviceId()).subscribe(new Action1<ApiResult<DeviceBean>>() {
            @Override
            public void call(ApiResult<DeviceBean> result) {
                if (result == null) return;
                if (result.getCode() != 0) {//返回的是错误码
                    if (result.getCode() == 100022000) {//未找到该设备
                        noThisDeviceError(result.getData() != null ? result.getData().toString() : null);
                    }
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                throwable.printStackTrace();
            }
        });

    }

    /**
     * 从服务器拉取协议
     */
    private void getProtocolData(DeviceBean deviceBean) {
        // Fetches the protocol for the device's product so that data can be converted. onCreate
        // calls it only when no IDataConver was supplied and UDP is enabled.
        if (deviceBean == null) return;
        int productId = deviceBean.getProductId();
        // Whatever ProtocolManager holds for this device is sent as the version argument of the V3
        // request.
        String protoVersion = ProtocolManager.getInstance().getProtocolDate(AppDelegate.getAppContext(), deviceBean);
        // For V5 the physical model is cached in ProductModelCache by product id, and only the
        // config-protocol callback fires; onDevRunProtocolComplete is not called on this path.
        if (deviceBean.getProductFlag() == 1) {//v5
            DeviceApi.getApi().getPhysicalModel(deviceBean.getProductId())
                    .subscribe(new Action1<ApiResponse>() {
                        @Override
                        public void call(ApiResponse apiResponse) {
                            if (apiResponse != null && apiResponse.isSuccess() && apiResponse.getData() != null) {
                                ProductModelCache.getInstance().put(deviceBean.getProductId(), apiResponse.getData());

                                if (devProtocolComplete != null) {
                                    devProtocolComplete.onDevConfigProtocolComplete(new Gson().toJson(apiResponse.getData().getConfigProtocol()));
                                }
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            throwable.printStackTrace();
                        }
                    });
        } else {//v3
            // V3 path: the returned JSON is loaded into ProtocolManager first, because
            // getConfigJson and getRunJson read from it right afterwards.
            DeviceApi.getApi().getProtocolListByProductId(String.valueOf(productId), protoVersion, 0).subscribe(new Action1<String>() {
                @Override
                public void call(String s) {
                    if (s != null) {
                        ProtocolManager.getInstance().loadFromJson(AppDelegate.getAppContext(), s);

                        if (devProtocolComplete != null) {
                            devProtocolComplete.onDevConfigProtocolComplete(getConfigJson());
                            devProtocolComplete.onDevRunProtocolComplete(getRunJson());
                        }
                    }
                }
            }, new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    if (throwable != null) {
                        throwable.printStackTrace();
                    }
                    // When the protocol fetch fails, UDP is turned off for this delegate; later
                    // sends go to the server, and onUdpInit returns early if its callback comes
                    // after this.
                    supportUdp = false;
                }
            });
        }

    }

    /**
     * Pausing makes every onXxxReceive drop incoming UDP data and parks the polling thread on its
     * next pass; only checkDeviceStatus, through onResume, clears it.
     */
    private void noThisDeviceError(String msg) {

        isPause = true;
        if (onUpdateInView != null)
            onUpdateInView.onNoThisDeviceError(msg);

    }

    /**
     * 从服务器获取配置数据
     */
    public void getConfigFromServer() {
        if (device == null) return;

        // Any code other than 0 with data, or 100022000, is ignored; a transport error is only
        // printed.
        DeviceApi.getApi().getConfig(device.getDeviceId()).subscribe(new Action1<ApiResult<Object>>() {
            @Override
            public void call(ApiResult<Object> result) {
                if (result == null) return;
                if (result.getCode() == 0 && result.getData() != null) {
                    // The parsed data is turned back into JSON so the UI always gets a string,
                    // whichever path the data came from.
                    if (onUpdateInView != null) onUpdateInView.updateConfig(GsonUtil.getInstance().toJson(result.getData()));
                } else if (result.getCode() == 100022000) {

                    noThisDeviceError(result.getData() != null ? result.getData().toString() : null);
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                throwable.printStackTrace();
            }
        });

    }


    /**
     * Reads the locally loaded config protocol for the product; returns null when no device is
     * set, or whatever ProtocolManager has for the id.
     */
    public String getConfigJson() {
        if (device == null) return null;

        String deviceCode = device.getDeviceCode();
        String protocolJSON = ProtocolManager.getInstance().getConfigJson(device.getProductId());
        Logc.i("get config from local:" + protocolJSON);

        return protocolJSON;
    }

    public DeviceConfigBean getDeviceConfig() {
        // Null until getDeviceConfig has parsed the product configuration.
        return deviceConfig;
    }

    /**
     * 从服务器获取错误信息
     */
    public void getErrorFromServer() {
        if (device == null) return;

        // Same flow as getConfigFromServer, except that successful data goes to updateWarm.
        DeviceApi.getApi().getErrorData(device.getDeviceId()).subscribe(new Action1<ApiResult<Object>>() {
            @Override
            public void call(ApiResult<Object> result) {
                if (result == null) return;
                if (result.getCode() == 0 && result.getData() != null) {
                    if (onUpdateInView != null) onUpdateInView.updateWarm(GsonUtil.getInstance().toJson(result.getData()));
                } else if (result.getCode() == 100022000) {

                    noThisDeviceError(result.getData() != null ? result.getData().toString() : null);
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                throwable.printStackTrace();
            }
        });

    }

    public String getRunJson() {
        if (device == null) return null;

        device.getDeviceCode();
        // Returns the run protocol that ProtocolManager has loaded for the product id, or null
        // when no device is set.
        String runJson = ProtocolManager.getInstance().getRunJson(device.getProductId());
        Logc.i("get run from local:" + runJson);
        return runJson;
    }

    @Override
    public String getTargetDeviceMacAddress() {
        // DeviceStateManager observers identify their device by MAC address; this stays null until
        // onCreate stores a device.
        if (device == null) return null;
        return device.getMacAddress();
    }

    @Override
    public void onConfigReceive(byte[] data, String json) {
        // UDP config frames are dropped when the product does not report config data or the
        // delegate is paused.
        if (!isSupportConfigData) return;
        if (isPause) return;
        if (dataConver != null) {
            // With a converter set, the raw bytes override the json argument.
            json = dataConver.toConfigJson(data);
        }
        Logc.d(getClass().getSimpleName(), "onConfigReceive:" + json);
        if (onUpdateInView != null) onUpdateInView.updateConfig(json);
    }

    /**
     * Registers this delegate in delegateSets before the null check, so even a call with a null
     * device needs a matching onDestroy to remove it.
     */
    public void onCreate(DeviceBean deviceBean, IDataConver dataConver) {
        delegateSets.add(this);
        Logc.i("### Delegate.onCreate..实例化对象 " + this + " delegateSets:" + delegateSets.toString());
        if (deviceBean == null) return;
        device = deviceBean;
        this.dataConver = dataConver;

        // The protocol is only needed when no converter was supplied and UDP is still enabled.
        if (dataConver == null && supportUdp) {//获取协议
            getProtocolData(device);
        }
        // Only productFlag 0 fetches the product config, and that fetch's callbacks are the only
        // calls to onUdpInit; V5 devices never start UDP from here.
        if (device.getProductFlag() == 0) {
            getDeviceConfig(device.getProductId());
        }
        // Without a MAC address neither the send strategy nor the logout listener is set up, so
        // later sends are dropped.
        if (TextUtils.isEmpty(device.getMacAddress())) return;
        deviceSendDataStrategy = new DeviceSendDataStrategy(iSendDataStrategyCb);

        // The logout listener turns UDP off; it is registered under the class, not the instance,
        // and onDestroy clears it by the same class key.
        RxBus.getInstance().register("loginout", new Action1<Object>() {
            @Override
            public void call(Object o) {
                supportUdp = false;
            }
        }, getClass());
    }

    /**
     * Tear-down order: running goes false first so that both loops can end. switchMode then
     * interrupts the wake thread, which calls notifyAll once more, sees running false and exits.
     * Finally the polling thread is interrupted out of its wait.
     */
    public void onDestroy() {
        delegateSets.remove(this);
        Logc.i("### Delegate.onDestroy..实例化对象 " + this + " delegateSets:" + delegateSets.toString());
        if (check != null) {
            running = false;
            switchMode(false);
            wake = null;
            check.interrupt();
            check = null;
        }

        // UDP registrations are undone only when the product config allowed UDP; the service
        // itself stops only after the last delegate is removed.
        if (isSupportUdp) {
            if (device != null) DeviceStateManager.getInstance()
                    .unRegisterKeepAlive(device.getMacAddress());

            DeviceStateManager.getInstance()
                    .unregisterObserver(this);

            if (delegateSets.isEmpty()) {

                DeviceStateManager.getInstance().stopUdpService();
            }
        }

        // Clears every bus listener registered under this class.
        RxBus.getInstance().clear(getClass());
    }

    @Override
    public void onDeviceOnlineListener(boolean online, String mac) {
        // MACs are compared case-insensitively, and events for other devices are ignored.
        if (!TextUtils.isEmpty(mac) && mac.equalsIgnoreCase(device.getMacAddress())) {
            Logc.e("[" + mac + (online ? "] 小循环在线" : "]小循环离线") + "===当前小循环标志:" + isUdp);
            if (online) {
                // Switching only on a change keeps repeated online events from notifying the UI
                // again or re-waking the poller.
                if (!isUdp) {
                    Logc.i("#### 切换成小循环");
                    if (onUpdateInView != null)
                        onUpdateInView.onDeviceStatus(DeviceStatusEnum.UDP_ONLINE);
                    // isUdp goes true, so the polling thread waits without a timeout after its
                    // current pass, and server polling stops while UDP is online.
                    switchMode(true);
                }

            } else {
                // Going offline wakes the polling thread so that server polling resumes.
                if (isUdp) {
                    Logc.i("#### 切换大循环");
                    //协议切换为大循环
                    switchMode(false);
                }

            }
        }

    }

    @Override
    public void onErrorReceive(byte[] data, String json) {
        if (!isSupportErrorData) return;
        if (isPause) return;
        // Same rule as onConfigReceive: converted bytes override the json argument when a
        // converter exists.
        if (dataConver != null) json = dataConver.toErrorJson(data);
        Logc.d(getClass().getSimpleName(), "onErrorReceive:" + json);
        if (onUpdateInView != null) onUpdateInView.updateWarm(json);
    }

    /**
     * Sets the pause flag before waking the poller, so the thread finds isPause set on its next
     * pass through the loop and waits with no timeout.
     */
    public void onPause() {
        Logc.i("### Delegate..onPause " + this + " isPause:" + isPause);
        isPause = true;
        switchMode(isUdp);
    }

    /**
     * Polling is started or woken first; then the cached online status is pushed to the UI, and
     * statuses other than SERVER_ONLINE and OFFLINE produce no update.
     */
    public void onResume() {
        Logc.i("### Delegate..onResume " + this);
        checkDeviceStatus();

        if (device != null && device.getOnlineStatus() == DeviceStatusEnum.SERVER_ONLINE.getStatus()) {//在线
            if (onUpdateInView != null)
                onUpdateInView.updateDeviceStatus(DeviceStatusEnum.SERVER_ONLINE);
        } else if (device != null && device.getOnlineStatus() == DeviceStatusEnum.OFFLINE.getStatus()) {//离线
            if (onUpdateInView != null)
                onUpdateInView.updateDeviceStatus(DeviceStatusEnum.OFFLINE);
        }
    }

    @Override
    public void onRunReceive(byte[] data, String json) {
        if (!isSupportRunData) return;
        if (isPause) return;
        // The run payload comes from the converter when one exists, otherwise from the json
        // argument.
        if (dataConver != null) json = dataConver.toRunJson(data);
        Logc.d(getClass().getSimpleName(), "onRunReceive:" + json);
        if (onUpdateInView != null) {
            onUpdateInView.updateRun(json);
        }

        // While the cached status is OFFLINE, each UDP run frame also triggers a server fetch,
        // whose success can set the status to SERVER_ONLINE.
        if (device.getOnlineStatus() == DeviceStatusEnum.OFFLINE.getStatus()) {
            getRunFromServer();
        }
    }

    /**
     * 从服务器获取运行数据
     */
    public void getRunFromServer() {
        // Result codes: 0 means online, 100022006 means the server has no data (offline), and
        // 100022000 pauses through noThisDeviceError. Example: with the cached status OFFLINE, a
        // code-0 response sets SERVER_ONLINE, calls updateDeviceStatus once, then onDeviceStatus
        // and updateRun.
        if (device == null) return;

        DeviceApi.getApi().getRun(device.getDeviceId()).subscribe(new Action1<ApiResult<Object>>() {
            @Override
            public void call(ApiResult<Object> result) {
                if (result == null) return;
                if (result.getCode() == 0) {//在线,获取到数据了
                    // updateDeviceStatus fires only on a change of status, while onDeviceStatus
                    // below fires on every successful poll.
                    if (device.getOnlineStatus() == DeviceStatusEnum.OFFLINE.getStatus()) {//第一次或者已经离线了
                        device.setOnlineStatus(DeviceStatusEnum.SERVER_ONLINE.getStatus());
                        if (onUpdateInView != null)
                            onUpdateInView.updateDeviceStatus(DeviceStatusEnum.SERVER_ONLINE);
                    }

                    if (onUpdateInView != null)
                        onUpdateInView.onDeviceStatus(DeviceStatusEnum.SERVER_ONLINE);//确保UI同步更新

                    if (onUpdateInView != null) {
                        if (result.getData() != null)
                            onUpdateInView.updateRun(GsonUtil.getInstance().toJson(result.getData()));
                    }

                } else if (result.getCode() == 100022006) {//服务器没有数据，离线

                    Logc.w(device.getMacAddress() + " 大循环离线 onUpdateInView:" + onUpdateInView + " onlineStatus:" + device.getOnlineStatus());
                    // The mirror rule for offline: the status is set and reported only if it was
                    // not already OFFLINE.
                    if (device.getOnlineStatus() != DeviceStatusEnum.OFFLINE.getStatus()) {
                        device.setOnlineStatus(DeviceStatusEnum.OFFLINE.getStatus());
                        if (onUpdateInView != null)
                            onUpdateInView.updateDeviceStatus(DeviceStatusEnum.OFFLINE);
                    }

                    if (onUpdateInView != null)
                        onUpdateInView.onDeviceStatus(DeviceStatusEnum.OFFLINE);//确保UI同步更新


                } else if (result.getCode() == 100022000) {

                    noThisDeviceError(result.getData() != null ? result.getData().toString() : null);
                }
            }


        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                throwable.printStackTrace();
                // Every failure reaches the UI through updateError before its type is checked.
                if (onUpdateInView != null) onUpdateInView.updateError(throwable);
                // An unresolved host counts as offline and is reported once, on the change; a
                // ServerException only has its code and message printed.
                if (throwable instanceof UnknownHostException) {
                    if (device.getOnlineStatus() != DeviceStatusEnum.OFFLINE.getStatus()) {//第一次或者已经在线了
                        device.setOnlineStatus(DeviceStatusEnum.OFFLINE.getStatus());
                        if (onUpdateInView != null)
                            onUpdateInView.updateDeviceStatus(DeviceStatusEnum.OFFLINE);

                    }

                } else if (throwable instanceof ServerException) {//服务器返回错误
                    ServerException serverException = (ServerException) throwable;
                    int code = serverException.getErrCode();
                    String msg = serverException.getMessage();
                    System.out.println("########## code:" + code + " msg:" + msg);
                }

            }
        });
    }

    /**
     * The V5 variant of the run poll; a successful response triggers a second request that syncs
     * the online status, and the properties data is sent to updateConfig, not to updateRun.
     */
    public void getRunV5FromServer() {
        if (device == null) return;
        DeviceApi.getApi().getRunNew(device.getDeviceId()).subscribe(new Action1<ApiResult<Object>>() {
            @Override
            public void call(ApiResult<Object> result) {
                if (result == null) return;
                if (result.getCode() == 0) {//在线,获取到数据了

                    // The device-info result is observed on the main thread. Its online status is
                    // copied only when it differs from the cached one, so 1 maps to SERVER_ONLINE
                    // and any other value to OFFLINE.
                    DeviceApi.getApi().getDeviceInfoByDeviceId(device.getDeviceId())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Action1<ApiResult<DeviceBean>>() {
                                @Override
                                public void call(ApiResult<DeviceBean> deviceBeanApiResult) {
                                    if (deviceBeanApiResult != null && deviceBeanApiResult.isOk()
                                            && deviceBeanApiResult.getData() !=null
                                            && device.getOnlineStatus() != deviceBeanApiResult.getData().getOnlineStatus()){
                                        device.setOnlineStatus(deviceBeanApiResult.getData().getOnlineStatus());
                                        if (onUpdateInView != null)
                                            onUpdateInView.updateDeviceStatus(device.getOnlineStatus() == 1? DeviceStatusEnum.SERVER_ONLINE:DeviceStatusEnum.OFFLINE);
                                    }
                                }
                            }, new Action1<Throwable>() {
                                @Override
                                public void call(Throwable throwable) {
                                    throwable.printStackTrace();
                                }
                            });

                    if (onUpdateInView != null && result.getData() != null) {
                        // Relies on Gson having parsed the data as a list of LinkedTreeMap; only
                        // the first entry whose tslType is "properties" is used.
                        ArrayList<LinkedTreeMap> maps = (ArrayList<LinkedTreeMap>) result.getData();
                        Object o = null;
                        if (maps != null) {
                            for (int i=0;i<maps.size();i++){

                                LinkedTreeMap map = maps.get(i);
                                if (map != null) {
                                    if ("properties".equals(map.get(("tslType")))) {
                                        o = map.get("data");
                                        break;
                                    }
                                }
                            }
                        }


                        // When no properties entry is found, o stays null and that null is what
                        // gets serialized and passed on.
                        onUpdateInView.updateConfig(GsonUtil.getInstance().toJson(o));
                    }
                } else if (result.getCode() == 100022006) {//服务器没有数据，离线
                    Logc.w(device.getMacAddress() + " 大循环离线 onUpdateInView:" + onUpdateInView + " onlineStatus:" + device.getOnlineStatus());
                    // Unlike the V3 path, OFFLINE is set and reported on every such response, with
                    // no check for a change.
                    device.setOnlineStatus(DeviceStatusEnum.OFFLINE.getStatus());
                    if (onUpdateInView != null) {
                        onUpdateInView.updateDeviceStatus(DeviceStatusEnum.OFFLINE);
                    }
                } else if (result.getCode() == 100022000) {
                    // The data is turned into text before the cast, so the String cast cannot fail
                    // on other data types.
                    Object data = null;
                    if (result.getData() != null) {
                        data = result.getData().toString();
                    }
                    noThisDeviceError((String) data);
                }
            }

        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                throwable.printStackTrace();
                if (onUpdateInView != null) onUpdateInView.updateError(throwable);
                if (throwable instanceof UnknownHostException) {
                    // An unresolved host sets OFFLINE and reports it every time; there is no
                    // change check here either.
                    device.setOnlineStatus(DeviceStatusEnum.OFFLINE.getStatus());
                    if (onUpdateInView != null) {
                        onUpdateInView.updateDeviceStatus(DeviceStatusEnum.OFFLINE);
                    }
                } else if (throwable instanceof ServerException) {//服务器返回错误
                    ServerException serverException = (ServerException) throwable;
                    int code = serverException.getErrCode();
                    String msg = serverException.getMessage();
                    Logc.d(TAG, "########## code:" + code + " msg:" + msg);
                }
            }
        });

    }

    public void requestConfigData() {
        // Asks the UDP layer for config data keyed by the user key's bytes; nothing is sent
        // without a device and key, and any exception is only logged.
        if (device != null && device.getUserKey() != null) {
            //请求配置数据
            try {
                DeviceStateManager.getInstance().requestConfigData(device.getUserKey().getBytes());
            } catch (Exception e) {
                e.printStackTrace();
                Logc.e(e.getMessage());
            }
        }
    }

    /**
     * 发送
     *
     * @param callback 回调
     */
    public synchronized void send(Map map, ICtrlCallback callback) {

        // The callback is used without a null check, so callers must pass one; failures here are
        // reported at once, on the calling thread.
        if (device == null) {
            callback.onFailed(new Exception("device is null."));
            return;
        }

        if (map == null) {
            callback.onFailed(new Exception("map is null."));
            return;
        }

        // The map is serialized to JSON and sent without the view-status window.
        send(GsonUtil.getInstance().toJson(map), callback);
    }

    /**
     * 设置更新界面间隔
     *
     * @param interval 单位：毫秒 ，默认值：5000
     */
    public void setInterval(long interval) {
        // Zero and negative values are ignored; a new value takes effect from the next wait.
        if (interval > 0)
            this.interval = interval;
    }

    /**
     * 发送json
     *
     * @param callback 回调
     */
    public synchronized void send(String json, ICtrlCallback callback) {
        send(json, callback, false);
    }

    public synchronized void send(String json, int cmd, ICtrlCallback callback) {
        send(json, cmd, callback, false);
    }

    /**
     * 发送json
     *
     * @param callback 回调
     */
    public synchronized void send(final String json, final ICtrlCallback callback, boolean updateCurrentViewStatus) {
        // Checks that a device and non-empty JSON exist, reporting failures to the callback right
        // away; queuing happens only after that.
        if (device == null) {
            callback.onFailed(new Exception("device is null."));
            return;
        }

        if (TextUtils.isEmpty(json)) {
            callback.onFailed(new Exception("json is null."));
            return;
        }
        // Opens a window in which the UI is told to ignore incoming state, and schedules its reset
        // after intervalUpdateViewDelay.
        if (updateCurrentViewStatus) {
            setUpdateViewStatus(true);
            postUpdateViewDelay();
        }

        if (deviceSendDataStrategy != null) {
            // Queued rather than sent directly; the strategy later calls filterData, which reaches
            // the private send.
            deviceSendDataStrategy.addFilter(new SendPacketData<>(json, callback));
        }
    }

    /**
     * Same as the JSON send above, but the packet also carries cmd as its type.
     */
    public synchronized void send(final String json, final int cmd, final ICtrlCallback callback, boolean updateCurrentViewStatus) {
        if (device == null) {
            callback.onFailed(new Exception("device is null."));
            return;
        }

        if (TextUtils.isEmpty(json)) {
            callback.onFailed(new Exception("json is null."));
            return;
        }
        if (updateCurrentViewStatus) {
            setUpdateViewStatus(true);
            postUpdateViewDelay();
        }

        if (deviceSendDataStrategy != null) {
            deviceSendDataStrategy.addFilter(new SendPacketData<>(json, callback).setType(cmd));
        }
    }


    /**
     * Builds a packet with null JSON that carries the given bytes and type; unlike the JSON
     * overloads, there is no empty-input check here.
     */
    public synchronized void send(int type, final byte[] data, final ICtrlCallback callback, boolean updateCurrentViewStatus) {

        if (device == null) {
            callback.onFailed(new Exception("device is null."));
            return;
        }

        if (updateCurrentViewStatus) {
            setUpdateViewStatus(true);
            postUpdateViewDelay();
        }

        if (deviceSendDataStrategy != null) {
            deviceSendDataStrategy.addFilter(new SendPacketData<>(null, callback).setType(type).setData(data));
        }
    }


    /**
     * 切换Udp和Http的模式
     */
    private void switchMode(boolean isUdp) {
        // Sets the mode flag before signaling, so the woken polling thread reads the new value.
        this.isUdp = isUdp;

        // An existing wake thread is interrupted out of its wait and loops round to call notifyAll
        // again; each switchMode call causes one notifyAll.
        if (wake != null) {
            wake.interrupt();
        } else {
            wake = new Thread(new Runnable() {
                @Override
                public void run() {
                    synchronized (lock) {
                        while (true) {

                            // notifyAll runs inside lock, so it only reaches the polling thread
                            // while that thread is waiting and has released the monitor.
                            lock.notifyAll();
                            Logc.d("#########switchMode# " + ByteUtils.getCurrentTime());
                            // Checking running after notifying lets onDestroy's last switchMode
                            // call both wake the poller and end this thread.
                            if (!running) break;
                            try {
                                // The thread parks here until switchMode interrupts it again.
                                lock.wait();
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }, "switchMode-" + ByteUtils.getCurrentTime());
            wake.start();
        }

    }

    /**
     * Runs when the strategy releases a packet. The UDP path is used only if DeviceStateManager
     * reports the device as reachable over UDP and both UDP flags are set; otherwise the command
     * goes over HTTP. Failures are reported to the callback.
     */
    private void send(SendPacketData sendPacketData) {
        if (sendPacketData == null) return;
        String json = sendPacketData.getJson();
        final ICtrlCallback callback = sendPacketData.getCallback();

        if (device == null) {
            if (callback != null) callback.onFailed(new Exception("device is null."));
            return;
        }

        if (TextUtils.isEmpty(json)) {
            if (callback != null) callback.onFailed(new Exception("json is null."));
            return;
        }


        // All three conditions must hold; for example, a product config with datatype 1 makes
        // isSupportUdp false and forces HTTP even for a device that is online locally.
        if (DeviceStateManager.getInstance().isUdp(device.getMacAddress()) && isSupportUdp && supportUdp) {
            Logc.i("小循环发送数据");
            Object data = json;
            try {
                if (dataConver != null) {
                    // With a converter, the JSON is encoded into bytes; without one, the JSON
                    // string itself is handed to the UDP layer.
                    data = dataConver.toConfigBytes(json);
                }
                // A converter that returns null ends the send with a failure, and no switch to
                // HTTP happens.
                if (data == null) {
                    if (callback != null) callback.onFailed(new Exception("data is null."));
                    return;
                }

                // The user key is sent as bytes in the platform default charset, together with the
                // target MAC.
                DeviceStateManager.getInstance().send(data, device.getUserKey().getBytes(),
                        device.getMacAddress(), new OnSendListener() {
                            @Override
                            public void onSendFailed(int sendId, Object tag, Throwable e) {
                                Logc.e("小循环发送数据 失败" + (e == null ? "null" : e.getMessage()));
                                // Listener results are posted to the main thread; an
                                // EncodeException goes to onProtocolError and any other failure to
                                // onFailed, after which the mode falls back to HTTP.
                                mDelivery.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (callback != null)
                                            if (e instanceof EncodeException) {
                                                callback.onProtocolError(e);
                                            } else {
                                                callback.onFailed(e);
                                            }
                                    }
                                });

                                //协议切换为大循环
                                switchMode(false);
                            }

                            @Override
                            public void onSendSucess(int sendId, Object tag) {
                                Logc.i("小循环发送数据 成功");
                                mDelivery.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (callback != null) callback.onSucess();
                                    }
                                });

                            }
                        });
            } catch (final Exception e) {
                // A synchronous failure is handled like a listener failure: it is reported on the
                // main thread and the mode switches to HTTP.
                Logc.e("小循环发送数据 失败", e.toString());
                mDelivery.post(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null) callback.onFailed(e);
                    }
                });

                //协议切换为大循环
                switchMode(false);
            }

        } else {
            Logc.i("大循环发送数据");
            // The HTTP payload passes through ProtocolManager.calcUpdateFlag first, with the
            // device's type, subtype and MAC; a non-empty result replaces the JSON.
            PacketDataBean packetDataBean = new PacketDataBean();
            packetDataBean.setJson(json);
            if (device != null) {
                // These casts keep only the low bits; for example, a subtype id of 300 becomes the
                // byte 44.
                packetDataBean.setDeviceType((short) device.getDeviceTypeId());
                packetDataBean.setDeviceSubType((byte) device.getDeviceSubtypeId());
                packetDataBean.setDeviceMac(device.getMacAddress());
            }
            String updateJson = ProtocolManager.getInstance().calcUpdateFlag(packetDataBean);
            if (!TextUtils.isEmpty(updateJson))
                json = updateJson;

            // V5 devices use setConfigNew and others use setConfig; both send the same arguments.
            if (device.getProductFlag() == 1) {
                DeviceApi.getApi().setConfigNew(device.getDeviceId(), "4", json).subscribe(new Action1<ApiResult<String>>() {
                    @Override
                    public void call(ApiResult<String> result) {
                        // A null result returns without calling the callback; a code of 0 means
                        // success and any other code fails with the server message.
                        if (result == null) return;
                        if (callback != null) {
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
                        Logc.e("大循环发送数据 失败");
                        throwable.printStackTrace();
                        if (callback != null)
                            callback.onFailed(throwable);
                    }
                });
            } else {
                DeviceApi.getApi().setConfig(device.getDeviceId(), "4", json).subscribe(new Action1<ApiResult<String>>() {
                    @Override
                    public void call(ApiResult<String> result) {
                        if (result == null) return;
                        if (callback != null) {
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
                        Logc.e("大循环发送数据 失败");
                        throwable.printStackTrace();
                        if (callback != null)
                            callback.onFailed(throwable);
                    }
                });
            }

        }
    }

    private void postUpdateViewDelay() {
        // Removing the pending reset first means each new send extends the window: with the
        // default 5000, sends at 0 ms and 3000 ms clear the flag at 8000 ms.
        mDelivery.removeCallbacks(updateViewFlagRunnable);
        mDelivery.postDelayed(updateViewFlagRunnable, intervalUpdateViewDelay);
    }

    /**
     * 设置更新View的间隔
     *
     * @param intervalUpdateViewDelay 单位：毫秒，默认：5000
     */
    public void setIntervalUpdateViewDelay(int intervalUpdateViewDelay) {
        // No range check is made here; the value is used as given by the next postUpdateViewDelay.
        this.intervalUpdateViewDelay = intervalUpdateViewDelay;
    }

    /**
     * 当本地用户操作之后，期间的数据需要忽略
     */
    private Runnable updateViewFlagRunnable = new Runnable() {
        // Closes the ignore window that a send opened, once the delay has passed.
        @Override
        public void run() {

            setUpdateViewStatus(false);
        }
    };

    private void setUpdateViewStatus(boolean informIgnoreLocalFlag) {
        // Forwards the flag to the UI; with no listener set, it is dropped.
        if (onUpdateInView != null)
            onUpdateInView.setUpdateViewStatus(informIgnoreLocalFlag);
    }


    /**
     * Must be set before the protocol fetch in onCreate finishes, or that completion is missed.
     */
    public void setDevProtocolComplete(IDevProtocolComplete devProtocolComplete) {
        this.devProtocolComplete = devProtocolComplete;
    }

    public void setOnUpdateInView(OnUpdateInView onUpdateInView) {
        // The UI sink; every data and status callback reads this field at the moment it fires.
        this.onUpdateInView = onUpdateInView;
    }

    /**
     * 是否支持udp，默认：true
     */
    public void setSupportUdp(boolean supportUdp) {
        // Disabling this later also blocks onUdpInit if the product config arrives afterwards.
        this.supportUdp = supportUdp;
    }

    private void onUdpInit() {
        // Starts the shared UDP service, registers this delegate for device events and, if a MAC
        // is known, registers a keep-alive for it.
        if (!supportUdp) return;
        DeviceStateManager.getInstance().startUdpService();

        DeviceStateManager.getInstance().registerObserver(this);

        if (device != null && !TextUtils.isEmpty(device.getMacAddress()))
            DeviceStateManager.getInstance().registerKeepAlive(device.getMacAddress());
    }


    /**
     * 获取产品配置，确定支持的数据类型，必要时初始化小循环
     */
    private void getDeviceConfig(int productId) {
        // Example: devicedata with configdata 0, rundata 0, errordata 1 and datatype 1 polls
        // config and run data, skips error data, and returns before onUdpInit. A null bean, an
        // empty value, an unparsed config or missing devicedata keeps the defaults and starts UDP.
        DeviceApi.getApi().getDeviceConfig(String.valueOf(productId)).subscribe(new Action1<DigitalBean>() {
            @Override
            public void call(DigitalBean bean) {
                if (bean != null && !TextUtils.isEmpty(bean.getValue())) {
                    String json = bean.getValue();
                    deviceConfig = GsonUtil.getInstance().toObject(json, DeviceConfigBean.class);
                    if (deviceConfig != null) {
                        DeviceConfigBean.DevicedataBean devicedataBean = deviceConfig.getDevicedata();
                        if (devicedataBean != null) {
                            // Each data type counts as supported only when its field equals 0.
                            isSupportConfigData = devicedataBean.getConfigdata() == 0;
                            isSupportRunData = devicedataBean.getRundata() == 0;
                            isSupportErrorData = devicedataBean.getErrordata() == 0;
                            // Only datatype 1 disables UDP; any other value keeps it.
                            isSupportUdp = devicedataBean.getDatatype() != 1;
                            if (!isSupportUdp) {
                                return;
                            }
                        }
                    }
                }
                // Reached unless UDP was ruled out above.
                onUdpInit();
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // A failed config request still starts UDP, with the default flags.
                onUdpInit();
            }
        });
    }


}
