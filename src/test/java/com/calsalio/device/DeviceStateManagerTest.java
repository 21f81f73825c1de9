/*
 * Checks that a DeviceStateManager observer watching one MAC gets the LAN device's config as JSON,
 * followed by an online notice. The test loads protocol 2 and starts a LanDevice on loopback with
 * config {1,0,50,2,0}. It then registers the observer, starts the UDP service, registers
 * keep-alive for the MAC and requests config with "key-2". Observer callbacks feed a blocking
 * queue, and the two assertions each wait up to 5 s for the next event in arrival order. tearDown
 * removes the observer and the keep-alive and stops the UDP service on the singleton.
 */
package com.calsalio.device;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.calsalio.basic.model.DeviceBean;
import com.calsalio.device.logic.control.DeviceMqttControlDelegate;
import com.calsalio.device.logic.control.callback.ICtrlCallback;
import com.calsalio.device.logic.control.callback.IDataConver;
import com.calsalio.device.logic.control.manager.DeviceStateManager;
import com.calsalio.device.logic.control.manager.ob.IDeviceObserver;
import com.calsalio.stubs.device.LanDevice;
import com.calsalio.udp.core.UdpDataManager;
import com.calsalio.xml.protocol.ProtocolManager;
import com.calsalio.xml.protocol.ProtocolManagerTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * The device state manager: a watched LAN device's config and online state reach its observer.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceStateManagerTest {

    private static final String MAC = "A0B1C2D3E4F7";
    private LanDevice device;
    private IDeviceObserver observer;
    private DeviceMqttControlDelegate delegate;

    @After
    public void tearDown() {
        if (delegate != null) {
            delegate.onDestroy();
        }
        DeviceStateManager.getInstance().unregisterObserver(observer);
        DeviceStateManager.getInstance().unRegisterKeepAlive(MAC);
        DeviceStateManager.getInstance().stopUdpService();
        if (device != null) {
            device.close();
        }
    }

    @Test
    public void observerGetsConfigAndOnlineOfTheWatchedDevice() throws Exception {
        ProtocolManager.getInstance().loadFromJson(ApplicationProvider.getApplicationContext(), ProtocolManagerTest.serverJson(2L));
        // The expected JSON in the first assertion is what protocol 2 makes of these config bytes.
        device = new LanDevice(MAC, 11, 2, new byte[]{1, 0, 50, 2, 0}, 0);
        UdpDataManager.setDeviceAddress("127.0.0.1", device.port());
        final BlockingQueue<String> events = new LinkedBlockingQueue<>();
        observer = new IDeviceObserver() {
            @Override
            public String getTargetDeviceMacAddress() {
                // The target is given in lower case, while keep-alive is registered with the
                // upper-case MAC. The test expects events to reach the observer anyway, and the
                // online notice to carry the upper-case form.
                return MAC.toLowerCase();
            }

            @Override
            public void onConfigReceive(byte[] data, String json) {
                events.add("config " + json);
            }

            @Override
            public void onRunReceive(byte[] data, String json) {
                events.add("run " + json);
            }

            @Override
            public void onErrorReceive(byte[] data, String json) {
                events.add("error " + json);
            }

            @Override
            public void onDeviceOnlineListener(boolean isOnLine, String macAddr) {
                // Offline notices are dropped, so they cannot take a place in the ordered queue.
                if (isOnLine) {
                    events.add("online " + macAddr);
                }
            }
        };
        DeviceStateManager manager = DeviceStateManager.getInstance();
        // The observer is registered before the UDP service starts, so replies to the first
        // requests already have a listener.
        manager.registerObserver(observer);
        manager.startUdpService();
        manager.registerKeepAlive(MAC);
        manager.requestConfigData("key-2".getBytes());

        // Events are taken in arrival order, so the config must come before the online notice, and
        // any run or error event in between would fail the test.
        assertEquals("config {\"mode\":2,\"power\":1,\"speed\":50,\"updateFlag\":\"00\"}", events.poll(5, TimeUnit.SECONDS));
        assertEquals("online " + MAC, events.poll(5, TimeUnit.SECONDS));
    }
}
