/*
 * Exercises BluetoothDeviceManager's open-platform jobs against SimulatedBleDevice instances under
 * Robolectric: connecting and authenticating, real-time data, time and battery reads,
 * frame-by-frame history, the Bluetooth-off permission step, retry exhaustion, queued commands and
 * routing to the right device. A device is installed at a MAC, and the manager is told to monitor
 * it with a state whose callbacks write into the events and statuses lists. Tests then run the
 * main looper with runUntil until the awaited result appears, and assert on what the device and
 * the callbacks recorded. The last test uses the frame parser directly to show it recovers after a
 * frame with a bad checksum.
 */
package com.calsalio.bluetoothoperate;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.calsalio.bluetoothbase.callback.IBleCallback;
import com.calsalio.bluetoothbase.callback.IDeviceConnectCallback;
import com.calsalio.bluetoothbase.common.ConnectState;
import com.calsalio.bluetoothbase.exception.BleException;
import com.calsalio.bluetoothbase.utils.permission.PermissionActivity;
import com.calsalio.bluetoothoperate.device.HetOpenPlatformBluetoothDevice;
import com.calsalio.bluetoothoperate.manager.BluetoothDeviceManager;
import com.calsalio.bluetoothoperate.manager.model.BluetoothDeviceState;
import com.calsalio.bluetoothoperate.mode.HetOpenPlatformCmdInfo;
import com.calsalio.bluetoothoperate.parser.HetOpenPlatformParser;
import com.calsalio.bluetoothoperate.utils.CRCUtil;
import com.calsalio.bluetoothoperate.proxy.IHetHistoryListener;
import com.calsalio.stubs.ble.SimulatedBleDevice;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.function.BooleanSupplier;

/** The open-platform jobs through BluetoothDeviceManager, against the simulated device. */
@RunWith(RobolectricTestRunner.class)
public class BluetoothDeviceJobsTest {
    /**
     * The manager is a shared singleton; events and statuses are new for each test instance and
     * are filled by the callbacks that monitor() sets up.
     */
    private final Application app = ApplicationProvider.getApplicationContext();
    private final List<Integer> statuses = new ArrayList<>();
    private final List<String> events = new ArrayList<>();
    private final BluetoothDeviceManager manager = BluetoothDeviceManager.getInstance();

    @Before
    public void setUp() {
        // Without these permissions and the enabled GPS provider, connecting would take the
        // permission path instead.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.BLUETOOTH_CONNECT);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // Sets up the Bluetooth module for the application before any device is installed or
        // monitored.
        new BluetoothLifeCycle().onCreate(app);
    }

    /**
     * Advances the main looper's clock in 20 ms steps, so device timeouts elapse in virtual time;
     * it gives up after 10 s of wall time without throwing, leaving the caller's assertion to
     * fail.
     */
    private static void runUntil(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    /**
     * Ready needs both a successful connect event and a READY status.
     */
    private boolean ready() {
        return events.contains("connected") && statuses.contains(ConnectState.READY.getCode());
    }

    /**
     * Only connect success and failure are recorded as events; every status code goes into
     * statuses.
     */
    private BluetoothDeviceState monitor(String mac) {
        BluetoothDeviceState state = new BluetoothDeviceState(new HetOpenPlatformBluetoothDevice(mac))
                .setConnectCallback(new IDeviceConnectCallback() {
                    @Override public void onReconnect(String m) { }
                    @Override public void onReady() { }
                    @Override public void onDenied(String reason) { }
                    @Override public void onConnectSuccess(BluetoothGatt gatt, int status) { events.add("connected"); }
                    @Override public void onConnectFailure(BleException e) { events.add("failed"); }
                    @Override public void onDisconnect(String m) { }
                })
                .setConnectStatusCallback(statuses::add);
        return state;
    }

    /**
     * Keeps only the success data; a failure leaves data null, so runUntil runs to its limit and
     * the next assertion fails on the null.
     */
    private static class Result implements IBleCallback<HetOpenPlatformCmdInfo> {
        HetOpenPlatformCmdInfo data;
        @Override public void onSuccess(HetOpenPlatformCmdInfo d, int code) { data = d; }
        @Override public void onFailure(BleException e) { }
    }

    @Test
    public void cipheredLinkAnswersRealTimeDataTimeAndBattery() {
        String mac = "C4:7F:51:00:10:01";
        SimulatedBleDevice device = SimulatedBleDevice.install(app, mac);
        // The link is ciphered, so the connect includes the device's authentication, checked right
        // after ready.
        device.ciphering = true;
        // 321 is 0x0141, which appears as the bytes 0x01, 0x41 in the real-time answer below,
        // followed by the battery value 64.
        device.jumpCount = 321;
        device.battery = 64;
        manager.monitor(monitor(mac));
        runUntil(this::ready);
        assertTrue(device.authenticated);

        Result realTime = new Result();
        manager.getRealData(mac, realTime);
        runUntil(() -> realTime.data != null);
        assertEquals(0xA037, realTime.data.getCmd());
        assertArrayEquals(new byte[]{0x01, 0x41, 64}, realTime.data.getRawData());

        Result time = new Result();
        manager.getDeviceTime(mac, time);
        runUntil(() -> time.data != null);
        // The first time byte is the device clock's year minus 2000.
        assertEquals(device.clock.get(Calendar.YEAR) - 2000, time.data.getRawData()[0]);

        Result battery = new Result();
        manager.getBatteryLevel(mac, battery);
        runUntil(() -> battery.data != null);
        // The battery answer's receive packet is the single battery byte.
        assertArrayEquals(new byte[]{64}, (byte[]) battery.data.getReceivePacket());
    }

    @Test
    public void historyIsReadFrameByFrameAndConfirmed() {
        String mac = "C4:7F:51:00:10:02";
        SimulatedBleDevice device = SimulatedBleDevice.install(app, mac);
        // Three history frames whose bytes are read in order and joined into one record.
        device.historyFrames.addAll(Arrays.asList(new byte[]{1, 2, 3}, new byte[]{4, 5}, new byte[]{6}));
        manager.monitor(monitor(mac));
        runUntil(this::ready);

        List<Integer> progress = new ArrayList<>();
        byte[][] records = new byte[1][];
        // The failure reason goes into events, which the assertion below prints as its message.
        manager.getHistoryData(mac, new Result(), new IHetHistoryListener() {
            @Override public void onProgress(int p) { progress.add(p); }
            @Override public void receiveFinish(byte[] data) { records[0] = data; }
            @Override public void onFail(String reason) { events.add("history failed " + reason); }
        });
        runUntil(() -> records[0] != null);
        assertArrayEquals(events.toString(), new byte[]{1, 2, 3, 4, 5, 6}, records[0]);
        // One progress step for each of the three frames, ending at 100.
        assertEquals(Arrays.asList(33, 66, 100), progress);
        // Each frame is confirmed to the device by its number, counting from 1.
        assertEquals(Arrays.asList(1, 2, 3), device.confirmedFrames);
    }

    @Test
    public void bluetoothOffGoesThroughThePermissionStepThenConnects() {
        String mac = "C4:7F:51:00:10:04";
        SimulatedBleDevice.install(app, mac);
        // With the adapter off, monitoring opens PermissionActivity instead of connecting.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
        manager.monitor(monitor(mac));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(PermissionActivity.class.getName(), next.getComponent().getClassName());

        // the user turns Bluetooth on in the settings screen the step opened, and comes back
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        // Built from the recorded intent, since Robolectric does not start it on its own.
        PermissionActivity step = Robolectric.buildActivity(PermissionActivity.class, next).create().get();
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        // A successful result delivered to the step, as the settings screen would return it, with
        // the adapter already on.
        step.onActivityResult(3011, Activity.RESULT_OK, null);
        assertTrue(step.isFinishing());
        // Once the step finishes, the connect goes ahead to the device.
        runUntil(this::ready);
        assertTrue(ready());
    }

    @Test
    public void deviceOutOfRangeFailsAfterRetries() {
        String mac = "C4:7F:51:00:10:03"; // nothing answers here: each attempt times out
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        // A short timeout and a single reconnect keep the run short.
        manager.monitor(monitor(mac).setConnectTimeOut(3000).setMaxReconnectTimes(1));
        runUntil(() -> events.contains("failed"));
        // Exactly one failure event, so the attempts before the final failure are not reported as
        // failures of their own.
        assertEquals(Arrays.asList("failed"), events);
        assertTrue(statuses.contains(ConnectState.CONNECT_FAILURE.getCode()));
        assertTrue(!manager.isConnected(mac));
    }

    @Test
    public void commandGivenBeforeMonitorWaitsAndRunsOnceConnected() {
        String mac = "C4:7F:51:00:10:05";
        SimulatedBleDevice.install(app, mac);
        // Cleared so the command is given while no device state is being monitored.
        manager.mState = null; // no device monitored yet
        Result realTime = new Result();
        // The request is held until a device is connected, not dropped; the result arrives only
        // after monitor() below.
        manager.getRealData(mac, realTime);
        shadowOf(Looper.getMainLooper()).idle();
        manager.monitor(monitor(mac));
        runUntil(() -> realTime.data != null);
        assertEquals(0xA037, realTime.data.getCmd());
    }

    @Test
    public void commandForAnotherDeviceGoesToThatDeviceNotTheConnectedOne() {
        String connected = "C4:7F:51:00:10:06", other = "C4:7F:51:00:10:07";
        SimulatedBleDevice first = SimulatedBleDevice.install(app, connected);
        SimulatedBleDevice second = SimulatedBleDevice.install(app, other);
        manager.monitor(monitor(connected));
        runUntil(this::ready);

        Result realTime = new Result();
        // Asked for the device that is not connected while another one is.
        manager.getRealData(other, realTime);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // Cleared before monitoring the other device, so these lists hold only that device's
        // callbacks.
        events.clear();
        statuses.clear();
        manager.monitor(monitor(other));
        runUntil(() -> realTime.data != null);
        assertEquals(0xA037, realTime.data.getCmd());
        // The first device never received the command, and the second one did.
        assertTrue(first.commandsReceived.toString(), !first.commandsReceived.contains(0x0037));
        assertTrue(second.commandsReceived.toString(), second.commandsReceived.contains(0x0037));
    }

    @Test
    public void parserRecoversAfterAFrameWithABadChecksum() {
        HetOpenPlatformParser parser = new HetOpenPlatformParser();
        byte[] frame = {0x3A, 0, 4, 0, (byte) 0xA0, 0x37, 0};
        // The last byte is the CRC8 that CRCUtil computes over the frame's earlier bytes, making
        // it a valid frame.
        frame[6] = CRCUtil.calcCrc8(frame, 1, 5);
        byte[] bad = frame.clone();
        // Changing the CRC byte turns the same frame into one with a bad checksum.
        bad[6]++;
        // A frame with a bad checksum gives null instead of a result.
        assertNull(parser.parse(bad));
        // The next valid frame still parses, so the bad frame left nothing behind to spoil it.
        assertEquals(0xA037, parser.parse(frame).getCmd());
    }
}
