/*
 * Runs one LAN exchange between UdpDataManager and a LanDevice listening on the loopback. The
 * manager requests the device's config, the decoded report arrives through the registered
 * Observable observer, and a send then changes the config bytes the device holds. Protocol
 * definitions are loaded from ProtocolManagerTest's server JSON before the manager starts.
 * tearDown unregisters the observer, unbinds the singleton manager and closes the device. A second
 * test shows that a send to a MAC that no device has reported fails with a "not on the LAN" error.
 */
package com.calsalio.udp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.calsalio.stubs.device.LanDevice;
import com.calsalio.udp.core.UdpDataManager;
import com.calsalio.udp.core.observer.IObserver;
import com.calsalio.udp.core.observer.Observable;
import com.calsalio.udp.wifi.callback.OnSendListener;
import com.calsalio.udp.wifi.model.PacketModel;
import com.calsalio.xml.protocol.ProtocolManager;
import com.calsalio.xml.protocol.ProtocolManagerTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/** The LAN device link: one exchange with a WiFi device stand-in over UDP on the loopback. */
@RunWith(RobolectricTestRunner.class)
public class UdpDataManagerTest {

    private static final String MAC = "A0B1C2D3E4F5";
    private LanDevice device;
    private IObserver observer;

    @After
    public void tearDown() {
        Observable.unregisterObserver(observer);
        UdpDataManager.getInstance().unBind(null);
        if (device != null) {
            device.close();
        }
    }

    @Test
    public void queriesAndSetsTheConfigOfALanDevice() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        ProtocolManager.getInstance().loadFromJson(context, ProtocolManagerTest.serverJson(1L));
        // type 11 / subtype 2, config power 0, speed 100, mode 1
        device = new LanDevice(MAC, 11, 2, new byte[]{0, 0, 100, 1, 0}, 0);
        UdpDataManager.setDeviceAddress("127.0.0.1", device.port());
        final BlockingQueue<PacketModel> received = new LinkedBlockingQueue<>();
        observer = received::add;
        Observable.registerObserver(observer);
        UdpDataManager manager = UdpDataManager.getInstance();
        manager.init(context);
        // A device counts as online only after it has answered, and nothing has answered yet.
        assertFalse(manager.isLanOnline(MAC));

        manager.requestConfigData("key-1".getBytes());
        PacketModel config = received.poll(5, TimeUnit.SECONDS);
        assertNotNull("no config report", config);
        assertEquals(UdpDataManager.CMD_CONFIG, config.getCommand());
        assertEquals(MAC, config.getMacAddr());
        assertEquals("{\"mode\":1,\"power\":0,\"speed\":100,\"updateFlag\":\"00\"}", config.getJson());
        // Receiving the config report is enough to mark the MAC online.
        assertTrue(manager.isLanOnline(MAC));

        final BlockingQueue<String> result = new LinkedBlockingQueue<>();
        // The MAC is passed in lower case while the device reports it in upper case, so the lookup
        // must ignore case.
        manager.send("{\"power\":1,\"speed\":300}", "key-1".getBytes(), MAC.toLowerCase(), new OnSendListener() {
            @Override
            public void onSendSucess(int sendId, Object tag) {
                result.add("ok");
            }

            @Override
            public void onSendFailed(int sendId, Object tag, Throwable e) {
                result.add("failed: " + e);
            }
        });
        assertEquals("ok", result.poll(5, TimeUnit.SECONDS));
        // Power becomes 1 and speed 300 is held as the two bytes 1 and 44 (1 × 256 + 44 = 300),
        // while mode 1 and the last byte stay unchanged.
        assertArrayEquals(new byte[]{1, 1, 44, 1, 0}, device.config());
    }

    @Test
    public void sendToADeviceNotOnTheLanFails() throws Exception {
        UdpDataManager.getInstance().init(ApplicationProvider.getApplicationContext());
        final BlockingQueue<Throwable> failed = new LinkedBlockingQueue<>();
        // No device has reported 001122334455, so the send must fail through onSendFailed within
        // the one-second poll.
        UdpDataManager.getInstance().send(new byte[]{1}, "k".getBytes(), "001122334455", new OnSendListener() {
            @Override
            public void onSendSucess(int sendId, Object tag) {
            }

            @Override
            public void onSendFailed(int sendId, Object tag, Throwable e) {
                failed.add(e);
            }
        });
        assertTrue(failed.poll(1, TimeUnit.SECONDS).getMessage().contains("not on the LAN"));
    }
}
