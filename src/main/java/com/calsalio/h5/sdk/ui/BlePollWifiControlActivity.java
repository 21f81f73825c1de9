/*
 * Chooses between Bluetooth and a cloud delegate for control commands, based on the last BLE
 * connection state it recorded. A second delegate, mqttControlDelegateV5X, is created with the
 * activity and follows its create, resume, pause and destroy calls. Its config, run, error,
 * warning and online/offline updates are forwarded to h5BridgeManager. send uses the parent BLE
 * path while the link is CONNECTED or READY. Otherwise it strips some fields from the JSON, may
 * switch on ProtocolManager's automatic update-flag calculation, and sends through the cloud
 * delegate, reporting 0/0 or -1/-1. sendBleState records each new state so that send can make this
 * choice.
 */
package com.calsalio.h5.sdk.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.calsalio.bluetoothbase.common.ConnectState;
import com.calsalio.device.logic.control.DeviceControlDelegate;
import com.calsalio.device.logic.control.callback.ICtrlCallback;
import com.calsalio.device.logic.control.callback.IDevProtocolComplete;
import com.calsalio.device.logic.control.callback.OnUpdateInView;
import com.calsalio.h5.sdk.bean.H5PackParamBean;
import com.calsalio.h5.sdk.callback.IMethodCallBack;
import com.calsalio.log.Logc;
import com.calsalio.xml.protocol.ProtocolManager;

import org.json.JSONException;
import org.json.JSONObject;

public class BlePollWifiControlActivity extends BleControlActivityV5xNew {

    private static final String TAG = BlePollWifiControlActivity.class.getSimpleName();

    public static void startBleWifiControlActivity(Context context, H5PackParamBean h5PackParamBean) {
        Intent intent = new Intent(context, BlePollWifiControlActivity.class);
        intent.putExtra("HH5_PACK_PARAM_BEAN= ", h5PackParamBean);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Final and created with the instance, so every lifecycle call below reaches the same
     * delegate.
     */
    public final DeviceControlDelegate mqttControlDelegateV5X = new DeviceControlDelegate();

    /**
     * Forwards completed config and run protocol strings to the page; they are skipped while the
     * bridge does not exist.
     */
    public final IDevProtocolComplete onDevProtocolComplete = new IDevProtocolComplete() {
        @Override
        public void onDevConfigProtocolComplete(String s) {
            if (h5BridgeManager != null) {
                h5BridgeManager.updateConfigData(s);
            }
        }

        @Override
        public void onDevRunProtocolComplete(String s) {
            if (h5BridgeManager != null) {
                h5BridgeManager.updateRunData(s);
            }
        }
    };

    /**
     * Starts as UNCONNECTED, so a send made before any BLE status arrives goes through the cloud
     * delegate.
     */
    public int bleConnectState = ConnectState.UNCONNECTED.getCode();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The protocol-complete callback is attached before the delegate's onCreate. onResume is
        // called here as well as from the activity's own onResume below.
        mqttControlDelegateV5X.setDevProtocolComplete(onDevProtocolComplete);
        mqttControlDelegateV5X.onCreate(deviceBean, null);
        // Instance field initializers all run during construction, before onCreate, so
        // onUpdateInView is already non-null here even though it is declared further down.
        mqttControlDelegateV5X.setOnUpdateInView(onUpdateInView);
        mqttControlDelegateV5X.onResume();
    }

    @Override
    public void onDestroy() {
        // The delegate is shut down after the parent's teardown has finished.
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
     * Errors and warnings both go to updateErrorData. Empty strings are dropped for error and data
     * updates, while online and offline always forward their state.
     */
    public OnUpdateInView onUpdateInView = new OnUpdateInView() {
        @Override
        public void onDeviceError(String s) {
            Logc.e(TAG, s);
            if (!TextUtils.isEmpty(s) && h5BridgeManager != null) {
                h5BridgeManager.updateErrorData(s);
            }
        }

        @Override
        public void onDeviceOffline() {
            Logc.d(TAG, "device offline");
            if (h5BridgeManager != null) {
                // 0 marks the device as offline; onDeviceOnline below sends 1.
                h5BridgeManager.updateDeviceState(0);
            }
        }

        @Override
        public void onDeviceOnline() {
            Logc.d(TAG, "device online");
            if (h5BridgeManager != null) {
                h5BridgeManager.updateDeviceState(1);
            }
        }

        @Override
        public void onUpdateConfig(String s) {
            if (!TextUtils.isEmpty(s) && h5BridgeManager != null) {
                h5BridgeManager.updateConfigData(s);
            }
        }

        @Override
        public void onUpdateRun(String s) {
            if (!TextUtils.isEmpty(s) && h5BridgeManager != null) {
                h5BridgeManager.updateRunData(s);
            }
        }

        @Override
        public void onUpdateWarm(String s) {
            if (!TextUtils.isEmpty(s) && h5BridgeManager != null) {
                h5BridgeManager.updateErrorData(s);
            }
        }
    };

    @Override
    public void initControlData() {
        super.initControlData();
    }

    @Override
    public void send(final String sendString, final IMethodCallBack methodCallBack) {
        // Any state code other than these two falls through to the cloud branch.
        if (bleConnectState == ConnectState.CONNECTED.getCode() || bleConnectState == ConnectState.READY.getCode()) {
            Logc.d("BLE connected, use bluetooth to send control command to device");
            super.send(sendString, methodCallBack);
        } else {
            Logc.d("BLE not connected, use wifi to send control command to gateway(platform, actually)");

            if (!TextUtils.isEmpty(sendString)) {

                //去掉一些不必要的字段：全量上报；时间 ； 用户ID
                JSONObject jsonObject = null;
                try {
                    // A string that cannot be parsed throws here, which leaves jsonObject null,
                    // and the caller then gets onFailed(-1, -1).
                    jsonObject = new JSONObject(sendString);
                    //防止有的json会出现时间
                    if (sendString.contains("updateTime")) {
                        if (jsonObject.has("updateTime")) {
                            jsonObject.remove("updateTime");
                        }
                    }
                    //防止出现用户的id
                    if (sendString.contains("userId")) {
                        if (jsonObject.has("userId")) {
                            jsonObject.remove("userId");
                        }
                    }

                    //全量上报
                    if (sendString.contains("updateFlag")) {
                        // If the value is not numeric, getInt throws into the catch. jsonObject is
                        // already non-null at that point, so the send still goes ahead with
                        // updateFlag left in.
                        int updateFlag = jsonObject.getInt("updateFlag");
                        // Only a flag of 0 is removed and turns on automatic calculation; any
                        // other value stays in the payload and leaves the ProtocolManager setting
                        // as it was.
                        if (updateFlag == 0) {
                            jsonObject.remove("updateFlag");
                            //告知只下发的控制命令
                            ProtocolManager.getInstance().setAutoCalcUpdateFlag(true);
                        }
                    } else {
                        //告知只下发的控制命令
                        ProtocolManager.getInstance().setAutoCalcUpdateFlag(true);
                    }


                } catch (JSONException e) {
                    Logc.d(TAG, e.toString());
                }

                // 无法解析的json
                if (jsonObject == null) {
                    methodCallBack.onFailed(-1, -1);
                    return;
                }

                final String json = jsonObject.toString();
                if (deviceControlDelegate == null) return;
                // Success reports (0, 0); a failure or protocol error reports (-1, -1). Unlike the
                // BLE path, these callbacks carry numbers, not the json.
                mqttControlDelegateV5X.send(json, new ICtrlCallback() {

                    @Override
                    public void onSucess() {
                        methodCallBack.onSucess(0, 0);
                    }

                    @Override
                    public void onFailed(Throwable throwable) {
                        methodCallBack.onFailed(-1, -1);
                    }

                    @Override
                    public void onProtocolError(Throwable throwable) {
                        methodCallBack.onFailed(-1, -1);
                    }
                });

            } else {
                // A null or empty string fails at once, without sending anything.
                methodCallBack.onFailed(-1, -1);
            }
        }
    }

    @Override
    public void sendBleState(int newestStatus) {
        super.sendBleState(newestStatus);
        // Recorded after the parent's handling, so during super.sendBleState the field still holds
        // the previous state.
        bleConnectState = newestStatus;
    }
}
