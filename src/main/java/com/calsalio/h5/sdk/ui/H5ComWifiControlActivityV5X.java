/*
 * Hosts an H5 control page for a Wi-Fi device and relays between the page and a
 * DeviceMqttControlDelegateV5X. deviceBean, h5BridgeManager and clazzRightClick come from
 * H5CommonBaseControlActivity. initExtraH5NativeBridge builds the delegate, and initControlData
 * then wires its protocol and view callbacks and starts it. Commands from the page enter through
 * send, lose some top-level JSON keys and go to the delegate, and the outcome returns to the page
 * as (0, 0) or (-1, -1). Device data flows back through onUpdateInView and the protocol-complete
 * callbacks into h5BridgeManager.
 */
package com.calsalio.h5.sdk.ui;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.calsalio.device.logic.control.callback.ICtrlCallback;
import com.calsalio.device.logic.control.callback.IDevProtocolComplete;
import com.calsalio.device.logic.control.callback.OnUpdateInView;
import com.calsalio.h5.sdk.DeviceMqttControlDelegateV5X;
import com.calsalio.h5.sdk.base.H5CommonBaseControlActivity;
import com.calsalio.h5.sdk.bean.H5PackParamBean;
import com.calsalio.h5.sdk.biz.HetH5SdkBaseManager;
import com.calsalio.h5.sdk.callback.IMethodCallBack;
import com.calsalio.log.Logc;
import com.calsalio.xml.protocol.ProtocolManager;

import org.json.JSONException;
import org.json.JSONObject;

public class H5ComWifiControlActivityV5X extends H5CommonBaseControlActivity
{

    private final String TAG =
            HetH5SdkBaseManager.COMMON_TAG + H5ComWifiControlActivityV5X.class.getSimpleName();

    private DeviceMqttControlDelegateV5X deviceControlDelegate;

    /**
     * Set true once initControlData has resumed the delegate and cleared by onDestroy; onResume
     * checks it so that a delegate not yet started is not resumed.
     */
    private boolean isStartControl = false;

    /**
     * 启动H5对应的普通SDK基础外层控制面板板
     * 
     * @param  comContext                  上下文
     * @param  h5PackParamBean             H5对应的参数配置
     */
    public static void startH5ComWifiControlActivity(Context comContext,
            H5PackParamBean h5PackParamBean)
    {
        Intent intent = new Intent(comContext, H5ComWifiControlActivityV5X.class);
        // The receiving activity has to read the extra under exactly this key string, trailing
        // characters included.
        intent.putExtra("HH5_PACK_PARAM_BEAN= ", h5PackParamBean);
        // Needed because comContext may not be an Activity, and Android refuses to start an
        // activity from a non-Activity context without this flag.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        comContext.startActivity(intent);
    }

    @Override
    public void initControlData()
    {
        // Reset first so that the start block below runs on every call to initControlData.
        isStartControl = false;
        // The delegate is used here without a null check, so initExtraH5NativeBridge must already
        // have created it.
        deviceControlDelegate.setDevProtocolComplete(new IDevProtocolComplete()
        {
            @Override
            public void onDevConfigProtocolComplete(String protocol)
            {
                if (h5BridgeManager != null)
                {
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

        // The order is create with the device, attach the view listener, then resume below.
        deviceControlDelegate.onCreate(deviceBean, null);
        deviceControlDelegate.setOnUpdateInView(onUpdateInView);

        if (!isStartControl && deviceControlDelegate != null)
        {
            deviceControlDelegate.onResume();
            isStartControl = true;
        }

    }

    @Override
    public void initExtraH5NativeBridge()
    {
        super.initExtraH5NativeBridge();
        // Built after the base bridge setup so that initControlData finds a delegate to configure.
        deviceControlDelegate = new DeviceMqttControlDelegateV5X(deviceBean);
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // Guarded in case the delegate was never created.
        if (deviceControlDelegate != null)
            deviceControlDelegate.onDestroy();

        if (isStartControl)
        {
            isStartControl = false;
        }
    }

    @Override
    public void onPause()
    {
        super.onPause();
        if (deviceControlDelegate != null)
            deviceControlDelegate.onPause();
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // The first resume happens in initControlData, so a resume that arrives before that point
        // is skipped.
        if (isStartControl && deviceControlDelegate != null)
        {
            deviceControlDelegate.onResume();
        }
    }

    /**
     * 与H5的交互方法
     * 
     * @param data            String类型，代表传参（json格式）
     * @param iMethodCallBack 结果回调
     */
    @Override
    public void send(String data, final IMethodCallBack iMethodCallBack)
    {
        // Empty or null data fails at once with (-1, -1).
        if (!TextUtils.isEmpty(data))
        {
            JSONObject jsonObject = null;
            try
            {
                jsonObject = new JSONObject(data);
                // The string test is only a quick filter; has() then confirms a top-level key, so
                // an updateTime nested deeper is kept.
                if (data.contains("updateTime") && jsonObject
                        .has("updateTime"))
                {
                    jsonObject.remove("updateTime");
                }
                if (data.contains("userId") && jsonObject
                        .has("userId"))
                {
                    jsonObject.remove("userId");
                }

                // 未带 updateFlag 或其值为 0 时，改为自动计算 updateFlag
                boolean containsUpdateFlag = data.contains("updateFlag");
                // Example: {"power":1,"updateFlag":0} is sent as {"power":1} with auto-calculation
                // switched on; {"power":1,"updateFlag":4} is sent unchanged, and the
                // ProtocolManager singleton setting is left as it was.
                if(containsUpdateFlag)
                {
                    // If updateFlag appears only nested or is not a number, getInt throws. The
                    // catch logs it, and jsonObject, already built, is still sent with whatever
                    // removals were done before the throw.
                    int updateFlagNum = jsonObject.getInt("updateFlag");
                    if (0 == updateFlagNum)
                    {
                        jsonObject.remove("updateFlag");
                        ProtocolManager.getInstance().setAutoCalcUpdateFlag(true);
                    }
                }
                else
                {
                    ProtocolManager.getInstance().setAutoCalcUpdateFlag(true);
                }
            }
            catch (JSONException e)
            {
                Logc.d(TAG, e.toString());
            }
            // Null only when data is not a JSON object; the page then gets (-1, -1).
            // iMethodCallBack is not called when the delegate is null.
            if (jsonObject == null)
            {
                Logc.e("ERROR! Unable to initialize json object with " + data);
                iMethodCallBack.onFailed(-1, -1);
                return;
            }

            // Re-serialised so that the removed keys do not reach the delegate.
            data = jsonObject.toString();

            if (deviceControlDelegate == null)
            {
                return;
            }

            // Success maps to (0, 0); a send failure and a protocol error both map to (-1, -1), so
            // the page cannot tell them apart.
            deviceControlDelegate.send(data, new ICtrlCallback()
            {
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
        else
        {
            iMethodCallBack.onFailed(-1, -1);
        }
    }

    /**
     * Pushes device events from the delegate into the page. Offline and online become device state
     * 0 and 1, warnings and error codes both go through updateErrorData, and empty payloads are
     * dropped.
     */
    public OnUpdateInView onUpdateInView = new OnUpdateInView()
    {
        @Override
        public void onDeviceOffline()
        {
            Logc.d(TAG, "device offline");
            if (h5BridgeManager != null)
            {
                h5BridgeManager.updateDeviceState(0);
            }
        }

        @Override
        public void onDeviceOnline()
        {
            Logc.d(TAG, "device online");
            if (h5BridgeManager != null)
            {
                h5BridgeManager.updateDeviceState(1);
            }
        }

        @Override
        public void onUpdateConfig(String config)
        {

            if (!TextUtils.isEmpty(config) && h5BridgeManager != null)
            {
                h5BridgeManager.updateConfigData(config);
            }
        }

        @Override
        public void onUpdateRun(String run)
        {

            if (!TextUtils.isEmpty(run) && h5BridgeManager != null)
            {
                h5BridgeManager.updateRunData(run);
            }
        }

        @Override
        public void onUpdateWarm(String warm)
        {
            if (!TextUtils.isEmpty(warm) && h5BridgeManager != null)
            {
                h5BridgeManager.updateErrorData(warm);
            }
        }

        @Override
        public void onDeviceError(String errorCode) {
            Logc.e(TAG, errorCode);
            if (!TextUtils.isEmpty(errorCode) && h5BridgeManager != null)
            {
                h5BridgeManager.updateErrorData(errorCode);
            }
        }
    };

    /**
     * Opens clazzRightClick with the device when one is set. Otherwise it looks up the device
     * detail screen by class name at run time; if that class is not found, the error is logged and
     * nothing opens.
     */
    @Override
    public void onRightClick()
    {
        if (clazzRightClick != null)
        {
            Intent intent = new Intent(H5ComWifiControlActivityV5X.this,clazzRightClick);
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
        else
        {
            try {
                Intent toDeviceDetailIntent = new Intent(H5ComWifiControlActivityV5X.this,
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
