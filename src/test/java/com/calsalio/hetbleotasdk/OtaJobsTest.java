/*
 * Drives OtaManager's firmware-update jobs against SimulatedBleDevice. Each test registers a
 * manager for an OtaType, configures a target (a device object or a bare MAC) and a generated
 * firmware file, and starts the job with the shared IOtaProcedure. That procedure records events
 * and progress into per-test lists. Tests pump the main looper until an expected event, then check
 * the simulated device's state, and tearDown releases the OtaManager singleton so the next test
 * starts fresh.
 */
package com.calsalio.hetbleotasdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.LocationManager;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.test.core.app.ApplicationProvider;

import com.calsalio.bluetoothoperate.BluetoothLifeCycle;
import com.calsalio.hetbleotasdk.callback.IOtaProcedure;
import com.calsalio.hetbleotasdk.manager.OtaManager;
import com.calsalio.hetbleotasdk.model.OtaConfig;
import com.calsalio.hetbleotasdk.model.OtaType;
import com.calsalio.hetcsrupgrade1024a06sdk.gaiaotau.Csr1024a06Manager;
import com.calsalio.hetcsrupgrade1024a06sdk.gaiaotau.OtauBleService;
import com.calsalio.mcuota.manager.McuOtaManager;
import com.calsalio.nordicupgrade.DfuService;
import com.calsalio.nordicupgrade.Nordic52840Manager;
import com.calsalio.stubs.ble.SimulatedBleDevice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import no.nordicsemi.android.dfu.DfuBaseService;

/** Firmware updates chained by OtaManager, against the simulated device. */
@RunWith(RobolectricTestRunner.class)
public class OtaJobsTest {

    private final Application app = ApplicationProvider.getApplicationContext();
    /**
     * JUnit creates a new instance for each test, so both lists start empty in every test.
     */
    private final List<String> events = new ArrayList<>();
    private final List<Integer> progress = new ArrayList<>();
    private final IOtaProcedure procedure = new IOtaProcedure() {
        @Override public void onStartUpgrade() { events.add("start"); }
        @Override public void onProgress(int p) { progress.add(p); }
        @Override public void onMessage(String m) { events.add("msg " + m); }
        // The "error " prefix is what runUntil and the cancel test search for in the recorded
        // events.
        @Override public void onError(String r) { events.add("error " + r); }
        @Override public void onCompleted() { events.add("completed"); }
    };

    @org.junit.After
    public void tearDown() {
        // OtaManager is a singleton, so it is released after each test to keep one test's manager
        // and config out of the next.
        OtaManager.getInstance().release();
    }

    private SimulatedBleDevice device(String mac) {
        // The location permission, Bluetooth-connect permission and an enabled GPS provider are
        // set up before the Bluetooth module is created and the simulated device installed.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.BLUETOOTH_CONNECT);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        new BluetoothLifeCycle().onCreate(app);
        return SimulatedBleDevice.install(app, mac);
    }

    private static File image(int size) throws Exception {
        byte[] image = new byte[size];
        // The byte pattern is i*7 truncated to a byte; for example i = 37 gives 259, which is
        // stored as 3, so the image is not a constant fill.
        for (int i = 0; i < image.length; i++) image[i] = (byte) (i * 7);
        File file = File.createTempFile("firmware", ".bin");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(image);
        }
        return file;
    }

    private void runUntil(String event) throws InterruptedException {
        long end = System.currentTimeMillis() + 30000;
        // The loop stops when the wanted event arrives, when any recorded event contains "error",
        // or after 30 seconds, whichever comes first. Then it returns quietly and the caller's
        // assertions report the outcome.
        while (!events.contains(event) && !events.toString().contains("error") && System.currentTimeMillis() < end) {
            // idleFor advances the looper's clock by 10 ms each pass, so delayed posts such as
            // frame timers get to run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(1);
        }
    }

    @Test
    public void mcuImageIsTransferredFrameByFrame() throws Exception {
        String mac = "C4:7F:51:00:20:01";
        SimulatedBleDevice device = device(mac);
        File file = image(300); // 3 frames of 128, 128 and 44 bytes

        OtaManager ota = OtaManager.getInstance().init(app);
        assertTrue(ota.registerManager(OtaType.MCU, new McuOtaManager().setIndication(true)));
        // The MAC is given lowercase with no colons, so a device address like AA:BB:… becomes
        // aabb….
        ota.setConfig(OtaType.MCU, new OtaConfig().setMac(mac.toLowerCase().replace(":", "")).setFilePath(file.getPath()));
        ota.start(procedure);
        runUntil("completed");
        // The last event must be completed, and the whole event list is the message if it is not.
        assertEquals(events.toString(), "completed", events.get(events.size() - 1));
        assertTrue(events.contains("start"));
        assertEquals(100, (int) progress.get(progress.size() - 1));
        assertTrue(device.mcuImageAccepted);
        // All 300 bytes of the image must reach the device.
        assertEquals(300, device.mcuImage.size());
    }

    @Test
    public void mcuTransferCancelledMidwaySendsNoMoreFramesAndReportsNoError() throws Exception {
        String mac = "C4:7F:51:00:20:03";
        SimulatedBleDevice device = device(mac);
        OtaManager ota = OtaManager.getInstance().init(app);
        assertTrue(ota.registerManager(OtaType.MCU, new McuOtaManager().setIndication(true)));
        // 1280 bytes at 128 per frame gives the 10 frames the cancel comment below refers to.
        ota.setConfig(OtaType.MCU, new OtaConfig().setMac(mac.toLowerCase().replace(":", "")).setFilePath(image(1280).getPath()));
        ota.start(procedure);
        long end = System.currentTimeMillis() + 30000;
        // The loop waits for the first progress report rather than an event, so the abort lands
        // after the transfer has begun.
        while (progress.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(1);
        }
        ota.abort(); // the user cancels after the first of 10 frames
        int received = device.commandsReceived.size();
        // A hundred passes of 10 ms each give the job a simulated second in which to send further
        // frames or report an error.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
        assertFalse(events.toString(), events.toString().contains("error"));
        assertEquals(received, device.commandsReceived.size());
        assertFalse(device.mcuImageAccepted);
    }

    @Test
    public void csrImageGoesOverGaiaAndIsCommitted() throws Exception {
        SimulatedBleDevice device = device("C4:7F:51:00:20:02");
        OtauBleService service = Robolectric.setupService(OtauBleService.class);
        // The service's own binder is supplied as the answer to binding OtauBleService, so the CSR
        // manager's bindService reaches this instance.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, OtauBleService.class), service.onBind(null));

        Csr1024a06Manager csr = new Csr1024a06Manager();
        // The prepare listener records "prepared", and the test waits for it before starting the
        // upgrade.
        csr.setUpgradePrepareListener(ready -> events.add("prepared"));
        OtaManager ota = OtaManager.getInstance().init(app);
        assertTrue(ota.registerManager(OtaType.OTHER, csr));
        ota.setConfig(OtaType.OTHER, new OtaConfig().setOtaDevice(device.getDevice()).setFilePath(image(100).getPath()));
        runUntil("prepared");
        ota.start(procedure);
        runUntil("completed");
        // The exact list fixes the order: preparation first, then start, then completion, with no
        // messages or errors in between.
        assertEquals(events.toString(), Arrays.asList("prepared", "start", "completed"), events);
        assertEquals(100, (int) progress.get(progress.size() - 1));
        assertEquals(100, device.csrImage.size());
        assertTrue(device.csrCommitted);
    }

    @Test
    public void csrUpgradeStartedBeforeTheServiceIsBoundRunsOnceItIs() throws Exception {
        SimulatedBleDevice device = device("C4:7F:51:00:20:04");
        OtauBleService service = Robolectric.setupService(OtauBleService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, OtauBleService.class), service.onBind(null));

        OtaManager ota = OtaManager.getInstance().init(app);
        assertTrue(ota.registerManager(OtaType.OTHER, new Csr1024a06Manager()));
        // the start is taken before the binding is answered, as on a device where binding takes a while
        ota.start(procedure);
        ota.setConfig(OtaType.OTHER, new OtaConfig().setOtaDevice(device.getDevice()).setFilePath(image(100).getPath()));
        runUntil("completed");
        // No prepare listener is set here, so only start and completed are expected.
        assertEquals(events.toString(), Arrays.asList("start", "completed"), events);
        assertEquals(100, device.csrImage.size());
        assertTrue(device.csrCommitted);
    }

    @Test
    public void csrUpgradeConfiguredByMacAloneReachesTheDevice() throws Exception {
        String mac = "C4:7F:51:00:20:05";
        SimulatedBleDevice device = device(mac);
        OtauBleService service = Robolectric.setupService(OtauBleService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, OtauBleService.class), service.onBind(null));

        Csr1024a06Manager csr = new Csr1024a06Manager();
        csr.setUpgradePrepareListener(ready -> events.add("prepared"));
        OtaManager ota = OtaManager.getInstance().init(app);
        assertTrue(ota.registerManager(OtaType.OTHER, csr));
        // The CSR target is given by MAC alone, and the device is expected to be found from it.
        ota.setConfig(OtaType.OTHER, new OtaConfig().setMac(mac.toLowerCase().replace(":", "")).setFilePath(image(100).getPath()));
        runUntil("prepared");
        ota.start(procedure);
        runUntil("completed");
        assertEquals(events.toString(), Arrays.asList("prepared", "start", "completed"), events);
        assertEquals(100, device.csrImage.size());
        assertTrue(device.csrCommitted);
    }

    /** Starts a Nordic upgrade of the device; returns the DFU service start it ends in. */
    private Intent handOverToDfu(SimulatedBleDevice device) throws Exception {
        return handOverToDfu(new OtaConfig().setOtaDevice(device.getDevice()));
    }

    /**
     * The 64-byte image is attached to the given target before the start. The helper then polls
     * for up to 10 seconds for a service start and returns null if none was recorded.
     */
    private Intent handOverToDfu(OtaConfig target) throws Exception {
        OtaManager ota = OtaManager.getInstance().init(app);
        assertTrue(ota.registerManager(OtaType.OTHER, new Nordic52840Manager()));
        ota.setConfig(OtaType.OTHER, target.setFilePath(image(64).getPath()));
        ota.start(procedure);
        Intent started = null;
        long end = System.currentTimeMillis() + 10000;
        while (started == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            // Each call takes the next recorded service start off Robolectric's list.
            started = shadowOf(app).getNextStartedService();
        }
        return started;
    }

    @Test
    public void nordicDeviceIsSwitchedToItsBootloaderAndHandedToTheDfuService() throws Exception {
        SimulatedBleDevice device = device("C4:7F:51:00:20:0F");
        Intent started = handOverToDfu(device);
        // the bootloader came back at the next address under "DfuTarg"; the DFU library takes over
        assertEquals(events.toString(), "C4:7F:51:00:20:10", device.bootloaderMac);
        assertEquals(DfuService.class.getName(), started.getComponent().getClassName());
        // The DFU service is expected to target the bootloader's address and name, read from the
        // DFU library's extra keys.
        assertEquals(device.bootloaderMac, started.getStringExtra("no.nordicsemi.android.dfu.extra.EXTRA_DEVICE_ADDRESS"));
        assertEquals(SimulatedBleDevice.BOOTLOADER_NAME, started.getStringExtra("no.nordicsemi.android.dfu.extra.EXTRA_DEVICE_NAME"));
    }

    @Test
    public void nordicUpgradeConfiguredByMacAloneReachesTheDevice() throws Exception {
        SimulatedBleDevice device = device("C4:7F:51:00:20:2F");
        Intent started = handOverToDfu(new OtaConfig().setMac("c47f5100202f"));
        // The last byte goes from 2F to 30 in the same way when the target is given by MAC alone.
        assertEquals(events.toString(), "C4:7F:51:00:20:30", device.bootloaderMac);
        assertEquals(DfuService.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void cancellingANordicUpgradeAbortsTheDfuService() throws Exception {
        assertEquals(DfuService.class.getName(), handOverToDfu(device("C4:7F:51:00:20:1F")).getComponent().getClassName());
        final List<Integer> actions = new ArrayList<>();
        // The receiver is registered after the handover, so it records only the broadcasts caused
        // by the abort, and -1 stands for a broadcast without an action extra.
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                actions.add(intent.getIntExtra(DfuBaseService.EXTRA_ACTION, -1));
            }
        }, new IntentFilter(DfuBaseService.BROADCAST_ACTION));
        OtaManager.getInstance().abort();
        // LocalBroadcastManager delivers through the main looper, so idling is needed before the
        // list is checked.
        shadowOf(Looper.getMainLooper()).idle();
        // Exactly one broadcast is expected, and it carries the DFU abort action.
        assertEquals(Arrays.asList(DfuBaseService.ACTION_ABORT), actions);
    }
}
