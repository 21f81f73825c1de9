/*
 * Base controller activity for H5 device pages that reads launch parameters from the intent and
 * builds the H5BridgeManager around the WebView and title created by the UI parent. It wires page
 * events, RX bus messages and native callbacks to that bridge. onCreate depends on the parent
 * having already run handleTitleBar, since initData passes mWebView and mCustomTitle into the
 * bridge. Page readiness arrives through an IH5ArchieveInterface, by default the inner instance,
 * which logs load time, calls the subclass's initControlData, sends bar heights and hides the
 * loading dialog. The bridge field stays null when construction fails, so most uses check it.
 */
package com.calsalio.h5.sdk.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.calsalio.basic.base.RxManage;
import com.calsalio.basic.model.DeviceBean;
import com.calsalio.basic.utils.GsonUtil;
import com.calsalio.device.logic.control.DeviceApi;
import com.calsalio.h5.base.sdk.R;
import com.calsalio.h5.sdk.bean.H5PackParamBean;
import com.calsalio.h5.sdk.bean.ShortCutArgsBean;
import com.calsalio.h5.sdk.biz.H5BridgeInterfaceArchieve;
import com.calsalio.h5.sdk.biz.H5NativeBridge;
import com.calsalio.h5.sdk.biz.H5UrlPathManager;
import com.calsalio.h5.sdk.biz.HetH5SdkBaseManager;
import com.calsalio.h5.sdk.callback.IH5ArchieveInterface;
import com.calsalio.h5.sdk.callback.IH5BridgeInterfaceEx;
import com.calsalio.h5.sdk.callback.IMethodCallBack;
import com.calsalio.h5.sdk.down.H5DownManager;
import com.calsalio.h5.sdk.manager.H5BridgeManager;
import com.calsalio.library.hfive.callback.OnH5RightClick;
import com.calsalio.library.observer.HObserver;
import com.calsalio.log.Logc;
import com.calsalio.sdk.LibraryService;

import rx.functions.Action1;

/**
 * @Desc 封装基础框架和全局处理
 */
public abstract class H5CommonBaseControlActivity extends H5CommonBaseUiActivity implements IH5BridgeInterfaceEx {
    private final String TAG = HetH5SdkBaseManager.COMMON_TAG + H5CommonBaseControlActivity.class.getSimpleName();

    /**
     * Direct URL from the launch bean; when empty, the URL is resolved through
     * H5UrlPathManager.checkH5plug instead.
     */
    public String h5OpenUrl;
    public Class<?> clazzRightClick;
    public H5PackParamBean h5PackParamBean;
    public DeviceBean deviceBean;

    /**
     * Page event handler given to the archive object. A subclass may set its own through the
     * setter, but it must do so before initData runs inside onCreate; otherwise the inner default
     * is used.
     */
    public IH5ArchieveInterface ih5ArchieveInterfaceImpl;

    public H5BridgeInterfaceArchieve h5BridgeInterfaceArchieve;

    public H5BridgeManager h5BridgeManager;
    private IH5ArchieveInterface ih5ArchieveInterface = new IH5ArchieveInterface() {
        @Override
        public void onWebViewCreate() {
            Logc.e("################onWebViewCreate###################");
        }

        @Override
        public void onWebViewShow() {
            printDownTime();
            initControlData();
            sendNavigationBarHeight();
            Logc.e("################onWebViewShow###################");
            H5UrlPathManager.getInstance().hideLoadingDialog();
        }

        @Override
        public void sendData(String data, IMethodCallBack callback) {
            send(data,callback);
        }
    };




    public abstract void send(String data, IMethodCallBack callback);

    /**
     * 注册全局RXBUS消息
     */
    private void registerRxMsg() {

        // Network change events trigger a fresh network-state push to the page, ignoring null
        // payloads.
        RxManage.getInstance().register("MQTT_NETWORK_CHANGE", new Action1<Object>() {
            @Override
            public void call(Object t) {
                if (t != null) {
                    if (h5BridgeManager != null)
                        h5BridgeManager.sendNetworkState();
                }
            }
        });
        RxManage.getInstance().register("unbind", new Action1<Object>() {
            @Override
            public void call(Object object) {
                Logc.d(TAG, deviceBean.getDeviceName() + "unbind");
                finish();
            }
        });

    }

    /**
     * 注销全局RXBUS消息
     */
    private void unRegisterRxMsg() {
        // Unregisters by the same names used in registerRxMsg, and also drops the bridge's BLE
        // state listener.
        RxManage.getInstance().unregister("unbind");
        RxManage.getInstance().unregister("MQTT_NETWORK_CHANGE");

        if (h5BridgeManager != null) h5BridgeManager.unregisterBleStateChange();
    }

    public void getDeviceConfig(String product){
        if(h5BridgeManager !=null){
            h5BridgeManager.getDeviceConfig(product);
        }
    }

    @Override
    public void receiveDeviceConfig(String deviceId, String config){
        Logc.d("Got device[" + deviceId + "] config: " + config);
    }

    @Override
    public void setDeviceConfig(@NonNull String deviceId, String config){
        // The config is JSON-escaped via stringToJson and wrapped in single quotes as the argument
        // of the page's setDeviceConfig function. A null config becomes the text null through
        // String.valueOf.
        mWebView.evaluateJavascript("setDeviceConfig('" + H5NativeBridge.stringToJson(String.valueOf(config), true) + "')",null);
    }

    @Override
    public String h5GetGlobalData(@NonNull String productCode, @NonNull String key){
        return key;
    }

    @Override
    public boolean h5SaveGlobalData(@NonNull String productCode, @NonNull String value){
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The parent creates mWebView and mCustomTitle here, which initData needs.
        super.onCreate(savedInstanceState);
        initData();
        // Registration still happens when initData finished the activity after a bridge failure.
        registerRxMsg();

        Logc.e("H5 container start..");
        if(deviceBean != null){
            // With a device, checks common and device plugin versions, then copies the product's
            // offline-send setting, if any, onto this device id.
            H5DownManager.getInstance().checkCommAndDevVersion(deviceBean, H5CommonBaseControlActivity.this);
            String offlineSends = DeviceApi.getProductOfflineSend(String.valueOf(deviceBean.getProductId()));
            if (offlineSends != null) {
                DeviceApi.setDeviceOfflineSend(deviceBean.getDeviceId(), offlineSends);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unRegisterRxMsg();
    }

    public void initData() {

        Object jsBrdigeInterface = null;

        // The key must match the one used in startH5CommonBaseControlActivity exactly, trailing
        // characters included.
        h5PackParamBean = (H5PackParamBean) getIntent().getSerializableExtra("HH5_PACK_PARAM_BEAN= ");
        String shortcut = getIntent().getStringExtra("H5_PACK_PARAM_JSON");
        Logc.i("short.dev.json:"+shortcut);
        // The JSON extra is a fallback used only when no serialized bean arrived; a parse error is
        // printed and leaves the bean null.
        if(!TextUtils.isEmpty(shortcut) && h5PackParamBean ==null){
            try {
                H5PackParamBean h5PackParamBean1 = GsonUtil.getInstance().toObject(shortcut, H5PackParamBean.class);
                if(h5PackParamBean1!=null){
                    Logc.i("short.dev.json.bean:"+shortcut);
                    h5PackParamBean = h5PackParamBean1;
                    String deviceId = h5PackParamBean1.getUserId();
                    if(!TextUtils.isEmpty(deviceId)){
                        // A non-empty id from the parsed bean's getUserId is broadcast through
                        // HObserver together with this activity.
                        HObserver.getInstance().post(new ShortCutArgsBean(this,deviceId));
                    }

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (h5PackParamBean != null) {
            deviceBean = h5PackParamBean.getDeviceBean();
            clazzRightClick = h5PackParamBean.getTitleRightClickAct();
            Object bridgeSource = h5PackParamBean.getJsBrdigeInterface();
            if(bridgeSource !=null){
                // The bridge source may be a Class, instantiated through its no-arg constructor,
                // or a ready object used as is. A failed instantiation leaves it null.
                if(bridgeSource instanceof Class){
                    Class cls =(Class)bridgeSource  ;
                    try {
                        jsBrdigeInterface = cls.newInstance();
                    } catch (InstantiationException e) {
                        e.printStackTrace();
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    }
                } else {
                    jsBrdigeInterface = bridgeSource;
                }
            }

        }

        h5BridgeInterfaceArchieve = new H5BridgeInterfaceArchieve();
        h5BridgeInterfaceArchieve.setContent(this, mCustomTitle);
        // Only fills in the default when no custom handler was set beforehand.
        if (ih5ArchieveInterfaceImpl == null) {
            ih5ArchieveInterfaceImpl = ih5ArchieveInterface;
        }
        h5BridgeInterfaceArchieve.setIH5ArchieveInterface(ih5ArchieveInterfaceImpl);

        try {
            h5BridgeManager = new H5BridgeManager(this, mWebView, h5BridgeInterfaceArchieve,jsBrdigeInterface);
        } catch (Exception e) {
            e.printStackTrace();
            // On failure the activity closes and the rest of setup is skipped, leaving
            // h5BridgeManager null for the null checks elsewhere.
            finish();
            return;
        }

        h5BridgeManager.setExtraInterface(this);

        //额外增加本地JS相关接口桥接 供子类初始化
        initExtraH5NativeBridge();

        // URL loading happens only with a device. An explicit h5OpenUrl is loaded directly;
        // otherwise the plugin path is checked and resolved by H5UrlPathManager.
        if(deviceBean!=null){
            h5BridgeManager.setDeviceBean(deviceBean);
            Logc.d(TAG, "checkH5plug");
            h5OpenUrl = h5PackParamBean.getH5OpenUrl();
            if (TextUtils.isEmpty(h5OpenUrl)) {
                H5UrlPathManager.getInstance().checkH5plug(mContext, this.deviceBean, h5BridgeManager);
            } else {
                if (h5BridgeManager != null)
                    h5BridgeManager.loadUrl(h5OpenUrl);
            }
        }

    }


    /**
     * 额外增加本地JS相关接口桥接
     */
    public void initExtraH5NativeBridge() {
    }


    @Override
    public String getPageStartupParam() {
        return h5PackParamBean.getStartupParam();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pause and resume map to page disappear and appear events.
        if (h5BridgeManager != null)
            h5BridgeManager.viewDisAppear();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (h5BridgeManager != null)
            h5BridgeManager.viewAppear();
    }

    /**
     * Launches a named subclass with a bean carrying only the device; NEW_TASK lets a non-activity
     * context start it.
     */
    public static void startH5CommonBaseControlActivity(Context mContext, DeviceBean deviceBean, String className) {
        Intent intent = new Intent();
        intent.setClassName(mContext, className);
        H5PackParamBean h5PackParamBean = new H5PackParamBean();
        h5PackParamBean.setDeviceBean(deviceBean);
        intent.putExtra("HH5_PACK_PARAM_BEAN= ", h5PackParamBean);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }

    public void setIh5ArchieveInterfaceImpl(IH5ArchieveInterface ih5ArchieveInterfaceImpl) {
        this.ih5ArchieveInterfaceImpl = ih5ArchieveInterfaceImpl;
    }

    @Override
    public void initCustomTitleConfig() {
        // Back arrow goes through onLeftClick, so it steps back in web history before closing.
        mCustomTitle.setBackAndText("", R.drawable.common_icon_arrow_back, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onLeftClick();
            }
        });
        mCustomTitle.setRightImage(R.drawable.iv_more, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A registered OnH5RightClick service gets first chance; the subclass's
                // onRightClick runs only when that service is absent or returns false. deviceBean
                // is read at click time, after initData has set it.
                boolean isReturn = false;
                OnH5RightClick onRightClickListener = LibraryService.getService(OnH5RightClick.class);
                if (onRightClickListener != null) {
                    isReturn = onRightClickListener.onRightClick(H5CommonBaseControlActivity.this, deviceBean);
                }
                if (!isReturn) {
                    onRightClick();
                }
            }
        });
    }

    public abstract void onRightClick();

    public void onLeftClick() {
        if (mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            finish();
        }
    }

    @Override
    public void setParamAndClosePage(String paramJsonStr) {
        // Returns the page's JSON to the caller as ACTIVITY_RESULT with RESULT_OK, then posts it
        // on the RX bus under DEVICE_PARAM_ plus the device id. finish does not stop the method,
        // so the post still runs.
        Intent mIntent = new Intent();
        mIntent.putExtra("ACTIVITY_RESULT", paramJsonStr);
        setResult(RESULT_OK, mIntent);
        finish();
        RxManage.getInstance().post("DEVICE_PARAM_" + deviceBean.getDeviceId(), paramJsonStr);
    }

    /**
     * Process-wide hook shared by all instances. The latest registration replaces any earlier one,
     * and without one startDeviceControl returns false.
     */
    public static StartDeviceControlCallback startDeviceControlCallback;
    public interface StartDeviceControlCallback {
        boolean startDeviceControl(String productCode, int deviceId, String param);
    }

    public static void registerStartDeviceControlCallback(StartDeviceControlCallback callback){
        startDeviceControlCallback = callback;
    }

    @Override
    public boolean startDeviceControl(String productCode, int deviceId, String param) {
        if(startDeviceControlCallback != null){
            return startDeviceControlCallback.startDeviceControl(productCode, deviceId, param);
        }
        return false;
    }

    /**
     * 发送导航栏高度
     */
    public void sendNavigationBarHeight() {
        if (h5BridgeInterfaceArchieve != null && h5BridgeManager != null) {
            // One specific ANDROID_ID gets fixed title and status heights; every other device
            // sends the heights measured by the archive object.
            if ("f080354ef12240c6".equals(Settings.System.getString(getContentResolver(), Settings.System.ANDROID_ID))) {
                h5BridgeManager.sendNavigationBarHeight(112, 24);
            } else {
                h5BridgeManager.sendNavigationBarHeight(h5BridgeInterfaceArchieve.getTitleHeight(), h5BridgeInterfaceArchieve.getStateHeight());
            }
        }
    }

    /**
     * Called from the default onWebViewShow once the page is displayed.
     */
    public abstract void initControlData();

}
