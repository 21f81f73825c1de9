/*
 * Downloads an update APK described by the AppVersionBean in the start intent and reports progress
 * and outcome as RxManage posts under the tag het_event_update_download. onCreate must run before
 * onHandleIntent, since the download code uses the application context and the RxManage instance
 * set there. The shared-preference flag updating is set when a download starts and cleared on its
 * failure and success branches, and the static isDownloading mirrors whether progress is arriving.
 * On success, status "2" installs at once; any other non-empty status posts a prompt dialog whose
 * install button reads the saved APK path back from preferences.
 */
package com.calsalio.version.lib.ui.service;

import android.app.IntentService;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.calsalio.basic.base.RxManage;
import com.calsalio.basic.data.api.down.DownApi;
import com.calsalio.basic.model.HetPromptDialogEvent;
import com.calsalio.basic.utils.ActivityManager;
import com.calsalio.basic.utils.MD5;
import com.calsalio.basic.utils.SharePreferencesUtil;
import com.calsalio.log.Logc;
import com.calsalio.version.lib.R;
import com.calsalio.version.lib.bean.AppVersionBean;
import com.calsalio.version.lib.event.HetApkUpdateEvent;
import com.calsalio.version.lib.utils.CommonApkUpdateUtil;

import java.io.File;

public class HetUpdateService extends IntentService {
    public static final String TAG = "HetUpdateService";

    private String downUrl;
    private Context mContext;

    /**
     * Static, so it is shared across instances; it is set by progress callbacks and cleared on
     * success, failure and onDestroy.
     */
    public static boolean isDownloading = false;

    private RxManage mRxManage;
    /**
     * Highest percent reported so far, so that progress events are only emitted when the
     * percentage rises.
     */
    private int currentProgress = 0;
    private AppVersionBean mAppVersionBean;
    private String mApplicationId;

    private String getFileName() {
        String pkg = mAppVersionBean.getAppPackage();
        String version = mAppVersionBean.getExternalVersion();
        String appPkg = TextUtils.isEmpty(pkg) ? getPackageName(): pkg;
        String appVer = TextUtils.isEmpty(version) ? System.currentTimeMillis()+"" : version;
        return appPkg + "-" + appVer + ".apk";
    }

    private void initDownloadParams(Intent intent) {
        if (intent != null) {
            mAppVersionBean = (AppVersionBean) intent.getSerializableExtra("appVersion");
            mApplicationId = intent.getStringExtra("_applicationId");

            // Expects the intent to carry a non-null appVersion extra; its URL becomes the
            // download source.
            downUrl = mAppVersionBean.getUrl();
            startDownload();
        }
    }

    private void isForceUpdate() {
        if (mAppVersionBean != null && !TextUtils.isEmpty(mAppVersionBean.getStatus())) {
            if ("2".equals(mAppVersionBean.getStatus())) {//2：后台静默升级
                ActivityManager.getInstance().finishAllActivity();

                android.os.Process.killProcess(android.os.Process.myPid());
                System.exit(0);
            }
        }
    }

    private void startDownload() {
        // Reset so a new download reports progress from zero rather than comparing against an
        // earlier run.
        currentProgress = 0;
        SharePreferencesUtil.putBoolean(mContext, "updating", true);
        DownApi.down(mContext, downUrl, new DownApi.OnDownListener() {
            @Override
            public void onDownProgress(long read, long total, boolean done) {
                isDownloading = true;
                // Float division gives a whole percent, for example read 512 of total 2048 becomes
                // 25.
                int percent = (int) (((float) read / (float) total) * 100);
                if (percent > currentProgress) {
                    currentProgress = percent;
                    Logc.e(currentProgress + "% ##read: " + read + ",total:" + total + ",done:" + done);
                    if (read < total) {
                        // Posts only on even percentages while bytes remain, so 25 is skipped and
                        // 26 is posted; completion is reported by onDownSucess instead.
                        if (currentProgress % 2 == 0) {
                            Logc.e("startDownload update ", false);
                            mRxManage.post("het_event_update_download", new HetApkUpdateEvent(read, total, HetApkUpdateEvent.ApkUpdateEventType.DOWNLOADING));
                        }
                    }
                }
            }

            @Override
            public void onDownSucess(final String path) {
                isDownloading = false;
                Logc.e("##############onDownSucess: " + path);
                if (TextUtils.isEmpty(path)) {
                    mRxManage.post("het_event_update_download", new HetApkUpdateEvent("Apk file is null", HetApkUpdateEvent.ApkUpdateEventType.DOWNLOAD_FAIL));
                    SharePreferencesUtil.putBoolean(mContext, "updating", false);
                    return;
                }

                // A file whose MD5 cannot be computed is treated as a failed download, and nothing
                // is saved to preferences.
                String mainVer = MD5.fileMD5(new File(path));
                if (TextUtils.isEmpty(mainVer)) {
                    mRxManage.post("het_event_update_download", new HetApkUpdateEvent("Apk md5 is null", HetApkUpdateEvent.ApkUpdateEventType.DOWNLOAD_FAIL));
                    SharePreferencesUtil.putBoolean(mContext, "updating", false);
                    return;
                }
                // Stores the main version as an int and the file path, which the dialog's install
                // button later reads back.
                SharePreferencesUtil.putInt(mContext, "appVersion", Integer.valueOf(mAppVersionBean.getMainVersion()));
                SharePreferencesUtil.putString(mContext, "apkUri", path);
                SharePreferencesUtil.putBoolean(mContext, "updating", false);

                // Sent as 100 of 100 so listeners can show a full bar regardless of the real byte
                // count.
                mRxManage.post("het_event_update_download", new HetApkUpdateEvent(100L, 100L, HetApkUpdateEvent.ApkUpdateEventType.DOWNLOAD_SUCCESS));

                if (mAppVersionBean != null && !TextUtils.isEmpty(mAppVersionBean.getStatus())) {
                    if ("2".equals(mAppVersionBean.getStatus())) {//2：后台静默升级
                        CommonApkUpdateUtil.startInstall(mContext, path, mApplicationId);
                    } else {
                        // The dialog is titled with the app name, shows the install-now prompt and
                        // has an install button; it is posted for another component to show.
                        HetPromptDialogEvent dialogEvent = new HetPromptDialogEvent();
                        String cancelStr = getResources().getString(
                                R.string.app_name);
                        dialogEvent.setTitle(cancelStr);
                        String confirmStr = getResources().getString(
                                R.string.common_version_prompt_install_now);
                        dialogEvent.setMsg(confirmStr);
                        dialogEvent.setPositiveInfo(getResources()
                                .getString(R.string.common_version_dialog_install));
                        // Not cancelable, so the user must use a button to close it.
                        dialogEvent.setCancelable(false);
                        dialogEvent.setOnPositiveListener(onPositiveListener);
                        dialogEvent.setOnCancelListener(onCancelListener);
                        mRxManage.post("version_dialog", dialogEvent);
                    }

                }
            }

            @Override
            public void onDownFailed(Throwable e) {
                isDownloading = false;
                mRxManage.post("het_event_update_download", new HetApkUpdateEvent(e.getMessage(), HetApkUpdateEvent.ApkUpdateEventType.DOWNLOAD_FAIL));
                SharePreferencesUtil.putBoolean(mContext, "updating", false);
            }
        });
    }

    /**
     * Installs from the path saved in preferences, not from the callback's local variable, so it
     * uses the path stored at the last successful download.
     */
    private DialogInterface.OnClickListener onPositiveListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();

            String apkUri = SharePreferencesUtil.getString(mContext, "apkUri");
            CommonApkUpdateUtil.startInstall(mContext, apkUri, mApplicationId);
        }
    };

    private DialogInterface.OnClickListener onCancelListener = new DialogInterface.OnClickListener() {

        @Override
        public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
        }
    };

    public HetUpdateService() {
        super("HetUpdateService");
    }

    @Override
    public void onCreate() {
        // The application context is kept so preference writes and installs do not depend on the
        // service's own context.
        mContext = getApplicationContext();
        mRxManage = RxManage.getInstance();
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        // Clears RxManage and resets the shared downloading flag when the service is torn down.
        mRxManage.clear();
        isDownloading = false;
        super.onDestroy();
    }

    @Override
    public void onHandleIntent(Intent intent) {
        // Runs on the IntentService worker thread for each start request, in the order the
        // requests arrive.
        initDownloadParams(intent);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Binding is not supported.
     *
     * @return always null
     */
    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
