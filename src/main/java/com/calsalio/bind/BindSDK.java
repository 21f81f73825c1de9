/*
 * Runs device scanning and binding on top of one ModuleConfigSDK, turning its module callbacks and
 * return codes into OnScanListener and OnBindListener events, and uses the idle, bindForUi,
 * scanForUi, setInterval and destroy methods inherited from BindThreadSDK. scan and bind each
 * start work through moduleConfigSDK. A nonzero return code goes to the listener at once, while 0
 * hands over to the inherited UI flow. Progress reported through onScanProgress and onBindProgress
 * ends a run once it reaches the timeout. The current listeners and the discovery flag are
 * instance state shared by these paths.
 */
package com.calsalio.bind;

import android.app.Activity;

import com.calsalio.basic.AppDelegate;
import com.calsalio.basic.model.ApiResult;
import com.calsalio.bind.bean.device.DevAllBean;
import com.calsalio.bind.bean.device.DevBrandBean;
import com.calsalio.bind.bean.device.DevHotProductBean;
import com.calsalio.bind.bean.device.DevProductBean;
import com.calsalio.bind.bean.device.DevTypeIdBean;
import com.calsalio.bind.sdk.ApFitManager;
import com.calsalio.bind.sdk.BindDataSDK;
import com.calsalio.bind.sdk.BindThreadSDK;
import com.calsalio.bind.sdk.ModuleConfigSDK;
import com.calsalio.library.bind.sdk.IBindSDK;
import com.calsalio.library.bind.sdk.inter.OnBindListener;
import com.calsalio.library.bind.sdk.inter.OnScanListener;
import com.calsalio.module.bean.ModuleBean;
import com.calsalio.module.callback.OnModuleConfigListener;
import com.calsalio.module.callback.OnModuleRegisterListener;
import com.calsalio.log.Logc;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import rx.functions.Action1;

public class BindSDK extends BindThreadSDK implements IBindSDK<ModuleBean, ApiResult<DevAllBean>> {

    /**
     * Shared by scan and bind for the whole life of this object. bind stops any running config
     * before registering, and release, a bind timeout or a register result frees it.
     */
    private ModuleConfigSDK moduleConfigSDK = new ModuleConfigSDK();
    private OnBindListener onBindListener;
    private OnScanListener onScanListener;
    /**
     * Set when a scan reports a non-null device and cleared at scan start and on config failure.
     * onScanProgress reads it so that a timeout after a discovery is not reported as a failure.
     */
    private boolean isDevFound = false;
    private Set<String> foundSets = new HashSet<>();

    public BindSDK() {
        ApFitManager.getInstance().getModels();
        Logc.i("##uu##tortanex.BindSDK.BindSDK");
    }

    /**
     * HeTBindSdkLifeCycle calls this from its static initializer, so the classes are added before
     * its onCreate initializes ActiveAndroid.
     */
    public static void initDB() {
        AppDelegate.addModelClass(DevProductBean.class
                , DevBrandBean.class
                , DevTypeIdBean.class
                , DevHotProductBean.class
                , DevAllBean.class);
    }

    /**
     * 获取设备数据列表
     */
    @Override
    public void getDeviceList(Action1<ApiResult<DevAllBean>> onSuccess,Action1<Throwable> onError) {
        BindDataSDK.getInstance().getDeviceList(onSuccess,onError);
    }

    /**
     * 绑定超时处理函数
     */
    @Override
    public void onBindProgress(float curSecond, float timeoutSecond) {
        // With no bind listener set nothing happens here, not even the release at timeout.
        // Reaching the timeout exactly counts: cur 30 with timeout 30 reports the fixed code 4 and
        // frees the config.
        if (onBindListener != null) {
            onBindListener.onBindProgress(curSecond, timeoutSecond);
            if (curSecond >= timeoutSecond) {
                onBindListener.onBindFailed(4);
                moduleConfigSDK.release();
            }
        }
    }

    /**
     * 扫描超时处理函数
     */
    @Override
    public void onScanProgress(float curSecond, float timeoutSecond) {
        if (onScanListener != null) {
            onScanListener.onScanProgress(curSecond, timeoutSecond);
            if (curSecond >= timeoutSecond) {
                // The failure code 4 is sent only if nothing was discovered in this scan. Either
                // way the config is only stopped, not released as on a bind timeout.
                if (!isDevFound) {
                    onScanListener.onScanFailed(4);
                }
                moduleConfigSDK.stopConfig();
            }
        }
    }

    /**
     * 释放资源
     */
    @Override
    public void release() {
        foundSets.clear();
        destroy();
        if (moduleConfigSDK != null) {
            moduleConfigSDK.release();
        }
    }

    /**
     * 绑定设备
     */
    @Override
    public void bind(ModuleBean moduleBean, final OnBindListener listener) {
        // A null bean only stops any running config and goes idle; the listener is neither stored
        // nor called.
        if (moduleBean == null) {
            Logc.d("bean is null, call moduleConfigSDK.stopConfig() and make BindSDK idle.");
            moduleConfigSDK.stopConfig();
            idle();
            return;
        }
        this.onBindListener = listener;
        moduleConfigSDK.stopConfig();
        // Once a register success arrives, later onRegisterFailed calls return early, so these
        // callbacks never report a failure after a success. The AtomicBoolean gives the anonymous
        // listener a value it can change from inside.
        final AtomicBoolean registerSuccess = new AtomicBoolean(false);
        int code = moduleConfigSDK.onModuleBind(moduleBean, new OnModuleRegisterListener() {
            @Override
            public void onRegisterFailed(int errorCode, Throwable error) {
                if (registerSuccess.get()) {
                    Logc.w("Already register success, ignore onRegisterFailed:" + error.getMessage());
                    return;
                }
                Logc.e("onRegisterFailed:" + error.getMessage());
                // An error code of 0 skips both the idle step and the listener, but the config is
                // still released below.
                if (errorCode != 0) {
                    idle();
                    if (listener != null) {
                        listener.onBindFailed(errorCode);
                    }
                }
                moduleConfigSDK.release();
            }

            @Override
            public void onRegisterSucess(Object obj) {
                registerSuccess.set(true);
                idle();
                Logc.e("onRegisterSucess:" + obj.toString());
                if (listener != null) {
                    listener.onBindSucess(obj);
                }
                moduleConfigSDK.release();
            }

            @Override
            public void onRegiterState(int state, String msg) {
                if (listener != null) {
                    listener.onBindState(state, msg);
                }
            }
        });
        // A nonzero code from onModuleBind is reported straight to the listener with that code. 0
        // continues into the inherited bindForUi.
        if (code != 0) {
            idle();
            if (listener != null) {
                listener.onBindFailed(code);
            }
            moduleConfigSDK.stopConfig();
        } else {
            bindForUi();
        }
    }

    /**
     * 扫描设备
     */
    @Override
    public void scan(Activity activity, ModuleBean moduleBean, final OnScanListener listener) {
        onScanListener = listener;
        // Resets discovery state before starting, so an earlier scan's discovery cannot hide a
        // timeout in this one.
        isDevFound = false;
        foundSets.clear();
        // These callbacks read the onScanListener field at call time rather than the listener
        // argument, so a later scan call redirects any late events of this one.
        int code = moduleConfigSDK.onModuleScan(activity, moduleBean, new OnModuleConfigListener() {
            @Override
            public void onModuleDiscover(Object obj) {
                if (obj != null) {
                    isDevFound = true;
                    if (onScanListener != null) {
                        onScanListener.onScanResult(obj);
                    }
                } else {
                    // A null discovery result only returns to idle and is never passed to the
                    // listener.
                    idle();
                }
            }

            @Override
            public void onModuleState(int state, String msg) {
                if (onScanListener != null) {
                    onScanListener.onScanState(state, msg);
                }
            }

            @Override
            public void onMuduleConfigFailed(int errorCode, String toastMsg) {
                isDevFound = false;
                if (onScanListener != null) {
                    onScanListener.onScanFailed(errorCode);
                }
            }
        });
        // Handles a nonzero code as bind does. On 0, the interval from moduleConfigSDK is applied
        // before scanForUi starts.
        if (code != 0) {
            idle();
            if (listener != null) {
                listener.onScanFailed(code);
            }
            moduleConfigSDK.stopConfig();
        } else {
            setInterval(moduleConfigSDK.getInterval());
            scanForUi();
        }
    }

}
