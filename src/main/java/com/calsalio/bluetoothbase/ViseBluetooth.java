/*
 * Keeps a single BLE link and routes its GATT events to caller callbacks. init must run first to
 * get the adapter; connectByMac or connect then opens a gatt, sets state to CONNECT_PROCESS and
 * starts the connect timer, and coreGattCallback moves the state on as the stack reports a
 * connection, service discovery or a drop. Stack events are reposted to a main-looper Handler, so
 * the timer, the handling of GATT events and the callbacks they trigger run on the main thread.
 * Reads, writes and notification setup register CallbackWrappers in a shared list that dispatch
 * matches by type and target. The overloads without a characteristic use the one chosen by
 * withUUID, which needs discovered services.
 */
package com.calsalio.bluetoothbase;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.calsalio.bluetoothbase.callback.IBleCallback;
import com.calsalio.bluetoothbase.callback.IConnectCallback;
import com.calsalio.bluetoothbase.common.CallbackWrapper;
import com.calsalio.bluetoothbase.common.DataType;
import com.calsalio.bluetoothbase.common.State;
import com.calsalio.bluetoothbase.exception.BleException;
import com.calsalio.bluetoothbase.exception.ConnectException;
import com.calsalio.bluetoothbase.exception.GattException;
import com.calsalio.bluetoothbase.exception.OtherException;
import com.calsalio.bluetoothbase.exception.TimeoutException;
import com.calsalio.bluetoothbase.utils.BleLog;
import com.calsalio.bluetoothbase.utils.HexUtil;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The BLE connection core: one GATT link at a time, opened by MAC, on Android's BluetoothGatt API.
 * <p>
 * A connection counts as made once its services are discovered; until then a timer
 * (connectTimeout) runs and a drop counts as a failure. GATT events are handed, on the main
 * looper, to the CallbackWrappers registered for them: IN wrappers hear notifications and
 * indications of their characteristic, OUT wrappers the result of writes to their characteristic
 * or descriptor, READ wrappers the result of reads.
 */
@SuppressLint("MissingPermission")
public class ViseBluetooth {
    /**
     * Default timeouts in milliseconds: 20 s for scans and 10 s for a connect to reach service
     * discovery. This class only stores and returns the scan timeout.
     */
    public static final int DEFAULT_SCAN_TIME = 20000;
    public static final int DEFAULT_CONN_TIME = 10000;

    /**
     * volatile so that the double-checked locking in getInstance never hands out a partly built
     * instance.
     */
    private static volatile ViseBluetooth instance;

    private Context context;
    private BluetoothAdapter bluetoothAdapter;
    private BluetoothGatt bluetoothGatt;
    private IConnectCallback connectCallback;
    private String connectMac;
    /**
     * Goes DISCONNECT → CONNECT_PROCESS → CONNECT_SUCCESS on a good connect, or to CONNECT_FAILURE
     * or CONNECT_TIMEOUT. It returns to DISCONNECT on a drop after success or on clear.
     */
    private State state = State.DISCONNECT;
    private int scanTimeout = DEFAULT_SCAN_TIME;
    private int connectTimeout = DEFAULT_CONN_TIME;
    /**
     * Bound to the main looper: GATT events arrive on a Binder thread and are reposted here, so
     * state and the callbacks are handled on one thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Copy-on-write lets one-shot wrappers remove themselves from inside the dispatch loop, and
     * lets the loop in enableCharacteristicNotification remove entries while iterating, without
     * ConcurrentModificationException.
     */
    private final List<CallbackWrapper> callbacks = new CopyOnWriteArrayList<>();

    /**
     * Targets of the calls that name no characteristic (set by withUUID).
     */
    private BluetoothGattCharacteristic characteristic;
    private BluetoothGattDescriptor descriptor;

    /**
     * Fires connectTimeout ms after connect, for example 10000 ms later. It acts only if services
     * have not been discovered and no failure or drop has been handled by then.
     */
    private final Runnable connectTimeoutRunnable = new Runnable() {
        @Override
        public void run() {
            if (state == State.CONNECT_PROCESS) {
                BleLog.e("connect timeout " + connectMac);
                state = State.CONNECT_TIMEOUT;
                // The gatt is read into a local first because closeGatt nulls bluetoothGatt when
                // it closes the current link.
                BluetoothGatt gatt = bluetoothGatt;
                IConnectCallback cb = connectCallback;
                closeGatt(gatt);
                if (cb != null) {
                    cb.onConnectFailure(new TimeoutException());
                }
            }
        }
    };

    /**
     * Lazy, thread-safe creation: only the first caller, under the class lock, builds the
     * instance; later calls skip the lock.
     */
    public static ViseBluetooth getInstance() {
        if (instance == null) {
            synchronized (ViseBluetooth.class) {
                if (instance == null) {
                    instance = new ViseBluetooth();
                }
            }
        }
        return instance;
    }

    private ViseBluetooth() {
    }

    /**
     * Must run before connectByMac, which otherwise reports "not initialised". The adapter stays
     * null when the device has no BluetoothManager.
     */
    public void init(Context context) {
        this.context = context.getApplicationContext();
        BluetoothManager manager = (BluetoothManager) this.context.getSystemService(Context.BLUETOOTH_SERVICE);
        bluetoothAdapter = manager == null ? null : manager.getAdapter();
    }

    public Context getContext() {
        return context;
    }

    public BluetoothAdapter getBluetoothAdapter() {
        return bluetoothAdapter;
    }

    public BluetoothGatt getBluetoothGatt() {
        return bluetoothGatt;
    }

    public State getState() {
        return state;
    }

    public boolean isConnected() {
        return state == State.CONNECT_SUCCESS;
    }

    public int getScanTimeout() {
        return scanTimeout;
    }

    public ViseBluetooth setScanTimeout(int scanTimeout) {
        this.scanTimeout = scanTimeout;
        return this;
    }

    public int getConnectTimeout() {
        return connectTimeout;
    }

    public ViseBluetooth setConnectTimeout(int connectTimeout) {
        this.connectTimeout = connectTimeout;
        return this;
    }

    /* ---------------------------------------------------------------- connection */

    /**
     * Connects to the device with this MAC. The outcome arrives on connectCallback.
     */
    public void connectByMac(String mac, boolean autoConnect, IConnectCallback connectCallback) {
        if (connectCallback == null) {
            throw new NullPointerException("IConnectCallback is null");
        }
        if (context == null) {
            connectCallback.onConnectFailure(new OtherException("ViseBluetooth is not initialised"));
            return;
        }
        if (bluetoothAdapter == null || !bluetoothAdapter.isEnabled()) {
            connectCallback.onConnectFailure(new OtherException("bluetooth is not enabled"));
            return;
        }
        // checkBluetoothAddress accepts only upper-case, colon-separated form such as
        // "AA:BB:CC:DD:EE:FF". A lower-case MAC is reported as invalid here.
        if (mac == null || !BluetoothAdapter.checkBluetoothAddress(mac)) {
            connectCallback.onConnectFailure(new OtherException("invalid mac " + mac));
            return;
        }
        connect(bluetoothAdapter.getRemoteDevice(mac), autoConnect, connectCallback);
    }

    /**
     * Synchronized so two connects cannot interleave their replacement of bluetoothGatt. Returns
     * the new gatt, or null when the stack refused to create one.
     */
    public synchronized BluetoothGatt connect(BluetoothDevice device, boolean autoConnect, IConnectCallback connectCallback) {
        if (device == null || connectCallback == null) {
            throw new NullPointerException("this BluetoothDevice or IConnectCallback is Null!");
        }
        if (bluetoothGatt != null) {
            // one link at a time: a new connect replaces the old one
            closeGatt(bluetoothGatt);
        }
        // The previous callback is replaced without being told anything. Late events from the
        // closed gatt are dropped by the gatt != bluetoothGatt checks in coreGattCallback.
        this.connectCallback = connectCallback;
        this.connectMac = device.getAddress();
        state = State.CONNECT_PROCESS;
        // Removing before posting keeps exactly one timer pending when connect is called again.
        // The timer is not removed on success; it then finds state past CONNECT_PROCESS and does
        // nothing.
        handler.removeCallbacks(connectTimeoutRunnable);
        handler.postDelayed(connectTimeoutRunnable, connectTimeout);
        // coreGattCallback is shared by every connection, which is why its handlers compare the
        // reporting gatt with the current one.
        bluetoothGatt = device.connectGatt(context, autoConnect, coreGattCallback);
        if (bluetoothGatt == null) {
            handler.removeCallbacks(connectTimeoutRunnable);
            state = State.CONNECT_FAILURE;
            connectCallback.onConnectFailure(new OtherException("connectGatt returned null"));
        }
        return bluetoothGatt;
    }

    /**
     * Stops the connect timer; called once the caller has finished setting the link up.
     */
    public void stopConnectByMac() {
        // After this a connect still in CONNECT_PROCESS can end only through a GATT event, not
        // through the timeout.
        handler.removeCallbacks(connectTimeoutRunnable);
    }

    /**
     * Disconnects the current link; the connect callback hears onDisconnect when it drops.
     */
    public synchronized void disconnect() {
        // The gatt is not closed here. Closing happens when the stack reports the drop, in the
        // disconnect branch of onConnectionStateChange or in onLinkFailed.
        handler.removeCallbacks(connectTimeoutRunnable);
        if (bluetoothGatt != null) {
            bluetoothGatt.disconnect();
        }
    }

    /**
     * Lets the link go: stops the connect timer and disconnects. The connect callback still hears
     * the drop (onDisconnect, or onConnectFailure while connecting), and the gatt is closed then.
     */
    public synchronized void release() {
        handler.removeCallbacks(connectTimeoutRunnable);
        if (bluetoothGatt != null) {
            bluetoothGatt.disconnect();
        }
    }

    /**
     * Closes the link at once and forgets the connect callback and every registered callback.
     */
    public synchronized void clear() {
        // Closes the gatt directly, so no disconnect event reaches any callback afterwards: the
        // field is nulled, and later events fail the current-gatt check.
        handler.removeCallbacks(connectTimeoutRunnable);
        if (bluetoothGatt != null) {
            closeGatt(bluetoothGatt);
        }
        state = State.DISCONNECT;
        connectCallback = null;
        callbacks.clear();
        characteristic = null;
        descriptor = null;
    }

    /**
     * Bluetooth was switched off: the link is gone, tell the connect callback.
     */
    public void onBluetoothOff() {
        // The callback and MAC are read before clear wipes them. A link still connecting is
        // reported as onDisconnect too, not as onConnectFailure.
        IConnectCallback cb = connectCallback;
        String mac = connectMac;
        boolean wasUp = state == State.CONNECT_SUCCESS || state == State.CONNECT_PROCESS;
        clear();
        if (wasUp && cb != null) {
            cb.onDisconnect(mac);
        }
    }

    /**
     * Disconnect and close are wrapped together so an exception from the stack is only logged. The
     * field is nulled only when the current link is the one closed, so closing an older gatt
     * leaves the current one in place.
     */
    private void closeGatt(BluetoothGatt gatt) {
        if (gatt == null) {
            return;
        }
        try {
            gatt.disconnect();
            gatt.close();
        } catch (Exception e) {
            BleLog.e("close gatt " + e.getMessage());
        }
        if (gatt == bluetoothGatt) {
            bluetoothGatt = null;
        }
    }

    /* ---------------------------------------------------------------- callbacks */

    public void addCallBack(CallbackWrapper wrapper) {
        // contains uses CallbackWrapper equality, so registering the same wrapper twice keeps one
        // entry and it hears each event once.
        if (wrapper != null && !callbacks.contains(wrapper)) {
            callbacks.add(wrapper);
        }
    }

    public void removeCallback(CallbackWrapper wrapper) {
        if (wrapper != null) {
            callbacks.remove(wrapper);
        }
    }

    /**
     * Needs services to be discovered. When the gatt or the service is missing, the previous
     * targets stay unchanged. A null characteristic UUID clears both targets.
     */
    public ViseBluetooth withUUID(UUID serviceUUID, UUID characteristicUUID, UUID descriptorUUID) {
        if (bluetoothGatt != null && serviceUUID != null && bluetoothGatt.getService(serviceUUID) != null) {
            characteristic = characteristicUUID == null ? null : bluetoothGatt.getService(serviceUUID).getCharacteristic(characteristicUUID);
            descriptor = (characteristic == null || descriptorUUID == null) ? null : characteristic.getDescriptor(descriptorUUID);
        }
        return this;
    }

    /* ---------------------------------------------------------------- operations */

    public boolean writeCharacteristic(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, byte[] data, CallbackWrapper wrapper) {
        if (gatt == null || characteristic == null || data == null) {
            return false;
        }
        if (wrapper != null) {
            // Tagging with the characteristic lets dispatch route this characteristic's
            // onCharacteristicWrite result to the wrapper.
            wrapper.setTag(characteristic);
            addCallBack(wrapper);
        }
        BleLog.d("write " + characteristic.getUuid() + " " + HexUtil.encodeHexStr(data));
        characteristic.setValue(data);
        // Returns false when the stack will not start the write, for example while another GATT
        // operation is still in progress.
        return gatt.writeCharacteristic(characteristic);
    }

    public void writeCharacteristic(BluetoothGattCharacteristic characteristic, byte[] data, IBleCallback callback) {
        if (bluetoothGatt == null || characteristic == null) {
            if (callback != null) callback.onFailure(new OtherException("gatt or characteristic is null"));
            return;
        }
        // The one-shot wrapper removes itself after its first result. If the write never starts,
        // it is removed at once so it cannot catch a later write's result.
        CallbackWrapper wrapper = oneShot(callback, DataType.OUT);
        if (!writeCharacteristic(bluetoothGatt, characteristic, data, wrapper)) {
            callbacks.remove(wrapper);
            if (callback != null) callback.onFailure(new OtherException("write characteristic fail"));
        }
    }

    /**
     * Uses the characteristic picked by withUUID. When it is null, the callback gets the "gatt or
     * characteristic is null" failure.
     */
    public void writeCharacteristic(byte[] data, IBleCallback callback) {
        writeCharacteristic(characteristic, data, callback);
    }

    public boolean readCharacteristic(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, CallbackWrapper wrapper) {
        if (gatt == null || characteristic == null) {
            return false;
        }
        if (wrapper != null) {
            wrapper.setTag(characteristic);
            addCallBack(wrapper);
        }
        return gatt.readCharacteristic(characteristic);
    }

    public void readCharacteristic(BluetoothGattCharacteristic characteristic, IBleCallback callback) {
        if (bluetoothGatt == null || characteristic == null) {
            if (callback != null) callback.onFailure(new OtherException("gatt or characteristic is null"));
            return;
        }
        // Same one-shot pattern as the write, with type READ so only onCharacteristicRead results
        // reach it.
        CallbackWrapper wrapper = oneShot(callback, DataType.READ);
        if (!readCharacteristic(bluetoothGatt, characteristic, wrapper)) {
            callbacks.remove(wrapper);
            if (callback != null) callback.onFailure(new OtherException("read characteristic fail"));
        }
    }

    public void readCharacteristic(IBleCallback callback) {
        readCharacteristic(characteristic, callback);
    }

    /**
     * Turns notification (or indication) on for the characteristic and writes its CCCD
     * descriptor; the result of the descriptor write reaches the OUT wrapper tagged with it.
     */
    public boolean enableCharacteristicNotification(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic,
                                                    BluetoothGattDescriptor descriptor, CallbackWrapper wrapper, boolean isIndication) {
        if (gatt == null || characteristic == null || descriptor == null) {
            return false;
        }
        // Turns on local delivery of onCharacteristicChanged. The descriptor write below is what
        // asks the device to send the values.
        if (!gatt.setCharacteristicNotification(characteristic, true)) {
            return false;
        }
        if (wrapper != null) {
            wrapper.setTag(descriptor);
            addCallBack(wrapper);
        }
        // ENABLE_INDICATION_VALUE asks for acknowledged indications and ENABLE_NOTIFICATION_VALUE
        // for unacknowledged notifications; either way, values arrive through
        // onCharacteristicChanged.
        descriptor.setValue(isIndication ? BluetoothGattDescriptor.ENABLE_INDICATION_VALUE
                : BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
        return gatt.writeDescriptor(descriptor);
    }

    /**
     * Listens on the characteristic: callback hears each notification while active; inactive
     * removes it.
     */
    public void enableCharacteristicNotification(BluetoothGattCharacteristic characteristic, IBleCallback callback, boolean isActive) {
        if (bluetoothGatt == null || characteristic == null) {
            if (callback != null) callback.onFailure(new OtherException("gatt or characteristic is null"));
            return;
        }
        // Drops every earlier IN registration of this callback, on any characteristic, so enabling
        // again does not deliver each value twice.
        for (CallbackWrapper w : callbacks) {
            if (w.getType() == DataType.IN && w.getCallback() == callback) {
                callbacks.remove(w);
            }
        }
        // Disabling only stops local delivery; the device's CCCD descriptor is not rewritten.
        if (!isActive) {
            bluetoothGatt.setCharacteristicNotification(characteristic, false);
            return;
        }
        // The IN wrapper is registered before the descriptor write starts, so the first
        // notification after enabling is not missed.
        addCallBack(new CallbackWrapper().setCallback(callback).setTag(characteristic).setType(DataType.IN));
        // 0x2902 is the standard Client Characteristic Configuration descriptor UUID.
        BluetoothGattDescriptor cccd = characteristic.getDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"));
        // Without a CCCD, only local delivery is turned on and nothing is written to the device.
        if (cccd == null) {
            bluetoothGatt.setCharacteristicNotification(characteristic, true);
            return;
        }
        // Indication is chosen whenever the characteristic supports it, even if it also supports
        // notification.
        boolean indicate = (characteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_INDICATE) != 0;
        // The descriptor write gets no wrapper, so its GATT result is not reported. The callback
        // hears a failure only when the write could not be started.
        if (!enableCharacteristicNotification(bluetoothGatt, characteristic, cccd, null, indicate)) {
            callback.onFailure(new OtherException("enable notification fail"));
        }
    }

    public void enableCharacteristicNotification(IBleCallback callback, boolean isActive) {
        enableCharacteristicNotification(characteristic, callback, isActive);
    }

    /**
     * Wraps the caller's callback so the wrapper leaves the list on its first success or failure;
     * a null caller callback is allowed.
     */
    private CallbackWrapper oneShot(final IBleCallback callback, DataType type) {
        final CallbackWrapper wrapper = new CallbackWrapper().setType(type);
        wrapper.setCallback(new IBleCallback<Object>() {
            @Override
            public void onSuccess(Object data, int code) {
                callbacks.remove(wrapper);
                if (callback != null) callback.onSuccess(data, code);
            }

            @Override
            public void onFailure(BleException exception) {
                callbacks.remove(wrapper);
                if (callback != null) callback.onFailure(exception);
            }
        });
        return wrapper;
    }

    /* ---------------------------------------------------------------- dispatch */

    private static boolean sameTarget(Object tag, Object target) {
        // Matches by identity first, then by content. A tag that is a different object for the
        // same characteristic still matches, while two characteristics with the same UUID but
        // different instance ids do not.
        if (tag == null || target == null) {
            return false;
        }
        if (tag == target) {
            return true;
        }
        if (tag instanceof BluetoothGattCharacteristic && target instanceof BluetoothGattCharacteristic) {
            BluetoothGattCharacteristic a = (BluetoothGattCharacteristic) tag;
            BluetoothGattCharacteristic b = (BluetoothGattCharacteristic) target;
            return a.getUuid().equals(b.getUuid()) && a.getInstanceId() == b.getInstanceId()
                    && sameService(a, b);
        }
        if (tag instanceof BluetoothGattDescriptor && target instanceof BluetoothGattDescriptor) {
            BluetoothGattDescriptor a = (BluetoothGattDescriptor) tag;
            BluetoothGattDescriptor b = (BluetoothGattDescriptor) target;
            // Descriptors match when they share a UUID and belong to matching characteristics.
            return a.getUuid().equals(b.getUuid()) && a.getCharacteristic() != null && b.getCharacteristic() != null
                    && sameTarget(a.getCharacteristic(), b.getCharacteristic());
        }
        return false;
    }

    private static boolean sameService(BluetoothGattCharacteristic a, BluetoothGattCharacteristic b) {
        // If either service is unknown, the service is treated as matching, and UUID plus instance
        // id decide alone.
        if (a.getService() == null || b.getService() == null) {
            return true;
        }
        return a.getService().getUuid().equals(b.getService().getUuid());
    }

    /**
     * Values are copied before posting, on the Binder thread, so a later operation that overwrites
     * the characteristic's buffer cannot change what this callback sees.
     */
    private void dispatch(final DataType type, final Object target, final byte[] value, final int status) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                for (CallbackWrapper wrapper : callbacks) {
                    if (wrapper.getType() != type || !sameTarget(wrapper.getTag(), target)) {
                        continue;
                    }
                    IBleCallback callback = wrapper.getCallback();
                    if (callback == null) {
                        continue;
                    }
                    // Any non-success status reaches every matching wrapper as a GattException
                    // carrying that status.
                    if (status == BluetoothGatt.GATT_SUCCESS) {
                        callback.onSuccess(value, status);
                    } else {
                        callback.onFailure(new GattException(status));
                    }
                }
            }
        });
    }

    private final BluetoothGattCallback coreGattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(final BluetoothGatt gatt, final int status, final int newState) {
            BleLog.i("onConnectionStateChange status " + status + " newState " + newState);
            // Connecting is only the first step: service discovery is started on the main thread,
            // and onConnectSuccess waits for its result.
            if (newState == BluetoothProfile.STATE_CONNECTED && status == BluetoothGatt.GATT_SUCCESS) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Ignores events from a gatt that has since been replaced or closed.
                        if (gatt != bluetoothGatt) {
                            return;
                        }
                        if (!gatt.discoverServices()) {
                            onLinkFailed(gatt, status);
                        }
                    }
                });
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED || status != BluetoothGatt.GATT_SUCCESS) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (gatt != bluetoothGatt) {
                            return;
                        }
                        // A drop before services are discovered is a connect failure. A drop after
                        // success is reported as onDisconnect.
                        if (state == State.CONNECT_PROCESS) {
                            onLinkFailed(gatt, status);
                        } else {
                            handler.removeCallbacks(connectTimeoutRunnable);
                            state = State.DISCONNECT;
                            IConnectCallback cb = connectCallback;
                            // The MAC comes from the reporting device, falling back to the stored
                            // one.
                            String mac = gatt.getDevice() == null ? connectMac : gatt.getDevice().getAddress();
                            closeGatt(gatt);
                            if (cb != null) {
                                cb.onDisconnect(mac);
                            }
                        }
                    }
                });
            }
        }

        @Override
        public void onServicesDiscovered(final BluetoothGatt gatt, final int status) {
            BleLog.i("onServicesDiscovered status " + status);
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // Ignores discovery results for old gatts and those arriving after success,
                    // failure or timeout, such as a timeout that has already fired.
                    if (gatt != bluetoothGatt || state != State.CONNECT_PROCESS) {
                        return;
                    }
                    if (status == BluetoothGatt.GATT_SUCCESS) {
                        // The connect timer stays posted; when it fires it sees CONNECT_SUCCESS
                        // and does nothing.
                        state = State.CONNECT_SUCCESS;
                        if (connectCallback != null) {
                            connectCallback.onConnectSuccess(gatt, status);
                        }
                    } else {
                        onLinkFailed(gatt, status);
                    }
                }
            });
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            dispatch(DataType.READ, characteristic, copy(characteristic.getValue()), status);
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            // The value passed on is the characteristic's current buffer, normally the data just
            // written.
            dispatch(DataType.OUT, characteristic, copy(characteristic.getValue()), status);
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            byte[] value = copy(characteristic.getValue());
            BleLog.d("notify " + characteristic.getUuid() + " " + HexUtil.encodeHexStr(value));
            dispatch(DataType.IN, characteristic, value, BluetoothGatt.GATT_SUCCESS);
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            // Carries the result of the CCCD write started by enableCharacteristicNotification to
            // the OUT wrapper tagged with that descriptor.
            dispatch(DataType.OUT, descriptor, copy(descriptor.getValue()), status);
        }
    };

    /**
     * Cancels the timer, records the failure and closes the gatt before notifying, so the callback
     * sees no gatt left and a final state. It may reconnect straight away.
     */
    private void onLinkFailed(BluetoothGatt gatt, int status) {
        handler.removeCallbacks(connectTimeoutRunnable);
        state = State.CONNECT_FAILURE;
        IConnectCallback cb = connectCallback;
        closeGatt(gatt);
        if (cb != null) {
            cb.onConnectFailure(new ConnectException(gatt, status));
        }
    }

    private static byte[] copy(byte[] value) {
        // A null value becomes an empty array, so callbacks never get null. The clone keeps later
        // changes to the stack's buffer out of the posted value.
        return value == null ? new byte[0] : value.clone();
    }
}
