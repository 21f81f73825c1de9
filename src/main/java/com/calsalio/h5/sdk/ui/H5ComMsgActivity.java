/*
 * Hosts an H5 page that drives no device. The static entry point packs the parameter bean into an
 * intent, initControlData starts nothing, send ignores what the page sends, and the right-hand
 * button opens a follow-up screen with the current device bean.
 */
package com.calsalio.h5.sdk.ui;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.calsalio.h5.sdk.base.H5CommonBaseControlActivity;
import com.calsalio.h5.sdk.bean.H5PackParamBean;
import com.calsalio.h5.sdk.biz.HetH5SdkBaseManager;
import com.calsalio.h5.sdk.callback.IMethodCallBack;
import com.calsalio.log.Logc;

/**
 * app跳转到H5，调用app的业务
 */
public class H5ComMsgActivity extends H5CommonBaseControlActivity {
    /**
     * TAG
     */
    private final String TAG = HetH5SdkBaseManager.COMMON_TAG + H5ComMsgActivity.class.getSimpleName();
    /**
     * 入口
     *
     * @param mContext
     */
    public static void startH5ComMsgActivity(Context mContext, H5PackParamBean h5PackParamBean) {
        Intent intent = new Intent(mContext, H5ComMsgActivity.class);
        // The extra key, trailing "= " included, must match exactly the key used to read the bean
        // back, or the page starts without its parameters.
        intent.putExtra("HH5_PACK_PARAM_BEAN= ", h5PackParamBean);
        // NEW_TASK lets the caller start this screen from a context that is not an activity, which
        // Android otherwise rejects.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initControlData() {
        /**非设备H5不要加载设备的界面**/
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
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

    @Override
    public void send(String data, IMethodCallBack iMethodCallBack) {
    }
}
