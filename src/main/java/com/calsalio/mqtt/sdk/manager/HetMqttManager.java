/*
 * Keeps one Eclipse Paho async client for the process. init builds and connects it from the
 * connection setting. The shared callback tracks connection state and subscribes every registered
 * device again on each connect or automatic reconnect, and dispatch fans each message out. The map
 * from device id to type set is shared between the callers of registerDevice and unRegisterDevice
 * and the Paho callback thread, so the map and its sets are concurrent collections. A device
 * registered before the connection exists is only recorded and is subscribed once connectComplete
 * runs. destroy drops the client but keeps the registrations.
 */
package com.calsalio.mqtt.sdk.manager;

import android.content.Context;
import android.text.TextUtils;

import com.calsalio.basic.base.RxManage;
import com.calsalio.library.mqtt.MQManager;
import com.calsalio.library.mqtt.bean.MqData;
import com.calsalio.library.mqtt.bean.MqttDataBean;
import com.calsalio.log.Logc;
import com.calsalio.mqtt.sdk.bean.MQDataBean;
import com.calsalio.mqtt.sdk.bean.MqttConnBean;
import com.calsalio.mqtt.sdk.bean.MqttMsgData;

import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttAsyncClient;
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * The app's MQTT connection (Eclipse Paho). The broker address is a setting
 * ({@link #setConnConfig}, e.g. filled from the cloud's MQTT connection info; else the system
 * property "mqtt.broker"; else tcp://127.0.0.1:1883). The cloud relays each device's messages to fs/app/device/{deviceId} as
 * JSON {"deviceId":.., "code":100|101|102|.., "jsonData":".."} (config, run, error data, ...);
 * other JSON (a cloud push {"type":.., "data":{"type":.., "deviceId":.., "data":{..}}}) only goes
 * to {@link MQManager}. {@link #publish} sends to any topic.
 * A device registered for a type gets its topic subscribed; its messages go as MqttMsgData to
 * RxManage under deviceId + type, as MqttDataBean to {@link HeTDevMqttSDK}'s observers, and as
 * MqData to {@link MQManager}. Connection events go to RxManage as "mq.event.connecting",
 * "mq.event.connect.success", "mq.event.connect.failed", "mq.event.subscribe.success" and
 * "mq.event.subscribe.failed".
 */
public class HetMqttManager {

    /**
     * Used only when neither setConnConfig nor the "mqtt.broker" system property supplies a
     * broker.
     */
    public static final String DEFAULT_BROKER = "tcp://127.0.0.1:1883";

    private static HetMqttManager instance;
    /**
     * Static, so it outlives destroy and applies to every later init.
     */
    private static MqttConnBean connConfig;

    /**
     * Null before init, after destroy and after a failed first connect; init treats null as "not
     * started".
     */
    private MqttAsyncClient client;
    /**
     * Written on Paho callback threads and read by callers on any thread.
     */
    private volatile boolean connectMqtt;
    private final Map<String, Set<String>> devices = new ConcurrentHashMap<>();

    public static synchronized HetMqttManager getInstances() {
        if (instance == null) {
            instance = new HetMqttManager();
        }
        return instance;
    }

    /** The broker to use (address, client id, user, password, keep-alive, QoS); set before init. */
    public static void setConnConfig(MqttConnBean config) {
        connConfig = config;
    }

    public static MqttConnBean getConnConfig() {
        MqttConnBean c = connConfig;
        if (c == null) {
            c = new MqttConnBean();
            c.setBrokerUrl(System.getProperty("mqtt.broker", DEFAULT_BROKER));
        }
        return c;
    }

    public boolean isConnectMqtt() {
        return connectMqtt;
    }

    /** Connects to the broker (once; again after destroy). Registered devices are subscribed on connect. */
    public synchronized void init(Context context) {
        // A client that already exists makes repeated init calls do nothing; synchronized keeps
        // this check and destroy from interleaving.
        if (client != null) {
            return;
        }
        MqttConnBean c = getConnConfig();
        // Without a configured id, each init uses a new random "app-" id, so the broker sees a new
        // client every time.
        String clientId = TextUtils.isEmpty(c.getClientId()) ? "app-" + UUID.randomUUID() : c.getClientId();
        try {
            // Paho keeps in-flight message state in memory only, so that state is lost when the
            // process dies.
            client = new MqttAsyncClient(c.getBrokerUrl(), clientId, new MemoryPersistence());
        } catch (MqttException e) {
            Logc.e("mqtt", "client: " + e);
            RxManage.getInstance().post("mq.event.connect.failed", e);
            return;
        }
        // The callback is set before connect, so the first connectComplete is not missed.
        client.setCallback(callback);
        MqttConnectOptions options = new MqttConnectOptions();
        options.setAutomaticReconnect(true);
        // A null setting or any value except 0 gives a clean session: null → true, 1 → true, 0 →
        // false.
        options.setCleanSession(c.getCleanSession() == null || c.getCleanSession() != 0);
        // Keep-alive, protocol version, user name and password are applied only when present;
        // otherwise Paho's defaults stay.
        if (c.getKeepAlive() != null) {
            options.setKeepAliveInterval(c.getKeepAlive().intValue());
        }
        if (c.getProtocolVersion() != null) {
            options.setMqttVersion(c.getProtocolVersion());
        }
        if (!TextUtils.isEmpty(c.getUserName())) {
            options.setUserName(c.getUserName());
        }
        if (c.getPassword() != null) {
            options.setPassword(c.getPassword().toCharArray());
        }
        RxManage.getInstance().post("mq.event.connecting", c.getBrokerUrl());
        // The client is captured so the failure handler clears only this client and not a newer
        // one built by a later init after destroy.
        final MqttAsyncClient connecting = client;
        try {
            // Success needs no action here: the callback's connectComplete sets the state and
            // subscribes the registered devices.
            connecting.connect(options, null, new IMqttActionListener() {
                @Override
                public void onSuccess(IMqttToken token) {
                }

                @Override
                public void onFailure(IMqttToken token, Throwable e) {
                    Logc.e("mqtt", "connect " + c.getBrokerUrl() + ": " + e);
                    connectMqtt = false;
                    // a client whose first connect failed does not reconnect: drop it so init can try again
                    synchronized (HetMqttManager.this) {
                        if (client == connecting) {
                            client = null;
                        }
                    }
                    RxManage.getInstance().post("mq.event.connect.failed", e);
                }
            });
        } catch (MqttException e) {
            // An exception thrown while starting the connect is reported with the same event as an
            // asynchronous connect failure.
            Logc.e("mqtt", "connect: " + e);
            RxManage.getInstance().post("mq.event.connect.failed", e);
        }
    }

    /** Disconnects and forgets the client; registrations stay for the next init. */
    public synchronized void destroy() {
        connectMqtt = false;
        MqttAsyncClient c = client;
        // The field is cleared before disconnecting, so publish, subscribe and unRegisterDevice
        // see no client while it shuts down.
        client = null;
        if (c == null) {
            return;
        }
        try {
            if (c.isConnected()) {
                // Waits at most 2000 ms for the disconnect; close then releases the client's
                // resources.
                c.disconnect().waitForCompletion(2000);
            }
            c.close(true);
        } catch (MqttException e) {
            Logc.w("mqtt", "destroy: " + e);
        }
    }

    /** Listens to the device's messages for the type (the RxManage tag is deviceId + type). */
    public void registerDevice(String deviceId, String type) {
        if (TextUtils.isEmpty(deviceId)) {
            return;
        }
        // Each device has one type set, and registering the same type twice keeps one entry in it.
        Set<String> types = devices.get(deviceId);
        if (types == null) {
            types = new CopyOnWriteArraySet<>();
            devices.put(deviceId, types);
        }
        types.add(type);
        // Subscribes at once when connected. Each registration subscribes again, even if the
        // device's topic is already subscribed.
        subscribe(deviceId);
    }

    public void unRegisterDevice(String deviceId, String type) {
        if (TextUtils.isEmpty(deviceId)) {
            return;
        }
        Set<String> types = devices.get(deviceId);
        if (types == null) {
            return;
        }
        types.remove(type);
        // Only removing the last type unsubscribes. For example, with types {a, b}, removing a
        // keeps the topic.
        if (types.isEmpty()) {
            devices.remove(deviceId);
            MqttAsyncClient c = client;
            // While disconnected, no unsubscribe is sent. The device is already out of the map, so
            // a reconnect does not subscribe it again.
            if (c != null && c.isConnected()) {
                try {
                    c.unsubscribe(upTopic(deviceId));
                } catch (MqttException e) {
                    Logc.w("mqtt", "unsubscribe: " + e);
                }
            }
        }
    }

    /** Publishes the payload on the topic (QoS of the setting, 1 by default). */
    public void publish(String topic, String payload) throws MqttException {
        MqttAsyncClient c = client;
        if (c == null || !c.isConnected()) {
            // Fails at once instead of queuing the message while disconnected.
            throw new MqttException(MqttException.REASON_CODE_CLIENT_NOT_CONNECTED);
        }
        // Messages are sent without the retained flag.
        c.publish(topic, payload.getBytes(StandardCharsets.UTF_8), qos(), false);
    }

    /** The topic the cloud relays the device's messages to. */
    public static String upTopic(String deviceId) {
        // For example, "d42" gives "fs/app/device/d42".
        return "fs/app/device/" + deviceId;
    }

    private int qos() {
        // The setting is read on every call, so a later setConnConfig changes the QoS of later
        // publishes and subscribes.
        Integer q = getConnConfig().getQos();
        return q == null ? 1 : q;
    }

    private void subscribe(final String deviceId) {
        MqttAsyncClient c = client;
        // Skipped while disconnected; connectComplete subscribes every registered device once the
        // connection is up.
        if (c == null || !c.isConnected()) {
            return;
        }
        try {
            c.subscribe(upTopic(deviceId), qos(), null, new IMqttActionListener() {
                @Override
                public void onSuccess(IMqttToken token) {
                    RxManage.getInstance().post("mq.event.subscribe.success", deviceId);
                }

                @Override
                public void onFailure(IMqttToken token, Throwable e) {
                    Logc.e("mqtt", "subscribe " + deviceId + ": " + e);
                    RxManage.getInstance().post("mq.event.subscribe.failed", deviceId);
                }
            });
        } catch (MqttException e) {
            Logc.e("mqtt", "subscribe " + deviceId + ": " + e);
            RxManage.getInstance().post("mq.event.subscribe.failed", deviceId);
        }
    }

    private final MqttCallbackExtended callback = new MqttCallbackExtended() {
        @Override
        public void connectComplete(boolean reconnect, String serverURI) {
            // Runs on the first connect and on every automatic reconnect, because the reconnect
            // flag is not examined.
            connectMqtt = true;
            Logc.i("mqtt", "connected to " + serverURI);
            for (String deviceId : devices.keySet()) {
                subscribe(deviceId);
            }
            RxManage.getInstance().post("mq.event.connect.success", serverURI);
        }

        @Override
        public void connectionLost(Throwable cause) {
            connectMqtt = false;
            Logc.w("mqtt", "connection lost: " + cause);
            // Uses the same event name as a connect failure, but the payload is an MQDataBean
            // rather than the raw exception.
            RxManage.getInstance().post("mq.event.connect.failed", new MQDataBean(MQDataBean.CONNECTIONLOST, cause));
        }

        @Override
        public void messageArrived(String topic, MqttMessage message) {
            String payload = new String(message.getPayload(), StandardCharsets.UTF_8);
            Logc.d("mqtt", topic + " " + payload);
            // Runtime errors from a bad message are logged here, so they do not propagate into
            // Paho's callback thread.
            try {
                dispatch(topic, payload);
            } catch (RuntimeException e) {
                Logc.e("mqtt", "dispatch " + topic + ": " + e);
            }
        }

        @Override
        public void deliveryComplete(IMqttDeliveryToken token) {
        }
    };

    private void dispatch(String topic, String payload) {
        // Every message, including non-JSON and code-less ones, reaches MQManager before any
        // parsing.
        MQManager.getInstance().post(new MqData(topic, payload));
        JSONObject json;
        try {
            json = new JSONObject(payload);
        } catch (Exception e) {
            return;
        }
        if (!json.has("code")) {
            return;
        }
        // A code that is not numeric becomes 0.
        int code = json.optInt("code");
        String deviceId = json.optString("deviceId", null);
        // If the payload carries no deviceId, it is taken from the topic: "fs/app/device/d42"
        // gives "d42".
        if (TextUtils.isEmpty(deviceId) && topic.startsWith("fs/app/device/")) {
            deviceId = topic.substring("fs/app/device/".length());
        }
        // jsonData is used in preference to data. A JSON null is treated as absent, and a nested
        // object becomes its JSON text.
        Object data = json.has("jsonData") ? json.opt("jsonData") : json.opt("data");
        String jsonData = data == null || data == JSONObject.NULL ? null : data.toString();
        // Only registered devices are posted to RxManage, once for each type tag. For example, d42
        // with types {run, err} posts under "d42run" and "d42err".
        Set<String> types = deviceId == null ? null : devices.get(deviceId);
        if (types != null) {
            MqttMsgData msg = new MqttMsgData(code, deviceId, jsonData, topic);
            msg.setErrMsg(json.optString("errMsg", null));
            for (String type : types) {
                RxManage.getInstance().post(deviceId + type, msg);
            }
        }
        // HeTDevMqttSDK observers get every message that has a code, registered or not, and the
        // deviceId may be null.
        MqttDataBean bean = new MqttDataBean(code, deviceId, jsonData);
        bean.setErrMsg(json.optString("errMsg", null));
        HeTDevMqttSDK.getInstance().post(bean);
    }
}
