/*
 * Lets a web page control a device over Bluetooth while that link is up and over MQTT otherwise,
 * on top of the Bluetooth control screen it extends. The MQTT delegate follows the activity
 * lifecycle and pushes device status, config, run and error JSON into h5BridgeManager through two
 * listener objects. send chooses the path from bleConnectState, which only sendBleState changes,
 * so until a state is reported commands go over MQTT. On that path a few bookkeeping keys are
 * removed from the command JSON before the delegate gets it.
 */
package com.calsalio.h5.sdk.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.calsalio.bluetoothbase.common.ConnectState;
import com.calsalio.device.logic.control.callback.ICtrlCallback;
import com.calsalio.device.logic.control.callback.IDevProtocolComplete;
import com.calsalio.device.logic.control.callback.OnUpdateInView;
import com.calsalio.h5.sdk.DeviceMqttControlDelegateV5X;
import com.calsalio.h5.sdk.bean.H5PackParamBean;
import com.calsalio.h5.sdk.callback.IMethodCallBack;
import com.calsalio.log.Logc;
import com.calsalio.xml.protocol.ProtocolManager;

import org.json.JSONException;
import org.json.JSONObject;

public class BleWifiControlActivity extends BleControlActivityV5xNew {
    private static final String TAG = BleWifiControlActivity.class.getSimpleName();
    public final DeviceMqttControlDelegateV5X mqttControlDelegateV5X = new DeviceMqttControlDelegateV5X();
    /**
     * FLAG_ACTIVITY_NEW_TASK lets this start from a non-Activity context. The extra key, trailing
     * "= " included, must match exactly the key used where the bean is read back.
     */
    public static void startBleWifiControlActivity(Context context, H5PackParamBean h5PackParamBean) {
        Intent intent = new Intent(context, BleWifiControlActivity.class);
        intent.putExtra("HH5_PACK_PARAM_BEAN= ", h5PackParamBean);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
    /**
     * Given to the MQTT delegate; unlike onUpdateInView it does not skip empty JSON.
     */
    public final IDevProtocolComplete onDevProtocolComplete = new IDevProtocolComplete() {
        @Override
        public void onDevConfigProtocolComplete(String json) {
            if (h5BridgeManager != null) {
                h5BridgeManager.updateConfigData(json);
            }
        }

        @Override
        public void onDevRunProtocolComplete(String json) {
            if (h5BridgeManager != null) {
                h5BridgeManager.updateRunData(json);
            }
        }
    };
    /**
     * Starts as UNCONNECTED, so send uses MQTT until sendBleState reports CONNECTED or READY.
     */
    public int bleConnectState = ConnectState.UNCONNECTED.getCode();
    @Override
    public void initControlData() {
        super.initControlData();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Wired after super.onCreate, so the delegate gets deviceBean as the base class left it.
        // Android calls onResume after onCreate, so the delegate's onResume runs twice on start.
        mqttControlDelegateV5X.setDevProtocolComplete(onDevProtocolComplete);
        mqttControlDelegateV5X.onCreate(deviceBean, null);
        mqttControlDelegateV5X.setOnUpdateInView(onUpdateInView);
        mqttControlDelegateV5X.onResume();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        mqttControlDelegateV5X.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        mqttControlDelegateV5X.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mqttControlDelegateV5X.onResume();
    }
    /**
     * Each method checks h5BridgeManager for null; the data methods also drop null or empty JSON.
     */
    public OnUpdateInView onUpdateInView = new OnUpdateInView() {
        @Override
        public void onDeviceError(String json) {
            Logc.e(TAG, json);
            if(!TextUtils.isEmpty(json) && h5BridgeManager != null) {
                h5BridgeManager.updateErrorData(json);
            }
        }

        @Override
        public void onDeviceOffline() {
            Logc.d(TAG, "device offline");
            if(h5BridgeManager != null) {
                // Offline is reported as state 0, online as 1.
                h5BridgeManager.updateDeviceState(0);
            }
        }

        @Override
        public void onDeviceOnline() {
            Logc.d(TAG, "device online");
            if(h5BridgeManager != null) {
                h5BridgeManager.updateDeviceState(1);
            }
        }

        @Override
        public void onUpdateConfig(String json) {
            if(!TextUtils.isEmpty(json) && h5BridgeManager != null) {
                h5BridgeManager.updateConfigData(json);
            }
        }

        @Override
        public void onUpdateRun(String json) {
            if(!TextUtils.isEmpty(json) && h5BridgeManager != null) {
                h5BridgeManager.updateRunData(json);
            }
        }

        // Warnings share the error channel with onDeviceError.
        @Override
        public void onUpdateWarm(String json) {
            if(!TextUtils.isEmpty(json) && h5BridgeManager != null) {
                h5BridgeManager.updateErrorData(json);
            }
        }
    };

    @Override
    public void send(final String json, final IMethodCallBack iMethodCallBack) {
        if (bleConnectState == ConnectState.CONNECTED.getCode() || bleConnectState == ConnectState.READY.getCode()) {  // Bluetooth connected
            Logc.d("BLE connected, use bluetooth to send control command to device");
            super.send(json,iMethodCallBack);
        } else {    // Bluetooth disconnected
            Logc.d("BLE not connected, use wifi to send control command to gateway(platform, actually)");
            // Null or empty JSON fails at once with (-1, -1).
            if (json != null && json.length() > 0) {
                JSONObject jsonsend = null;
                try {
                    jsonsend = new JSONObject(json);
                    // contains is a text pre-check; has confirms a top-level key before it is
                    // removed.
                    if (json.contains("updateTime")) {
                        if (jsonsend.has("updateTime")) {
                            jsonsend.remove("updateTime");
                        }
                    }
                    if (json.contains("userId")) {
                        if (jsonsend.has("userId")) {
                            jsonsend.remove("userId");
                        }
                    }
                    // Example: {"power":1,"updateFlag":0,"userId":"u"} is sent as {"power":1} with
                    // automatic flag calculation turned on. A non-zero flag stays and the setting
                    // is left as it was; with no flag the setting is turned on.
                    if (json.contains("updateFlag")) {
                        int updateFlag = jsonsend.getInt("updateFlag");
                        if (updateFlag == 0) { //清除更改标志,交给协议库计算
                            jsonsend.remove("updateFlag");
                            ProtocolManager.getInstance().setAutoCalcUpdateFlag(true);
                        }
                    } else{
                        ProtocolManager.getInstance().setAutoCalcUpdateFlag(true);
                    }
                } catch (JSONException e) {
                    Logc.d(TAG, e.toString());
                }
                if (jsonsend == null) {
                    iMethodCallBack.onFailed(-1, -1);
                    return;
                }
                String finalJson  = jsonsend.toString();
                // This tests the base class's deviceControlDelegate, not the MQTT delegate; when
                // it is null nothing is sent and no callback runs.
                if (deviceControlDelegate == null) {
                    return;
                }
                // Success maps to (0, 0); failure and protocol error both map to (-1, -1).
                mqttControlDelegateV5X.send(finalJson, new ICtrlCallback() {
                    @Override
                    public void onFailed(Throwable throwable) {
                        iMethodCallBack.onFailed(-1, -1);
                    }

                    @Override
                    public void onProtocolError(Throwable throwable) {
                        iMethodCallBack.onFailed(-1, -1);
                    }

                    @Override
                    public void onSucess() {
                        iMethodCallBack.onSucess(0, 0);
                    }
                });
            } else {
                iMethodCallBack.onFailed(-1, -1);
            }
        }
    }
    @Override
    public void sendBleState(int state) {
        super.sendBleState(state);
        // Stored after the base class is told, so later send calls route by this code.
        bleConnectState = state;
    }
}
