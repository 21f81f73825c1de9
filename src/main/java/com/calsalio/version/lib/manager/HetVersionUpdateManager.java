/*
 * Singleton that asks the server for the latest app version, shows a non-cancelable dialog
 * offering either to install an APK that was already downloaded or to download a new one, and
 * starts the download service. checkVersionUpdate goes through checkLatestVersionInfo, which
 * caches the fetched bean in mAppVersionBean so that later checks skip the network. A newer main
 * version posts a dialog to the UI thread. Confirming a download calls update, which starts
 * HetUpdateService and listens on the RxManage bus for progress events that drive a progress
 * dialog and toasts. mApplicationId is read only when a confirm button is clicked, so
 * setApplicationId must be called before then.
 */
package com.calsalio.version.lib.manager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.calsalio.basic.base.RxManage;
import com.calsalio.basic.model.ApiResult;
import com.calsalio.basic.utils.SharePreferencesUtil;
import com.calsalio.basic.utils.SystemInfoUtils;
import com.calsalio.basic.utils.ToastUtil;
import com.calsalio.log.Logc;
import com.calsalio.ui.sdk.BaseAbstractDialog;
import com.calsalio.ui.sdk.CommonDialog;
import com.calsalio.ui.sdk.CommonProgressDialog;
import com.calsalio.version.lib.R;
import com.calsalio.version.lib.bean.AppVersionBean;
import com.calsalio.version.lib.event.HetApkUpdateEvent;
import com.calsalio.version.lib.ui.AppVersionModel;
import com.calsalio.version.lib.ui.service.HetUpdateService;
import com.calsalio.version.lib.utils.CommonApkUpdateUtil;

import rx.functions.Action1;

/**
 * 入口类
 */
public class HetVersionUpdateManager
{

    /**
     * Callback for checkLatestVersionInfo. hasNewVersion fires only when the server's main version
     * is greater than the installed version code. Otherwise checkAppVersionFailure receives either
     * the server's code or -1234.
     */
    public interface OnAppVersionListenr
    {

        public void checkAppVersionFailure(int code, String msg);

        public void hasNewVersion(AppVersionBean bean);

    }


    private static HetVersionUpdateManager instance;

    /**
     * Creates the single instance lazily, taking the class lock only while it is still null.
     */
    public static HetVersionUpdateManager getInstance()
    {
        if (instance == null)
        {
            synchronized (HetVersionUpdateManager.class)
            {
                if (instance == null)
                {
                    instance = new HetVersionUpdateManager();
                }
            }
        }
        return instance;
    }

    /**
     * Latest version info from the server. It is assigned only after a successful response and is
     * never cleared here, so every later check reuses it.
     */
    AppVersionBean mAppVersionBean;

    /**
     * The one update dialog this manager holds; showDialog replaces it each time.
     */
    CommonDialog dialog;

    /**
     * Same as passing true, so download progress is shown.
     */
    public void checkVersionUpdate(Activity activity)
    {
        checkVersionUpdate(activity,true);
    }

    /**
     * Read by the download event handler to decide whether the downloading progress dialog
     * appears.
     */
    private boolean showTips = true;

    /**
     * Returns at once while HetUpdateService reports a download in progress, so no second dialog
     * or download can start. Check failures are ignored here without any message.
     */
    public void checkVersionUpdate(final Activity activity,final boolean showTips)
    {
        this.showTips =showTips;
        if (HetUpdateService.isDownloading)
            return;

        final Context applicationContext = activity.getApplicationContext();

        checkLatestVersionInfo(applicationContext, new OnAppVersionListenr()
        {

            @Override
            public void checkAppVersionFailure(int code, String msg)
            {
            }

            @Override
            public void hasNewVersion(AppVersionBean bean)
            {
                // A null main version counts as 0, while a non-numeric one makes Integer.valueOf
                // throw NumberFormatException.
                final int afterNewVersionCode = Integer.valueOf(bean.getMainVersion() == null ? "0" : bean.getMainVersion());
                final String afterNewVersionName = bean.getExternalVersion();
                final String strDes = bean.getReleaseNote();

                //说明之前下载过但没有安装，再次弹出安装提示
                if (SharePreferencesUtil.getInt(applicationContext, "appVersion") == afterNewVersionCode)
                {
                    if (activity != null)
                    {
                        // The check's callback can come from the network subscription, so the
                        // dialog is posted to the UI thread.
                        activity.runOnUiThread(new Runnable()
                        {
                            @Override
                            public void run()
                            {
                                // Status "2" marks a forced update, which hides the cancel button.
                                // With the dialog non-cancelable, confirming is then the only way
                                // to close it.
                                boolean isForceUpdate = "2".equals(mAppVersionBean.getStatus());
                                showDialog(activity, activity.getString(R.string.common_version_last_version) + afterNewVersionName, activity.getString(R.string.common_version_prompt_install_now), activity.getString(R.string.common_version_dialog_install), isForceUpdate, new BaseAbstractDialog.CommonDialogCallBack()
                                {
                                    @Override
                                    public void onCancelClick()
                                    {
                                        if (dialog!=null){
                                            dialog.dismiss();
                                        }
                                    }

                                    @Override
                                    public void onConfirmClick(String... msg)
                                    {
                                        // Installs from the location stored under the apkUri
                                        // preference key, passing the application id set through
                                        // setApplicationId.
                                        String uri = SharePreferencesUtil.getString(activity, "apkUri");
                                        CommonApkUpdateUtil.startInstall(activity, uri, mApplicationId);
                                    }
                                });
                            }
                        });
                    }

                }
                else
                {
                    if (activity != null)
                    {
                        activity.runOnUiThread(new Runnable()
                        {
                            @Override
                            public void run()
                            {
                                boolean isForceUpdate = "2".equals(mAppVersionBean.getStatus());
                                showDialog(activity, activity.getString(R.string.common_version_last_version) +
                                                afterNewVersionName, strDes,
                                        activity.getString(R.string.common_version_download),
                                        isForceUpdate,
                                        new BaseAbstractDialog.CommonDialogCallBack()
                                        {
                                            @Override
                                            public void onCancelClick()
                                            {
                                                if (dialog!=null){
                                                    dialog.dismiss();
                                                }                                            }

                                            @Override
                                            public void onConfirmClick(String... msg)
                                            {
                                                // mApplicationId is read at click time, so a
                                                // setApplicationId call made after the check still
                                                // takes effect.
                                                update(activity, mApplicationId);
                                            }
                                        });
                            }
                        });
                    }

                }
            }
        });
    }

    String mApplicationId;

    /**
     * Fluent setter. The id goes to the installer and, when non-empty, to the download service.
     */
    public HetVersionUpdateManager setApplicationId(String mApplicationId)
    {
        this.mApplicationId = mApplicationId;
        return this;
    }

    /**
     * Drops any earlier dialog so at most one update dialog is held. Back presses and outside
     * touches do not close it, only its buttons.
     */
    final void showDialog(Activity activity, String title, String content, String confirmText, boolean isForceUpdate, BaseAbstractDialog.CommonDialogCallBack callBack)
    {
        if (dialog!=null){
            // The window of a screen destroyed since (e.g. rotated) is gone with it, and
            // dismissing its dialog would throw.
            if (!dialog.getOwnerActivity().isDestroyed()) {
                dialog.dismiss();
            }
            dialog = null;
        }
            // The owner activity set next is what the destroyed-window check above reads on the
            // following call.
            dialog = new CommonDialog(activity);
        dialog.setOwnerActivity(activity);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setDialogType(CommonDialog.DialogType.TitleWithMes);
        dialog.setConfirmText(confirmText);
        dialog.setTitle(title);
        dialog.setMessage(content);
        dialog.setCommonDialogCallBack(callBack);
        if (isForceUpdate)
        {
            dialog.setCancleVisiable(View.GONE);
        }
        else
        {
            dialog.setCancleVisiable(View.VISIBLE);
        }
        dialog.show();
    }

    /**
     * Passes the version bean, a relative save path and, if non-empty, the application id to
     * HetUpdateService. It then subscribes to the service's progress events under the
     * het_event_update_download tag.
     */
    final void update(final Activity activity, String _applicationId)
    {
        Intent intent = new Intent(activity, HetUpdateService.class);
        intent.putExtra("appVersion", mAppVersionBean);
        intent.putExtra("savePath", "tortanex/version");
        if (!TextUtils.isEmpty(_applicationId)) {
            intent.putExtra("_applicationId", _applicationId);
        }
        activity.startService(intent);

        RxManage.getInstance().register("het_event_update_download", new Action1<Object>()
        {
            @Override
            public void call(Object obj)
            {
                // The cast throws ClassCastException if anything other than a HetApkUpdateEvent is
                // posted on this tag.
                HetApkUpdateEvent event = (HetApkUpdateEvent)obj;
                // Percentage of progress over total. For example, 512 of 2048 gives 0.25 × 100 =
                // 25. Message-only events carry zero for both, and NaN cast to int gives 0.
                float linshi = (float)(int)event.progress;
                float linshiTotal = event.total;
                int progress = (int)(linshi / linshiTotal * 100);
                HetApkUpdateEvent.ApkUpdateEventType type = event.eventType;
                if (type == HetApkUpdateEvent.ApkUpdateEventType.DOWNLOAD_FAIL)
                {
                    hideLoadingDialog(activity);
                    ToastUtil.showShortToast(activity, activity.getString(R.string.common_version_download_fail));
                }

                if (type == HetApkUpdateEvent.ApkUpdateEventType.DOWNLOAD_SUCCESS)
                {
                    hideLoadingDialog(activity);
                    ToastUtil.showShortToast(activity, activity.getString(R.string.common_version_download_success));
                }

                // Each downloading event passes the new percentage to showLoadingDialog, and
                // nothing is shown when the check ran with showTips false.
                if (type == HetApkUpdateEvent.ApkUpdateEventType.DOWNLOADING && showTips)
                {
                    showLoadingDialog(activity, activity.getResources().getString(R.string
                            .common_version_downloading_progress) + progress + "%");
                }
            }
        });
    }

    /**
     * Compares the server's main version with the installed version code. The first call fetches
     * from the server and caches the bean, while later calls answer from the cache synchronously.
     * A non-zero server code is passed through with its message, and both "no newer version" and
     * request errors report -1234.
     */
    public void checkLatestVersionInfo(final Context context, final OnAppVersionListenr listenr)
    {
        int currentVersionCode = SystemInfoUtils.getAppVersionCode(context);
        if (mAppVersionBean == null)
        {
            new AppVersionModel().getAppLatestVersionInfo(context.getPackageName())
                    .subscribe(new Action1<ApiResult<AppVersionBean>>()
                    {
                        @Override
                        public void call(ApiResult<AppVersionBean> result)
                        {
                            // Code 0 means success. Any other code is reported and returns before
                            // caching, so the next check asks the server again.
                            if (result.getCode() != 0)
                            {
                                Logc.e(result.getMsg());
                                listenr.checkAppVersionFailure(result.getCode(), result.getMsg());
                                return;
                            }
                            // Cached before the comparison, so even an up-to-date answer stops
                            // later network checks.
                            mAppVersionBean = result.getData();
                            int serverVersionCode = Integer.valueOf(mAppVersionBean.getMainVersion() == null ? "0" : mAppVersionBean.getMainVersion());
                            // For example, server 12 against installed 11 reports a new version,
                            // while 11 against 11 reports -1234 with the no-new-version text.
                            if (serverVersionCode > currentVersionCode)
                            {
                                listenr.hasNewVersion(mAppVersionBean);
                            }
                            else
                            {
                                listenr.checkAppVersionFailure(-1234, context.getString(R.string
                                        .common_version_no_last_version));
                            }
                        }
                    }, new Action1<Throwable>()
                    {
                        // A request error also leaves the cache unset, so the next check retries.
                        @Override
                        public void call(Throwable throwable)
                        {
                            listenr.checkAppVersionFailure(-1234, throwable.getMessage());
                            Logc.e(throwable.getMessage());
                        }
                    });

        }
        else
        {
            int serverVersionCode = Integer.valueOf(mAppVersionBean.getMainVersion() == null ? "0" : mAppVersionBean.getMainVersion());
            if (serverVersionCode > currentVersionCode)
            {
                listenr.hasNewVersion(mAppVersionBean);
            }
            else
            {
                listenr.checkAppVersionFailure(-1234, context.getString(R.string.common_version_no_last_version));
            }
        }
    }

    /**
     * Created with the first activity it is shown for and reused afterwards, even for a later
     * activity.
     */
    private CommonProgressDialog mCommonProgressDialog;

    public void showLoadingDialog(Activity activity, String msg)
    {
        if (mCommonProgressDialog == null)
            mCommonProgressDialog = new CommonProgressDialog(activity);
        mCommonProgressDialog.show(msg);
    }

    /**
     * Skips dismissal when the activity is null or finishing, and does nothing if no progress
     * dialog was ever shown.
     */
    public void hideLoadingDialog(Activity activity)
    {
        if (mCommonProgressDialog != null && activity != null && !activity.isFinishing())
        {
            mCommonProgressDialog.dismiss();
        }
    }
}
