/*
 * Binds one DeviceBean to a BluetoothDeviceStateManager and relays traffic both ways. onCreate
 * first gets a protocol from one of four sources: a data converter, a cached or fetched physical
 * model, or 3A json from assets or the platform. Only after that does onBleInit create the
 * manager, register this object as its observer and wake threads blocked on lock. Each public send
 * starts a thread that waits for the manager and then queues a SendPacketData in
 * DeviceSendDataStrategy. Observer events are forwarded to OnUpdateBleDataInView, and the static
 * delegateSets decides when the BLE service is stopped.
 */
package com.calsalio.device.logic.control;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.calsalio.basic.AppDelegate;
import com.calsalio.basic.model.DeviceBean;
import com.calsalio.basic.utils.GsonUtil;
import com.calsalio.bluetoothbase.callback.IConnectCallback;
import com.calsalio.device.logic.control.bean.BleConfig;
import com.calsalio.device.logic.control.bean.SendPacketData;
import com.calsalio.device.logic.control.callback.ICtrlCallback;
import com.calsalio.device.logic.control.callback.ICtrlCallbackEx;
import com.calsalio.device.logic.control.callback.IDataConverter;
import com.calsalio.device.logic.control.callback.ISendDataStrategyCb;
import com.calsalio.device.logic.control.callback.OnUpdateBleDataInView;
import com.calsalio.device.logic.control.callback.SendListenerEx;
import com.calsalio.device.logic.control.manager.BleStatusEnum;
import com.calsalio.device.logic.control.manager.BluetoothDeviceStateManager;
import com.calsalio.device.logic.control.manager.DeviceSendDataStrategy;
import com.calsalio.device.logic.control.manager.ob.IBleDeviceObserver;
import com.calsalio.log.Logc;
import com.calsalio.xml.protocol.ProtocolManager;
import com.calsalio.xml.protocol.coder.exception.EncodeException;
import com.calsalio.xml.protocol.model.ProtocolBean;
import com.calsalio.udp.wifi.model.ProtocolDataModel;

import ble.sdk.config.ProductModelCache;
import ble.sdk.model.ProductModel;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 设备设委托管理类、蓝牙连接和设备在线代理处理
 */
public class BleControlDelegate implements IBleDeviceObserver {
    //蓝牙连接和设备在线状态
    private BluetoothDeviceStateManager bluetoothDeviceStateManager;
    /**
     * Shared by every instance. onCreate adds this object and onDestroy removes it, and the BLE
     * service is stopped only when the set becomes empty.
     */
    private static Set<BleControlDelegate> delegateSets = new HashSet<>();
    private DeviceBean device = null;
    private BleConfig config;
    private IDataConverter dataConverter;
    /**
     * Set by onDestroy. onBleInit checks it, so a protocol that arrives after destroy does not
     * create a manager.
     */
    public boolean isDestroy;
    //设备协议控制
    private DeviceSendDataStrategy deviceSendDataStrategy;
    public SendListenerEx sendListenerEx;
    public byte[] softwareRevision;
    private OnUpdateBleDataInView onUpdateBleDataInView;
    /**
     * Time in milliseconds (5000) before updateViewFlagRunnable turns the view-update flag back to
     * false.
     */
    private int intervalUpdateViewDelay = 5000;
    //extra connect callback for outer invoker.
    private IConnectCallback extraConnectCallback;
    /**
     * Bound to the main looper, so send results and the delayed flag reset run on the main thread.
     */
    private Handler mDelivery = new Handler(Looper.getMainLooper());
    /**
     * Zero-length array used only as the monitor for wait/notify between
     * getBluetoothDeviceStateManager and onBleInit/onDestroy.
     */
    public byte[] lock = new byte[0];

    /**
     * Blocks until onBleInit assigns the manager, woken by the notifyAll from onBleInit or onDestroy.
     * Several threads may wait on lock at once, so all of them are woken. A wake while the manager
     * is still null waits again; an interrupt ends the wait and may return null.
     */
    private BluetoothDeviceStateManager getBluetoothDeviceStateManager() {
        try {
            synchronized (lock) {
                while (bluetoothDeviceStateManager == null) {
                    lock.wait();
                }
            }
        } catch (InterruptedException ignored) {
        }
        return bluetoothDeviceStateManager;
    }

    private void onBleInit(BleConfig config) {
        if (isDestroy) {
            return;
        }
        // The field is assigned before the notify below, so a waiter that wakes finds it non-null
        // and leaves its loop.
        bluetoothDeviceStateManager = new BluetoothDeviceStateManager();
        bluetoothDeviceStateManager.startBleService(config);
        // The extra callback is passed on only here, so setExtraConnectCallback has to be called
        // before onBleInit runs to take effect.
        bluetoothDeviceStateManager.setExtraConnectCallback(extraConnectCallback);
        // Registering as observer routes connection, online, data and power events to the onXxx
        // methods of this class.
        bluetoothDeviceStateManager.registerObserver(BleControlDelegate.this);
        // notifyAll runs on its own thread, so the caller never has to take lock itself; it wakes
        // every send thread blocked in getBluetoothDeviceStateManager.
        new Thread(new Runnable() {
            @Override
            public void run() {
                synchronized (lock) {
                    lock.notifyAll();
                }
            }
        }).start();
    }

    public void onCreate(BleConfig config) {
        isDestroy = false;
        Logc.i("### Delegate..实例化对象 " + this);
        delegateSets.add(this);
        this.device = config.getDeviceBean();
        this.dataConverter = config.getDataConverter();
        // Preconditions: config.getDeviceBean() must be non-null and must have a non-empty MAC
        // address, otherwise an exception is thrown here.
        if (TextUtils.isEmpty(device.getMacAddress())) {
            throw new IllegalArgumentException("bluetooth mac  can't be null!");
        }
        // From here on, setDataVersion and onBleInit work on this.config, the result of clone(),
        // not on the argument.
        this.config = config.clone();
        // With a converter the manager starts at once. Without one a protocol has to load first:
        // legacy devices use 3A json and others use a physical model. In both of those cases
        // onBleInit runs only after loading.
        if (dataConverter == null) {
            if (config.isLegacyDevice()) {
                // Legacy device
                getProtocolData(device);
            } else {
                ProductModel productModel = ProductModelCache.getInstance().get(config.getDeviceBean().getProductId());
                if (productModel != null) {
                    processPhysicalModel(config.getDeviceBean().getProductId(), productModel);
                } else {
                    // If the response fails or has no data, the error is only logged and onBleInit
                    // is not called on this path.
                    DeviceApi.getApi().getPhysicalModel(config.getDeviceBean().getProductId())
                            .subscribe(response -> {
                                if (response != null && response.isSuccess() && response.getData() != null) {
                                    processPhysicalModel(config.getDeviceBean().getProductId(), response.getData());
                                } else {
                                    Logc.e("ERROR in getting physical model from platform: " + response);
                                }
                            }, Throwable::printStackTrace);
                }
            }

        } else {
            onBleInit(this.config);
        }
        // The strategy gets iSendDataStrategyCb, whose filterData passes each packet to the
        // private send(SendPacketData).
        deviceSendDataStrategy = new DeviceSendDataStrategy(iSendDataStrategyCb);
    }

    public void setExtraConnectCallback(IConnectCallback connectCallback) {
        this.extraConnectCallback = connectCallback;
    }

    public void onDestroy() {
        isDestroy = true;
        delegateSets.remove(BleControlDelegate.this);
        // The service stops only when no other delegate remains and this instance has already
        // built a manager.
        if (delegateSets.isEmpty() && bluetoothDeviceStateManager != null) {
            bluetoothDeviceStateManager.stopBleService();
        }
        // Wakes threads waiting on lock, in the same way as onBleInit.
        new Thread(new Runnable() {
            @Override
            public void run() {
                synchronized (lock) {
                    lock.notifyAll();
                }
            }
        }).start();
    }

    @Override
    public String getTargetDeviceMacAddress() {
        if (device == null) {
            return null;
        }
        // A productFlag of 1 selects the physical address and any other value selects the MAC. The
        // private send uses the same rule.
        if (device.getProductFlag() == 1) {
            return device.getPhysicalAddr();
        }
        return device.getMacAddress();
    }

    @Override
    public void onDeviceReady(String deviceMac) {
        if (onUpdateBleDataInView == null) {
            return;
        }

        onUpdateBleDataInView.updateDeviceReady(deviceMac);
    }

    @Override
    public void onDeviceOnlineListener(boolean isOnline, String deviceMac) {
        if (TextUtils.isEmpty(deviceMac)) {
            return;
        }

        // Matches only getMacAddress and ignores case, so "aa:bb" matches "AA:BB". Events for
        // other addresses are ignored.
        if (device.getMacAddress().equalsIgnoreCase(deviceMac)) {
            Logc.e("[" + deviceMac + (isOnline ? "] 设备在线" : "]sheb离线"));
            if (isOnline) {
                if (onUpdateBleDataInView != null) {
                    onUpdateBleDataInView.updateDeviceStatus(BleStatusEnum.ONLINE);
                }
            } else {
                if (onUpdateBleDataInView != null) {
                    onUpdateBleDataInView.updateDeviceStatus(BleStatusEnum.OFFLINE);
                }
            }
        }
    }

    public void getProtocolData(DeviceBean deviceBean) {

        // first check if builtin 3A json protocol is available.
        String lastVersion = ProtocolManager.getInstance().getProtocolDate(AppDelegate.getAppContext(), deviceBean);
        try {
            // For product 1234 the asset path is "3A/1234.json".
            String builtinProtocolFile = "3A/" + deviceBean.getProductId() + ".json";
            // A missing asset throws an IOException. It is caught below and the code goes on to
            // fetch from the platform.
            InputStream open = AppDelegate.getAppContext().getResources().getAssets().open(builtinProtocolFile);
            byte[] buffer = new byte[1024];
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            // Copies the stream in chunks of up to 1024 bytes until read returns -1 at end of
            // stream.
            while (true) {
                int i = open.read(buffer);
                if (i == -1) {
                    break;
                }
                byteArrayOutputStream.write(buffer, 0, i);
            }
            open.close();
            byteArrayOutputStream.close();
            // toString() decodes the bytes with the platform default charset.
            String builtinProtocolJson = byteArrayOutputStream.toString();
            // An empty asset also goes on to the platform fetch.
            if (!TextUtils.isEmpty(builtinProtocolJson)) {
                Logc.d("Using protocol from assets " + builtinProtocolFile);
                process3AProtocolJson(builtinProtocolJson, deviceBean.getProductId());
                return;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        Logc.d("Retrieving protocol from platform.");
        DeviceApi
                .getApi()
                .getProtocolListByProductId(String.valueOf(deviceBean.getProductId()), lastVersion, 0)
                .subscribe(s -> {
                    // A null result is ignored without calling onBleInit. An error is reported to
                    // the view, and onBleInit still runs with the field config.
                    if (s != null) {
                        process3AProtocolJson(s, deviceBean.getProductId());
                    }
                }, throwable -> {
                    if (onUpdateBleDataInView != null) {
                        onUpdateBleDataInView.updateDeviceError("error on get xml protocol!");
                    }
                    BleControlDelegate.this.onBleInit(config);
                });

    }

    /**
     * 解析加载3A协议json，配置本地协议
     */
    private void process3AProtocolJson(String p3AProtocol, int productId) {
        ProtocolDataModel protocolDataModel = ProtocolManager.getInstance().loadFromJson(AppDelegate.getAppContext(), p3AProtocol);
        // If parsing returns null, only the error is reported and onBleInit is not called.
        if (protocolDataModel == null) {
            if (onUpdateBleDataInView != null) {
                onUpdateBleDataInView.updateDeviceError("no xml protocol!");
            }
        } else {
            List<ProtocolBean> protocolBeanList = protocolDataModel.getList();
            if (protocolBeanList != null && protocolBeanList.size() > 0) {
                // The data version is taken from the product version of the first protocol bean.
                config.setDataVersion(protocolBeanList.get(0).getProductVersion());
                onBleInit(config);
                //将这个协议json传到ui界面
                if (onUpdateBleDataInView != null) {
                    onUpdateBleDataInView.onProtocolReady(ProtocolManager.getInstance().getDeviceJson((productId), (short) 64));
                }
            } else {
                // An empty list reports an error but still starts the manager, with the data
                // version left unchanged.
                if (onUpdateBleDataInView != null) {
                    onUpdateBleDataInView.updateDeviceError("no xml protocol!");
                }
                onBleInit(config);
            }
        }
    }

    private void processPhysicalModel(int productId, @NonNull ProductModel physicalModel0) {
        // Caching lets a later onCreate for the same productId skip the platform fetch.
        ProductModelCache.getInstance().put(productId, physicalModel0);
        // Physical-model devices always run with data version 0.
        config.setDataVersion(0);
        onBleInit(config);
        if (onUpdateBleDataInView != null) {
            // The view receives the model's default values serialized as JSON.
            onUpdateBleDataInView.onProtocolReady(new Gson().toJson(physicalModel0.getDefaultValues()));
        }
    }

    @Override
    public void onReceive(int type, byte data[], String policyJson) {
        if (onUpdateBleDataInView == null) {
            return;
        }

        // policyJson takes precedence, and raw bytes are forwarded only when it is empty. The
        // array is cloned, so the view gets its own copy.
        if (!TextUtils.isEmpty(policyJson)) {
            onUpdateBleDataInView.updateJson(type, policyJson);
        } else {
            if (data != null) {
                onUpdateBleDataInView.updateData(type, data.clone());
            }
        }
    }

    @Override
    public void onDeviceError(String newValue) {
        if (onUpdateBleDataInView != null) {
            onUpdateBleDataInView.updateDeviceError(newValue);
        }
    }

    @Override
    public void onPower(int power) {
        if (onUpdateBleDataInView != null) {
            onUpdateBleDataInView.updateDevicePower(power);
        }
    }

    @Override
    public void onDeviceReconnect(String deviceMac) {
        if (TextUtils.isEmpty(deviceMac)) {
            return;
        }

        // Uses the same case-insensitive MAC match as onDeviceOnlineListener, and reports
        // RECONNECT only when a view listener is set.
        if (device.getMacAddress().equalsIgnoreCase(deviceMac)) {
            if (onUpdateBleDataInView != null) {
                Logc.e("[" + deviceMac + ":重连]");
                onUpdateBleDataInView.updateDeviceStatus(BleStatusEnum.RECONNECT);
            }
        }
    }

    public boolean getConnected() {
        // Does not block. It returns false until onBleInit has built the manager, whereas the send
        // paths wait for it.
        if (bluetoothDeviceStateManager != null) {
            return bluetoothDeviceStateManager.getConnected();
        } else {
            return false;
        }
    }


    public void setOnUpdateBleDataInView(OnUpdateBleDataInView onUpdateBleDataInView) {
        this.onUpdateBleDataInView = onUpdateBleDataInView;
    }

    public void setSendListenerEx(SendListenerEx sendListene) {
        this.sendListenerEx = sendListene;
    }

    /**
     * A field initializer, so this callback exists before onCreate passes it to
     * DeviceSendDataStrategy.
     */
    public ISendDataStrategyCb iSendDataStrategyCb = new ISendDataStrategyCb<SendPacketData>() {
        @Override
        public void filterData(SendPacketData data) {
            send(data);
        }
    };

    public synchronized void send(Map map, int type, ICtrlCallback callback) {
        // These checks run on the caller's thread and call callback directly, so callback must be
        // non-null.
        if (device == null) {
            callback.onFailed(new Exception("device is null."));
            return;
        }
        if (map == null) {
            callback.onFailed(new Exception("map is null."));
            return;
        }
        // Serializes the map to JSON and takes the string path with isShowDlg false.
        send(GsonUtil.getInstance().toJson(map), type, callback);
    }

    public synchronized void send(String json, int type, final ICtrlCallback callback) {
        send(json, type, callback, false);
    }

    /**
     * send  data to ble device with json
     *
     * @param json
     * @param type
     * @param isShowDlg true  延时执行
     * @param callback
     */
    public synchronized void send(final String json, final int type, final ICtrlCallback callback, final boolean isShowDlg) {
        // The work moves to a new thread because getBluetoothDeviceStateManager blocks.
        // synchronized covers only starting the thread, so the order in which concurrent calls
        // enqueue is not fixed.
        new Thread() {
            @Override
            public void run() {
                if (device == null) {
                    // Failures here reach callback on the worker thread, while results from the
                    // manager are posted to the main thread.
                    callback.onFailed(new Exception("device is null."));
                    return;
                }

                if (TextUtils.isEmpty(json)) {
                    callback.onFailed(new Exception("json is null."));
                    return;
                }

                //等待异步创建的BluetoothDeviceStateManager
                getBluetoothDeviceStateManager();

                // Sets the view-update flag to true, and postUpdateViewDelay resets it to false
                // after intervalUpdateViewDelay.
                if (isShowDlg) {//设定了一个延时刷新的功能
                    setUpdateViewStatus(true);
                    postUpdateViewDelay();
                }

                deviceSendDataStrategy.addFilter(new SendPacketData(json, callback).setType(type));
            }
        }.start();
    }

    /**
     * 控制发送数据，带Type类型
     *
     * @param type
     * @param data
     * @param callback
     * @param isShowDlg 是否添加延时刷新的功能
     */
    public synchronized <T> void send(final int type, final T data, final ICtrlCallback callback, final boolean isShowDlg) {
        new Thread() {
            @Override
            public void run() {
                // This variant does not check data for null, and the packet's json stays null, so
                // the private send uses data as the payload.
                if (device == null) {
                    callback.onFailed(new Exception("device is null."));
                    return;
                }

                //等待异步创建的BluetoothDeviceStateManager
                getBluetoothDeviceStateManager();

                if (isShowDlg) {//设定了一个延时刷新的功能
                    setUpdateViewStatus(true);
                    postUpdateViewDelay();
                }
                SendPacketData<T> sendPacketData = new SendPacketData<T>(null, callback);
                sendPacketData.setType(type);
                sendPacketData.setData(data);
                deviceSendDataStrategy.addFilter(sendPacketData);
            }
        }.start();

    }

    //发送数据包，不检测连接状态
    private void send(SendPacketData data) {
        if (data == null) {
            return;
        }
        String json = data.getJson();
        // The payload defaults to the json string.
        Object sendBytes = json;

        final ICtrlCallback callback = data.getCallback();
        if (device == null) {
            if (callback != null) {
                callback.onFailed(new Exception("device is null."));
            }
            return;
        }
        Object packetData = data.getData();
        // Choosing the payload: an explicit data object wins; otherwise the converter output from
        // json when a converter exists; otherwise the json string itself. For example, json
        // "{\"a\":1}" with neither converter nor data is sent as that string.
        if (packetData == null) {
            if (dataConverter != null) {
                sendBytes = dataConverter.convertToBytes(json);
            }
        } else {
            sendBytes = packetData;
        }

        try {
            // Fails the packet if the manager is missing. The public send paths wait for it first;
            // this check covers packets that reach here without it.
            if (bluetoothDeviceStateManager == null) {
                if (callback != null) {
                    callback.onFailed(new Exception("bluetoothDeviceStateManager is null."));
                }
                return;
            }

            Logc.i("send" + data.getType() + ",data=" + sendBytes);
            String macAddress;
            if (device.getProductFlag() == 1) {
                macAddress = device.getPhysicalAddr();
            } else {
                macAddress = device.getMacAddress();
            }

            bluetoothDeviceStateManager.send(data.getType(), sendBytes, macAddress, new SendListenerEx() {
                @Override
                public void onSendFailed(int type, Object sendData, final Throwable throwable) {
                    Logc.i("onSendFailed:" + type);

                    // Callback results are posted to the main thread, while sendListenerEx is
                    // called directly on the thread that reports the failure.
                    mDelivery.post(new Runnable() {
                        @Override
                        public void run() {
                            if (callback != null) {
                                if (throwable instanceof EncodeException) {
                                    callback.onFailed(throwable);
                                } else {
                                    callback.onFailed(throwable);
                                }
                            }

                            Logc.i("onSendFailed:" + String.valueOf(throwable));

                        }
                    });
                    if (sendListenerEx != null) {
                        sendListenerEx.onSendFailed(type, sendData, throwable);
                    }
                }

                @Override
                public void onSendSuccess(int type, Object sendData, final String result) {
                    Logc.i("onSendSuccess:" + type);

                    mDelivery.post(new Runnable() {
                        @Override
                        public void run() {
                            if (callback != null) {
                                // An ICtrlCallbackEx receives the result string; a plain
                                // ICtrlCallback gets only onSucess().
                                if (callback instanceof ICtrlCallbackEx) {
                                    ((ICtrlCallbackEx) callback).onSuccess(result);
                                } else {
                                    callback.onSucess();
                                }
                            }

                            Logc.i("onSendSuccess " + result);
                        }
                    });
                    if (sendListenerEx != null) {
                        sendListenerEx.onSendSuccess(type, sendData, result);
                    }

                }
            });
        } catch (Exception e) {
            // Exceptions thrown synchronously by the manager are only printed, and callback is not
            // told.
            e.printStackTrace();
        }
    }

    private void setUpdateViewStatus(boolean flag) {
        if (onUpdateBleDataInView != null) {
            onUpdateBleDataInView.setUpdateViewStatus(flag);
        }
    }

    //触发器执行延时退出
    private Runnable updateViewFlagRunnable = new Runnable() {
        public void run() {
            setUpdateViewStatus(false);
        }
    };


    /***
     * 发送数据后，延时重置界面刷新状态
     */
    private void postUpdateViewDelay() {
        // Removing the pending runnable first restarts the window on each send: sends at 0 ms and
        // 3000 ms reset the flag at 8000 ms.
        mDelivery.removeCallbacks(updateViewFlagRunnable);
        mDelivery.postDelayed(updateViewFlagRunnable, intervalUpdateViewDelay);
    }
}
