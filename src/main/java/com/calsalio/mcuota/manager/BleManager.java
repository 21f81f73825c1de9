/*
 * Wraps one Android GATT connection in an eagerly created singleton that reports connection events
 * and data events to separate listeners. init must run before connect, because connect uses the
 * adapter and context that init stores. connect arms a main-thread timeout and opens GATT. The
 * callback starts service discovery once the link is up, and success stores the gatt and reports
 * onConnected. setCharacteristicNotification then finds the service, enables notification and
 * picks the write characteristic, which write depends on. Write results and notifications go to
 * one registered DeviceResponseObserver, and connection events go to the callback last passed to
 * connect.
 */
package com.calsalio.mcuota.manager;

import android.annotation.TargetApi;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.calsalio.bluetoothbase.utils.BleLog;
import com.calsalio.bluetoothbase.utils.HexUtil;
import com.calsalio.hetbleotasdk.callback.IOtaProcedure;
import com.calsalio.mcuota.bean.BleGattConfig;
import com.calsalio.mcuota.callback.DeviceResponseObserver;
import com.calsalio.mcuota.callback.IConnectCallback;

import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

@TargetApi(18)
public class BleManager implements IConnectCallback, DeviceResponseObserver {
    /**
     * Built at class load, so getInstance never returns null, and all fields are shared by every
     * caller for the life of the process.
     */
    private static BleManager ourInstance = new BleManager();

    public static BleManager getInstance() {
        return ourInstance;
    }

    private Context mContext;
    private BluetoothAdapter bluetoothAdapter;
    private IConnectCallback iConnectCallback;
    private DeviceResponseObserver responseObserver;

    private BluetoothGatt bluetoothGatt;
    private BluetoothGattCharacteristic writeCharacteristic;// 用于传输指令

    /**
     * Bound to the main looper, so the timeout failure is reported on the main thread. Returning
     * false for other codes leaves them to the Handler's default handling.
     */
    private Handler handler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == MSG_CONNECT_TIMEOUT) {
                onConnectFail("Connect Timeout");
                return true;
            }
            return false;
        }
    });

    private BleManager() {
    }

    /**
     * Must run before connect. enable() only requests that the adapter be switched on, so it may
     * still be off when this returns, and connect will then report "Pls enable bluetooth!".
     */
    public void init(Context context) {
        this.mContext = context;
        BluetoothManager mBluetoothManager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        bluetoothAdapter = mBluetoothManager.getAdapter();
        if (!bluetoothAdapter.isEnabled()) {
            bluetoothAdapter.enable();
        }
    }

    /**
     * Set only after service discovery succeeds and cleared on disconnect, so a link that is up
     * but still discovering services reads false.
     */
    private boolean isConnected = false;

    public boolean isConnected() {
        return isConnected;
    }

    private static final int MSG_CONNECT_TIMEOUT = 0x06;
    public static final int DEFAULT_CONN_TIME = 10000;
    public static final int DEFAULT_OPERATE_TIME = 5000;
    /**
     * This value in milliseconds, 10000 by default, is the delay after which connect's
     * MSG_CONNECT_TIMEOUT fires.
     */
    private int connectTimeout = DEFAULT_CONN_TIME;
    private int operateTimeout = DEFAULT_OPERATE_TIME;

    /**
     * Only the device is checked. A null connectCallback is accepted, and connection events are
     * then dropped by the null checks in onConnectFail, onConnected and onDisconnect.
     */
    public synchronized BluetoothGatt connect(BluetoothDevice bluetoothDevice, IConnectCallback connectCallback, boolean autoConnect) {
        if (bluetoothDevice == null)
            throw new NullPointerException("this BluetoothDevice or IConnectCallback is Null!");
        iConnectCallback = connectCallback;
        // The failure is reported, but the method goes on to arm the timeout and call connectGatt.
        if (!bluetoothAdapter.isEnabled()) {
            onConnectFail("Pls enable bluetooth!");
        }
        // The timeout is removed only in onServicesDiscovered or on disconnect. If neither arrives
        // within connectTimeout, for example 10000 ms, the handler reports "Connect Timeout".
        if (handler != null) {
            Message msg = handler.obtainMessage(MSG_CONNECT_TIMEOUT);
            handler.sendMessageDelayed(msg, connectTimeout);
        }
        // The returned gatt is not stored here. bluetoothGatt is set only after discovery
        // succeeds, so write and release have no gatt to use until then.
        return bluetoothDevice.connectGatt(mContext, autoConnect, gattCallback);
    }

    /**
     * A single worker thread, so tasks submitted through getExecutorService run one at a time in
     * submission order.
     */
    private ExecutorService executorService = Executors.newSingleThreadExecutor();

    public ExecutorService getExecutorService() {
        return executorService;
    }

    private BluetoothGattCallback gattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            BleLog.i("onConnectionStateChange  status: " + status + " ,newState: " + newState + "  ,thread: " + Thread.currentThread().getId());
            // A connected state only starts discovery. The link counts as usable after
            // onServicesDiscovered succeeds. status is logged but not checked.
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                gatt.discoverServices();
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                // gatt 断开连接
                if (handler != null) handler.removeMessages(MSG_CONNECT_TIMEOUT);
                onDisconnect();
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            //返回封装服务的BluetoothGatt
            BleLog.i("onServicesDiscovered  status: " + status);
            // The timeout is cleared before the status is checked, so a discovery failure is not
            // followed by a second "Connect Timeout".
            if (handler != null) handler.removeMessages(MSG_CONNECT_TIMEOUT);
            if (status == BluetoothGatt.GATT_SUCCESS) {
                bluetoothGatt = gatt;
                onConnected();
            } else {
                onConnectFail("Connect Fail");
            }
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {

        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            // The characteristic's value is what write set, so on success the observer gets back
            // the bytes that were sent.
            byte[] data = characteristic.getValue();
            BleLog.i("onCharacteristicWrite data:" + HexUtil.encodeHexStr(data));
            if (status != BluetoothGatt.GATT_SUCCESS) {
                onOperationFail("write characteristic fail");
            } else {
                onOperationSuccess(data);
            }
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            //返回改变的值
            byte[] data = characteristic.getValue();
            BleLog.i("onCharacteristicChanged data:" + HexUtil.encodeHexStr(data));
            onNotify(gatt, characteristic);
        }

        @Override
        public void onReadRemoteRssi(BluetoothGatt gatt, int rssi, int status) {

        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            BleLog.i("onDescriptorWrite  status: " + status + ", data:" + HexUtil.encodeHexStr(descriptor.getValue()));
            // A descriptor failure goes to the connection callback, not the observer, and success
            // is only logged.
            if (status != BluetoothGatt.GATT_SUCCESS) {
                onConnectFail("Write Descriptor Fail!");
            }
        }

        @Override
        public void onDescriptorRead(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {

        }
    };

    @Override
    public void onConnectFail(String msg) {
        if (iConnectCallback != null) {
            iConnectCallback.onConnectFail(msg);
        }
    }

    @Override
    public void onConnected() {
        isConnected = true;
        if (null != iConnectCallback) {
            iConnectCallback.onConnected();
        }
    }

    @Override
    public void onDisconnect() {
        isConnected = false;
        if (null != iConnectCallback) {
            iConnectCallback.onDisconnect();
        }
    }

    /**
     * Requests a disconnect through the stored gatt. isConnected and onDisconnect change later,
     * when onConnectionStateChange delivers STATE_DISCONNECTED.
     */
    public void release() {
        mContext = null;
        if (null != bluetoothGatt) {
            bluetoothGatt.disconnect();
        }
    }

    /**
     * This method and the two below only relay to the registered observer. With none registered,
     * notifications and write results are dropped.
     */
    @Override
    public void onNotify(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        if (null != responseObserver) {
            responseObserver.onNotify(gatt, characteristic);
        }
    }

    @Override
    public void onOperationFail(String msg) {
        if (null != responseObserver) {
            responseObserver.onOperationFail(msg);
        }
    }

    @Override
    public void onOperationSuccess(byte[] data) {
        if (null != responseObserver) {
            responseObserver.onOperationSuccess(data);
        }
    }

    /**
     * Only one observer is held. A non-null registration replaces the previous one, and a null one
     * is refused with false, leaving the current observer in place.
     */
    public boolean registerObserver(DeviceResponseObserver responseObserver) {
        if (responseObserver != null) {
            this.responseObserver = responseObserver;
            return true;
        } else {
            return false;
        }
    }

    public void unRegisterObserver() {
        this.responseObserver = null;
    }

    /**
     * Depends on setCharacteristicNotification having set writeCharacteristic. A false return from
     * writeCharacteristic, for example while another GATT operation is pending, is reported as
     * "write fail". Otherwise the result arrives later through onCharacteristicWrite.
     */
    public void write(byte[] value) {
        if (null == writeCharacteristic) {
            onOperationFail("characteristic is null sendCmdToBleDevice fail");
        } else {
            writeCharacteristic.setValue(value);
            if (!bluetoothGatt.writeCharacteristic(writeCharacteristic)) {
                onOperationFail("write fail");
            }
        }
    }

    /**
     * Steps run in this order: service, notify characteristic, CCC descriptor, then write
     * characteristic. Each missing piece reports onError and returns false. Without a gatt,
     * meaning before a successful connect, it returns false with no onError.
     */
    public boolean setCharacteristicNotification(boolean enabled, BleGattConfig bleGattConfig, IOtaProcedure iOtaProcedure) {
        if (null != bluetoothGatt) {
            BleLog.i("Characteristic set notification value: " + enabled);
            BluetoothGattService gattService = bluetoothGatt.getService(UUID.fromString(bleGattConfig.getServerCharacteristic()));
            if (gattService == null) {
                if (null != iOtaProcedure) {
                    iOtaProcedure.onError("Null Server");
                }
                return false;
            }
            BluetoothGattCharacteristic characteristic =
                    gattService.getCharacteristic(UUID.fromString(bleGattConfig.getNotifyCharacteristic()));
            if (characteristic == null) {
                if (null != iOtaProcedure) {
                    iOtaProcedure.onError("Null Characteristic");
                }
                return false;
            }
            boolean isCharacteristic = bluetoothGatt.setCharacteristicNotification(characteristic, enabled);
            if (enabled) {
                BluetoothGattDescriptor descriptor =
                        characteristic.getDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"));
                if (null != descriptor) {
                    if (bleGattConfig.isIndication) {
                        descriptor.setValue(BluetoothGattDescriptor.ENABLE_INDICATION_VALUE);
                    } else {
                        descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                    }
                    // The return value is not checked, so the log below means the request was
                    // issued. Its outcome arrives in onDescriptorWrite.
                    bluetoothGatt.writeDescriptor(descriptor);
                    BleLog.i("Characteristic set notification is Success!");
                }
            }
            // Looked up even when disabling or when the descriptor is missing. A null here returns
            // false after the notification state has already been changed.
            writeCharacteristic =
                    gattService.getCharacteristic(UUID.fromString(bleGattConfig.getWriteCharacteristic()));
            if (writeCharacteristic == null) {
                if (null != iOtaProcedure) {
                    iOtaProcedure.onError("Null Write Characteristic");
                }
                return false;
            }
            // The result reflects only setCharacteristicNotification. If that returned false but
            // every lookup succeeded, the method returns false while writeCharacteristic is still
            // set, so write keeps working.
            return isCharacteristic;
        }
        return false;
    }
}
