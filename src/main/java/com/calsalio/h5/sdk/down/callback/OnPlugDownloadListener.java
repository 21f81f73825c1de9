/*
 * Base listener that turns H5StatusBean events from H5DownManager into download callbacks.
 * onDownloadEvent reads the main and sub event codes and, for main event 100002, calls onStart,
 * onProgress, onNewVersion, onSucess, onFailed or onComplete. Subclasses supply onSucess and
 * onFailed. The currentActivity it finishes and the context used for requests come from the
 * OnH5DownloadListener base.
 */
package com.calsalio.h5.sdk.down.callback;

import android.app.Activity;
import android.content.Context;

import com.calsalio.h5.sdk.bean.DevPluginBean;
import com.calsalio.h5.sdk.biz.OnH5DownloadListener;
import com.calsalio.h5.sdk.down.H5DownManager;
import com.calsalio.h5.sdk.down.bean.H5DownBean;
import com.calsalio.h5.sdk.down.bean.H5StatusBean;
import com.calsalio.library.hfive.callback.OnH5UpdateHandle;
import com.calsalio.library.hfive.callback.OnHFiveListener;

import java.io.Serializable;

public abstract class OnPlugDownloadListener extends OnH5DownloadListener implements Serializable {


    public OnPlugDownloadListener(Context context) {
        super(context);
    }

    public OnPlugDownloadListener(OnHFiveListener onHFiveDownListener) {
        super(onHFiveDownListener);
    }

    /**
     * 1、通用更新<br>
     * 2、设备更新<br>
     * @param downBean
     */
    public abstract void onSucess(H5DownBean downBean);

    /**
     *  下载失败返回的错误码
     * @param resultCode
     * @param errorMsg
     */
    public abstract void onFailed(int resultCode, String errorMsg);

    public void onDownloadEvent(H5StatusBean statusBean) {
        if(statusBean==null)
            return;
        int mainEvent = statusBean.getMainEvent();
        int subEvent = statusBean.getSubEvent();
        String message=statusBean.getMessage();
        int extra =statusBean.getEventId();
        Object data=statusBean.getData();
        // Only main event 100002 is handled; any other main or sub code is ignored.
        switch (mainEvent) {
            case 100002: // 下载状态事件

                switch (subEvent) {
                    case 200000: // 开始下载
                        onStart();
                        break;
                    case 200001: // 下载成功
                        // On success, the activity set through checkCommAndDevVersion is finished
                        // before the callback. A success whose data is not an H5DownBean is
                        // reported as failure 300004 instead.
                        Activity currentActivity = this.currentActivity;
                        if (currentActivity != null) {
                            currentActivity.finish();
                        }
                        if (data != null && data instanceof H5DownBean) {
                            onSucess((H5DownBean) data);
                        } else {
                            onFailed(300004, "local url parse failed..");
                        }
                        break;
                    // The error code is data when it is an Integer, else the bean's error code. A
                    // failure also calls onComplete, while a success does not.
                    case 200002: // 下载失败, data 为错误码
                        onFailed(data instanceof Integer ? (Integer) data : statusBean.getErrorCode(), message);
                        onComplete();
                        break;
                    case 200003: // 下载完成
                        onComplete();
                        break;
                    case 200004: // 下载进度
                        float progress = 0f;

                        // Progress may arrive as a Float or an Integer, so an Integer such as 50
                        // becomes 50.0f.
                        if (data instanceof Float) {
                            progress = (Float) data;

                        } else if (data instanceof Integer) {
                            progress = ((Integer) data).floatValue();
                        } else {
                            progress = (Float) data;
                        }
                        onProgress(progress);
                        break;
                    case 200005: // 插件有新版本
                        // The handle captures this plug bean, so startUpdate sends the same
                        // DevPluginBean back through updateDevPlugin with this listener,
                        // registering it again under its hashCode.
                        final DevPluginBean plugBean = (DevPluginBean) data;
                        onNewVersion(plugBean.getJsDeviceVersionBean(), new OnH5UpdateHandle() {
                            @Override
                            public void startUpdate() {
                                H5DownManager.getInstance().updateDevPlugin(plugBean, OnPlugDownloadListener.this);
                            }
                        });

                        break;
                    case 200006: // 下载结束, 注销监听
                        // After this removal, later events carrying this id find no listener in
                        // notifyObservers.
                        H5DownManager.getInstance().unregisterObserver(extra);
                        onComplete();
                        break;
                }

                break;
        }
    }
}
