/*
 * Checks that BleDeviceControlSDK connects to a simulated BLE peripheral and reports the device
 * online under Robolectric. The test first grants the location and Bluetooth permissions, enables
 * the GPS provider, starts BluetoothLifeCycle and installs SimulatedBleDevice for the MAC, all
 * before the SDK exists. Each listener callback is then recorded as a string in a thread-safe
 * list. The main looper is pumped until "online" shows up, and the test expects an "exception -4"
 * entry as well. The sdk field is shared with tearDown, which destroys the SDK after each run.
 */
package com.calsalio.device;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.LocationManager;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.calsalio.basic.model.DeviceBean;
import com.calsalio.bluetoothoperate.BluetoothLifeCycle;
import com.calsalio.device.logic.control.bean.BleConfig;
import com.calsalio.device.logic.control.callback.IDataConverter;
import com.calsalio.device.sdk.BleDeviceControlSDK;
import com.calsalio.device.sdk.bean.DevType;
import com.calsalio.device.sdk.callback.OnDeviceDataListener;
import com.calsalio.stubs.ble.SimulatedBleDevice;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The BLE device control SDK: it connects to the simulated device and reports it online. */
@RunWith(RobolectricTestRunner.class)
public class BleDeviceControlSDKTest {

    /**
     * The device install, the DeviceBean and the BleConfig all use this one address, so they must
     * stay equal.
     */
    private static final String MAC = "C4:7F:51:00:20:01";
    private BleDeviceControlSDK sdk;

    @After
    public void tearDown() {
        // The field is still null if the test failed before constructing the SDK.
        if (sdk != null) {
            sdk.onDestroy();
        }
    }

    @Test
    public void connectsAndReportsTheDeviceOnline() {
        Application app = ApplicationProvider.getApplicationContext();
        // The permissions and the GPS provider are set up before any Bluetooth code runs, so the
        // connect attempt finds them already in place.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        new BluetoothLifeCycle().onCreate(app);
        SimulatedBleDevice.install(app, MAC);

        DeviceBean bean = new DeviceBean();
        bean.setMacAddress(MAC);
        bean.setDeviceTypeId(11);
        bean.setDeviceSubtypeId(2);
        // Callbacks may be added from another thread while the polling loop reads the list, so a
        // copy-on-write list is used.
        final List<String> events = new CopyOnWriteArrayList<>();
        sdk = new BleDeviceControlSDK(bean);
        sdk.onDeviceDataListener = new OnDeviceDataListener() {
            @Override
            public void onDeviceDataRecv(DevType type, Object data) {
                // Data events are recorded as "<type> <data>", but the assertions look only at the
                // "online" and "exception" entries.
                events.add(type + " " + data);
            }

            @Override
            public void onDeviceOnLine() {
                events.add("online");
            }

            @Override
            public void onDeviceOffLine() {
                events.add("offline");
            }

            @Override
            public void onDeviceUdpOnLine() {
            }

            @Override
            public void onDeviceException(int code, Throwable e) {
                // Only the code is kept, so a report with code -4 becomes "exception -4", which is
                // what the last assertion expects.
                events.add("exception " + code);
            }

            @Override
            public void setStopUpdate(boolean stopUpdate) {
            }
        };
        BleConfig config = new BleConfig();
        config.setDeviceBean(bean);
        config.setMac(MAC);
        // The converter passes text and bytes through unchanged as UTF-8 and ignores cmd.
        config.setDataConverter(new IDataConverter() {
            @Override
            public byte[] convertToBytes(String json) {
                return json.getBytes(StandardCharsets.UTF_8);
            }

            @Override
            public String convertToJson(int cmd, byte[] data) {
                return new String(data, StandardCharsets.UTF_8);
            }
        });
        // no protocol set comes with it: the converter alone starts the BLE service
        sdk.onInit(config, null, false);

        // Each pass runs main-looper work that falls due within the next 20 ms, and the loop stops
        // as soon as "online" arrives or 10 s of wall time pass.
        long end = System.currentTimeMillis() + 10000;
        while (!events.contains("online") && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        // The whole event list is the failure message, so a failing run shows what did arrive.
        assertTrue(events.toString(), events.contains("online"));
        assertTrue(events.toString(), events.contains("exception -4"));
    }
}
