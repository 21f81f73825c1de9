/*
 * Base for per-device controllers: it holds the DeviceBean, loads the protocol through
 * DeviceControlApi in onCreate and hands the result to the subclass's onInit. Outgoing data goes
 * through a SenderRule that calls the subclass's onSend, and onDestroy and isDeviceReady map onto
 * onRelease and isDeviceAlready. onCreate must run before sendAndDelayUpdateUI, which uses the
 * listener set there.
 */
package com.calsalio.device.sdk.base;

import android.os.Handler;
import android.os.Looper;

import com.calsalio.basic.model.DeviceBean;
import com.calsalio.device.logic.control.manager.DeviceStatusEnum;
import com.calsalio.device.sdk.api.DeviceControlApi;
import com.calsalio.device.sdk.bean.DeviceJsonBean;
import com.calsalio.device.sdk.callback.IDeviceControl;
import com.calsalio.device.sdk.callback.ISendRule;
import com.calsalio.device.sdk.callback.OnDeviceDataListener;
import com.calsalio.device.sdk.callback.OnProtocolLoadListener;
import com.calsalio.device.sdk.callback.OnSendListener;
import com.calsalio.device.sdk.util.SenderRule;

import rx.functions.Action0;
import rx.functions.Action1;

public abstract class DeviceControlSDK<T, K> implements IDeviceControl<T, K> {

    /**
     * Null until onCreate builds it with the listener.
     */
    public DeviceControlApi deviceApi;
    public DeviceBean bean;
    public boolean isUdp = false;
    public OnDeviceDataListener onDeviceDataListener;
    private SenderRule senderRule;
    /**
     * Bound to the main looper, so the runnable that re-enables updates runs on the UI thread
     * whatever thread called send.
     */
    private Handler mDelivery = new Handler(Looper.getMainLooper());
    /**
     * Milliseconds that listener updates stay paused after sendAndDelayUpdateUI; 5000 is five
     * seconds.
     */
    private int intervalUpdateViewDelay = 5000;

    public DeviceControlSDK(DeviceBean deviceBean) {
        this.bean = deviceBean;
        // Data passed to send goes to SenderRule, which calls back here to do the actual onSend;
        // the cast to T holds because send only hands T values to notifyData.
        senderRule = new SenderRule(new ISendRule() {
            @Override
            public void onSendData(Object o, OnSendListener onSendListener) {
                onSend((T) o, onSendListener);
            }
        });
    }

    @Override
    public boolean isDeviceReady() {
        return isDeviceAlready();
    }

    @Override
    public void onCreate(K k, OnDeviceDataListener onDeviceDataListener, final OnProtocolLoadListener onProtocolLoadListener) {
        final K deviceParamBean = k;
        this.onDeviceDataListener = onDeviceDataListener;
        this.deviceApi = new DeviceControlApi(onDeviceDataListener);
        deviceApi.getProtocolData(bean, new Action1<DeviceJsonBean>() {
            @Override
            public void call(DeviceJsonBean deviceJsonBean) {
                onInit(deviceParamBean, deviceJsonBean, true);
                if (onProtocolLoadListener != null) onProtocolLoadListener.onLoadSucess(deviceJsonBean);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                onInit(deviceParamBean, null, false);
                if (onProtocolLoadListener != null)
                    onProtocolLoadListener.onLoadFailed(throwable);
            }
        }, new Action0() {
            @Override
            public void call() {

            }
        });
    }

    public abstract void onInit(K deviceParamBean, DeviceJsonBean deviceJsonBean, boolean isProtocolLoadSible);

    @Override
    public void onDestroy() {
        onRelease();
    }

    @Override
    public void onResume() {

        // Replays the stored online state to the listener on resume; statuses other than
        // SERVER_ONLINE and OFFLINE trigger nothing.
        if (bean != null) {
            if (bean.getOnlineStatus() == DeviceStatusEnum.SERVER_ONLINE.getStatus()) {
                if (onDeviceDataListener != null) {
                    onDeviceDataListener.onDeviceOnLine();
                }
            } else if (bean.getOnlineStatus() == DeviceStatusEnum.OFFLINE.getStatus()) {
                if (onDeviceDataListener != null) {
                    onDeviceDataListener.onDeviceOffLine();
                }
            }
        }
    }

    @Override
    public void onPause() {

    }

    public abstract void onRelease();

    public abstract boolean isDeviceAlready();

    public abstract void onSend(T t, OnSendListener onSendListener);

    @Override
    public void send(T t, OnSendListener onSendListener) {
        senderRule.notifyData(t, onSendListener);
    }

    @Override
    public void sendAndDelayUpdateUI(T t, OnSendListener onSendListener) {
        onDeviceDataListener.setStopUpdate(true);
        mDelivery.removeCallbacks(updateViewFlagRunnable);
        mDelivery.postDelayed(updateViewFlagRunnable, intervalUpdateViewDelay);
        send(t, onSendListener);
    }

    /**
     * Posted on the main handler and clears the pause set by sendAndDelayUpdateUI.
     */
    private Runnable updateViewFlagRunnable = new Runnable() {
        @Override
        public void run() {
            onDeviceDataListener.setStopUpdate(false);
        }
    };
}
