/*
 * Hosts an H5 page for a Wi-Fi device controlled through DeviceControlDelegate. initControlData
 * builds the delegate, wires its protocol-completion callbacks and the onUpdateInView listener to
 * the inherited bridge manager, applies the small-loop UDP option from the parameter bean and
 * starts the delegate. After that, the activity's onPause and onResume pause and resume the
 * delegate, and onDestroy releases it. Commands from the page enter send, which strips bookkeeping
 * fields from the JSON, decides whether the protocol layer computes updateFlag itself, appends a
 * token and sends, reporting 0 on success and -1 on failure.
 */
package com.calsalio.h5.sdk.ui;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.calsalio.device.logic.control.DeviceControlDelegate;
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
public class H5ComPollWifiControlActivity extends H5CommonBaseControlActivity {
    /**
     * TAG
     */
    private final String TAG = HetH5SdkBaseManager.COMMON_TAG + H5ComPollWifiControlActivity.class.getSimpleName();

    /**
     * A new delegate is created in each initControlData call and released in onDestroy.
     */
    private DeviceControlDelegate deviceControlDelegate;

    /**
     * This flag is false until initControlData has resumed the delegate. onResume forwards only
     * while it is true, and onDestroy clears it.
     */
    private boolean isStartControl = false;    //WIFI设备控制页面控制代理启动标志

    /**
     * 入口
     *
     * @param mContext
     */
    public static void startH5ComWifiControlActivity(Context mContext, H5PackParamBean h5PackParamBean) {
        Intent intent = new Intent(mContext, H5ComPollWifiControlActivity.class);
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
        deviceControlDelegate = new DeviceControlDelegate();

        // These completion callbacks pass the protocol JSON for config and run data straight to
        // the page, without the empty-string check that the listener applies.
        deviceControlDelegate.setDevProtocolComplete(new IDevProtocolComplete() {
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
        });
        deviceControlDelegate.onCreate(deviceBean,null);
        deviceControlDelegate.setOnUpdateInView(this.onUpdateInView);
        // Without a parameter bean, the delegate's UDP setting is not touched.
        if (h5PackParamBean != null) {
            deviceControlDelegate.setSupportUdp(h5PackParamBean.isSupportSmallLoop());
        }

        // The flag is cleared above, the delegate is resumed here, and then the flag is set. A
        // later activity onResume resumes the delegate again through the flag, while an onResume
        // that comes before initialisation leaves the delegate alone.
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
        // Pausing is not gated by isStartControl; only the null check protects this call.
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
        // Example: {"power":1,"updateTime":9,"userId":5,"updateFlag":0} is reduced to {"power":1}
        // and turns on automatic updateFlag calculation. With "updateFlag":2, that field is kept
        // and the setting is left unchanged, and a payload without updateFlag also turns the
        // setting on.
        if (!TextUtils.isEmpty(data)) {
            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject(data);
                // The contains test is only a quick text check; has() confirms the key itself
                // exists before it is removed.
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
                    // If the text mentions updateFlag but the key is missing or not a number,
                    // getInt throws. The exception is only logged, and the object already parsed,
                    // with any removals made so far, is still sent.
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
            // jsonObject is null only when the data cannot be parsed as a JSON object, in which
            // case the page gets (-1, -1).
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
            // The product id defaults to 0 without a device bean and is passed to the token
            // lookup.
            if (deviceBean != null) {
                productId = deviceBean.getProductId();
            }

            YunmiToken.getYunmiToken(H5ComPollWifiControlActivity.this, productId, new OnYunmiToken() {

                @Override
                public void onToken(String token) {
                    // The token is appended to the cleaned JSON, not to the original data.
                    String sendData2 = YunmiToken.appendJson(sendData, token);
                    deviceControlDelegate.send(sendData2, new ICtrlCallback() {
                        // Send failures and protocol errors are reported alike as (-1, -1), and
                        // success is reported as (0, 0).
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
            // Empty data is rejected at once with (-1, -1).
            iMethodCallBack.onFailed(-1, -1);
        }
    }
}
