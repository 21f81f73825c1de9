/*
 * Version-check service that forwards each call to the single HetVersionUpdateManager instance.
 * For checkLatestVersionInfo it stores the caller's listener, then hands the manager its own fixed
 * adapter listener. That adapter relays the failure code and message, or the new-version bean, to
 * whichever listener is stored when the result arrives. Because the listener sits in one field, a
 * result arriving after a later check has started goes to the later caller.
 */
package com.calsalio.version.lib;

import android.app.Activity;
import android.content.Context;

import com.calsalio.library.version.IVersionSDK;
import com.calsalio.library.version.VersionListener;
import com.calsalio.version.lib.bean.AppVersionBean;
import com.calsalio.version.lib.manager.HetVersionUpdateManager;

/**
 * 版本检查SDK实现
 */
public class VersionSDK implements IVersionSDK<AppVersionBean> {
    private VersionListener<AppVersionBean> versionListener;

    /**
     * 检查是否有新版本(自己实现UI,自己调用)无强制
     *
     * @param context              上下文
     * @param mAppVersionListenner VersionListener 回调
     */
    @Override
    public void checkLatestVersionInfo(Context context, VersionListener<AppVersionBean> mAppVersionListenner) {
        // Stored before the manager call, because the adapter reads this field whenever the
        // manager reports back.
        this.versionListener = mAppVersionListenner;
        HetVersionUpdateManager.getInstance().checkLatestVersionInfo(context, onAppVersionListenr);
    }

    @Override
    public void checkVersionUpdate(Activity activity) {
        HetVersionUpdateManager.getInstance().checkVersionUpdate(activity);
    }


    @Override
    public void checkVersionUpdate(Activity activity, boolean isCoerce) {
        HetVersionUpdateManager.getInstance().checkVersionUpdate(activity,isCoerce);
    }

    /**
     * 是否有新版本回调监听
     */
    public HetVersionUpdateManager.OnAppVersionListenr onAppVersionListenr = new HetVersionUpdateManager.OnAppVersionListenr() {
        @Override
        public void checkAppVersionFailure(int code, String message) {
            // When the caller passed a null listener, results are dropped.
            if (versionListener != null)
                versionListener.checkAppVersionFailure(code, message);
        }

        @Override
        public void hasNewVersion(AppVersionBean versionReponse) {
            if (versionListener != null)
                versionListener.hasNewVersion(versionReponse);
        }
    };

}
