/*
 * Hosts an H5 control page for a Zigbee device and relays between the page and a
 * ZigbeeControlDelegate. initControlData creates, wires and starts the delegate in one step. Of
 * the lifecycle overrides, only onDestroy acts on the delegate; the others just call the base
 * class. Page commands go through send, which drops updateFlag, fetches a token through
 * YunmiToken, appends it to the JSON and sends the result. Device data returns through
 * onUpdateInView and the protocol-complete callbacks, where productFlag and isZigbee3 decide
 * whether a payload reaches the page as config data, run data or both.
 */
package com.calsalio.h5.sdk.ui;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.calsalio.basic.model.DeviceBean;
import com.calsalio.device.logic.control.ZigbeeControlDelegate;
import com.calsalio.device.logic.control.callback.ICtrlCallback;
import com.calsalio.device.logic.control.callback.IDevProtocolComplete;
import com.calsalio.device.logic.control.callback.OnUpdateInView;
import com.calsalio.h5.sdk.base.H5CommonBaseControlActivity;
import com.calsalio.h5.sdk.bean.H5PackParamBean;
import com.calsalio.h5.sdk.callback.IMethodCallBack;
import com.calsalio.h5.sdk.yunmi.OnYunmiToken;
import com.calsalio.h5.sdk.yunmi.YunmiToken;
import com.calsalio.log.Logc;

import org.json.JSONException;
import org.json.JSONObject;

public class H5ComZigbeeControlActivity extends H5CommonBaseControlActivity
{

    private final String TAG = H5ComZigbeeControlActivity.class.getSimpleName();

    private ZigbeeControlDelegate zigbeeControlDelegate;

    /**
     * True only for a non-null device bean with bindType 8 and moduleId 190. onUpdateRun uses it
     * to choose how run data is routed.
     */
    private boolean isZigbee3()
    {
        DeviceBean deviceBean = this.deviceBean;
        return deviceBean != null && deviceBean.getBindType() == 8 && deviceBean.getModuleId() == 190;
    }

    public static void startH5ComZigbeeControlActivity(Context comContext,
            H5PackParamBean h5PackParamBean)
    {
        Intent intent = new Intent(comContext, H5ComZigbeeControlActivity.class);
        intent.putExtra("HH5_PACK_PARAM_BEAN= ", h5PackParamBean);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        comContext.startActivity(intent);
    }

    @Override
    public void initControlData()
    {
        // A new delegate is made on each call and replaces any earlier one held in the field.
        zigbeeControlDelegate = new ZigbeeControlDelegate();
        zigbeeControlDelegate.setDevProtocolComplete(new IDevProtocolComplete()
        {
            @Override
            public void onDevConfigProtocolComplete(String protocol)
            {
                if (h5BridgeManager != null)
                {
                    // productFlag 为 1 时不推送配置数据
                    if (deviceBean.getProductFlag() == 1)
                        return;
                    h5BridgeManager.updateConfigData(protocol);
                }
            }

            @Override
            public void onDevRunProtocolComplete(String protocol)
            {
                if (h5BridgeManager != null)
                {
                    h5BridgeManager.updateRunData(protocol);
                }
            }
        });

        zigbeeControlDelegate.onCreate(deviceBean);
        zigbeeControlDelegate.setOnUpdateInView(onUpdateInView);
        // Resumed right away. This class's onPause and onResume leave the delegate alone, and only
        // onDestroy acts on it again.
        zigbeeControlDelegate.onResume();
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // Guarded in case initControlData never ran.
        if (zigbeeControlDelegate != null)
            zigbeeControlDelegate.onDestroy();
    }

    @Override
    public void onPause()
    {
        super.onPause();
    }

    @Override
    public void onResume()
    {
        super.onResume();
    }

    /**
     * 与H5的交互方法
     * 
     * @param data            String类型，代表传参（json格式）
     * @param iMethodCallBack 结果回调
     */
    @Override
    public void send(final String data, final IMethodCallBack iMethodCallBack)
    {
        Logc.d("recv.h5.data:" + data);
        // Empty data returns without calling iMethodCallBack, and so do a JSON parse error and a
        // null delegate.
        if (!TextUtils.isEmpty(data))
        {
            try
            {

                JSONObject jsonObject = new JSONObject(data);

                // updateFlag is dropped whatever its value, while updateTime and userId are kept.
                // The removal does nothing when the text appears only as a nested key.
                if (data.contains("updateFlag"))
                {
                    jsonObject.remove("updateFlag");
                }

                // Kept in a final local because the token callback reads it later.
                final String sendData = jsonObject.toString();

                Logc.d("recv.h5.data1:" + sendData);

                if (zigbeeControlDelegate == null)
                    return;
                // Passes productId, or 0 when there is no device bean. The command is sent only
                // from onToken, so no send and no result happen until the token callback fires.
                YunmiToken.getYunmiToken(this,
                        deviceBean == null ? 0 : deviceBean.getProductId(),
                        new OnYunmiToken()
                        {
                            @Override
                            public void onToken(String token)
                            {
                                // The token is merged into the already stripped JSON before the
                                // delegate sees it.
                                String json = YunmiToken.appendJson(sendData, token);
                                zigbeeControlDelegate
                                        .send(json, new ICtrlCallback()
                                        {
                                            // Success maps to (0, 0); a send failure and a
                                            // protocol error both map to (-1, -1).
                                            @Override
                                            public void onSucess()
                                            {
                                                iMethodCallBack.onSucess(0, 0);
                                            }

                                            @Override
                                            public void onFailed(Throwable throwable)
                                            {
                                                iMethodCallBack
                                                        .onFailed(-1, -1);
                                            }

                                            @Override
                                            public void onProtocolError(Throwable e)
                                            {
                                                iMethodCallBack
                                                        .onFailed(-1, -1);
                                            }
                                        });
                            }
                        });

            }
            catch (JSONException e)
            {
                // Parse errors are only logged, and the page gets no result.
                Logc.e(TAG, e.toString());
            }
        }
    }

    /**
     * Routes device events to the page. Online and offline become state 1 and 0, warnings and
     * errors go to updateErrorData, and empty payloads are dropped.
     */
    public OnUpdateInView onUpdateInView = new OnUpdateInView()
    {
        @Override
        public void onDeviceOffline()
        {
            Logc.d("device offline");
            if (h5BridgeManager != null)
            {
                h5BridgeManager.updateDeviceState(0);
            }
        }

        @Override
        public void onDeviceOnline()
        {
            Logc.d("device online");
            if (h5BridgeManager != null)
            {
                h5BridgeManager.updateDeviceState(1);
            }
        }

        @Override
        public void onUpdateConfig(String config)
        {
            Logc.d("config:" + config);

            if (!TextUtils.isEmpty(config) && h5BridgeManager != null)
            {
                h5BridgeManager.updateConfigData(config);
                // For productFlag 1 the same config text is also pushed as run data.
                // onDevConfigProtocolComplete skips config for those products.
                if (deviceBean.getProductFlag() == 1)
                {
                    h5BridgeManager.updateRunData(config);
                }
            }
        }

        @Override
        public void onUpdateRun(String run)
        {
            Logc.d("run:" + run);

            if (!TextUtils.isEmpty(run) && h5BridgeManager != null)
            {
                // Example: for a device that is not Zigbee3 and has productFlag 0, run text is
                // pushed only as config data, and with productFlag 1 it goes to both. A Zigbee3
                // device gets it as run data, plus config data when productFlag is 1.
                if (isZigbee3())
                {
                    h5BridgeManager.updateRunData(run);
                    if (deviceBean.getProductFlag() == 1)
                    {
                        h5BridgeManager.updateConfigData(run);
                    }
                    return;
                }
                h5BridgeManager.updateConfigData(run);
                if (deviceBean.getProductFlag() == 1)
                {
                    h5BridgeManager.updateRunData(run);
                }
            }
        }

        @Override
        public void onUpdateWarm(String warm)
        {
            Logc.d("zigbee:" + warm);
            if (!TextUtils.isEmpty(warm) && h5BridgeManager != null)
            {
                h5BridgeManager.updateErrorData(warm);
            }
        }

        @Override
        public void onDeviceError(String errorCode)
        {
            Logc.e(errorCode);
            if (!TextUtils.isEmpty(errorCode) && h5BridgeManager != null)
            {
                h5BridgeManager.updateErrorData(errorCode);
            }
        }
    };

    @Override
    public void onRightClick()
    {
        // Opens clazzRightClick with the device when one is set. Otherwise it looks up the device
        // detail screen by name at run time and logs a missing class.
        if (clazzRightClick != null)
        {
            Intent intent = new Intent(H5ComZigbeeControlActivity.this,clazzRightClick);
            intent.putExtra("DeviceBean", deviceBean);
            try
            {
                startActivity(intent);
            }
            catch (ActivityNotFoundException e)
            {
                Logc.e(TAG, e);
            }
        }
        else {
            try {
                Intent toDeviceDetailIntent = new Intent(H5ComZigbeeControlActivity.this,
                        Class.forName("com.calsalio.device.ui.DeviceDetailActivity"));
                toDeviceDetailIntent.putExtra("DeviceBean", deviceBean);
                startActivity(toDeviceDetailIntent);
            } catch (ClassNotFoundException e)
            {
                Logc.e(TAG, e);
            }
        }
    }
}
