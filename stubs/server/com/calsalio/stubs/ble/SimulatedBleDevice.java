// Stand-in for the BLE devices the app talks to (jump rope / sport band on the HET open-platform
// protocol, its MCU and Nordic/CSR firmware-update modes, and the host box's Wi-Fi set-up
// service). It is a GATT peer under Robolectric: it hooks ShadowBluetoothDevice's connectGatt,
// offers its services to discovery and answers the frames written to it with notifications, as
// the device would. No radio, no network.
package com.calsalio.stubs.ble;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBluetoothAdapter;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowBluetoothGatt;
import org.robolectric.shadows.ShadowBluetoothLeScanner;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.UUID;

/**
 * Simulates a BLE peripheral under Robolectric for the device whose MAC is passed to install,
 * which hooks that device's GATT connections. Each new connection resets the receive buffers and
 * authentication, publishes the serial, battery, device-info, GAIA, buttonless-DFU and host
 * services, and swaps in PeerCallback. PeerCallback forwards every event to the app's own callback
 * and, after each characteristic write, posts onWrite to the main looper. onWrite reassembles the
 * framed serial and host streams and dispatches them to the protocol handlers, which answer
 * through notifyApp. Public fields hold device state that callers can preset beforehand or read
 * afterwards.
 */
public class SimulatedBleDevice {
    public static final UUID CCCD = uuid16("2902");
    // HET open platform
    public static final UUID SERIAL_SERVICE = uuid16("ff12");
    public static final UUID SERIAL_WRITE = uuid16("ff01");
    public static final UUID SERIAL_NOTIFY = uuid16("ff02");
    public static final UUID SERIAL_INDICATE = uuid16("ff03");
    public static final UUID BATTERY_SERVICE = uuid16("180f");
    public static final UUID BATTERY_LEVEL = uuid16("2a19");
    public static final UUID DEVICE_INFO_SERVICE = uuid16("180a");
    public static final UUID FIRMWARE_REVISION = uuid16("2a26");
    public static final UUID SOFTWARE_REVISION = uuid16("2a28");
    public static final UUID MODEL_NUMBER = uuid16("2a24");
    // CSR/Qualcomm GAIA (firmware update of CSR chips)
    public static final UUID GAIA_SERVICE = UUID.fromString("00001100-d102-11e1-9b23-00025b00a5a5");
    public static final UUID GAIA_COMMAND = UUID.fromString("00001101-d102-11e1-9b23-00025b00a5a5");
    public static final UUID GAIA_RESPONSE = UUID.fromString("00001102-d102-11e1-9b23-00025b00a5a5");
    // Nordic Secure DFU, buttonless (application mode)
    public static final UUID NORDIC_DFU_SERVICE = uuid16("fe59");
    public static final UUID NORDIC_BUTTONLESS = UUID.fromString("8ec90003-f315-4f60-9fb8-838830daea50");
    public static final String BOOTLOADER_NAME = "DfuTarg";
    // host box Wi-Fi set-up
    public static final UUID HOST_SERVICE = UUID.fromString("0000b81d-0000-1000-8000-00805f9b34fb");
    public static final UUID HOST_WRITE = UUID.fromString("00000001-0000-1000-8000-00805f9b34fb");
    public static final UUID HOST_NOTIFY = UUID.fromString("00000002-0000-1000-8000-00805f9b34fb");

    /** shared RC4 key of the open-platform link (the app's Encrypt.getRawByString) */
    private static final byte[] KEY = "calsalio.ble.open.platform".getBytes(StandardCharsets.UTF_8);

    private final String mac;
    private final BluetoothAdapter adapter;
    private final BluetoothDevice device;
    private final Handler handler = new Handler(Looper.getMainLooper());

    /** open-platform state */
    public boolean ciphering = false;
    public boolean authenticated = false;
    public int battery = 87;
    public String softwareRevision = "1.0.3";
    public String firmwareRevision = "2.1.0";
    public final List<byte[]> historyFrames = new ArrayList<>();
    public final List<Integer> confirmedFrames = new ArrayList<>();
    public int jumpCount = 0;
    public final Calendar clock = Calendar.getInstance();
    public final List<Integer> commandsReceived = new ArrayList<>();
    // MCU upgrade state
    public int mcuExpectedSize = -1;
    public int mcuExpectedChecksum = -1;
    public final ByteArrayOutputStream mcuImage = new ByteArrayOutputStream();
    public int mcuNextFrame = 1;
    public boolean mcuImageAccepted = false;
    // Nordic: address the device advertises under once restarted into its bootloader
    public String bootloaderMac;
    // CSR upgrade state
    public final ByteArrayOutputStream csrImage = new ByteArrayOutputStream();
    public boolean csrCommitted = false;
    private int csrRequested;
    // host Wi-Fi set-up state
    public String wifiSsid;
    public String wifiPassword;
    public boolean hostBound = false;
    /** Wi-Fi networks the host can reach (SSID to password); empty: it joins any non-empty SSID. */
    public final java.util.Map<String, String> networksInRange = new java.util.HashMap<>();

    private BluetoothGatt gatt;
    private BluetoothGattCallback app;
    private final ByteArrayOutputStream serialIn = new ByteArrayOutputStream();
    private final ByteArrayOutputStream hostIn = new ByteArrayOutputStream();

    private SimulatedBleDevice(Context context, String mac) {
        this.mac = mac;
        BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        adapter = manager.getAdapter();
        ShadowBluetoothAdapter shadowAdapter = Shadow.extract(adapter);
        shadowAdapter.setEnabled(true);
        device = adapter.getRemoteDevice(mac);
        ShadowBluetoothDevice shadowDevice = Shadow.extract(device);
        shadowDevice.setName("HET-ROPE");
        shadowDevice.setGattConnectionInterceptor(this::onNewGattConnection);
    }

    /** Puts a device with this MAC in range; connections to it reach this peer. */
    public static SimulatedBleDevice install(Context context, String mac) {
        return new SimulatedBleDevice(context, mac);
    }

    public BluetoothDevice getDevice() {
        return device;
    }

    public String getMac() {
        return mac;
    }

    public boolean isConnected() {
        return gatt != null && ((ShadowBluetoothGatt) Shadow.extract(gatt)).isConnected();
    }

    /** The device advertises under this name: scans (running or started later) find it. */
    public void advertise(String name) {
        ((ShadowBluetoothDevice) Shadow.extract(device)).setName(name);
        ShadowBluetoothLeScanner scanner = Shadow.extract(adapter.getBluetoothLeScanner());
        ScanResult advert = new ScanResult(device, null, -45, System.nanoTime());
        scanner.addScanResult(advert);
        for (android.bluetooth.le.ScanCallback cb : new ArrayList<>(scanner.getScanCallbacks())) {
            cb.onScanResult(android.bluetooth.le.ScanSettings.CALLBACK_TYPE_ALL_MATCHES, advert);
        }
    }

    /** The device drops the link on its own (out of range, reboot). */
    public void dropLink() {
        if (gatt != null) {
            gatt.disconnect();
        }
    }

    /* ------------------------------------------------------------------ GATT side */

    private void onNewGattConnection(final BluetoothGatt newGatt) {
        ShadowBluetoothGatt shadowGatt = Shadow.extract(newGatt);
        gatt = newGatt;
        app = shadowGatt.getGattCallback();
        serialIn.reset();
        hostIn.reset();
        authenticated = false;
        for (BluetoothGattService service : buildServices()) {
            shadowGatt.addDiscoverableService(service);
            for (BluetoothGattCharacteristic c : service.getCharacteristics()) {
                if ((c.getProperties() & (BluetoothGattCharacteristic.PROPERTY_NOTIFY | BluetoothGattCharacteristic.PROPERTY_INDICATE)) != 0) {
                    shadowGatt.allowCharacteristicNotification(c);
                }
            }
        }
        shadowGatt.setGattCallback(new PeerCallback());
        // the radio link comes up a moment after connectGatt returns
        handler.post(newGatt::connect);
    }

    private List<BluetoothGattService> buildServices() {
        List<BluetoothGattService> list = new ArrayList<>();
        BluetoothGattService serial = new BluetoothGattService(SERIAL_SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        serial.addCharacteristic(characteristic(SERIAL_WRITE, BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE, false));
        serial.addCharacteristic(characteristic(SERIAL_NOTIFY, BluetoothGattCharacteristic.PROPERTY_NOTIFY, true));
        serial.addCharacteristic(characteristic(SERIAL_INDICATE, BluetoothGattCharacteristic.PROPERTY_INDICATE, true));
        list.add(serial);
        BluetoothGattService battery = new BluetoothGattService(BATTERY_SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        battery.addCharacteristic(characteristic(BATTERY_LEVEL, BluetoothGattCharacteristic.PROPERTY_READ | BluetoothGattCharacteristic.PROPERTY_NOTIFY, true));
        list.add(battery);
        BluetoothGattService info = new BluetoothGattService(DEVICE_INFO_SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        info.addCharacteristic(characteristic(FIRMWARE_REVISION, BluetoothGattCharacteristic.PROPERTY_READ, false));
        info.addCharacteristic(characteristic(SOFTWARE_REVISION, BluetoothGattCharacteristic.PROPERTY_READ, false));
        info.addCharacteristic(characteristic(MODEL_NUMBER, BluetoothGattCharacteristic.PROPERTY_READ, false));
        list.add(info);
        BluetoothGattService gaia = new BluetoothGattService(GAIA_SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        gaia.addCharacteristic(characteristic(GAIA_COMMAND, BluetoothGattCharacteristic.PROPERTY_WRITE, false));
        gaia.addCharacteristic(characteristic(GAIA_RESPONSE, BluetoothGattCharacteristic.PROPERTY_NOTIFY, true));
        list.add(gaia);
        BluetoothGattService nordic = new BluetoothGattService(NORDIC_DFU_SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        nordic.addCharacteristic(characteristic(NORDIC_BUTTONLESS, BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_INDICATE, true));
        list.add(nordic);
        BluetoothGattService host = new BluetoothGattService(HOST_SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        host.addCharacteristic(characteristic(HOST_WRITE, BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE, false));
        host.addCharacteristic(characteristic(HOST_NOTIFY, BluetoothGattCharacteristic.PROPERTY_NOTIFY, true));
        list.add(host);
        refreshReadValues(list);
        return list;
    }

    private void refreshReadValues(List<BluetoothGattService> services) {
        for (BluetoothGattService s : services) {
            for (BluetoothGattCharacteristic c : s.getCharacteristics()) {
                if (c.getUuid().equals(BATTERY_LEVEL)) c.setValue(new byte[]{(byte) battery});
                if (c.getUuid().equals(FIRMWARE_REVISION)) c.setValue(firmwareRevision.getBytes(StandardCharsets.US_ASCII));
                if (c.getUuid().equals(SOFTWARE_REVISION)) c.setValue(softwareRevision.getBytes(StandardCharsets.US_ASCII));
                if (c.getUuid().equals(MODEL_NUMBER)) c.setValue("ROPE-1".getBytes(StandardCharsets.US_ASCII));
            }
        }
    }

    private static BluetoothGattCharacteristic characteristic(UUID uuid, int properties, boolean cccd) {
        BluetoothGattCharacteristic c = new BluetoothGattCharacteristic(uuid, properties,
                BluetoothGattCharacteristic.PERMISSION_READ | BluetoothGattCharacteristic.PERMISSION_WRITE);
        if (cccd) {
            c.addDescriptor(new BluetoothGattDescriptor(CCCD, BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE));
        }
        return c;
    }

    /** Sends value as a notification (or indication) of the characteristic. */
    private void notifyApp(UUID service, UUID characteristic, byte[] value) {
        if (gatt == null || app == null) {
            return;
        }
        BluetoothGattService s = gatt.getService(service);
        BluetoothGattCharacteristic c = s == null ? null : s.getCharacteristic(characteristic);
        if (c == null) {
            return;
        }
        c.setValue(value);
        // The reply reaches the app even if it never wrote the CCCD descriptor, and an indication
        // needs no confirmation. A GATT server under the Bluetooth specification sends
        // notifications or indications only after the client has enabled them there.
        app.onCharacteristicChanged(gatt, c, value);
    }

    /** Forwards every event to the app's callback and plays the device on writes. */
    private class PeerCallback extends BluetoothGattCallback {
        @Override
        public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
            if (newState == BluetoothProfile.STATE_CONNECTED && gatt == g) {
                // Readable values are copied from the fields only here and in
                // onServicesDiscovered. Changing battery or a revision field while connected shows
                // up in reads only after the next connect or discovery, whereas a real peer's
                // reads return its current value.
                refreshReadValues(g.getServices());
            }
            app.onConnectionStateChange(g, status, newState);
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt g, int status) {
            refreshReadValues(g.getServices());
            app.onServicesDiscovered(g, status);
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
            app.onCharacteristicRead(g, c, status);
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt g, BluetoothGattCharacteristic c, byte[] value, int status) {
            app.onCharacteristicRead(g, c, value, status);
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
            final byte[] value = c.getValue() == null ? new byte[0] : c.getValue().clone();
            final UUID uuid = c.getUuid();
            app.onCharacteristicWrite(g, c, status);
            handler.post(() -> onWrite(uuid, value));
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor d, int status) {
            final boolean enabling = d.getValue() != null && d.getValue().length > 0 && d.getValue()[0] != 0;
            final UUID characteristic = d.getCharacteristic().getUuid();
            app.onDescriptorWrite(g, d, status);
            if (enabling && characteristic.equals(SERIAL_NOTIFY)) {
                // a fresh open-platform link: the device asks the app to authenticate
                handler.post(() -> sendFrame(0xA020, new byte[]{(byte) (ciphering ? 1 : 0)}));
            }
        }

        @Override
        public void onMtuChanged(BluetoothGatt g, int mtu, int status) {
            app.onMtuChanged(g, mtu, status);
        }
    }

    private void onWrite(UUID characteristic, byte[] value) {
        if (characteristic.equals(SERIAL_WRITE)) {
            serialIn.write(value, 0, value.length);
            byte[] buf = serialIn.toByteArray();
            while (buf.length >= 3) {
                if (buf[0] != 0x3A) {
                    serialIn.reset();
                    return;
                }
                int total = (((buf[1] & 0xFF) << 8) | (buf[2] & 0xFF)) + 3;
                if (buf.length < total) {
                    return;
                }
                byte[] frame = Arrays.copyOfRange(buf, 0, total);
                serialIn.reset();
                serialIn.write(buf, total, buf.length - total);
                onOpenPlatformFrame(frame);
                buf = serialIn.toByteArray();
            }
        } else if (characteristic.equals(NORDIC_BUTTONLESS)) {
            onButtonless(value);
        } else if (characteristic.equals(GAIA_COMMAND)) {
            onGaiaCommand(value);
        } else if (characteristic.equals(HOST_WRITE)) {
            hostIn.write(value, 0, value.length);
            byte[] buf = hostIn.toByteArray();
            while (buf.length >= 3) {
                if ((buf[0] & 0xFF) != 0x4A) {
                    hostIn.reset();
                    return;
                }
                int total = (buf[2] & 0xFF) + 3;
                if (buf.length < total) {
                    return;
                }
                byte[] frame = Arrays.copyOfRange(buf, 0, total);
                hostIn.reset();
                hostIn.write(buf, total, buf.length - total);
                onHostFrame(frame);
                buf = hostIn.toByteArray();
            }
        }
    }

    /* ------------------------------------------------------------------ open platform */

    /** CRC-8/MAXIM, low bit first (the protocol's CRC8) */
    public static byte crc8(byte[] data, int offset, int len) {
        int crc = 0;
        for (int i = offset; i < offset + len; i++) {
            int b = data[i] & 0xFF;
            for (int j = 0; j < 8; j++) {
                crc = (((crc ^ b) & 1) != 0) ? (crc >> 1) ^ 0x8C : crc >> 1;
                b >>= 1;
            }
        }
        return (byte) crc;
    }

    private static boolean clearCommand(int cmd) {
        int c = cmd & 0xFF;
        return c == 0x32 || c == 0x42 || c == 0x43 || c == 0x44;
    }

    private static void rc4(byte[] data, int offset, int len) {
        int[] s = new int[256];
        for (int i = 0; i < 256; i++) s[i] = i;
        for (int i = 0, j = 0; i < 256; i++) {
            j = (j + s[i] + (KEY[i % KEY.length] & 0xFF)) & 0xFF;
            int t = s[i]; s[i] = s[j]; s[j] = t;
        }
        for (int k = offset, i = 0, j = 0; k < offset + len; k++) {
            i = (i + 1) & 0xFF;
            j = (j + s[i]) & 0xFF;
            int t = s[i]; s[i] = s[j]; s[j] = t;
            data[k] ^= (byte) s[(s[i] + s[j]) & 0xFF];
        }
    }

    /** 0x3A, length (2), version 0x01, command (2), data, CRC8 over bytes 1..n-2 */
    public static byte[] frame(int cmd, byte[] data) {
        byte[] f = new byte[7 + data.length];
        int len = f.length - 3;
        f[0] = 0x3A;
        f[1] = (byte) (len >> 8);
        f[2] = (byte) len;
        f[3] = 0x01;
        f[4] = (byte) (cmd >> 8);
        f[5] = (byte) cmd;
        System.arraycopy(data, 0, f, 6, data.length);
        f[f.length - 1] = crc8(f, 1, f.length - 2);
        return f;
    }

    /** Sends a frame to the app on ff02, ciphered when the link is, in 20-byte notifications. */
    public void sendFrame(int cmd, byte[] data) {
        byte[] f = frame(cmd, data);
        if (ciphering && authenticated && !clearCommand(cmd) && f.length > 7) {
            rc4(f, 6, f.length - 7);
            f[f.length - 1] = crc8(f, 1, f.length - 2);
        }
        for (int i = 0; i < f.length; i += 20) {
            notifyApp(SERIAL_SERVICE, SERIAL_NOTIFY, Arrays.copyOfRange(f, i, Math.min(f.length, i + 20)));
        }
    }

    private void onOpenPlatformFrame(byte[] f) {
        if (f.length < 7 || f[f.length - 1] != crc8(f, 1, f.length - 2)) {
            return;
        }
        int cmd = ((f[4] & 0xFF) << 8) | (f[5] & 0xFF);
        byte[] data = Arrays.copyOfRange(f, 6, f.length - 1);
        if (ciphering && authenticated && !clearCommand(cmd)) {
            rc4(data, 0, data.length);
        }
        commandsReceived.add(cmd);
        switch (cmd) {
            case 0x0020: // auth: with ciphering the app must show the MAC ciphered with the key
                if (ciphering) {
                    byte[] expect = macBytes();
                    rc4(expect, 0, expect.length);
                    authenticated = Arrays.equals(expect, data);
                } else {
                    authenticated = true;
                }
                break;
            case 0x0022: {
                Calendar c = clock;
                sendFrame(0xA022, new byte[]{(byte) (c.get(Calendar.YEAR) - 2000), (byte) (c.get(Calendar.MONTH) + 1),
                        (byte) c.get(Calendar.DAY_OF_MONTH), (byte) c.get(Calendar.HOUR_OF_DAY), (byte) c.get(Calendar.MINUTE),
                        (byte) c.get(Calendar.SECOND)});
                break;
            }
            case 0x0023:
                if (data.length >= 7) {
                    clock.set(2000 + (data[1] & 0xFF), (data[2] & 0xFF) - 1, data[3] & 0xFF, data[4] & 0xFF, data[5] & 0xFF, data[6] & 0xFF);
                }
                sendFrame(0xA023, new byte[]{0});
                break;
            case 0x0030:
                sendFrame(0xA030, new byte[]{(byte) (historyFrames.size() >> 8), (byte) historyFrames.size()});
                break;
            case 0x0031: {
                int number = data.length >= 2 ? ((data[0] & 0xFF) << 8) | (data[1] & 0xFF) : 0;
                if (number >= 1 && number <= historyFrames.size()) {
                    byte[] rec = historyFrames.get(number - 1);
                    byte[] out = new byte[2 + rec.length];
                    out[0] = data[0];
                    out[1] = data[1];
                    System.arraycopy(rec, 0, out, 2, rec.length);
                    sendFrame(0xA031, out);
                }
                break;
            }
            case 0x0039:
                if (data.length >= 2) confirmedFrames.add(((data[0] & 0xFF) << 8) | (data[1] & 0xFF));
                break;
            case 0x0035:
                historyFrames.clear();
                sendFrame(0xA035, new byte[]{0});
                break;
            case 0x0037: // real-time data: jump count (2), battery
                sendFrame(0xA037, new byte[]{(byte) (jumpCount >> 8), (byte) jumpCount, (byte) battery});
                break;
            case 0x0032:
            case 0x0040:
            case 0x0050:
                sendFrame(cmd | 0xA000, new byte[]{0});
                break;
            case 0x0057:
                sendFrame(0xA057, data);
                break;
            case 0x0042: // MCU upgrade: handshake
                mcuImage.reset();
                mcuNextFrame = 1;
                mcuImageAccepted = false;
                sendFrame(0xA042, new byte[]{0});
                break;
            case 0x0043: // MCU upgrade: size (4), frames (2), 0x89, checksum (2)
                if (data.length >= 9 && (data[6] & 0xFF) == 0x89) {
                    mcuExpectedSize = ((data[0] & 0xFF) << 24) | ((data[1] & 0xFF) << 16) | ((data[2] & 0xFF) << 8) | (data[3] & 0xFF);
                    mcuExpectedChecksum = ((data[7] & 0xFF) << 8) | (data[8] & 0xFF);
                    sendFrame(0xA043, new byte[]{0});
                }
                break;
            case 0x0044: { // MCU upgrade: frame number (2), up to 128 bytes
                int number = ((data[0] & 0xFF) << 8) | (data[1] & 0xFF);
                byte status = 1;
                if (number == mcuNextFrame) {
                    mcuImage.write(data, 2, data.length - 2);
                    mcuNextFrame++;
                    status = 0;
                } else if (number == mcuNextFrame - 1) {
                    status = 0; // repeated frame: already have it
                }
                if (mcuImage.size() == mcuExpectedSize) {
                    int sum = 0;
                    for (byte b : mcuImage.toByteArray()) sum += b & 0xFF;
                    mcuImageAccepted = (sum & 0xFFFF) == mcuExpectedChecksum;
                }
                sendFrame(0xA044, new byte[]{data[0], data[1], status});
                break;
            }
            default:
                break;
        }
    }

    /** The device reports a measurement on its own (0xA041); the app confirms it with 0x0041. */
    public void pushRunData(byte[] data) {
        sendFrame(0xA041, data);
    }

    private byte[] macBytes() {
        String hex = mac.replace(":", "");
        byte[] b = new byte[6];
        for (int i = 0; i < 6; i++) b[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        return b;
    }

    private static UUID uuid16(String short16) {
        return UUID.fromString("0000" + short16 + "-0000-1000-8000-00805f9b34fb");
    }

    /* ------------------------------------------------------------------ Nordic buttonless DFU */

    /**
     * "Enter bootloader" (0x01): answers 0x20 0x01 0x01 by indication, drops the link and comes
     * back advertising as "DfuTarg" at the next address (as the Nordic bootloader does).
     */
    private void onButtonless(byte[] value) {
        if (value.length < 1 || value[0] != 0x01) {
            notifyApp(NORDIC_DFU_SERVICE, NORDIC_BUTTONLESS, new byte[]{0x20, value.length > 0 ? value[0] : 0, 0x02});
            return;
        }
        notifyApp(NORDIC_DFU_SERVICE, NORDIC_BUTTONLESS, new byte[]{0x20, 0x01, 0x01});
        handler.post(() -> {
            dropLink();
            String hex = mac.replace(":", "");
            long next = (Long.parseLong(hex, 16) + 1) & 0xFFFFFFFFFFFFL;
            String nextHex = String.format("%012X", next);
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < 12; i += 2) {
                if (i > 0) sb.append(':');
                sb.append(nextHex, i, i + 2);
            }
            bootloaderMac = sb.toString();
            BluetoothDevice bootloader = adapter.getRemoteDevice(bootloaderMac);
            ((ShadowBluetoothDevice) Shadow.extract(bootloader)).setName(BOOTLOADER_NAME);
            ShadowBluetoothLeScanner scanner = Shadow.extract(adapter.getBluetoothLeScanner());
            ScanResult advert = new ScanResult(bootloader, null, -50, System.nanoTime());
            scanner.addScanResult(advert);
            // scans already running hear the advertisement too
            for (android.bluetooth.le.ScanCallback cb : new ArrayList<>(scanner.getScanCallbacks())) {
                cb.onScanResult(android.bluetooth.le.ScanSettings.CALLBACK_TYPE_ALL_MATCHES, advert);
            }
        });
    }

    /* ------------------------------------------------------------------ CSR GAIA upgrade */

    private static final int CSR_CHUNK = 48;

    /**
     * GAIA packet: vendor (2), command (2), payload. Acknowledges each command (command | 0x8000,
     * status 0) and plays the device side of the VM upgrade carried in VM_UPGRADE_CONTROL:
     * SYNC, START, data requested CSR_CHUNK bytes at a time, validation, transfer complete,
     * commit, complete.
     */
    private void onGaiaCommand(byte[] p) {
        if (p.length < 4) {
            return;
        }
        int command = ((p[2] & 0xFF) << 8) | (p[3] & 0xFF);
        sendGaia(command | 0x8000, new byte[]{0});
        if (command != 0x0642 || p.length < 7) {
            return;
        }
        int opcode = p[4] & 0xFF;
        byte[] data = Arrays.copyOfRange(p, 7, p.length);
        switch (opcode) {
            case 0x13: // SYNC_REQ -> SYNC_CFM (no resume)
                sendUpgradeEvent(0x14, new byte[]{0, data.length > 0 ? data[0] : 0, 0, 0, 0, 3});
                break;
            case 0x01: // START_REQ -> START_CFM success
                csrImage.reset();
                csrCommitted = false;
                sendUpgradeEvent(0x02, new byte[]{0, 0x0F, (byte) 0xA0});
                break;
            case 0x15: // START_DATA_REQ
                requestCsrData();
                break;
            case 0x04: // DATA: last flag, bytes
                csrImage.write(data, 1, data.length - 1);
                csrRequested -= data.length - 1;
                if (data[0] == 0 && csrRequested <= 0) {
                    requestCsrData();
                }
                break;
            case 0x16: // IS_VALIDATION_DONE_REQ
                sendUpgradeEvent(0x0B, new byte[0]);
                break;
            case 0x0C: // TRANSFER_COMPLETE_RES
                if (data.length > 0 && data[0] == 0) sendUpgradeEvent(0x0F, new byte[0]);
                break;
            case 0x10: // COMMIT_CFM
                if (data.length > 0 && data[0] == 0) {
                    csrCommitted = true;
                    sendUpgradeEvent(0x12, new byte[0]);
                }
                break;
            case 0x07: // ABORT_REQ
                sendUpgradeEvent(0x08, new byte[0]);
                break;
            default:
                break;
        }
    }

    private void requestCsrData() {
        csrRequested = CSR_CHUNK;
        sendUpgradeEvent(0x03, new byte[]{0, 0, 0, CSR_CHUNK, 0, 0, 0, 0});
    }

    private void sendUpgradeEvent(int opcode, byte[] data) {
        byte[] payload = new byte[4 + data.length];
        payload[0] = 0x12; // VMU_PACKET event
        payload[1] = (byte) opcode;
        payload[2] = (byte) (data.length >> 8);
        payload[3] = (byte) data.length;
        System.arraycopy(data, 0, payload, 4, data.length);
        sendGaia(0x4003, payload);
    }

    private void sendGaia(int command, byte[] payload) {
        byte[] p = new byte[4 + payload.length];
        p[0] = 0x00;
        p[1] = 0x0A;
        p[2] = (byte) (command >> 8);
        p[3] = (byte) command;
        System.arraycopy(payload, 0, p, 4, payload.length);
        handler.post(() -> notifyApp(GAIA_SERVICE, GAIA_RESPONSE, p));
    }

    /* ------------------------------------------------------------------ host Wi-Fi set-up */

    /**
     * Host frames: 0x4A, type, length (order + data + crc), order, data (TLVs), CRC8 over type..data.
     * Wi-Fi configure request (0x01: TLV 1 SSID, TLV 2 password) is answered with 0xA1 and a
     * connect status report (0x03 carrying TLV 3 = 1 connected / 2 failed); a bind request (0x04)
     * with 0xA4; a factory reset (0x06) clears both and is answered with 0xA6.
     */
    private void onHostFrame(byte[] f) {
        if (f.length < 5 || f[f.length - 1] != crc8(f, 1, f.length - 2)) {
            return;
        }
        int type = f[1] & 0xFF;
        int order = f[3] & 0xFF;
        byte[] data = Arrays.copyOfRange(f, 4, f.length - 1);
        switch (type) {
            case 0x01: {
                // TLVs: tag (2), length (2), UTF-8 value; tag 1 SSID, tag 2 password
                int i = 0;
                while (i + 4 <= data.length) {
                    int tag = ((data[i] & 0xFF) << 8) | (data[i + 1] & 0xFF);
                    int len = ((data[i + 2] & 0xFF) << 8) | (data[i + 3] & 0xFF);
                    if (i + 4 + len > data.length) break;
                    String v = new String(data, i + 4, len, StandardCharsets.UTF_8);
                    if (tag == 1) wifiSsid = v;
                    if (tag == 2) wifiPassword = v;
                    i += 4 + len;
                }
                sendHost(0xA1, order, new byte[]{0});
                // connect status report: TLV tag 3, length 1, status (1 = connected, 2 = failed)
                boolean ok = wifiSsid != null && !wifiSsid.isEmpty() && wifiPassword != null
                        && (networksInRange.isEmpty() || wifiPassword.equals(networksInRange.get(wifiSsid)));
                sendHost(0x03, order, new byte[]{0, 3, 0, 1, (byte) (ok ? 1 : 2)});
                break;
            }
            case 0x04:
                hostBound = true;
                sendHost(0xA4, order, new byte[]{0});
                break;
            case 0x06: // restore factory settings: forgets its network and binding, answers 0xA6
                wifiSsid = null;
                wifiPassword = null;
                hostBound = false;
                sendHost(0xA6, order, new byte[]{0});
                break;
            default:
                break;
        }
    }

    private void sendHost(int type, int order, byte[] data) {
        byte[] f = new byte[5 + data.length];
        f[0] = 0x4A;
        f[1] = (byte) type;
        f[2] = (byte) (data.length + 2);
        f[3] = (byte) order;
        System.arraycopy(data, 0, f, 4, data.length);
        f[f.length - 1] = crc8(f, 1, f.length - 2);
        for (int i = 0; i < f.length; i += 20) {
            notifyApp(HOST_SERVICE, HOST_NOTIFY, Arrays.copyOfRange(f, i, Math.min(f.length, i + 20)));
        }
    }
}
