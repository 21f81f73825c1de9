/*
 * Hosts an H5 page for a device driven through NbControlDelegate. initControlData creates the
 * delegate for the inherited device bean, registers onUpdateInView and resumes the delegate at
 * once. From then on, device reports flow to the bridge manager as state, config, run and error
 * data. Commands from the page arrive in send, which fetches a token for the product, merges it
 * into the JSON and hands the result to the delegate, mapping the outcome to the page callback.
 * onDestroy releases the delegate.
 */
package com.calsalio.h5.sdk.ui;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.calsalio.device.logic.control.NbControlDelegate;
import com.calsalio.device.logic.control.callback.ICtrlCallback;
import com.calsalio.device.logic.control.callback.OnUpdateInView;
import com.calsalio.h5.sdk.base.H5CommonBaseControlActivity;
import com.calsalio.h5.sdk.bean.H5PackParamBean;
import com.calsalio.h5.sdk.biz.HetH5SdkBaseManager;
import com.calsalio.h5.sdk.callback.IMethodCallBack;
import com.calsalio.h5.sdk.yunmi.OnYunmiToken;
import com.calsalio.h5.sdk.yunmi.YunmiToken;
import com.calsalio.log.Logc;

/**
 * app跳转到H5，进入NB设备SDK
 */
public class H5ComNbControlActivity extends H5CommonBaseControlActivity {
    /**
     * TAG
     */
    private final String TAG = HetH5SdkBaseManager.COMMON_TAG + H5ComNbControlActivity.class.getSimpleName();

    /**
     * This stays null until initControlData runs, so send and onDestroy both check it before use.
     */
    private NbControlDelegate nbControlDelegate;


    /**
     * 入口
     *
     * @param mContext
     */
    public static void startH5ComNbControlActivity(Context mContext, H5PackParamBean h5PackParamBean) {
        Intent intent = new Intent(mContext, H5ComNbControlActivity.class);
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
        }

        @Override
        public void onDeviceOffline() {
            /**
             * 设备离线处理
             */
            Logc.d(TAG, "device offline");
            if (null != h5BridgeManager) {
                // Offline reaches the page as state 0, and online as state 1.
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
            Logc.d(TAG, json);
            // Both an empty string and the literal text "null" count as no config and are not
            // forwarded.
            if(!"null".equals(json) && !TextUtils.isEmpty(json)){
                if (null != h5BridgeManager) {
                    h5BridgeManager.updateConfigData(json);
                }
            }
        }

        @Override
        public void onUpdateRun(String json) {
            Logc.d(TAG, json);
            if(!TextUtils.isEmpty(json)){
                h5BridgeManager.updateRunData(json);
            }
        }

        @Override
        public void onUpdateWarm(String json) {
            Logc.d(TAG, json);
            if(!TextUtils.isEmpty(json)){
                if (null != h5BridgeManager) {
                    h5BridgeManager.updateErrorData(json);
                }
            }
        }
    };


    @Override
    public void initControlData() {
        // The delegate is built for the inherited device bean and resumed straight away. It does
        // not wait for the activity's own onResume, which this class leaves to the base class.
        nbControlDelegate = new NbControlDelegate();
        nbControlDelegate.onCreate(deviceBean);
        nbControlDelegate.setOnUpdateInView(this.onUpdateInView);
        nbControlDelegate.onResume();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (nbControlDelegate != null) {
            nbControlDelegate.onDestroy();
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

    @Override
    public void send(final String data, final IMethodCallBack iMethodCallBack) {
        Logc.d(TAG, data);

        // Empty commands, and calls made before initControlData has created the delegate, return
        // at once.
        if (TextUtils.isEmpty(data) || nbControlDelegate == null) {
            return;
        }

        // The product id defaults to 0 when there is no device bean, and the token lookup receives
        // that value.
        int productId = 0;

        if (deviceBean != null) {
            productId = deviceBean.getProductId();
        }
        YunmiToken.getYunmiToken(H5ComNbControlActivity.this, productId, new OnYunmiToken() {

            @Override
            public void onToken(String token) {
                // The command goes out only after a token arrives, and the delegate sends the
                // merged string rather than the raw data.
                String sendData = YunmiToken.appendJson(data, token);

                nbControlDelegate.send(sendData, new ICtrlCallback() {
                    @Override
                    public void onFailed(Throwable e) {
                        // A failure and a protocol error both report (-1, -1) to the page, while
                        // success reports (0, 0).
                        iMethodCallBack.onFailed(-1, -1);
                    }

                    @Override
                    public void onProtocolError(Throwable e) {
                        iMethodCallBack.onFailed(-1, -1);
                    }

                    @Override
                    public void onSucess() {
                        iMethodCallBack.onSucess(0,0);
                    }
                });
            }
        });
    }

}
