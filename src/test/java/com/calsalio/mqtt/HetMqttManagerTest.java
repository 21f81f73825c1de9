/*
 * Runs the MQTT path against a broker on the loopback. The test starts LocalBroker on a free port
 * unless one is running, points HetMqttManager at it, and registers listeners and a device. It
 * then lets MqttLifeCycle connect, as the app start would. A second client, cloud, publishes
 * device data to the device's up topic until the parsed listener sees it, and catches what the app
 * publishes on a command topic. tearDown undoes the registrations, destroys the manager and stops
 * the broker only if this test started it.
 */
package com.calsalio.mqtt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import com.calsalio.library.mqtt.MQManager;
import com.calsalio.library.mqtt.bean.MqData;
import com.calsalio.library.mqtt.callback.OnMqttData;

import com.calsalio.library.mqtt.bean.MqttDataBean;
import com.calsalio.library.mqtt.callback.OnMqttDataListener;
import com.calsalio.mqtt.sdk.MqttLifeCycle;
import com.calsalio.mqtt.sdk.bean.MqttConnBean;
import com.calsalio.mqtt.sdk.manager.HeTDevMqttSDK;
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
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/** The app's MQTT connection against a real broker on the loopback: connect, subscribe, publish. */
@RunWith(RobolectricTestRunner.class)
public class HetMqttManagerTest {

    private MqttClient cloud;
    private OnMqttDataListener listener;
    private OnMqttData raw;
    /**
     * True only when this test started the broker, so tearDown leaves alone a broker that
     * something else started.
     */
    private boolean ownBroker;

    @After
    public void tearDown() throws Exception {
        // The SDK objects are singletons, so observers, the device registration and the manager's
        // state are removed here; otherwise they would carry into later tests.
        HeTDevMqttSDK.getInstance().unregisterObserver(listener);
        MQManager.getInstance().unregisterObserver(raw);
        HetMqttManager.getInstances().unRegisterDevice("dev-1", "TYPE_DEVICE_CONTROL");
        HetMqttManager.getInstances().destroy();
        // cloud is still null if the test failed before creating it.
        if (cloud != null) {
            cloud.disconnect();
            cloud.close();
        }
        if (ownBroker) {
            LocalBroker.stop();
        }
    }

    @Test
    public void connectsSubscribesAndPublishes() throws Exception {
        ownBroker = !LocalBroker.running();
        if (ownBroker) {
            int port;
            // Binding port 0 lets the system pick a free port; the socket is closed at once so the
            // broker can bind it.
            try (ServerSocket s = new ServerSocket(0)) {
                port = s.getLocalPort();
            }
            LocalBroker.start(port);
        }
        MqttConnBean conn = new MqttConnBean();
        conn.setBrokerUrl(LocalBroker.url());
        // The broker address is set before the life cycle connects, so the connection uses it.
        HetMqttManager.setConnConfig(conn);

        final BlockingQueue<MqttDataBean> received = new LinkedBlockingQueue<>();
        // The listener is kept in a field so tearDown can unregister the same instance.
        listener = received::add;
        HeTDevMqttSDK.getInstance().registerObserver(listener);
        final BlockingQueue<MqData> rawReceived = new LinkedBlockingQueue<>();
        raw = rawReceived::add;
        MQManager.getInstance().registerObserver(raw);
        HetMqttManager manager = HetMqttManager.getInstances();
        manager.registerDevice("dev-1", "TYPE_DEVICE_CONTROL");
        // the app start: the MQTT life cycle registers the IMqttSDK service and connects
        new MqttLifeCycle().onCreate((Application) ApplicationProvider.getApplicationContext());

        // the cloud relay: publishes device data, and takes what the app publishes
        cloud = new MqttClient(LocalBroker.url(), "cloud-test", new MemoryPersistence());
        cloud.connect();
        final BlockingQueue<String> fromApp = new LinkedBlockingQueue<>();
        cloud.subscribe("fs/host/A0B1C2D3E4F5/cmd", 1, (t, m) -> fromApp.add(new String(m.getPayload(), StandardCharsets.UTF_8)));

        String run = "{\"deviceId\":\"dev-1\",\"code\":101,\"jsonData\":\"{\\\"power\\\":1}\"}";
        MqttDataBean data = null;
        // The app may not have subscribed when the first message goes out, and with retained false
        // the broker does not keep it. So the message is republished every 200 ms, up to 50 times
        // (about 10 seconds), until the listener gets one.
        for (int i = 0; i < 50 && data == null; i++) {
            cloud.publish(HetMqttManager.upTopic("dev-1"), run.getBytes(StandardCharsets.UTF_8), 1, false);
            data = received.poll(200, TimeUnit.MILLISECONDS);
        }
        assertNotNull("no device data", data);
        assertTrue(manager.isConnectMqtt());
        assertEquals(101, data.getCode());
        assertEquals("dev-1", data.getDeviceId());
        // jsonData arrives as the inner JSON text, unescaped once from the outer payload.
        assertEquals("{\"power\":1}", data.getJsonData());
        // The raw observer on MQManager sees the same message, with the topic it came on.
        assertEquals(HetMqttManager.upTopic("dev-1"), rawReceived.poll(5, TimeUnit.SECONDS).getTopic());

        manager.publish("fs/host/A0B1C2D3E4F5/cmd", "{\"Command\":\"Query\"}");
        // The cloud client subscribed to this topic at QoS 1, so the app's publish arrives in
        // fromApp.
        assertEquals("{\"Command\":\"Query\"}", fromApp.poll(5, TimeUnit.SECONDS));

        MQManager.getInstance().stopMqtt();
        // Stopping MQManager is expected to show at once in the manager's isConnectMqtt.
        assertFalse(manager.isConnectMqtt());
    }
}
