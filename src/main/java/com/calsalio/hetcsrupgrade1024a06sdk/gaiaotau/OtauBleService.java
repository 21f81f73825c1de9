/*
 * Bound service that drives a firmware upload. A client binds through LocalBinder, registers
 * Handlers, calls connectToDevice and then startUpgrade with the image file. Every GATT callback
 * is reposted to the main looper, so events touch the shared state (write queue, writing flag,
 * offset, upgrading) one at a time on that thread. Outgoing GAIA packets pass through a FIFO queue
 * with at most one characteristic write in flight. Acknowledgements drive the register, connect
 * and sync steps, and VMU_PACKET events are unpacked and handed to onUpgradeMessage, which replies
 * or asks the client for confirmation.
 */
package com.calsalio.hetcsrupgrade1024a06sdk.gaiaotau;

import android.annotation.SuppressLint;
import android.app.Service;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.calsalio.hetcsrupgrade1024a06sdk.gaia.packets.GaiaPacket;
import com.calsalio.hetcsrupgrade1024a06sdk.vmupgrade.UploadProgress;
import com.calsalio.log.Logc;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Over-the-air update of CSR/Qualcomm (CSR1024A06) BLE chips: GAIA over GATT carrying the VM
 * upgrade protocol.
 * <p>
 * GAIA service 00001100-d102-11e1-9b23-00025b00a5a5: commands are written to 00001101, responses
 * and events arrive as notifications on 00001102. Upgrade messages ([opcode, length (2), data])
 * go to the device inside VM_UPGRADE_CONTROL commands and come back inside VMU_PACKET events. The
 * run: register for VMU_PACKET events, VM_UPGRADE_CONNECT, SYNC, START, START_DATA, then the
 * DATA the device asks for with DATA_BYTES_REQ, validation, transfer-complete and commit (each
 * confirmed through the handlers), COMPLETE.
 * <p>
 * Progress is reported to the added handlers as messages: 1 GAIA support, 2 upgrade support,
 * 3 upgrade finished, 4 confirmation requested (type), 5 step changed (0 start, 1 validation,
 * 2 transfer complete), 6 upgrade error, 7 upload progress (UploadProgress), 8 connection state,
 * 9 RWCP supported, 10 RWCP enabled.
 */
@SuppressLint("MissingPermission")
public class OtauBleService extends Service {
    public static final UUID SERVICE_GAIA = UUID.fromString("00001100-d102-11e1-9b23-00025b00a5a5");
    public static final UUID CHARACTERISTIC_GAIA_COMMAND = UUID.fromString("00001101-d102-11e1-9b23-00025b00a5a5");
    public static final UUID CHARACTERISTIC_GAIA_RESPONSE = UUID.fromString("00001102-d102-11e1-9b23-00025b00a5a5");
    /**
     * Standard Client Characteristic Configuration descriptor; writing ENABLE_NOTIFICATION_VALUE
     * to it makes the device send notifications.
     */
    private static final UUID CCCD = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    /**
     * Message objects: Integer 0 or 1 for GAIA and upgrade support, Boolean false for both RWCP
     * messages, a String reason for errors, the BluetoothProfile state Integer for connection
     * changes, an Integer type or step for confirmations and steps, UploadProgress for progress,
     * and null when finished.
     */
    public static final int MSG_GAIA_SUPPORT = 1;
    public static final int MSG_UPGRADE_SUPPORT = 2;
    public static final int MSG_UPGRADE_FINISHED = 3;
    public static final int MSG_UPGRADE_REQUEST_CONFIRMATION = 4;
    public static final int MSG_UPGRADE_STEP_HAS_CHANGED = 5;
    public static final int MSG_UPGRADE_ERROR = 6;
    public static final int MSG_UPGRADE_UPLOAD_PROGRESS = 7;
    public static final int MSG_CONNECTION_STATE_HAS_CHANGED = 8;
    public static final int MSG_RWCP_SUPPORTED = 9;
    public static final int MSG_RWCP_ENABLED = 10;

    /**
     * Confirmation types are sent as the object of MSG_UPGRADE_REQUEST_CONFIRMATION and passed
     * back to sendConfirmation.
     */
    public static final int CONFIRMATION_TRANSFER_COMPLETE = 1;
    public static final int CONFIRMATION_COMMIT = 2;

    public static final int STEP_START = 0;
    public static final int STEP_VALIDATION = 1;
    public static final int STEP_TRANSFER_COMPLETE = 2;

    /** upgrade message opcodes */
    public static final int UPGRADE_START_REQ = 0x01;
    public static final int UPGRADE_START_CFM = 0x02;
    public static final int UPGRADE_DATA_BYTES_REQ = 0x03;
    public static final int UPGRADE_DATA = 0x04;
    public static final int UPGRADE_ABORT_REQ = 0x07;
    public static final int UPGRADE_ABORT_CFM = 0x08;
    public static final int UPGRADE_TRANSFER_COMPLETE_IND = 0x0B;
    public static final int UPGRADE_TRANSFER_COMPLETE_RES = 0x0C;
    public static final int UPGRADE_COMMIT_REQ = 0x0F;
    public static final int UPGRADE_COMMIT_CFM = 0x10;
    public static final int UPGRADE_ERROR_WARN_IND = 0x11;
    public static final int UPGRADE_COMPLETE_IND = 0x12;
    public static final int UPGRADE_SYNC_REQ = 0x13;
    public static final int UPGRADE_SYNC_CFM = 0x14;
    public static final int UPGRADE_START_DATA_REQ = 0x15;
    public static final int UPGRADE_IS_VALIDATION_DONE_REQ = 0x16;
    public static final int UPGRADE_IS_VALIDATION_DONE_CFM = 0x17;
    public static final int UPGRADE_ERROR_WARN_RES = 0x1F;

    /** image bytes per DATA message, so one GAIA packet fits a 20-byte write */
    private static final int DATA_CHUNK = 12;

    private final IBinder binder = new LocalBinder();
    /**
     * Copy-on-write, so adding or removing a handler while a message is being dispatched doesn't
     * disturb the loop in sendMessageToHandlers.
     */
    private final List<Handler> handlers = new CopyOnWriteArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Packets waiting to be written. writing is true while one write awaits onCharacteristicWrite,
     * because BluetoothGatt refuses a new write while another operation is pending.
     */
    private final Queue<byte[]> writeQueue = new LinkedList<>();
    private boolean writing;

    private BluetoothGatt gatt;
    private BluetoothGattCharacteristic commandCharacteristic;
    /**
     * The whole image is held in memory; offset is the index of the next byte to send.
     */
    private byte[] image;
    private int offset;
    /**
     * True from startUpgrade until completion, failure, refusal, abort or disconnect; while it is
     * false, incoming GAIA packets are ignored.
     */
    private boolean upgrading;
    /**
     * Start of the run, used in sendData to estimate the remaining time.
     */
    private long startTime;

    public class LocalBinder extends Binder {
        public OtauBleService getService() {
            return OtauBleService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    public void addHandler(Handler handler) {
        // A handler is registered only once, so it never receives the same message twice.
        if (handler != null && !handlers.contains(handler)) {
            handlers.add(handler);
        }
    }

    public void removeHandler(Handler handler) {
        handlers.remove(handler);
    }

    private void sendMessageToHandlers(int what, Object obj) {
        for (Handler h : handlers) {
            // Each handler gets its own Message, and int values are boxed into its obj field.
            h.obtainMessage(what, obj).sendToTarget();
        }
    }

    /* ------------------------------------------------------------ connection */

    public boolean connectToDevice(BluetoothDevice device) {
        if (device == null) {
            return false;
        }
        // The previous connection is closed and its pending writes are dropped, so they cannot
        // reach the new device.
        if (gatt != null) {
            gatt.close();
            commandCharacteristic = null;
            writeQueue.clear();
            writing = false;
        }
        // autoConnect false asks for a direct connection now. The outcome arrives later through
        // onConnectionStateChange, so true only means the attempt started.
        gatt = device.connectGatt(this, false, gattCallback);
        return gatt != null;
    }

    public void disconnectDevice() {
        if (gatt != null) {
            gatt.disconnect();
            gatt.close();
            gatt = null;
        }
        commandCharacteristic = null;
        writeQueue.clear();
        writing = false;
    }

    @Override
    public void onDestroy() {
        disconnectDevice();
        handlers.clear();
        super.onDestroy();
    }

    private final BluetoothGattCallback gattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(final BluetoothGatt g, final int status, final int newState) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    sendMessageToHandlers(MSG_CONNECTION_STATE_HAS_CHANGED, newState);
                    // Once connected, service discovery runs next and leads to enabling responses;
                    // a disconnect during an upload ends it with an error.
                    if (newState == BluetoothProfile.STATE_CONNECTED) {
                        g.discoverServices();
                    } else if (newState == BluetoothProfile.STATE_DISCONNECTED && upgrading) {
                        upgrading = false;
                        sendMessageToHandlers(MSG_UPGRADE_ERROR, "disconnected");
                    }
                }
            });
        }

        @Override
        public void onServicesDiscovered(final BluetoothGatt g, int status) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    BluetoothGattService service = g.getService(SERVICE_GAIA);
                    BluetoothGattCharacteristic response = service == null ? null : service.getCharacteristic(CHARACTERISTIC_GAIA_RESPONSE);
                    commandCharacteristic = service == null ? null : service.getCharacteristic(CHARACTERISTIC_GAIA_COMMAND);
                    // Without both GAIA characteristics, support is reported as 0 and setup stops
                    // here, so onResponsesEnabled never flushes the queue.
                    if (response == null || commandCharacteristic == null) {
                        sendMessageToHandlers(MSG_GAIA_SUPPORT, 0);
                        return;
                    }
                    sendMessageToHandlers(MSG_GAIA_SUPPORT, 1);
                    // Enabling notification locally only routes notifications to this app; the
                    // descriptor write below asks the device to send them.
                    g.setCharacteristicNotification(response, true);
                    BluetoothGattDescriptor cccd = response.getDescriptor(CCCD);
                    if (cccd != null) {
                        cccd.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                        g.writeDescriptor(cccd);
                    } else {
                        // There is no descriptor to write, so setup carries on at once.
                        onResponsesEnabled();
                    }
                }
            });
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor descriptor, final int status) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (status == BluetoothGatt.GATT_SUCCESS) {
                        onResponsesEnabled();
                    } else {
                        // Notifications could not be enabled, so the upgrade protocol is reported
                        // as unsupported.
                        sendMessageToHandlers(MSG_UPGRADE_SUPPORT, 0);
                    }
                }
            });
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic characteristic, final int status) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    // The slot is freed before anything else so writeNext can send the next
                    // packet; a failed write during an upload ends the upload instead.
                    writing = false;
                    if (status != BluetoothGatt.GATT_SUCCESS && upgrading) {
                        fail("write failed " + status);
                        return;
                    }
                    writeNext();
                }
            });
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt g, BluetoothGattCharacteristic characteristic) {
            // Notifications from other characteristics are not GAIA traffic.
            if (!CHARACTERISTIC_GAIA_RESPONSE.equals(characteristic.getUuid())) {
                return;
            }
            // The bytes are copied before posting, so the task works on this notification's data
            // even if the characteristic's value changes before it runs.
            final byte[] value = characteristic.getValue() == null ? new byte[0] : characteristic.getValue().clone();
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    // fromBytes gives null for data shorter than 4 bytes, and onGaiaPacket drops
                    // it.
                    onGaiaPacket(GaiaPacket.fromBytes(value));
                }
            });
        }
    };

    private void onResponsesEnabled() {
        sendMessageToHandlers(MSG_UPGRADE_SUPPORT, 1);
        // This service has no RWCP transport, so both RWCP messages report false.
        sendMessageToHandlers(MSG_RWCP_SUPPORTED, false);
        sendMessageToHandlers(MSG_RWCP_ENABLED, false);
        // Flushes packets queued before the characteristic was ready, such as those from a
        // startUpgrade called right after connecting.
        writeNext();
    }

    /* ------------------------------------------------------------ upgrade */

    public void startUpgrade(File file) {
        try {
            FileInputStream in = new FileInputStream(file);
            // The file is read whole; the loop repeats because one read may return fewer bytes
            // than asked.
            byte[] bytes = new byte[(int) file.length()];
            int read = 0;
            while (read < bytes.length) {
                int n = in.read(bytes, read, bytes.length - read);
                if (n < 0) break;
                read += n;
            }
            in.close();
            image = bytes;
        } catch (IOException e) {
            sendMessageToHandlers(MSG_UPGRADE_ERROR, "read file error");
            return;
        }
        offset = 0;
        upgrading = true;
        startTime = System.currentTimeMillis();
        // Only the first step is sent here: the acknowledgement of this registration triggers
        // VM_UPGRADE_CONNECT in onGaiaPacket.
        sendGaia(GaiaPacket.COMMAND_REGISTER_NOTIFICATION, new byte[]{GaiaPacket.EVENT_VMU_PACKET});
    }

    public void abortUpgrade() {
        if (upgrading) {
            upgrading = false;
            // upgrading is cleared first, so packets arriving after this request are ignored.
            sendUpgrade(UPGRADE_ABORT_REQ, null);
        }
    }

    /**
     * The user's answer to a confirmation request (MSG_UPGRADE_REQUEST_CONFIRMATION).
     */
    public void sendConfirmation(int type, boolean accept) {
        // 0 accepts and 1 refuses. For example, sendConfirmation(CONFIRMATION_COMMIT, true) sends
        // COMMIT_CFM with data [0], giving the upgrade message 10 00 01 00.
        byte action = (byte) (accept ? 0 : 1);
        switch (type) {
            case CONFIRMATION_TRANSFER_COMPLETE:
                sendUpgrade(UPGRADE_TRANSFER_COMPLETE_RES, new byte[]{action});
                break;
            case CONFIRMATION_COMMIT:
                sendUpgrade(UPGRADE_COMMIT_CFM, new byte[]{action});
                break;
            default:
                // For an unknown type only a refusal has an effect, and it aborts the upload.
                if (!accept) {
                    abortUpgrade();
                }
                break;
        }
        if (!accept) {
            // After a refusal, no further device messages are handled.
            upgrading = false;
        }
    }

    private void onGaiaPacket(GaiaPacket packet) {
        if (packet == null || !upgrading) {
            return;
        }
        if (packet.isAcknowledgement()) {
            // A non-zero status in any acknowledgement ends the upload.
            if (packet.getStatus() != 0) {
                fail("gaia command " + Integer.toHexString(packet.getCommandId()) + " status " + packet.getStatus());
                return;
            }
            // Acknowledgements chain the setup: registration leads to VM_UPGRADE_CONNECT, and
            // connect leads to SYNC_REQ with the file identifier; other acknowledgements need no
            // action.
            if (packet.getCommandId() == GaiaPacket.COMMAND_REGISTER_NOTIFICATION) {
                sendGaia(GaiaPacket.COMMAND_VM_UPGRADE_CONNECT, null);
            } else if (packet.getCommandId() == GaiaPacket.COMMAND_VM_UPGRADE_CONNECT) {
                sendUpgrade(UPGRADE_SYNC_REQ, fileIdentifier(image));
            }
            return;
        }
        byte[] payload = packet.getPayload();
        // An upgrade message is a VMU_PACKET event notification carrying event id, opcode and a
        // 2-byte length.
        if (packet.getCommandId() != GaiaPacket.COMMAND_EVENT_NOTIFICATION || payload.length < 4
                || payload[0] != GaiaPacket.EVENT_VMU_PACKET) {
            return;
        }
        int opcode = payload[1] & 0xFF;
        int length = ((payload[2] & 0xFF) << 8) | (payload[3] & 0xFF);
        // The length is clamped to the bytes actually present: a length field of 20 with a 10-byte
        // payload gives 6 data bytes.
        byte[] data = new byte[Math.max(0, Math.min(length, payload.length - 4))];
        System.arraycopy(payload, 4, data, 0, data.length);
        onUpgradeMessage(opcode, data);
    }

    private void onUpgradeMessage(int opcode, byte[] data) {
        switch (opcode) {
            case UPGRADE_SYNC_CFM:
                sendUpgrade(UPGRADE_START_REQ, null);
                break;
            case UPGRADE_START_CFM:
                // The first data byte is the start status; an empty reply counts as success.
                if (data.length > 0 && data[0] != 0) {
                    fail("start refused " + data[0]);
                    break;
                }
                sendMessageToHandlers(MSG_UPGRADE_STEP_HAS_CHANGED, STEP_START);
                sendUpgrade(UPGRADE_START_DATA_REQ, null);
                break;
            case UPGRADE_DATA_BYTES_REQ:
                // Data request: a 4-byte count, then a 4-byte skip, high byte first. For example,
                // 00 00 04 B0 00 00 00 00 asks for 1200 bytes from the current offset; a non-zero
                // skip moves the offset forward first.
                if (data.length < 8) {
                    fail("bad data request");
                    break;
                }
                int count = readInt(data, 0);
                offset += readInt(data, 4);
                sendData(count);
                break;
            case UPGRADE_IS_VALIDATION_DONE_CFM:
                // The device gives the wait, used as milliseconds, before asking again whether
                // validation is done; a reply shorter than 2 bytes means no wait. The re-ask is
                // skipped if the upload has ended meanwhile.
                int delay = data.length >= 2 ? ((data[0] & 0xFF) << 8) | (data[1] & 0xFF) : 0;
                mainHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (upgrading) sendUpgrade(UPGRADE_IS_VALIDATION_DONE_REQ, null);
                    }
                }, delay);
                break;
            case UPGRADE_TRANSFER_COMPLETE_IND:
                sendMessageToHandlers(MSG_UPGRADE_STEP_HAS_CHANGED, STEP_TRANSFER_COMPLETE);
                sendMessageToHandlers(MSG_UPGRADE_REQUEST_CONFIRMATION, CONFIRMATION_TRANSFER_COMPLETE);
                break;
            case UPGRADE_COMMIT_REQ:
                sendMessageToHandlers(MSG_UPGRADE_REQUEST_CONFIRMATION, CONFIRMATION_COMMIT);
                break;
            case UPGRADE_COMPLETE_IND:
                // Finished: stop handling messages, leave the upgrade protocol and report the end.
                upgrading = false;
                sendGaia(GaiaPacket.COMMAND_VM_UPGRADE_DISCONNECT, null);
                sendMessageToHandlers(MSG_UPGRADE_FINISHED, null);
                break;
            case UPGRADE_ABORT_CFM:
                upgrading = false;
                break;
            case UPGRADE_ERROR_WARN_IND:
                // The device's error data is echoed back as the response before the upload is
                // ended.
                sendUpgrade(UPGRADE_ERROR_WARN_RES, data);
                fail("device error " + com.calsalio.bluetoothbase.utils.HexUtil.encodeHexStr(data));
                break;
            default:
                Logc.d("csr ota: unhandled upgrade opcode " + opcode);
                break;
        }
    }

    /**
     * Sends count image bytes from the current offset; the last chunk of the image carries the
     * last-packet flag and starts validation.
     */
    private void sendData(int count) {
        // Worked example for a 1000-byte image: offset 0 with count 30 sends chunks of 12, 12 and
        // 6 bytes with flag 0. Offset 990 with count 100 stops at 1000 and sends one 10-byte chunk
        // with flag 1.
        int end = Math.min(image.length, offset + count);
        while (offset < end) {
            int size = Math.min(DATA_CHUNK, end - offset);
            boolean last = offset + size >= image.length;
            // One flag byte plus at most 12 image bytes, with 3 bytes of upgrade header and 4 of
            // GAIA header, makes at most 20 bytes.
            byte[] data = new byte[size + 1];
            data[0] = (byte) (last ? 1 : 0);
            System.arraycopy(image, offset, data, 1, size);
            sendUpgrade(UPGRADE_DATA, data);
            offset += size;
        }
        // Remaining time scales the elapsed time by bytes left per byte sent: 250 of 1000 bytes
        // after 4000 ms gives 4000 * 750 / 250 = 12000 ms. An empty image reports 100 percent.
        double percentage = image.length == 0 ? 100 : offset * 100.0 / image.length;
        long elapsed = System.currentTimeMillis() - startTime;
        long remaining = offset == 0 ? 0 : elapsed * (image.length - offset) / offset;
        sendMessageToHandlers(MSG_UPGRADE_UPLOAD_PROGRESS, new UploadProgress(percentage, remaining));
        // Once every byte is queued, the first validation query is sent, and its confirmation
        // starts the delayed re-asks.
        if (offset >= image.length) {
            sendMessageToHandlers(MSG_UPGRADE_STEP_HAS_CHANGED, STEP_VALIDATION);
            sendUpgrade(UPGRADE_IS_VALIDATION_DONE_REQ, null);
        }
    }

    private void fail(String reason) {
        Logc.e("csr ota: " + reason);
        // Clearing upgrading makes onGaiaPacket ignore the rest of the device's messages.
        upgrading = false;
        sendMessageToHandlers(MSG_UPGRADE_ERROR, reason);
    }

    private static int readInt(byte[] b, int i) {
        return ((b[i] & 0xFF) << 24) | ((b[i + 1] & 0xFF) << 16) | ((b[i + 2] & 0xFF) << 8) | (b[i + 3] & 0xFF);
    }

    /**
     * Last 4 bytes of the image's MD5: the id the device uses to resume an interrupted upload.
     */
    private static byte[] fileIdentifier(byte[] image) {
        try {
            byte[] md5 = MessageDigest.getInstance("MD5").digest(image);
            // If MD5 cannot be computed, four zero bytes are sent instead.
            return new byte[]{md5[12], md5[13], md5[14], md5[15]};
        } catch (Exception e) {
            return new byte[4];
        }
    }

    /* ------------------------------------------------------------ transport */

    private void sendUpgrade(int opcode, byte[] data) {
        int length = data == null ? 0 : data.length;
        // Upgrade message layout is opcode, 2-byte length high byte first, then data. For example,
        // a 13-byte DATA gives 04 00 0D followed by the 13 bytes, wrapped in a VM_UPGRADE_CONTROL
        // command.
        byte[] message = new byte[3 + length];
        message[0] = (byte) opcode;
        message[1] = (byte) (length >> 8);
        message[2] = (byte) length;
        if (length > 0) {
            System.arraycopy(data, 0, message, 3, length);
        }
        sendGaia(GaiaPacket.COMMAND_VM_UPGRADE_CONTROL, message);
    }

    private void sendGaia(int command, byte[] payload) {
        // Every packet carries the Qualcomm vendor id; queuing before calling writeNext keeps
        // packets in the order they were sent.
        writeQueue.offer(new GaiaPacket(GaiaPacket.VENDOR_QUALCOMM, command, payload).getBytes());
        writeNext();
    }

    private void writeNext() {
        // Nothing is written while a write is pending or before service discovery has found the
        // command characteristic; queued packets wait for onCharacteristicWrite or
        // onResponsesEnabled.
        if (writing || writeQueue.isEmpty() || gatt == null || commandCharacteristic == null) {
            return;
        }
        byte[] next = writeQueue.poll();
        commandCharacteristic.setValue(next);
        writing = true;
        // A refused write clears the busy flag and ends the upload; the packet already taken from
        // the queue is not retried.
        if (!gatt.writeCharacteristic(commandCharacteristic)) {
            writing = false;
            fail("write refused");
        }
    }
}
