/*
 * Checks that MqttDeviceControlSDK turns JSON messages published on a device's up topic into
 * listener callbacks typed by their code. A LocalBroker is started on a free port unless one is
 * already running. HetMqttManager is configured with the broker URL, and the SDK is started for
 * device "dev-7". A separate Paho client then publishes to that topic. Messages with code 101 and
 * 102 are expected as DEV_RUN and DEV_ERR, each carrying the inner jsonData string. tearDown stops
 * the SDK, destroys the manager singleton, closes the relay client and stops the broker only if
 * this test started it.
 */
package com.calsalio.device;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.calsalio.basic.model.DeviceBean;
import com.calsalio.device.sdk.MqttDeviceControlSDK;
import com.calsalio.device.sdk.bean.DevType;
import com.calsalio.device.sdk.callback.OnDeviceDataListener;
import com.calsalio.mqtt.sdk.bean.MqttConnBean;
import com.calsalio.mqtt.sdk.manager.HetMqttManager;
import com.calsalio.stubs.broker.LocalBroker;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** The cloud (MQTT) device control SDK: the device's data relayed over MQTT reaches its listener by kind. */
@RunWith(RobolectricTestRunner.class)
public class MqttDeviceControlSDKTest {

    private MqttDeviceControlSDK sdk;
    private MqttClient cloud;
    /**
     * This is true only when the test started the broker itself, so tearDown leaves a shared
     * broker running.
     */
    private boolean ownBroker;

    @After
    public void tearDown() throws Exception {
        if (sdk != null) {
            sdk.stopMqtt();
        }
        HetMqttManager.getInstances().destroy();
        if (cloud != null) {
            cloud.disconnect();
            cloud.close();
        }
        if (ownBroker) {
            LocalBroker.stop();
        }
    }

    @Test
    public void relayedRunAndErrorDataReachTheListener() throws Exception {
        ownBroker = !LocalBroker.running();
        if (ownBroker) {
            int port;
            // Binding port 0 lets the system pick a free port, and the socket is closed before the
            // broker binds that port.
            try (ServerSocket s = new ServerSocket(0)) {
                port = s.getLocalPort();
            }
            LocalBroker.start(port);
        }
        MqttConnBean conn = new MqttConnBean();
        conn.setBrokerUrl(LocalBroker.url());
        HetMqttManager.setConnConfig(conn);
        HetMqttManager.getInstances().init(ApplicationProvider.getApplicationContext());

        DeviceBean device = new DeviceBean();
        device.setDeviceId("dev-7");
        sdk = new MqttDeviceControlSDK(device);
        final List<String> got = new ArrayList<>();
        sdk.onDeviceDataListener = new OnDeviceDataListener() {
            @Override
            public void onDeviceDataRecv(DevType type, Object data) {
                got.add(type + " " + data);
            }

            @Override
            public void onDeviceOnLine() {
            }

            @Override
            public void onDeviceOffLine() {
            }

            @Override
            public void onDeviceUdpOnLine() {
            }

            @Override
            public void onDeviceException(int code, Throwable e) {
                got.add("exception " + code);
            }

            @Override
            public void setStopUpdate(boolean stopUpdate) {
            }
        };
        sdk.startMqtt();

        cloud = new MqttClient(LocalBroker.url(), "cloud-relay-test", new MemoryPersistence());
        cloud.connect();
        // jsonData is a JSON string escaped inside the outer message, and the listener is expected
        // to get the unescaped inner text {"speed":3}.
        String run = "{\"deviceId\":\"dev-7\",\"code\":101,\"jsonData\":\"{\\\"speed\\\":3}\"}";
        String err = "{\"deviceId\":\"dev-7\",\"code\":102,\"jsonData\":\"{\\\"fault\\\":1}\"}";
        // Both waiting loops below share this single 10 s deadline.
        long end = System.currentTimeMillis() + 10000;
        // The run message is republished every 200 ms, at QoS 1 and not retained, until something
        // arrives, since the SDK's subscription may not be active when the first publish goes out.
        while (got.isEmpty() && System.currentTimeMillis() < end) {
            cloud.publish(HetMqttManager.upTopic("dev-7"), run.getBytes(StandardCharsets.UTF_8), 1, false);
            Thread.sleep(200);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The error message is sent once, only after at least one run event has been received.
        cloud.publish(HetMqttManager.upTopic("dev-7"), err.getBytes(StandardCharsets.UTF_8), 1, false);
        while (got.size() < 2 && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Repeated run messages may leave extra run entries, so the test checks only that the
        // first entry is the run data and the last is the error data.
        assertEquals("DEV_RUN {\"speed\":3}", got.get(0));
        assertEquals("DEV_ERR {\"fault\":1}", got.get(got.size() - 1));
    }
}
