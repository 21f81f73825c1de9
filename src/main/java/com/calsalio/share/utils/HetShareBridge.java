package com.calsalio.share.utils;

import android.app.Dialog;

import com.calsalio.share.listener.ICommonShareListener;
import com.calsalio.share.manager.HetThirdDelegate;

import java.util.ArrayList;
import java.util.List;

/**
 * Carries what HetShareActivity needs from the code that opened it: the share listeners, the
 * delegate, an optional loading dialog, and the WeChat callback that closes the activity.
 */
public class HetShareBridge {

    /** HetShareActivity implements this so the WeChat result can close it. */
    public interface WXCallback {
        void finishActivity();
    }

    private static HetShareBridge instance;
    private final List<ICommonShareListener> shareListeners = new ArrayList<>();
    private WXCallback wxCallback;
    private Dialog loadingDialog;
    private boolean showLoading;

    public static synchronized HetShareBridge init() {
        if (instance == null) {
            instance = new HetShareBridge();
        }
        return instance;
    }

    /** The same listener registered twice is kept once. */
    public void registerShareListener(ICommonShareListener listener) {
        if (listener != null && !shareListeners.contains(listener)) {
            shareListeners.add(listener);
        }
    }

    public void unregisterShareListener(ICommonShareListener listener) {
        shareListeners.remove(listener);
    }

    public List<ICommonShareListener> getShareListeners() {
        return shareListeners;
    }

    public HetThirdDelegate getShareManager() {
        return HetThirdDelegate.getInstance();
    }

    public void setWXCallback(WXCallback callback) {
        this.wxCallback = callback;
    }

    public WXCallback getWXCallback() {
        return wxCallback;
    }

    public boolean isShowLoading() {
        return showLoading;
    }

    public void setShowLoading(boolean showLoading) {
        this.showLoading = showLoading;
    }

    public Dialog getLoadingDialog() {
        return loadingDialog;
    }

    public void setLoadingDialog(Dialog loadingDialog) {
        this.loadingDialog = loadingDialog;
    }
}
