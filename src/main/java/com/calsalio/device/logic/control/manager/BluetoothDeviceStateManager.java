/*
 * Manages one Bluetooth device's connection and command traffic. startBleService fills in the
 * BleConfig address and type fields, then config subscribes notification commands and passes the
 * device state to BluetoothDeviceManager.monitor. Outgoing commands go through send, which
 * registers a SendListener, encodes JSON string parameters into bytes and chooses a read or a
 * write. Replies come back through writeCallback, which decodes the raw bytes, dispatches them to
 * observers and completes matching listeners. Connection events update isConnected, drop pending
 * listeners and notify observers; config must run before send, because send and the callbacks read
 * bleConfig.
 */
package com.calsalio.device.logic.control.manager;

import android.annotation.TargetApi;
import android.bluetooth.BluetoothGatt;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.google.gson.reflect.TypeToken;
import com.calsalio.basic.model.ApiResult;
import com.calsalio.bluetoothbase.callback.IBleCallback;
import com.calsalio.bluetoothbase.callback.IConnectCallback;
import com.calsalio.bluetoothbase.callback.IDeviceConnectCallback;
import com.calsalio.bluetoothbase.common.BleExceptionCode;
import com.calsalio.bluetoothbase.exception.BleException;
import com.calsalio.bluetoothbase.utils.ConvertUtil;
import com.calsalio.bluetoothbase.utils.HexUtil;
import com.calsalio.bluetoothoperate.device.BaseBluetoothDevice;
import com.calsalio.bluetoothoperate.device.HetOpenPlatformBluetoothDevice;
import com.calsalio.bluetoothoperate.manager.BluetoothDeviceManager;
import com.calsalio.bluetoothoperate.manager.model.BluetoothDeviceState;
import com.calsalio.bluetoothoperate.mode.CmdInfo;
import com.calsalio.bluetoothoperate.proxy.IHetHistoryListener;
import com.calsalio.device.logic.control.DeviceApi;
import com.calsalio.device.logic.control.bean.BleConfig;
import com.calsalio.device.logic.control.callback.SendListener;
import com.calsalio.device.logic.control.callback.SendListenerEx;
import com.calsalio.device.logic.control.manager.ob.DeviceObservable;
import com.calsalio.log.Logc;
import com.calsalio.xml.protocol.ProtocolManager;
import com.calsalio.xml.protocol.model.PacketDataBean;

import ble.sdk.config.ProductModelCache;
import ble.sdk.model.ProductModel;
import ble.sdk.physical.model.util.BytesFormatter;
import rx.functions.Action1;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class BluetoothDeviceStateManager extends DeviceObservable implements IDeviceConnectCallback {
    /**
     * Product ids added by registerOneByOneResponseProduct; the list is static, so every instance
     * shares it. For these products, replies with serviceTag 0 are ignored, each reply completes
     * at most one listener, and pending listeners expire after 5 s.
     */
    private final static List<Integer> oneByOneResponseProducts = new ArrayList<>();

    private BluetoothDeviceManager bluetoothDeviceManager;

    private BleConfig bleConfig;
    /**
     * Copied from bleConfig in config; while it is still empty, send fails every command through
     * its callback.
     */
    private String mac = "";
    /**
     * Set true only in onConnectSuccess; set false by failure, disconnect, reconnect and denied
     * events.
     */
    private boolean isConnected;
    /**
     * Receives only onConnectSuccess; the other connection events are not forwarded to it.
     */
    private IConnectCallback extraConnectCallback;
    //添加sendListeners作为一个策略的集合
    private CopyOnWriteArrayList<SendListener> sendListeners;

    /**
     * Set by the generic send when cmd is 49, from the data argument; hetHistoryListener forwards
     * progress, failure and finish events to it.
     */
    public IHetHistoryListener mHetHistoryListener;

    public BluetoothDeviceStateManager() {
        bluetoothDeviceManager = BluetoothDeviceManager.getInstance();
        sendListeners = new CopyOnWriteArrayList<>();
    }

    /**
     * Shared by every command built in send and by the 0xA041, 0xA057 and 0xA050 subscriptions, so
     * pushed notifications and command replies are handled the same way.
     */
    private IBleCallback<CmdInfo> writeCallback = new IBleCallback<CmdInfo>() {
        @Override
        public void onFailure(BleException exception) {
            // The exception's tag must be the failed CmdInfo, as send sets it; only the first
            // listener with the same cmd is failed and removed.
            CmdInfo cmdInfo = (CmdInfo) exception.getTag();
            for (final SendListener listener : sendListeners) {
                if (listener.getCmd() == ((CmdInfo) exception.getTag()).getCmd()) {
                    listener.onSendFailed(listener.getCmd(), cmdInfo, new Throwable(exception.getDescription()));
                    // Removing inside the loop works because the CopyOnWriteArrayList iterator
                    // walks a snapshot of the list.
                    sendListeners.remove(listener);
                    break;
                }
            }
        }

        @Override
        public void onSuccess(CmdInfo cmdInfo, int serviceTag) {
            if (cmdInfo == null) return;
            // For one-by-one products, data with serviceTag 0 is dropped before decoding, dispatch
            // and listener matching.
            if (serviceTag == 0) {
                if (oneByOneResponseProducts.contains(bleConfig.getDeviceBean().getProductId())) {
                    Logc.d("Ignore custom push " + cmdInfo);
                    return;
                }
            }

            // Decoders are tried in order: the cached physical product model, then ProtocolManager
            // if it is loaded, then the config's data converter. The first one that applies sets
            // the receive packet. Exceptions are printed and swallowed, so dispatch still runs
            // with the packet unchanged.
            try {
                ProductModel productModel = ProductModelCache.getInstance().get(bleConfig.getDeviceBean().getProductId());
                Map<String, Object> map = null;
                if (productModel != null && cmdInfo.getRawData() != null) {
                    byte[] bytes = cmdInfo.getRawData();
                    map = productModel.decode(cmdInfo.getCmd(), bytes);
                }
                // map stays null when there is no product model, no raw data, or decode returns
                // null.
                if (map != null) {
                    String json = new Gson().toJson(map);
                    cmdInfo.setReceivePacket(json);
                    Logc.i(Logc.HetLogRecordTag.INFO_WIFI, "设备返回JSON(v5x physical model):" + cmdInfo.getReceivePacket());
                } else if (ProtocolManager.getInstance().isLoad() && cmdInfo.getRawData() != null) {
                    String receivePack = ProtocolManager.getInstance().decode(getPackDataBean(mac, cmdInfo));
                    cmdInfo.setReceivePacket(receivePack);
                    Logc.i(Logc.HetLogRecordTag.INFO_WIFI, "设备返回JSON:" + cmdInfo.getReceivePacket());
                } else if (bleConfig.getDataConverter() != null) {
                    String json = bleConfig.getDataConverter().convertToJson(cmdInfo.getCmd(), cmdInfo.getRawData());
                    cmdInfo.setReceivePacket(json);
                    Logc.i(Logc.HetLogRecordTag.INFO_WIFI, "设备返回JSON:" + cmdInfo.getReceivePacket());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            //调用推送逻辑，将数据返回到外部callback
            dispatch(cmdInfo);

            // a listener matches its own cmd or the cmd that differs from it by 0xA000
            for (final SendListener listener : sendListeners) {
                // Example: a listener sent with cmd 0x0050 matches a reply of 0xA050 because
                // |0x0050 - 0xA050| is 0xA000; a reply of 0x0051 matches neither rule and is
                // skipped.
                if (Math.abs(listener.getCmd() - cmdInfo.getCmd()) != 0xA000 && listener.getCmd() != cmdInfo.getCmd()) {
                    continue;
                }

                // Extended listeners get the decoded string. For cmd 0xA050, a string containing
                // "false" anywhere is reported as a failure. A packet that is not a String is
                // passed through String.valueOf, so a null packet arrives as "null".
                if (listener instanceof SendListenerEx) {
                    if (cmdInfo.getReceivePacket() instanceof String) {
                        if (cmdInfo.getCmd() == 0xA050) {
                            String result = (String) cmdInfo.getReceivePacket();
                            if (result.contains("false")) {
                                ((SendListenerEx) listener).onSendFailed(listener.getCmd(), cmdInfo.getRawData(), new Throwable(((String) cmdInfo.getReceivePacket())));
                            } else {
                                ((SendListenerEx) listener).onSendSuccess(listener.getCmd(), cmdInfo.getRawData(), (String) cmdInfo.getReceivePacket());
                            }
                        } else {
                            ((SendListenerEx) listener).onSendSuccess(listener.getCmd(), cmdInfo.getRawData(), (String) cmdInfo.getReceivePacket());
                        }
                    } else {
                        ((SendListenerEx) listener).onSendSuccess(listener.getCmd(), cmdInfo.getRawData(), String.valueOf(cmdInfo.getReceivePacket()));
                    }
                } else {
                    // Plain listeners receive only the raw bytes, never the decoded JSON.
                    listener.onSendSuccess(listener.getCmd(), cmdInfo.getRawData());
                }
                // Each listener is completed once. For products that are not one-by-one, the loop
                // continues, so one reply completes every matching listener.
                sendListeners.remove(listener);
                if (oneByOneResponseProducts.contains(bleConfig.getDeviceBean().getProductId())) {
                    Logc.d("Already notify. ONE response for ONE listener. BREAK");
                    break;
                }
            }
        }
    };

    /**
     * Subscribed for 0x03F3 and 0x03F9; skips decoding and sends the raw bytes straight to the
     * power observers. Failures are only logged.
     */
    private IBleCallback<CmdInfo> powerCallback = new IBleCallback<CmdInfo>() {
        @Override
        public void onFailure(BleException exception) {
            Logc.e(Logc.HetLogRecordTag.INFO_BLUETOOTH, "电量更新" + exception.getDescription());
        }

        @Override
        public void onSuccess(CmdInfo cmdInfo, int serviceTag) {
            if (cmdInfo == null) return;
            notifyBlePowerObserver(mac, cmdInfo.getRawData());
        }
    };

    /**
     * Placed as the receive packet of cmd 49 commands. Empty or null history is reported finished
     * at once; non-empty history is reported only after uploadHistoryData succeeds.
     */
    public IHetHistoryListener hetHistoryListener = new IHetHistoryListener() {
        @Override
        public void onFail(String s) {
            if (mHetHistoryListener != null) {
                mHetHistoryListener.onFail(s);
            }
        }

        @Override
        public void receiveFinish(byte[] bytes) {
            if (bytes == null || bytes.length == 0) {
                if (mHetHistoryListener != null) {
                    mHetHistoryListener.receiveFinish(bytes);
                }
                return;
            }
            uploadHistoryData(bytes);
        }

        @Override
        public void onProgress(int i) {
            if (mHetHistoryListener != null) {
                mHetHistoryListener.onProgress(i);
            }
        }
    };

    /**
     * Returns silently without a config or device bean, so mHetHistoryListener gets neither finish
     * nor failure. After a successful upload it sends cmd 53 with no data, then reports finish. An
     * exception from that send, or an upload error, goes to onFail instead.
     */
    private void uploadHistoryData(final byte[] bytes) {
        if (bleConfig == null || bleConfig.getDeviceBean() == null) return;
        DeviceApi.getApi().uploadBleData(bleConfig.getDeviceBean().getDeviceId(), bytes, 1)
                .subscribe(new Action1<ApiResult<String>>() {
                    @Override
                    public void call(ApiResult<String> result) {
                        try {
                            // The null listener is ignored by addSendListener, so no listener
                            // waits for this command's reply.
                            send(bleConfig.getMac(), 53, null, null);
                            //上传成功后再把数据返回
                            if (mHetHistoryListener != null) {
                                mHetHistoryListener.receiveFinish(bytes);
                            }
                        } catch (Exception e) {
                            if (mHetHistoryListener != null) {
                                mHetHistoryListener.onFail(e.getMessage());
                            }
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if (mHetHistoryListener != null && throwable != null) {
                            mHetHistoryListener.onFail(throwable.getMessage());
                        }
                    }
                });
    }

    /**
     * productFlag 1 selects the physical address as the MAC; any other value selects macAddress.
     * Type ids are narrowed, so a subtype id of 300 becomes the byte 44. Any exception, including
     * the IllegalArgumentException from config, is printed and swallowed, so the caller sees no
     * error.
     */
    public void startBleService(BleConfig config) {
        try {
            bleConfig = config;
            if (bleConfig.getDeviceBean().getProductFlag() == 1) {
                Logc.d("New product, use physicalAddr " + config.getDeviceBean().getPhysicalAddr());
                bleConfig.setMac(config.getDeviceBean().getPhysicalAddr());
            } else {
                bleConfig.setMac(config.getDeviceBean().getMacAddress());
            }
            bleConfig.setDeviceType((short) config.getDeviceBean().getDeviceTypeId());
            bleConfig.setDeviceSubType((byte) config.getDeviceBean().getDeviceSubtypeId());

            config();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Drops pending listeners, disconnects the current address and destroys the shared manager;
     * exceptions are printed and swallowed.
     */
    public void stopBleService() {
        try {
            disconnect(mac);
            onDestroy();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Throws when the config is missing or fails its own validity check. mac is copied here, and
     * only after that check passes.
     */
    public void config() {
        if (bleConfig == null || !bleConfig.checkValidity()) {
            throw new IllegalArgumentException("try a invalid config !");
        }

        mac = bleConfig.getMac();
        // The reconnect limit comes from the config; bleConfig's data callback is attached to the
        // device directly.
        BaseBluetoothDevice baseBluetoothDevice = new HetOpenPlatformBluetoothDevice(bleConfig.getMac())
                .setMaxReconnectTimes(bleConfig.getMaxReconnect());

        baseBluetoothDevice.setOnDataCallback(bleConfig.getOnDataCallback());

        BluetoothDeviceState state = new BluetoothDeviceState(baseBluetoothDevice)
                .setConnectCallback(this)
                .setConnectStatusCallback(bleConfig.getConnectStatusCallback());


        // Notifications subscribed with writeCallback (0xA041, 0xA057, 0xA050) are decoded and
        // dispatched like replies, and they can complete pending listeners with a matching cmd.
        CmdInfo rxCallbackCmdInfo = new CmdInfo()
                .setMac(bleConfig.getMac());
        rxCallbackCmdInfo.setBleTaskCallback(writeCallback);
        rxCallbackCmdInfo.setCmd(0xA041);
        state.getBaseBluetoothDevice().subscribe(rxCallbackCmdInfo);

        // Both 0x03F3 and 0x03F9 use powerCallback, so both reach the power observers as raw
        // bytes.
        CmdInfo powerCmdInfo = new CmdInfo()
                .setMac(bleConfig.getMac());
        powerCmdInfo.setBleTaskCallback(powerCallback);
        powerCmdInfo.setCmd(0x03F3);
        state.getBaseBluetoothDevice().subscribe(powerCmdInfo);

        CmdInfo batteryCmdInfo = new CmdInfo()
                .setMac(bleConfig.getMac());
        batteryCmdInfo.setBleTaskCallback(powerCallback);
        batteryCmdInfo.setCmd(0x03F9);
        state.getBaseBluetoothDevice().subscribe(batteryCmdInfo);

        CmdInfo descriptorCmdInfo = new CmdInfo()
                .setMac(bleConfig.getMac());
        descriptorCmdInfo.setBleTaskCallback(writeCallback);
        descriptorCmdInfo.setCmd(0xA057);
        state.getBaseBluetoothDevice().subscribe(descriptorCmdInfo);

        CmdInfo startCmdInfo = new CmdInfo()
                .setMac(bleConfig.getMac());
        startCmdInfo.setBleTaskCallback(writeCallback);
        startCmdInfo.setCmd(0xA050);
        state.getBaseBluetoothDevice().subscribe(startCmdInfo);

        // Subscriptions must be added before monitor. The state names this object as its connect
        // callback, so connection events come back to the methods below.
        bluetoothDeviceManager.monitor(state);
    }

    @Override
    @TargetApi(18)
    public void onConnectSuccess(BluetoothGatt gatt, int status) {
        // The online notification uses the address reported by the GATT device, not the stored
        // mac.
        isConnected = true;
        notifyDeviceOnLineObserver(true, gatt.getDevice().getAddress());
        if (extraConnectCallback != null) {
            extraConnectCallback.onConnectSuccess(gatt, status);
        }
    }

    @Override
    public void onConnectFailure(BleException e) {
        // Clears pending listeners through disconnect before reporting offline under the
        // configured MAC.
        isConnected = false;
        disconnect(mac);
        notifyDeviceOnLineObserver(false, bleConfig.getMac());
    }

    /**
     * Pending listeners are dropped without being called, so callers waiting on them get neither
     * success nor failure.
     */
    public void disconnect(String mac) {
        sendListeners.clear();
        bluetoothDeviceManager.disconnect(mac);
    }

    @Override
    public void onDisconnect(String mac) {
        isConnected = false;
        disconnect(mac);
        notifyDeviceOnLineObserver(false, mac);
    }

    /**
     * Disconnects the stored address, but reports the address the event carried to the reconnect
     * observers.
     */
    @Override
    public void onReconnect(String mac) {
        isConnected = false;
        disconnect(this.mac);
        notifyDeviceReconnectObserver(mac);
    }

    @Override
    public void onReady() {
        notifyDeviceReadyObserver(mac);
    }

    /**
     * The error observers receive both the stored address and the address the event carried.
     */
    @Override
    public void onDenied(String mac) {
        isConnected = false;
        disconnect(this.mac);
        notifyBleDeviceErrorObserver(this.mac, mac);
    }

    /**
     * Commands 1011 to 1020 expect the receive packet to be a byte array. Any other command goes
     * to the generic notification below.
     */
    public void dispatch(CmdInfo cmdInfo) {
        if (cmdInfo == null) return;
        int cmd = cmdInfo.getCmd();
        switch (cmd) {
            case 1011:
                // Hex bytes are read as one base-16 number: bytes 0x00 0x64 give "0064", then 100,
                // then "100". Values above Integer.MAX_VALUE throw NumberFormatException. Because
                // this case uses break rather than return, 1011 also reaches the generic
                // notification below.
                notifyBleDataObserver(cmd, mac, cmdInfo.getRawData(), String.valueOf(Integer.parseInt(HexUtil.encodeHexStr((byte[]) cmdInfo.getReceivePacket()), 16)));
                break;
            case 1012:
            case 1013:
            case 1014:
            case 1015:
            case 1016:
            case 1017:
            case 1018:
            case 1019:
            case 1020:
                // The bytes are hex-encoded and converted back to a string, and the raw data is
                // passed as null. return skips the generic notification.
                notifyBleDataObserver(cmd, mac, null, ConvertUtil.convertHexToString(HexUtil.encodeHexStr((byte[]) cmdInfo.getReceivePacket())));
                return;
            default:
                break;
        }
        // Observers receive the decoded JSON only when a decoder produced a String; otherwise they
        // get the raw bytes with a null packet.
        if (cmdInfo.getReceivePacket() instanceof String) {
            notifyBleDataObserver(cmd, mac, cmdInfo.getRawData(), (String) cmdInfo.getReceivePacket());
        } else {
            notifyBleDataObserver(cmd, mac, cmdInfo.getRawData(), null);
        }
    }

    /**
     * The listener must not be null here, because its cmd is set directly. For cmd 49, data must
     * be an IHetHistoryListener; the proxy becomes the receive packet, and data is still set as
     * the send parameter.
     */
    public <T> void send(int cmd, T data, String mac, SendListener listener) throws Exception {
        addSendListener(listener);
        CmdInfo cmdInfo = new CmdInfo(writeCallback);
        cmdInfo.setCmd(cmd);
        listener.setCmd(cmd);
        if (cmd == 49) {
            this.mHetHistoryListener = (IHetHistoryListener) data;
            cmdInfo.setReceivePacket(hetHistoryListener);
        }
        cmdInfo.setSendParameter(data);
        cmdInfo.setMac(mac);
        send(cmdInfo);
    }

    /**
     * Unlike the generic overload, this one never sets the listener's cmd, so reply matching uses
     * whatever cmd the listener already holds. A null listener is allowed.
     */
    public void send(String mac, int cmd, byte[] data, SendListener listener) throws Exception {
        addSendListener(listener);
        CmdInfo cmdInfo = new CmdInfo(writeCallback);
        cmdInfo.setCmd(cmd);
        cmdInfo.setSendParameter(data);
        cmdInfo.setMac(mac);
        send(cmdInfo);
    }

    // For one-by-one response products, all pending listeners are dropped if this one is still waiting after 5 s
    private synchronized void addSendListener(SendListener listener) {
        // Runs synchronized; null and already-registered listeners are skipped, so a listener is
        // never registered twice.
        if (listener == null || sendListeners.contains(listener)) {
            return;
        }

        Logc.d("Add listener " + listener);
        sendListeners.add(listener);

        if (oneByOneResponseProducts.contains(bleConfig.getDeviceBean().getProductId())) {
            // The timeout runs on the main looper. It clears every pending listener, not just the
            // expired one, and none of them is notified.
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                if (sendListeners.contains(listener)) {
                    Logc.d("WARNING!! Removing all listeners for timeout " + listener);
                    sendListeners.clear();
                }
            }, 5000L);
        }

    }

    /**
     * @param strData 待发数据内容
     * @param cmd     指令码
     */
    public PacketDataBean getPackDataBean(String deviceMac, String strData, short cmd) {
        // Without a config, the bean comes back empty, not even carrying the JSON; send would then
        // encode that empty bean.
        PacketDataBean packdata = new PacketDataBean();
        if (bleConfig == null) {
            return packdata;
        }
        packdata.setJson(strData);
        packdata.setCommand(cmd);
        packdata.setDeviceMac(deviceMac);
        packdata.setDeviceType(bleConfig.getDeviceType());
        packdata.setDeviceSubType(bleConfig.getDeviceSubType());
        packdata.setDataVersion(bleConfig.getDataVersion());
        return packdata;
    }

    /**
     * Builds the bean used to decode a reply; unlike the string overload, it needs bleConfig to be
     * set.
     */
    public PacketDataBean getPackDataBean(String deviceMac, CmdInfo cmd) {
        PacketDataBean packdata = new PacketDataBean();
        packdata.setBody(cmd.getRawData());
        packdata.setCommand((short) cmd.getCmd());
        packdata.setDeviceMac(deviceMac);
        packdata.setDeviceType(bleConfig.getDeviceType());
        packdata.setDeviceSubType(bleConfig.getDeviceSubType());
        packdata.setDataVersion(bleConfig.getDataVersion());
        return packdata;
    }

    /**
     * Steps run in order: a null command throws; an empty mac fails through the command's
     * callback; string parameters are encoded; the time limit is applied; then a read or a write
     * is issued. The failure tag lets writeCallback.onFailure find the waiting listener.
     */
    public void send(CmdInfo cmdInfo) throws Exception {
        if (cmdInfo == null) {
            throw new Exception("cmdInfo can't be null !");
        }

        if (TextUtils.isEmpty(mac)) {
            cmdInfo.getBleTaskCallback().onFailure(
                    new BleException(BleExceptionCode.INITIATED_ERR, "mac can`t be null!")
                            .setTag(cmdInfo));
            return;
        }

        // Only String parameters are encoded; byte arrays and other values are sent as given.
        if (cmdInfo.getSendParameter() instanceof String) {
            final short cmd = (short) cmdInfo.getCmd();
            PacketDataBean packdata = getPackDataBean(mac, (String) cmdInfo.getSendParameter(), cmd);
            byte[] parameter = null;
            ProductModel productModel = ProductModelCache.getInstance().get(bleConfig.getDeviceBean().getProductId());
            if (productModel != null) {
                // LONG_OR_DOUBLE keeps integral JSON numbers as Long, so 5 reaches encode as 5L
                // rather than 5.0.
                Type type = new TypeToken<Map<String, Object>>() {
                }.getType();
                GsonBuilder gsonBuilder = new GsonBuilder();
                gsonBuilder.setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE);
                Map<String, Object> map = gsonBuilder.create().fromJson(packdata.getJson(), type);
                parameter = productModel.encode(cmd, map);
                Logc.d(packdata.getJson() + " encoded to " + BytesFormatter.format(parameter, "0x", "_"));
            }

            // Falls back to ProtocolManager when there is no product model or its encode returned
            // null; if the protocol is not loaded, the command fails through its callback.
            if (parameter == null) {
                if (!ProtocolManager.getInstance().isLoad()) {
                    cmdInfo.getBleTaskCallback().onFailure(new BleException(BleExceptionCode.INITIATED_ERR, "ProtocolManager is not init...").setTag(cmdInfo));
                    return;
                }
                parameter = ProtocolManager.getInstance().encode(packdata);
            }
            cmdInfo.setSendParameter(parameter);
        }

        // The limit is applied only when positive; zero or a negative value keeps the CmdInfo
        // default.
        if (bleConfig.getOperationTime() > 0) {
            cmdInfo.setLimitTime(bleConfig.getOperationTime());
        }

        // Commands 1011 to 1020 are reads, the same range dispatch decodes from bytes; all other
        // commands are writes.
        int cmd = cmdInfo.getCmd();
        switch (cmd) {
            case 1011:
            case 1012:
            case 1013:
            case 1014:
            case 1015:
            case 1016:
            case 1017:
            case 1018:
            case 1019:
            case 1020:
                bluetoothDeviceManager.read(cmdInfo);
                break;
            default:
                bluetoothDeviceManager.write(cmdInfo);
                break;
        }

    }

    /**
     * Reflects the last connection event received, not a live query of the device.
     */
    public boolean getConnected() {
        return isConnected;
    }

    public void setExtraConnectCallback(IConnectCallback extraConnectCallback) {
        this.extraConnectCallback = extraConnectCallback;
    }

    /**
     * Destroys the shared BluetoothDeviceManager instance, not just this device's state.
     */
    public void onDestroy() {
        if (bluetoothDeviceManager != null) {
            bluetoothDeviceManager.onDestroy();
        }
    }

    /**
     * Static and duplicate-free; it affects every instance whose device has this product id,
     * including listeners they already hold.
     */
    public static void registerOneByOneResponseProduct(int productId) {
        if (!oneByOneResponseProducts.contains(productId)) {
            oneByOneResponseProducts.add(productId);
        }
    }
}
