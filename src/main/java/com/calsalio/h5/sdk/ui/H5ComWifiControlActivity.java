/*
 * Hosts an H5 page for a Wi-Fi device controlled through DeviceMqttControlDelegate.
 * initControlData creates the delegate, routes its protocol-completion callbacks and the
 * onUpdateInView listener to the inherited bridge manager, applies the UDP small-loop option and
 * resumes the delegate once. The activity lifecycle then pauses, resumes and destroys it. A config
 * completion that arrives as null falls back to the config JSON held by ProtocolManager for the
 * device's product. send cleans the page's JSON, sets automatic updateFlag calculation when
 * needed, adds a token and reports 0 for success or -1 for failure.
 */
package com.calsalio.h5.sdk.ui;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.calsalio.device.logic.control.DeviceMqttControlDelegate;
import com.calsalio.device.logic.control.callback.ICtrlCallback;
import com.calsalio.device.logic.control.callback.IDevProtocolComplete;
import com.calsalio.device.logic.control.callback.OnUpdateInView;
import com.calsalio.h5.sdk.base.H5CommonBaseControlActivity;
import com.calsalio.h5.sdk.bean.H5PackParamBean;
import com.calsalio.h5.sdk.biz.HetH5SdkBaseManager;
import com.calsalio.h5.sdk.callback.IMethodCallBack;
import com.calsalio.h5.sdk.yunmi.OnYunmiToken;
import com.calsalio.h5.sdk.yunmi.YunmiToken;
import com.calsalio.log.Logc;
import com.calsalio.xml.protocol.ProtocolManager;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * app跳转到H5，进入公版WiFi相关设备SDK
 */
public class H5ComWifiControlActivity extends H5CommonBaseControlActivity {
    /**
     * TAG
     */
    private final String TAG = HetH5SdkBaseManager.COMMON_TAG + H5ComWifiControlActivity.class.getSimpleName();

    /**
     * The delegate is created in initControlData and released in onDestroy; every other use checks
     * it for null.
     */
    private DeviceMqttControlDelegate deviceControlDelegate;

    /**
     * This flag is set only after initControlData has resumed the delegate, so onResume does not
     * touch the delegate before then. onDestroy resets it.
     */
    private boolean isStartControl = false;    //WIFI设备控制页面控制代理启动标志

    /**
     * 入口
     *
     * @param mContext
     */
    public static void startH5ComWifiControlActivity(Context mContext, H5PackParamBean h5PackParamBean) {
        Intent intent = new Intent(mContext, H5ComWifiControlActivity.class);
        intent.putExtra("HH5_PACK_PARAM_BEAN= ", h5PackParamBean);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);

    }


    /**
     * 设备上报数据，刷新h5页面
     */
    public OnUpdateInView onUpdateInView = new OnUpdateInView() {
        @Override
        public void onDeviceError(String warn) {
            Logc.e(TAG, warn);
            if (!TextUtils.isEmpty(warn)) {
                if (null != h5BridgeManager) {
                    h5BridgeManager.updateErrorData(warn);
                }
            }
        }

        @Override
        public void onDeviceOffline() {
            /**
             * 设备离线处理
             */
            Logc.d(TAG, "device offline");
            if (null != h5BridgeManager) {
                h5BridgeManager.updateDeviceState(0);
            }
        }

        @Override
        public void onDeviceOnline() {
            /**
             * 设备在线处理
             */
            Logc.d(TAG, "device online");
            if (null != h5BridgeManager) {
                h5BridgeManager.updateDeviceState(1);

            }
        }

        @Override
        public void onUpdateConfig(String json) {
            if (!TextUtils.isEmpty(json)) {
                if (null != h5BridgeManager) {
                    h5BridgeManager.updateConfigData(json);
                }
            }
        }

        @Override
        public void onUpdateRun(String json) {
            if (!TextUtils.isEmpty(json)) {
                if (null != h5BridgeManager) {
                    h5BridgeManager.updateRunData(json);
                }
            }
        }

        @Override
        public void onUpdateWarm(String json) {
            if (!TextUtils.isEmpty(json)) {
                if (null != h5BridgeManager) {
                    h5BridgeManager.updateErrorData(json);
                }
            }
        }
    };


    @Override
    public void initControlData() {
        isStartControl = false;
        deviceControlDelegate = new DeviceMqttControlDelegate();

        deviceControlDelegate.setDevProtocolComplete(new IDevProtocolComplete() {
            @Override
            public void onDevConfigProtocolComplete(String s) {
                if (h5BridgeManager != null) {
                    // A null config is retried from ProtocolManager using the device's product id.
                    // If that also yields null, it is only logged and the page keeps its current
                    // config.
                    if (s == null) {
                        Logc.e("Null config, trying from ProtocolManager");
                        s = ProtocolManager.getInstance().getConfigJson(deviceBean.getProductId());
                        if (s != null) {
                            h5BridgeManager.updateConfigData(s);
                        } else {
                            Logc.e("Null config even from ProtocolManager");
                        }
                    } else {
                        h5BridgeManager.updateConfigData(s);
                    }
                }
            }

            @Override
            public void onDevRunProtocolComplete(String s) {
                // Run data is forwarded as received, with no null or empty check.
                if (h5BridgeManager != null) {
                    h5BridgeManager.updateRunData(s);
                }
            }
        });

        deviceControlDelegate.onCreate(deviceBean, null);
        deviceControlDelegate.setOnUpdateInView(this.onUpdateInView);
        // The UDP option is applied only when a parameter bean was supplied.
        if (h5PackParamBean != null) {
            deviceControlDelegate.setSupportUdp(h5PackParamBean.isSupportSmallLoop());
        }

        // The delegate is resumed here directly, and the flag is then set so that later activity
        // resumes reach the delegate.
        if (!isStartControl) {
            if (null != deviceControlDelegate) {
                deviceControlDelegate.onResume();
            }
            isStartControl = true;
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != deviceControlDelegate) {
            deviceControlDelegate.onDestroy();
        }
        if (isStartControl) {
            isStartControl = false;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // onPause pauses the delegate whenever it exists, whether or not the flag is set.
        if (null != deviceControlDelegate) {
            deviceControlDelegate.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isStartControl) {
            if (null != deviceControlDelegate) {
                deviceControlDelegate.onResume();
            }
        }
    }

    @Override
    public void onRightClick() {
        //重写点击事件跳转到新的页面
        if (null != clazzRightClick) {
            Intent intent = new Intent(this, clazzRightClick);
            intent.putExtra("DeviceBean", deviceBean);
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Logc.e(TAG, e);
            }
        } else {
            try {
                Class clazz = Class.forName("com.calsalio.device.ui.DeviceDetailActivity");
                Intent intent = new Intent(this, clazz);
                intent.putExtra("DeviceBean", deviceBean);
                startActivity(intent);
            } catch (ClassNotFoundException e) {
                Logc.e(TAG, e);
            }
        }
    }

    /**
     * 去掉updateTime、userId等字段后下发控制数据，回调返回码
     * 0：成功
     * -1：失败
     *
     * @param data
     */
    @Override
    public void send(String data, IMethodCallBack iMethodCallBack) {

        // Example: {"mode":2,"userId":7,"updateFlag":0} is sent as {"mode":2} with automatic
        // updateFlag calculation turned on. {"mode":2,"updateFlag":3} keeps updateFlag and leaves
        // the setting alone.
        if (!TextUtils.isEmpty(data)) {
            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject(data);
                // The substring test is a quick pre-check, and has() then confirms a real key
                // before removal.
                if (data.contains("updateTime")) {
                    if (jsonObject.has("updateTime")) {
                        jsonObject.remove("updateTime");
                    }
                }
                if (data.contains("userId")) {
                    if (jsonObject.has("userId")) {
                        jsonObject.remove("userId");
                    }
                }
                if (data.contains("updateFlag")) {
                    // If getInt throws because the key is absent or not numeric, the exception is
                    // only logged, and the partly cleaned object is still sent because it was
                    // already built.
                    int updateFlag = jsonObject.getInt("updateFlag");
                    if (updateFlag == 0) {
                        jsonObject.remove("updateFlag");
                        ProtocolManager.getInstance().setAutoCalcUpdateFlag(true);
                    }
                } else {
                    ProtocolManager.getInstance().setAutoCalcUpdateFlag(true);
                }

            } catch (JSONException e) {
                Logc.d(TAG, e.toString());
            }
            // A null object means the text could not be parsed, so the page is told (-1, -1).
            if (jsonObject == null) {
                Logc.e("ERROR! Unable to initialize json object with " + data);
                iMethodCallBack.onFailed(-1, -1);
                return;
            }
            final String sendData = jsonObject.toString();
            if (deviceControlDelegate == null) {
                return;
            }
            int productId = 0;
            // Without a device bean the product id stays 0, and that value goes to the token
            // lookup.
            if (deviceBean != null) {
                productId = deviceBean.getProductId();
            }

            YunmiToken.getYunmiToken(H5ComWifiControlActivity.this, productId, new OnYunmiToken() {

                @Override
                public void onToken(String token) {
                    // The cleaned JSON gets the token appended, and the MQTT delegate sends that
                    // combined string.
                    String sendData2 = YunmiToken.appendJson(sendData, token);
                    deviceControlDelegate.send(sendData2, new ICtrlCallback() {
                        // Failures and protocol errors are reported alike as (-1, -1), and success
                        // is reported as (0, 0).
                        @Override
                        public void onFailed(Throwable e) {
                            //统一这里返回
                            iMethodCallBack.onFailed(-1, -1);
                        }

                        @Override
                        public void onProtocolError(Throwable e) {
                            //统一这里返回
                            iMethodCallBack.onFailed(-1, -1);
                        }

                        @Override
                        public void onSucess() {
                            iMethodCallBack.onSucess(0, 0);
                        }

                    });
                }
            });
        } else {
            // Empty input is rejected at once with (-1, -1).
            iMethodCallBack.onFailed(-1, -1);
        }
    }
}
