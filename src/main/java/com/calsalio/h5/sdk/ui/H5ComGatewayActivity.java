/*
 * Drives an MQTT-connected device for an H5 page. initControlData creates a
 * DeviceMqttControlDelegate, attaches onUpdateInView and starts it; after that the activity's
 * pause, resume and destroy pass through to the delegate. Device events feed the bridge: run data
 * as config, warnings as error data, and online or offline as state 1 or 0. Run data is gated by
 * isUpdateIp, which onPause resets.
 */
package com.calsalio.h5.sdk.ui;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.calsalio.device.logic.control.DeviceMqttControlDelegate;
import com.calsalio.device.logic.control.callback.OnUpdateInView;
import com.calsalio.h5.sdk.base.H5CommonBaseControlActivity;
import com.calsalio.h5.sdk.bean.H5PackParamBean;
import com.calsalio.h5.sdk.biz.HetH5SdkBaseManager;
import com.calsalio.h5.sdk.callback.IMethodCallBack;
import com.calsalio.log.Logc;

/**
 * 通用Mqtt设备控制页面
 */
public class H5ComGatewayActivity extends H5CommonBaseControlActivity {
    private final String       TAG                   = HetH5SdkBaseManager.COMMON_TAG + H5ComGatewayActivity.class.getSimpleName();
    private DeviceMqttControlDelegate deviceControlDelegate;
    private    boolean       isStartControl  =  false;
    private boolean isUpdateIp = false;


    public static void startH5ComMsgActivity(Context context, H5PackParamBean params) {
        Intent intent = new Intent(context, H5ComGatewayActivity.class);
        intent.putExtra("HH5_PACK_PARAM_BEAN= ", params);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void send(String json, IMethodCallBack iMethodCallBack) {

    }

    @Override
    public void initControlData() {
        // The flag is cleared and then set within this method, so the delegate is always resumed
        // here; afterwards the flag lets onResume resume it only once this method has run.
        isStartControl = false;
        deviceControlDelegate = new DeviceMqttControlDelegate();
        deviceControlDelegate.onCreate(deviceBean, null);
        deviceControlDelegate.setOnUpdateInView(onUpdateInView);
        if (!isStartControl) {
            if (deviceControlDelegate != null) {
                deviceControlDelegate.onResume();
            }
            isStartControl = true;
        }
    }

    /**
     * 控制View的显示 获取数据 设备是否在线 状态改变回调
     */
    public OnUpdateInView onUpdateInView = new OnUpdateInView() {
        @Override
        public void onUpdateRun(String runData) {
            // Only the first non-empty run data after start or after each onPause reaches H5;
            // later ones are ignored until the next pause. With no bridge, the flag stays false
            // and the next run data is tried.
            if (!TextUtils.isEmpty(runData)) {
                if (h5BridgeManager != null && !isUpdateIp){
                    h5BridgeManager.updateConfigData(runData);
                    isUpdateIp = true;
                }

            }

        }

        @Override
        public void onUpdateWarm(String warmData) {
            // Warnings are forwarded every time, unlike run data.
            if (!TextUtils.isEmpty(warmData)) {
                if (h5BridgeManager != null){
                    h5BridgeManager.updateErrorData(warmData);
                }
            }

        }

        @Override
        public void onUpdateConfig(String config) {

        }

        @Override
        public void onDeviceOnline() {
            Logc.d(TAG, "device online");
            if (h5BridgeManager != null){
                h5BridgeManager.updateDeviceState(1);
            }
        }

        @Override
        public void onDeviceOffline() {
            Logc.d(TAG, "device offline");
            if (h5BridgeManager != null){
                h5BridgeManager.updateDeviceState(0);
            }
        }

        @Override
        public void onDeviceError(String errorCode) {
            Logc.e(TAG, errorCode);
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(null != deviceControlDelegate){
            deviceControlDelegate.onDestroy();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if(null != deviceControlDelegate){
            deviceControlDelegate.onPause();
        }
        // Reset so the first run data after the page comes back is pushed to H5 again.
        isUpdateIp = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Before initControlData has run the flag is false, so a resume then leaves the delegate
        // alone.
        if (isStartControl) {
            if (deviceControlDelegate != null) {
                deviceControlDelegate.onResume();
            }
        }
    }

    /**
     * 底部右侧导航 --跳转到 设备详情页
     */
    @Override
    public void onRightClick() {
        // A custom target class takes precedence; otherwise the detail page is found by name at
        // run time. No upgrade module is registered on this path, and a missing class is only
        // logged.
        if (clazzRightClick != null) {
            Intent intent = new Intent(this, clazzRightClick);
            intent.putExtra("DeviceBean", deviceBean);
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Logc.e(TAG, e);
            }
        } else {
            try {
                Intent intent = new Intent(this, Class.forName("com.calsalio.device.ui.DeviceDetailActivity"));
                intent.putExtra("DeviceBean", deviceBean);
                startActivity(intent);
            } catch (ClassNotFoundException e) {
                Logc.e(TAG, e);
            }

        }
    }
}
