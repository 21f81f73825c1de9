/*
 * Queues read and write commands for Bluetooth devices, keyed by MAC address, and hands them one
 * at a time to the matching connected device through a Handler message. read and write validate a
 * command, append it to cmdQueue and post MSG_FILL_DATA. The handler looks only at the head of the
 * queue: it dispatches that command if its MAC is connected, and otherwise asks monitor to
 * reconnect using the last state it was given. monitor caches a device state in the static
 * connectionMap and starts a connection with this manager as the callback. The connect callbacks
 * clear isConnecting and post another fill message so the queue keeps moving, and init must run
 * before getContext.
 */
package com.calsalio.bluetoothoperate.manager;

import android.bluetooth.BluetoothGatt;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.calsalio.bluetoothbase.ViseBluetooth;
import com.calsalio.bluetoothbase.callback.IBleCallback;
import com.calsalio.bluetoothbase.callback.IConnectCallback;
import com.calsalio.bluetoothbase.common.BleExceptionCode;
import com.calsalio.bluetoothbase.common.State;
import com.calsalio.bluetoothbase.exception.BleException;
import com.calsalio.bluetoothbase.utils.permission.PermissionCheck;
import com.calsalio.bluetoothoperate.device.BaseBluetoothDevice;
import com.calsalio.bluetoothoperate.manager.model.BluetoothDeviceState;
import com.calsalio.bluetoothoperate.mode.CmdIndexConstant;
import com.calsalio.bluetoothoperate.mode.CmdInfo;
import com.calsalio.bluetoothoperate.mode.HetOpenPlatformCmdInfo;
import com.calsalio.bluetoothoperate.proxy.IHetHistoryListener;
import com.calsalio.log.Logc;

import java.util.Collection;
import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 统一管理所有蓝牙设备的交互，单例
 */
public class BluetoothDeviceManager implements IConnectCallback {
    private Context context;
    /**
     * volatile is required by the double-checked locking in getInstance, so that no thread can see
     * a partly constructed instance.
     */
    private static volatile BluetoothDeviceManager deviceManager;
    //当前连接设备对象  Current connected device object
    private BaseBluetoothDevice baseBluetoothDevice;

    //缓存当前链接的设备对象  Cache the currently linked device objects
    private static HashMap<String, BluetoothDeviceState> connectionMap = new HashMap<String, BluetoothDeviceState>();
    /**
     * The head of the queue, index 0, is the next command to dispatch. The list is copy-on-write,
     * so the handler can read it while read and write append to it.
     */
    public CopyOnWriteArrayList<CmdInfo> cmdQueue = new CopyOnWriteArrayList<>();
    /**
     * Holds the state most recently passed to monitor. The handler reuses it for reconnection, and
     * the connect callbacks forward events to its callback.
     */
    public BluetoothDeviceState mState;
    /**
     * Set from the start of a connection attempt until a connect callback arrives; while it is
     * true the handler dispatches nothing.
     */
    public boolean isConnecting = false;
    /**
     * Becomes true once monitor has started a connection; before that, the handler never tries to
     * reconnect.
     */
    public boolean isInited = false;

    /**
     * The queue head that is waiting on a reconnection. onConnectFailure fails this command and
     * removes the head of the queue.
     */
    public CmdInfo currentCmdInfo;

    private final int MSG_FILL_DATA = 1;

    /**
     * Messages are handled on the looper of the thread that created the singleton.
     */
    public Handler handler = new Handler(Looper.myLooper()) {

        @Override
        public void handleMessage(Message msg) {
            // Each message dispatches at most one command. The next one waits for another
            // MSG_FILL_DATA from read, write, onSuccess, onFail or a connect callback.
            if (msg.what == MSG_FILL_DATA) {
                if (cmdQueue.size() > 0) {
                    //链接状态
                    if (!isConnecting && mState != null) {
                        // Each command goes to the device of its own mac.
                        BaseBluetoothDevice device = getDevice(cmdQueue.get(0).getMac());
                        // The command is taken off the queue only when its MAC is connected. For
                        // example, with queue [A-read, B-write] and A connected, A is removed and
                        // read while B stays queued.
                        if (isConnected(cmdQueue.get(0).getMac())) {
                            CmdInfo cmdInfo = cmdQueue.remove(0);
                            if (cmdInfo.isWrite()) {
                                if (device != null)
                                    device.send(cmdInfo);
                            } else {
                                if (device != null)
                                    device.read(cmdInfo);
                            }

                        } else if (isInited) {
                            // 未连接时重新连接，并记录待执行的命令
                            monitor(mState);
                            // The head stays in the queue. monitor starts a connection only if
                            // mState's MAC is absent from connectionMap; otherwise it just logs.
                            currentCmdInfo = cmdQueue.get(0);
                        }
                    }
                }
            }
        }
    };

    /**
     * 断开所有蓝牙连接  Disconnect all Bluetooth connections
     */
    public static void disConnectAll() {
        // Only states not already in DISCONNECT are marked and reported through their own connect
        // callback. The entries stay in connectionMap, and no device disconnect is called.
        Collection<BluetoothDeviceState> bluetoothDeviceStates = connectionMap.values();
        for (BluetoothDeviceState bluetoothDeviceState : bluetoothDeviceStates) {
            if (bluetoothDeviceState.getState() != State.DISCONNECT) {
                bluetoothDeviceState.setState(State.DISCONNECT);
                bluetoothDeviceState.getConnectCallback().onDisconnect(bluetoothDeviceState.getBaseBluetoothDevice().getMac());
            }
        }
    }

    /**
     * 获取单例
     */
    public static BluetoothDeviceManager getInstance() {
        // The outer check avoids locking after creation, and the inner check stops two threads
        // that both saw null from each creating an instance.
        if (deviceManager == null) {
            synchronized (BluetoothDeviceManager.class) {
                if (deviceManager == null) {
                    deviceManager = new BluetoothDeviceManager();
                }
            }
        }
        return deviceManager;
    }


    private BluetoothDeviceManager() {

    }

    public void init(Context context) {
        // The singleton keeps the application context rather than the caller's context.
        this.context = context.getApplicationContext();
        PermissionCheck.init(context);
        ViseBluetooth.getInstance().init(context.getApplicationContext());
    }

    /**
     * 获取全局mContext
     */
    public Context getContext() {
        // Throws NullPointerException with this message when init has not run.
        Objects.requireNonNull(context, "Please init bluetooth sdk");
        return context;
    }

    /**
     * 断开指定蓝牙设备  Disconnect the specified Bluetooth device
     */
    public void disconnect(String mac) {
        // An unknown MAC does nothing. Removing the entry lets a later monitor for the same MAC
        // connect again.
        BaseBluetoothDevice bluetoothDevice = getDevice(mac);
        if (bluetoothDevice != null) {
            bluetoothDevice.disconnect();
            connectionMap.remove(mac);
        }
    }

    /**
     * 蓝牙设备是否连接成功
     */
    public boolean isConnected(String mac) {
        BluetoothDeviceState deviceState = connectionMap.get(mac);
        // A MAC counts as connected only if it has a cached state whose device reports
        // isConnected.
        return deviceState != null && deviceState.getBaseBluetoothDevice() != null && deviceState.getBaseBluetoothDevice().isConnected();
    }

    /**
     * 获取蓝牙设备 Get Bluetooth devices
     */
    public BaseBluetoothDevice getDevice(String mac) {
        return connectionMap.get(mac) == null ? null : connectionMap.get(mac).getBaseBluetoothDevice();
    }

    /**
     * 获取电量 Get battery capacity
     */
    public void getBatteryLevel(String mac, IBleCallback<HetOpenPlatformCmdInfo> callBack) {
        // Battery level goes through the read path, which also requires a nonzero cmd; the other
        // getters go through write.
        HetOpenPlatformCmdInfo cmdInfo = new HetOpenPlatformCmdInfo(callBack);
        cmdInfo.setMac(mac).setCmd(CmdIndexConstant.DeviceInfoConstant.HET_COMMAND_BATTERY);
        read(cmdInfo);
    }

    /**
     * 获取实时数据  Get real-time data
     */
    public void getRealData(String mac, IBleCallback<HetOpenPlatformCmdInfo> callBack) {
        HetOpenPlatformCmdInfo cmdInfo = new HetOpenPlatformCmdInfo(callBack);
        cmdInfo.setMac(mac).setCmd(CmdIndexConstant.HET_COMMAND_GET_REAL_TIME_DATA_APP);
        write(cmdInfo);
    }

    /**
     * 获取历史数据  get history data
     */
    public void getHistoryData(String mac, IBleCallback<HetOpenPlatformCmdInfo> callBack, IHetHistoryListener listener) {
        HetOpenPlatformCmdInfo cmdInfo = new HetOpenPlatformCmdInfo(callBack);
        cmdInfo.setMac(mac).setCmd(CmdIndexConstant.HET_COMMAND_GET_HISTORY_DATA_APP).setReceivePacket(listener);
        write(cmdInfo);
    }

    /**
     * 获取设备时间  get device time
     */
    public void getDeviceTime(String mac, IBleCallback<HetOpenPlatformCmdInfo> callBack) {
        HetOpenPlatformCmdInfo cmdInfo = new HetOpenPlatformCmdInfo(callBack);
        cmdInfo.setMac(mac).setCmd(CmdIndexConstant.HET_COMMAND_GET_TIME_APP);
        write(cmdInfo);
    }

    /**
     * 添加设备监听 监听收到的数据  Add device listening to listen for incoming data
     */
    public void subscribe(CmdInfo cmdInfo) {
        // Commands with no MAC, or for a MAC with no cached state, are ignored without notice.
        if (cmdInfo.getMac() != null) {
            BluetoothDeviceState bluetoothDeviceState = connectionMap.get(cmdInfo.getMac());
            if (bluetoothDeviceState != null) {
                bluetoothDeviceState.getBaseBluetoothDevice().subscribe(cmdInfo);
            }
        }
    }

    /**
     * 接收数据  Receive data
     */
    public synchronized void read(CmdInfo cmdInfo) {
        // The check throws before enqueueing, so an invalid command never reaches the queue.
        // synchronized keeps the check, enqueue and post together relative to other read and write
        // calls.
        cmdInfo.checkReadPacket();
        cmdInfo.setWrite(false);
        cmdQueue.add(cmdInfo);
        handler.sendEmptyMessage(MSG_FILL_DATA);
    }

    public synchronized void write(CmdInfo cmdInfo) {
        cmdInfo.checkSendPacket();
        cmdInfo.setWrite(true);
        cmdQueue.add(cmdInfo);
        handler.sendEmptyMessage(MSG_FILL_DATA);
    }

    /**
     * A null state is ignored. Otherwise mState is replaced even when that MAC is already cached
     * and no connection is started.
     */
    public synchronized void monitor(BluetoothDeviceState deviceState) {
        if (deviceState == null) {
            return;
        }
        mState = deviceState;
        mState.checkValid();
        //链接状态
        if (!connectionMap.containsKey(deviceState.getBaseBluetoothDevice().getMac())) {
            // Set before connect, so the handler holds back commands until a callback clears it.
            isConnecting = true;
            isInited = true;
            connectionMap.put(deviceState.getBaseBluetoothDevice().getMac(), deviceState);
            // A timeout of 0 means the default. For example, 5000 is used as 5000 ms, while 0
            // becomes 20 * 1000 = 20000 ms.
            int connectTimeOut = deviceState.getConnectTimeOut();
            if (connectTimeOut != 0) {
                ViseBluetooth.getInstance().setConnectTimeout(connectTimeOut);
            } else {
                ViseBluetooth.getInstance().setConnectTimeout(20 * 1000);
            }
            deviceState.getBaseBluetoothDevice().setMaxReconnectTimes(deviceState.getMaxReconnectTimes())
                    .setConnectStatusCallback(deviceState.getConnectStatusCallback())
                    .connect(BluetoothDeviceManager.this);
        } else {
            Logc.e("device connected already");
        }
    }

    /**
     * The failure goes first to the monitored state's callback. Then any pending command is failed
     * through its task callback and history listener, and the queue head is dropped on the
     * assumption that it is that command.
     */
    @Override
    public void onConnectFailure(BleException exception) {
        if (mState != null && mState.getConnectCallback() != null) {
            mState.getConnectCallback().onConnectFailure(exception);
        }
        if (currentCmdInfo != null) {
            if (currentCmdInfo.getBleTaskCallback() != null) {
                currentCmdInfo.getBleTaskCallback().onFailure(new BleException(BleExceptionCode.CONNECT_ERR, "connect_error," + currentCmdInfo.getCmd()).setTag(currentCmdInfo));
            }
            if (currentCmdInfo.getReceivePacket() != null && currentCmdInfo.getReceivePacket() instanceof IHetHistoryListener) {
                ((IHetHistoryListener) currentCmdInfo.getReceivePacket()).onFail("connect_error," + currentCmdInfo.getCmd());
            }
            currentCmdInfo = null;
            if (cmdQueue.size() > 0) {
                cmdQueue.remove(0);
            }
        }
        isConnecting = false;
        // Posted so that the remaining commands get a chance to run after the failure.
        handler.sendEmptyMessage(MSG_FILL_DATA);
    }

    @Override
    public void onConnectSuccess(BluetoothGatt gatt, int status) {
        if (mState != null && mState.getConnectCallback() != null) {
            mState.getConnectCallback().onConnectSuccess(gatt, status);
        }
        // Reads mState without a null check, unlike the guarded call above.
        baseBluetoothDevice = mState.getBaseBluetoothDevice();
        isConnecting = false;
        // The 2000 ms delay gives the new connection time before the first queued command is
        // dispatched.
        handler.sendEmptyMessageDelayed(MSG_FILL_DATA, 2000);
    }

    /**
     * Drops all queued commands and pending fill messages. connectionMap, mState and the flags are
     * left unchanged.
     */
    public void onDestroy() {
        currentCmdInfo = null;
        if (cmdQueue != null) {
            cmdQueue.clear();
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onDisconnect(String mac) {
        // Clears the pending command but posts no fill message, so queued commands wait for the
        // next message.
        isConnecting = false;
        if (mState != null && mState.getConnectCallback() != null) {
            mState.getConnectCallback().onDisconnect(mac);
        }
        currentCmdInfo = null;
    }

    public void onSuccess() {
        // After a success the next command is dispatched 2000 ms later; after a failure, onFail
        // dispatches it immediately.
        handler.sendEmptyMessageDelayed(MSG_FILL_DATA, 2000);
    }

    public void onFail() {
        handler.sendEmptyMessage(MSG_FILL_DATA);
    }
}
