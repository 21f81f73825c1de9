// Stand-in for Kable (com.juul.kable, not served): a BLE peripheral over the platform BluetoothGatt
// (connect + service discovery, read, write without response, notifications, MTU). Only the
// members the project calls.
package com.juul.kable

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothProfile
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.UUID

public interface Peripheral {
    public val state: StateFlow<State>
    public suspend fun connect()
    public suspend fun disconnect()
    public suspend fun read(characteristic: Characteristic): ByteArray
    public suspend fun write(characteristic: Characteristic, data: ByteArray)
    public fun observe(characteristic: Characteristic): Flow<ByteArray>
}

public interface AndroidPeripheral : Peripheral {
    /** negotiated ATT MTU, null until one was negotiated */
    public val mtu: StateFlow<Int?>
    public suspend fun requestMtu(mtu: Int): Int
}

public fun CoroutineScope.peripheral(advertisement: Advertisement): Peripheral =
    BluetoothDeviceAndroidPeripheral(this, advertisement.bluetoothDevice)

private val clientCharacteristicConfigUuid = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")

@Suppress("MissingPermission", "DEPRECATION")
private class BluetoothDeviceAndroidPeripheral(
    scope: CoroutineScope,
    private val device: BluetoothDevice,
) : AndroidPeripheral {

    private val _state = MutableStateFlow<State>(State.Disconnected())
    override val state: StateFlow<State> = _state.asStateFlow()

    private val _mtu = MutableStateFlow<Int?>(null)
    override val mtu: StateFlow<Int?> = _mtu.asStateFlow()

    private val changes = MutableSharedFlow<Pair<UUID, ByteArray>>(extraBufferCapacity = 64)

    /** one GATT operation at a time; the pending one is completed from the callback */
    private val operationLock = Mutex()
    private var pending: CompletableDeferred<Any>? = null
    private var connected: CompletableDeferred<Unit>? = null
    private var gatt: BluetoothGatt? = null

    init {
        scope.coroutineContext[Job]?.invokeOnCompletion { close() }
    }

    private val callback = object : BluetoothGattCallback() {
        override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) {
            if (newState == BluetoothProfile.STATE_CONNECTED && status == BluetoothGatt.GATT_SUCCESS) {
                if (!gatt.discoverServices()) {
                    connected?.completeExceptionally(IllegalStateException("Service discovery failed to start"))
                }
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED || status != BluetoothGatt.GATT_SUCCESS) {
                _state.value = State.Disconnected(status)
                val lost = IllegalStateException("Connection lost, status $status")
                connected?.completeExceptionally(lost)
                pending?.completeExceptionally(lost)
            }
        }

        override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) {
            if (status == BluetoothGatt.GATT_SUCCESS) {
                connected?.complete(Unit)
            } else {
                connected?.completeExceptionally(IllegalStateException("Service discovery failed, status $status"))
            }
        }

        override fun onCharacteristicRead(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int) {
            complete(status, characteristic.value ?: ByteArray(0))
        }

        override fun onCharacteristicWrite(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int) {
            complete(status, Unit)
        }

        override fun onDescriptorWrite(gatt: BluetoothGatt, descriptor: BluetoothGattDescriptor, status: Int) {
            complete(status, Unit)
        }

        override fun onMtuChanged(gatt: BluetoothGatt, mtu: Int, status: Int) {
            if (status == BluetoothGatt.GATT_SUCCESS) {
                _mtu.value = mtu
            }
            complete(status, mtu)
        }

        override fun onCharacteristicChanged(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic) {
            changes.tryEmit(characteristic.uuid to (characteristic.value ?: ByteArray(0)))
        }
    }

    private fun complete(status: Int, value: Any) {
        val op = pending ?: return
        if (status == BluetoothGatt.GATT_SUCCESS) {
            op.complete(value)
        } else {
            op.completeExceptionally(IllegalStateException("GATT operation failed, status $status"))
        }
    }

    override suspend fun connect() {
        if (_state.value == State.Connected) return
        _state.value = State.Connecting
        val done = CompletableDeferred<Unit>()
        connected = done
        try {
            gatt = device.connectGatt(applicationContext, false, callback, BluetoothDevice.TRANSPORT_LE)
                ?: throw IllegalStateException("connectGatt returned null")
            done.await()
            _state.value = State.Connected
        } catch (e: Throwable) {
            close()
            throw e
        }
    }

    // This closes at once without waiting for the disconnect callback, whereas Kable's disconnect
    // suspends until the peripheral reports Disconnected.
    override suspend fun disconnect() {
        if (gatt != null) {
            _state.value = State.Disconnecting
        }
        close()
    }

    private fun close() {
        gatt?.disconnect()
        gatt?.close()
        gatt = null
        if (_state.value !is State.Disconnected) {
            _state.value = State.Disconnected()
        }
    }

    private suspend fun <T> operation(start: (BluetoothGatt) -> Boolean): T = operationLock.withLock {
        val g = gatt
        check(g != null && _state.value == State.Connected) { "Not connected" }
        val op = CompletableDeferred<Any>()
        pending = op
        try {
            check(start(g)) { "GATT operation failed to start" }
            @Suppress("UNCHECKED_CAST")
            op.await() as T
        } finally {
            pending = null
        }
    }

    private fun characteristicIn(g: BluetoothGatt, characteristic: Characteristic): BluetoothGattCharacteristic =
        g.getService(characteristic.serviceUuid)?.getCharacteristic(characteristic.characteristicUuid)
            ?: throw NoSuchElementException("Characteristic $characteristic not found")

    override suspend fun read(characteristic: Characteristic): ByteArray =
        operation { g -> g.readCharacteristic(characteristicIn(g, characteristic)) }

    // Every write goes without response, while Kable's write takes a WriteType argument that only
    // defaults to WithoutResponse.
    override suspend fun write(characteristic: Characteristic, data: ByteArray) {
        operation<Unit> { g ->
            val ch = characteristicIn(g, characteristic)
            ch.writeType = BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE
            ch.value = data
            g.writeCharacteristic(ch)
        }
    }

    override suspend fun requestMtu(mtu: Int): Int = operation { g -> g.requestMtu(mtu) }

    override fun observe(characteristic: Characteristic): Flow<ByteArray> = flow {
        // Notifications are enabled once, on the first connection only. Kable re-enables
        // observations after each reconnect and turns notifications off when collection ends, and
        // neither happens here.
        state.first { it == State.Connected }
        operation<Unit> { g ->
            val ch = characteristicIn(g, characteristic)
            g.setCharacteristicNotification(ch, true)
            val cccd = ch.getDescriptor(clientCharacteristicConfigUuid)
                ?: throw NoSuchElementException("No notification descriptor on $characteristic")
            // The notification value is written whatever the characteristic's properties, while
            // Kable writes the indication value for a characteristic that indicates rather than
            // notifies.
            cccd.value = BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
            g.writeDescriptor(cccd)
        }
        emitAll(changes.filter { it.first == characteristic.characteristicUuid }.map { it.second })
    }
}
