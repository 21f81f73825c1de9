/*
 * Keeps a single GATT link for the DFU preparation steps and reports on it through one connect
 * callback and one response observer, both held in singleton fields. connect() arms a ten-second
 * timeout and opens the link; once connected, services are discovered, and only a successful
 * discovery marks the link connected and calls onConnected. setCharacteristicNotification must
 * then run to resolve the write characteristic before write() can send anything. Write results and
 * notifications go to the registered observer. Every GATT callback is re-posted to the main
 * looper, so this shared state is read and changed on that thread.
 */
package com.calsalio.nordicupgrade;

import android.annotation.SuppressLint;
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

import com.calsalio.bluetoothbase.utils.BleLog;
import com.calsalio.bluetoothbase.utils.HexUtil;
import com.calsalio.hetbleotasdk.callback.IOtaProcedure;
import com.calsalio.nordicupgrade.bean.BleGattConfig;
import com.calsalio.nordicupgrade.callback.DeviceReponseObserver;
import com.calsalio.nordicupgrade.callback.IConnectCallback;

import java.util.UUID;

/**
 * The GATT link used while preparing a Nordic DFU: the same single-connection manager as
 * com.calsalio.mcuota.manager.BleManager, typed for this package's callbacks and BleGattConfig.
 * GATT events are handed to the callbacks on the main looper.
 */
@SuppressLint("MissingPermission")
public class BleManager {
    /**
     * Created eagerly, so getInstance needs no locking; init must still be called before connect.
     */
    private static final BleManager ourInstance = new BleManager();
    /**
     * Standard Client Characteristic Configuration Descriptor (0x2902), written to switch
     * notification or indication on at the peer.
     */
    private static final String CCCD = "00002902-0000-1000-8000-00805f9b34fb";
    /**
     * Milliseconds allowed from connect() until service discovery succeeds.
     */
    public static final int DEFAULT_CONN_TIME = 10000;

    private Context mContext;
    private BluetoothAdapter bluetoothAdapter;
    /**
     * Replaced by each connect() call; connect, failure and disconnect events all go to it.
     */
    private IConnectCallback iConnectCallback;
    /**
     * Only one observer at a time: writes and notifications of the running task are delivered
     * here.
     */
    private DeviceReponseObserver responseObserver;
    private BluetoothGatt bluetoothGatt;
    /**
     * Null until setCharacteristicNotification resolves it; write() refuses to send while it is
     * null.
     */
    private BluetoothGattCharacteristic writeCharacteristic;
    /**
     * True only from a successful service discovery until the link drops.
     */
    private boolean isConnected;
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Fires only if discovery has not completed in time. It closes the pending GATT so a late
     * connection cannot surface, then reports a connect failure. Disconnect, discovery and
     * release() cancel it.
     */
    private final Runnable connectTimeout = new Runnable() {
        @Override
        public void run() {
            if (!isConnected) {
                if (bluetoothGatt != null) {
                    bluetoothGatt.close();
                    bluetoothGatt = null;
                }
                onConnectFail("connect time out");
            }
        }
    };

    public static BleManager getInstance() {
        return ourInstance;
    }

    private BleManager() {
    }

    /**
     * Keeps the application context so the singleton does not hold an activity. The adapter stays
     * null when the system has no Bluetooth service, and connect() then fails at once.
     */
    public void init(Context context) {
        mContext = context.getApplicationContext();
        BluetoothManager manager = (BluetoothManager) mContext.getSystemService(Context.BLUETOOTH_SERVICE);
        bluetoothAdapter = manager == null ? null : manager.getAdapter();
    }

    public boolean isConnected() {
        return isConnected;
    }

    /**
     * Returns the pending GATT, or null when Bluetooth is off; the outcome itself arrives later
     * through connectCallback.
     */
    public synchronized BluetoothGatt connect(BluetoothDevice device, IConnectCallback connectCallback, boolean autoConnect) {
        if (device == null) {
            throw new NullPointerException("this BluetoothDevice or IConnectCallback is Null!");
        }
        // Stored before the adapter check so even the "enable bluetooth" failure reaches this
        // caller.
        iConnectCallback = connectCallback;
        if (bluetoothAdapter == null || !bluetoothAdapter.isEnabled()) {
            onConnectFail("Pls enable bluetooth!");
            return null;
        }
        // Removing first means a repeated connect restarts the ten-second window instead of
        // leaving an earlier timer armed.
        handler.removeCallbacks(connectTimeout);
        handler.postDelayed(connectTimeout, DEFAULT_CONN_TIME);
        bluetoothGatt = device.connectGatt(mContext, autoConnect, gattCallback);
        return bluetoothGatt;
    }

    private final BluetoothGattCallback gattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(final BluetoothGatt gatt, int status, int newState) {
            BleLog.i("nordic onConnectionStateChange status " + status + " newState " + newState);
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // The link counts as connected only after this discovery succeeds in
                        // onServicesDiscovered.
                        gatt.discoverServices();
                    }
                });
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        handler.removeCallbacks(connectTimeout);
                        // Tells a dropped working link (onDisconnect) apart from an attempt that
                        // never finished discovery (onConnectFail).
                        boolean was = isConnected;
                        isConnected = false;
                        gatt.close();
                        // Cleared only when this is the current GATT, so a late event from an
                        // older connection does not drop a newer one.
                        if (gatt == bluetoothGatt) {
                            bluetoothGatt = null;
                        }
                        if (was) {
                            onDisconnect();
                        } else {
                            onConnectFail("disconnected while connecting");
                        }
                    }
                });
            }
        }

        @Override
        public void onServicesDiscovered(final BluetoothGatt gatt, final int status) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    handler.removeCallbacks(connectTimeout);
                    if (status == BluetoothGatt.GATT_SUCCESS) {
                        // The only place isConnected becomes true.
                        bluetoothGatt = gatt;
                        isConnected = true;
                        if (iConnectCallback != null) {
                            iConnectCallback.onConnected();
                        }
                    } else {
                        onConnectFail("Connect Fail");
                    }
                }
            });
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, final int status) {
            // The value is copied on the binder thread, because the shared characteristic object
            // can be overwritten by the next write or notification before the posted runnable
            // runs.
            final byte[] data = characteristic.getValue() == null ? new byte[0] : characteristic.getValue().clone();
            BleLog.i("nordic onCharacteristicWrite " + HexUtil.encodeHexStr(data));
            handler.post(new Runnable() {
                @Override
                public void run() {
                    DeviceReponseObserver o = responseObserver;
                    if (o == null) {
                        return;
                    }
                    if (status == BluetoothGatt.GATT_SUCCESS) {
                        o.onOperationSuccess(data);
                    } else {
                        o.onOperationFail("write characteristic fail");
                    }
                }
            });
        }

        @Override
        public void onCharacteristicChanged(final BluetoothGatt gatt, final BluetoothGattCharacteristic characteristic) {
            final byte[] data = characteristic.getValue() == null ? new byte[0] : characteristic.getValue().clone();
            BleLog.i("nordic onCharacteristicChanged " + HexUtil.encodeHexStr(data));
            handler.post(new Runnable() {
                @Override
                public void run() {
                    DeviceReponseObserver o = responseObserver;
                    if (o != null) {
                        // Puts this notification's bytes back on the characteristic just before
                        // the observer reads it, in case a later notification overwrote the value
                        // meanwhile.
                        characteristic.setValue(data);
                        o.onNotify(gatt, characteristic);
                    }
                }
            });
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, final int status) {
            // A successful descriptor write is silent; a failed one is reported as a connect
            // failure, not to the observer.
            if (status != BluetoothGatt.GATT_SUCCESS) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        onConnectFail("Write Descriptor Fail!");
                    }
                });
            }
        }
    };

    private void onConnectFail(String msg) {
        if (iConnectCallback != null) {
            iConnectCallback.onConnectFail(msg);
        }
    }

    private void onDisconnect() {
        if (iConnectCallback != null) {
            iConnectCallback.onDisconnect();
        }
    }

    /**
     * Replaces any earlier observer; false only for null.
     */
    public boolean registerObserver(DeviceReponseObserver observer) {
        if (observer == null) {
            return false;
        }
        responseObserver = observer;
        return true;
    }

    /**
     * Clears only when the same observer is passed, so a task that ends late cannot remove the
     * observer of the task after it.
     */
    public void unRegisterObserver(DeviceReponseObserver observer) {
        if (responseObserver == observer) {
            responseObserver = null;
        }
    }

    /**
     * Failures are reported to the observer at once on the caller's thread; the result of an
     * accepted write comes later through onCharacteristicWrite.
     */
    public void write(byte[] value) {
        if (writeCharacteristic == null || bluetoothGatt == null) {
            if (responseObserver != null) responseObserver.onOperationFail("characteristic is null");
            return;
        }
        writeCharacteristic.setValue(value);
        if (!bluetoothGatt.writeCharacteristic(writeCharacteristic)) {
            if (responseObserver != null) responseObserver.onOperationFail("write fail");
        }
    }

    /**
     * Enables notification or indication (per config) on the notify characteristic and resolves
     * the write characteristic. False when not connected or either is missing.
     */
    public boolean setCharacteristicNotification(boolean enabled, BleGattConfig config, IOtaProcedure iOtaProcedure) {
        if (bluetoothGatt == null) {
            return false;
        }
        // The config's server value is used as the service UUID; UUID.fromString throws on a
        // malformed string.
        BluetoothGattService service = bluetoothGatt.getService(UUID.fromString(config.getServerCharacteristic()));
        if (service == null) {
            if (iOtaProcedure != null) iOtaProcedure.onError("Null Server");
            return false;
        }
        BluetoothGattCharacteristic notify = service.getCharacteristic(UUID.fromString(config.getNotifyCharacteristic()));
        if (notify == null) {
            if (iOtaProcedure != null) iOtaProcedure.onError("Null Characteristic");
            return false;
        }
        // ok covers only the local enable. The CCCD write below is asynchronous, and its failure
        // surfaces through onDescriptorWrite.
        boolean ok = bluetoothGatt.setCharacteristicNotification(notify, enabled);
        if (enabled) {
            // When the characteristic has no CCCD nothing is written, yet ok can still be true.
            // Disabling never writes the descriptor.
            BluetoothGattDescriptor descriptor = notify.getDescriptor(UUID.fromString(CCCD));
            if (descriptor != null) {
                descriptor.setValue(config.isIndication() ? BluetoothGattDescriptor.ENABLE_INDICATION_VALUE
                        : BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                bluetoothGatt.writeDescriptor(descriptor);
            }
        }
        // Resolved even when disabling, so write() keeps working either way.
        writeCharacteristic = service.getCharacteristic(UUID.fromString(config.getWriteCharacteristic()));
        if (writeCharacteristic == null) {
            if (iOtaProcedure != null) iOtaProcedure.onError("Null Write Characteristic");
            return false;
        }
        return ok;
    }

    /**
     * Disconnects; isConnected clears when the link drops.
     */
    public void release() {
        // Cancelling first stops a pending timeout from reporting a failure after the caller has
        // chosen to disconnect.
        handler.removeCallbacks(connectTimeout);
        if (bluetoothGatt != null) {
            bluetoothGatt.disconnect();
        }
    }
}
