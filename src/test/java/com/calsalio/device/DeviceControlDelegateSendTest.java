/*
 * Checks that DeviceMqttControlDelegate sends bytes that reach a LAN device simulated over
 * loopback UDP, and that the device stores them. The test loads protocol 3 into ProtocolManager
 * and points UdpDataManager at the LanDevice port. It then starts the DeviceStateManager UDP
 * service and requests config with "key-3". After that it waits up to 5 s for the manager to mark
 * the MAC as reachable over UDP. Only then is the delegate created and asked to send. The callback
 * outcome goes into a queue that is polled while the main looper is idled. tearDown undoes the
 * singleton's registrations and stops its UDP service, so the next test starts clean.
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
 * A control delegate's sends reach a LAN device; a class of its own, so the state manager's
 * singleton starts fresh (see DeviceStateManagerTest).
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceControlDelegateSendTest {

    /**
     * The manager is queried with this upper-case form, while the bean is given the lower-case
     * form.
     */
    private static final String MAC = "A0B1C2D3E4F7";
    private LanDevice device;
    private IDeviceObserver observer;
    private DeviceMqttControlDelegate delegate;

    @After
    public void tearDown() {
        // The delegate is destroyed first, then the singleton state is cleared, and the device
        // socket is closed last.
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
    public void controlDelegateSendsReadyBytesToALanDevice() throws Exception {
        ProtocolManager.getInstance().loadFromJson(ApplicationProvider.getApplicationContext(), ProtocolManagerTest.serverJson(3L));
        // The device starts with config {0,0,100,1,0}, which differs from the bytes sent below, so
        // the final assertion can only pass if the send replaced them.
        device = new LanDevice(MAC, 11, 2, new byte[]{0, 0, 100, 1, 0}, 0);
        UdpDataManager.setDeviceAddress("127.0.0.1", device.port());
        DeviceStateManager manager = DeviceStateManager.getInstance();
        manager.startUdpService();
        // The key matches the userKey later set on the bean.
        manager.requestConfigData("key-3".getBytes());
        // The traffic runs on real sockets, so this waits with real sleeps, up to 5 s. If the
        // deadline passes, the test goes on anyway and the send's outcome decides the result.
        long end = System.currentTimeMillis() + 5000;
        while (!manager.isUdp(MAC) && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        DeviceBean bean = new DeviceBean();
        bean.setDeviceId("dev-3");
        bean.setMacAddress(MAC.toLowerCase());
        bean.setUserKey("key-3");
        bean.setProductId(3);
        delegate = new DeviceMqttControlDelegate();
        // a product converter of its own, so no protocol is fetched from the cloud
        delegate.onCreate(bean, new IDataConver() {
            @Override
            public byte[] toConfigBytes(String json) {
                return null;
            }

            @Override
            public String toConfigJson(byte[] data) {
                return null;
            }

            @Override
            public String toRunJson(byte[] data) {
                return null;
            }

            @Override
            public String toErrorJson(byte[] data) {
                return null;
            }
        });
        // Whichever callback fires adds one string, and a prefix tells a failure apart from a
        // protocol error in the assertion message.
        final BlockingQueue<String> result = new LinkedBlockingQueue<>();
        delegate.send(0, new byte[]{1, 1, 44, 2, 0}, new ICtrlCallback() {
            @Override
            public void onSucess() {
                result.add("ok");
            }

            @Override
            public void onFailed(Throwable throwable) {
                result.add("failed: " + throwable.getMessage());
            }

            @Override
            public void onProtocolError(Throwable throwable) {
                result.add("protocol error: " + throwable.getMessage());
            }
        }, false);

        // Callbacks may be posted to the main looper while network work runs on other threads, so
        // each pass both idles the looper and sleeps.
        end = System.currentTimeMillis() + 5000;
        while (result.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // poll returns null if nothing arrived, so a timeout fails with "ok" expected and null
        // found.
        assertEquals("ok", result.poll());
        // The device's stored config must now equal the payload passed to send.
        assertArrayEquals(new byte[]{1, 1, 44, 2, 0}, device.config());
    }
}
