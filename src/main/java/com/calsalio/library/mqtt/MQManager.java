/*
 * Routes MQTT push messages to per-device callbacks and to general observers, and forwards
 * subscribe and unsubscribe requests to an IMqttSDK that is looked up lazily through
 * LibraryService. Callers register callbacks per device id with the typed subscribeDev helpers.
 * These helpers record each callback in the listeners map and then ask the SDK to subscribe the
 * matching message types. Each message handed to post is parsed as JSON and dispatched by its
 * inner type to the callbacks stored under its device id, and for online and offline types also to
 * those under ALL_DEV_STATUS. The message then goes unchanged to every registered OnMqttData
 * observer, while startMqtt and stopMqtt pass straight through to the SDK.
 */
package com.calsalio.library.mqtt;

import android.content.Context;
import android.text.TextUtils;

import com.calsalio.library.mqtt.bean.HeTDevMqData;
import com.calsalio.library.mqtt.bean.HeTMqData;
import com.calsalio.library.mqtt.bean.MqData;
import com.calsalio.library.mqtt.callback.OnDevBaseCallback;
import com.calsalio.library.mqtt.callback.OnMqttData;
import com.calsalio.library.mqtt.callback.dev.OnDevBindMqCallback;
import com.calsalio.library.mqtt.callback.dev.OnDevDataMqCallback;
import com.calsalio.library.mqtt.callback.dev.OnDevFirewareUpdateMqCallback;
import com.calsalio.library.mqtt.callback.dev.OnDevStatusMqCallback;
import com.calsalio.sdk.LibraryService;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class MQManager {

    /**
     * Pseudo device id for status listeners that want every device; processHetMqData notifies them
     * for each online or offline message that carries a deviceId.
     */
    public static final String ALL_DEV_STATUS = "all_dev_status";

    /**
     * Cached SDK handle, set by the first getMqttSDK call that finds one, so the lookup stops
     * after that.
     */
    private IMqttSDK mqttSDK;

    /**
     * Raw-message observers that post notifies after per-device dispatch; static, but touched only
     * by the singleton's synchronized methods.
     */
    private static Set<OnMqttData> observers = new HashSet<>();

    private static MQManager instance;

    private MQManager() {
    }

    /**
     * Lazily creates the single instance; the second null check inside the lock keeps two racing
     * first calls from building two managers.
     */
    public static MQManager getInstance() {
        if (instance == null) {
            synchronized (MQManager.class) {
                if (instance == null) {
                    instance = new MQManager();
                }
            }
        }

        return instance;
    }


    /**
     * Maps a device id, or ALL_DEV_STATUS, to the callbacks that processHetMqData dispatches to;
     * only the private subscribe adds entries and only the private unsubscribe removes them.
     */
    private Map<String, Set<OnDevBaseCallback>> listeners = new HashMap<>();


    /**
     * Such a listener gets onDevStatus(id, type == 5) for every online or offline message (type 5
     * or 7) with a device id.
     */
    public void setOnAllDevOnlineListener(OnDevStatusMqCallback listener) {
        subscribeDevStatus(ALL_DEV_STATUS, listener);
    }

    /**
     * Forwards straight to the SDK with "0" and records nothing in listeners, so processHetMqData
     * never dispatches to a listener added only here; types is passed through unchecked.
     */
    public void subscribe(String types, OnDevBaseCallback listener) {
        getMqttSDK().setSubscribe("0", types, listener);
    }

    /**
     * Counterpart of subscribe(types, listener): passes "1" to the SDK and leaves listeners
     * untouched.
     */
    public void unsubscribe(String types, OnDevBaseCallback listener) {
        getMqttSDK().setSubscribe("1", types, listener);
    }

    /**
     * Type 6 messages for this device reach the listener's onDevUpgrade.
     */
    public void subscribeDevUpgrade(String deviceId, OnDevFirewareUpdateMqCallback listener) {
        subscribe("6", deviceId, listener);
    }

    public void unSubscribeDevUpgrade(String deviceId, OnDevBaseCallback listener) {
        unsubscribe("6", deviceId, listener);
    }

    /**
     * Types 2, 3 and 4 map to onDevConfigData, onDevRunData and onDevErrData, each given the inner
     * data object as a JSON string.
     */
    public void subscribeDevData(String deviceId, OnDevDataMqCallback listener) {
        subscribe("2,3,4", deviceId, listener);
    }

    public void unSubscribeDevData(String deviceId, OnDevBaseCallback listener) {
        unsubscribe("2,3,4", deviceId, listener);
    }

    /**
     * Type 1 messages reach onBindMqData with the parsed device data.
     */
    public void subscribeDevBind(String deviceId, OnDevBindMqCallback listener) {
        subscribe("1", deviceId, listener);
    }

    public void unSubscribeDevBind(String deviceId, OnDevBaseCallback listener) {
        unsubscribe("1", deviceId, listener);
    }

    /**
     * Types 5 and 7 reach onDevStatus with true and false respectively.
     */
    public void subscribeDevStatus(String deviceId, OnDevStatusMqCallback listener) {
        subscribe("5,7", deviceId, listener);
    }

    public void unSubscribeDevStatus(String deviceId, OnDevBaseCallback listener) {
        unsubscribe("5,7", deviceId, listener);
    }

    /**
     * Retries the LibraryService lookup on every call until it succeeds, and throws instead of
     * returning null, so callers need no null check.
     */
    private IMqttSDK getMqttSDK() {
        if (mqttSDK == null) {
            mqttSDK = LibraryService.getService(IMqttSDK.class);
        }
        if (mqttSDK == null) {
            throw new IllegalArgumentException("please call HLifeCycleManager.getInstance().register(MqttLifeCycle.class) in your Application's onCreate Method");
        }

        return mqttSDK;
    }

    /**
     * 订阅单个设备的推送 or 订阅多个设备的上下线状态
     */
    private void subscribe(String types, String deviceId, OnDevBaseCallback listener) {
        // A null or empty types, device id or listener makes the call a silent no-op: nothing is
        // stored and the SDK is not called.
        if (types == null || types.equalsIgnoreCase("")) {
            return;
        }

        if (deviceId == null || deviceId.equalsIgnoreCase("")) {
            return;
        }

        if (listener == null) {
            return;
        }

        // The existing set is added to in place; HashSet ignores a listener that is already
        // present, so subscribing twice stores it once.
        Set<OnDevBaseCallback> set = listeners.get(deviceId);
        if (set == null) {
            set = new HashSet<>();
        }

        set.add(listener);
        listeners.put(deviceId, set);

        // The SDK is given the types, not the device id; filtering by device happens only in
        // processHetMqData.
        getMqttSDK().setSubscribe("0", types, listener);
    }

    /**
     * 取消订阅单个设备的推送 or 取消订阅多个设备的上下线状态
     */
    private void unsubscribe(String types, String deviceId, OnDevBaseCallback listener) {
        // Same null and empty guards as subscribe, except that the listener may be null; removing
        // null from the set changes nothing.
        if (types == null || types.equalsIgnoreCase("")) {
            return;
        }

        if (deviceId == null || deviceId.equalsIgnoreCase("")) {
            return;
        }

        // The listener leaves a copy of the device's set, so a dispatch iterating the old set goes
        // on; the map entry is removed once the set is empty.
        Set<OnDevBaseCallback> set = listeners.get(deviceId);
        if (set != null) {
            set = new HashSet<>(set);
            set.remove(listener);
            listeners.put(deviceId, set);
        }

        if (set == null || set.isEmpty()) {
            listeners.remove(deviceId);
        }

        // Reached even when the device had no stored set, so the SDK is told to unsubscribe
        // regardless.
        getMqttSDK().setSubscribe("1", types, listener);
    }


    /**
     * 关闭SDK的消息推送或刷新等
     */
    public void stopMqtt() {
        getMqttSDK().stopMqtt();
    }

    /**
     * 打开SDK的消息推送或刷新等
     */
    public void startMqtt(Context context) {
        getMqttSDK().startMqtt(context);
    }


    /**
     * Reads type and timestamp from the outer JSON, then reads the inner data, type and deviceId
     * from its data object, and dispatches by the inner type. For example,
     * {"data":{"deviceId":"d1","type":7}} calls onDevStatus("d1", false) on status callbacks
     * stored under d1 and then on those under ALL_DEV_STATUS. A message without an outer data
     * object or without a deviceId reaches no device callback.
     */
    private void processHetMqData(MqData mqData) {
        if (mqData == null) {
            return;
        }

        String data = mqData.getMessage();
        if (TextUtils.isEmpty(data)) {
            return;
        }
        try {
            // 解析外层
            JSONObject jsonObject = new JSONObject(data);

            HeTMqData hetMqData = new HeTMqData();
            hetMqData.setJson(data);

            int type = -1;
            // Each field is read only when its key is present, so a missing key leaves the bean's
            // default; a present key with the wrong type throws JSONException, which the catch
            // below swallows.
            if (jsonObject.has("type")) {
                type = jsonObject.getInt("type");
                hetMqData.setType(type);
            }

            if (jsonObject.has("timestamp")) {
                long timestamp = jsonObject.getLong("timestamp");
                hetMqData.setTimestamp(timestamp);
            }

            // 解析里层
            if (jsonObject.has("data")) {
                JSONObject jsonObject2 = jsonObject.getJSONObject("data");
                hetMqData.setData(jsonObject2);

                HeTDevMqData devData = new HeTDevMqData();

                if (jsonObject2.has("data")) {
                    JSONObject jsonObject3 = jsonObject2.getJSONObject("data");
                    devData.setData(jsonObject3);
                    devData.setJson(jsonObject3.toString());
                }

                if (jsonObject2.has("type")) {
                    devData.setType(jsonObject2.getInt("type"));
                }

                if (jsonObject2.has("deviceId")) {
                    devData.setDeviceId(jsonObject2.getString("deviceId"));
                }

                final String deviceId = devData.getDeviceId();
                // Without a device id, neither the per-device dispatch nor the all-device dispatch
                // runs.
                if (TextUtils.isEmpty(deviceId)) {
                    return;
                }
                final Set<OnDevBaseCallback> set = listeners.get(deviceId);


                // The instanceof checks let one set hold callbacks of different kinds; each kind
                // hears only its own types, and an unlisted type matches no case and notifies
                // nobody.
                if (set != null) {
                    switch (devData.getType()) {
                        case 1://绑定广播
                            for (OnDevBaseCallback ob : set) {
                                if (ob instanceof OnDevBindMqCallback) {
                                    ((OnDevBindMqCallback) ob).onBindMqData(devData);
                                }
                            }
                            break;
                        case 5://设备在线广播
                            for (OnDevBaseCallback ob : set) {
                                if (ob instanceof OnDevStatusMqCallback) {
                                    ((OnDevStatusMqCallback) ob).onDevStatus(devData.getDeviceId(), true);
                                }
                            }
                            break;
                        case 6://固件升级广播
                            for (OnDevBaseCallback ob : set) {
                                if (ob instanceof OnDevFirewareUpdateMqCallback) {
                                    ((OnDevFirewareUpdateMqCallback) ob).onDevUpgrade(devData);
                                }
                            }
                            break;
                        case 7://设备离线广播
                            for (OnDevBaseCallback ob : set) {
                                if (ob instanceof OnDevStatusMqCallback) {
                                    ((OnDevStatusMqCallback) ob).onDevStatus(devData.getDeviceId(), false);
                                }
                            }
                            break;
                        case 2://设备配置数据广播
                            for (OnDevBaseCallback ob : set) {
                                if (ob instanceof OnDevDataMqCallback) {
                                    ((OnDevDataMqCallback) ob).onDevConfigData(devData.getJson());
                                }
                            }
                            break;
                        case 3://设备运行数据广播
                            for (OnDevBaseCallback ob : set) {
                                if (ob instanceof OnDevDataMqCallback) {
                                    ((OnDevDataMqCallback) ob).onDevRunData(devData.getJson());
                                }
                            }
                            break;
                        case 4://设备故障数据广播
                            for (OnDevBaseCallback ob : set) {
                                if (ob instanceof OnDevDataMqCallback) {
                                    ((OnDevDataMqCallback) ob).onDevErrData(devData.getJson());
                                }
                            }
                            break;
                    }
                }

                // Runs for online and offline messages after per-device dispatch. It passes true
                // for 5 and false for 7.
                final Set<OnDevBaseCallback> allDevSet = listeners.get(ALL_DEV_STATUS);
                if (allDevSet != null && (devData.getType() == 5 || devData.getType() == 7)) {
                    for (OnDevBaseCallback ob : allDevSet) {
                        if (ob instanceof OnDevStatusMqCallback) {
                            ((OnDevStatusMqCallback) ob).onDevStatus(devData.getDeviceId(), devData.getType() == 5);
                        }
                    }
                }
            }

        } catch (JSONException e) {
            // Parse errors are only printed; post still goes on to notify the observers.
            e.printStackTrace();
        }
    }

    /**
     * 注册一个观察者
     */
    public synchronized void registerObserver(OnMqttData obs) {
        // A null observer is refused, and one already present is not added again.
        if (obs != null && !observers.contains(obs)) {
            observers.add(obs);
        }
    }

    /**
     * 取消订阅
     */
    public synchronized void unregisterObserver(OnMqttData obs) {
        // Unregistering an observer that is absent, or null, changes nothing.
        if (observers.contains(obs))
            observers.remove(obs);
    }

    /**
     * 删除所有订阅者
     */
    public synchronized void clear() {
        observers.clear();
    }

    /**
     * 发送
     */
    public synchronized void post(MqData mqData) {
        // Per-device dispatch runs before the observer checks, so device callbacks fire even when
        // no observer is registered.
        processHetMqData(mqData);

        if (mqData == null || observers.isEmpty()) {
            return;
        }
        // 如果要处理具体的消息，可以自己解析
        Iterator<OnMqttData> it2 = new HashSet<>(observers).iterator();
        while (it2.hasNext()) {
            OnMqttData obs = it2.next();
            // Runs under the lock while a copy of the set is iterated. Registering or
            // unregistering from inside onMqttReceive takes effect from the next post.
            obs.onMqttReceive(mqData);
        }
    }

}
