/*
 * Shows the release details of a newer version and drives its download and install with one
 * button. initView reads the bean and authorityName from the intent extras and sets the button
 * text through freshUI. It also registers for "het_event_update_download" events, whose
 * DOWNLOADING, DOWNLOAD_SUCCESS and DOWNLOAD_FAIL types update the button, the progress dialog and
 * the two flags. A click installs when installable is set, or starts HetUpdateService when
 * updateable is set. update clears updateable before starting, so a repeated tap cannot start a
 * second download.
 */
package com.calsalio.version.lib.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.calsalio.basic.data.api.down.DownApi;
import com.calsalio.basic.utils.SharePreferencesUtil;
import com.calsalio.ui.sdk.BaseAbstractDialog;
import com.calsalio.ui.sdk.CommonProgressDialog;
import com.calsalio.ui.sdk.CommonTopBar;
import com.calsalio.version.lib.R;
import com.calsalio.version.lib.bean.AppVersionBean;
import com.calsalio.version.lib.event.HetApkUpdateEvent;
import com.calsalio.version.lib.ui.service.HetUpdateService;
import com.calsalio.version.lib.utils.CommonApkUpdateUtil;

import rx.functions.Action1;

/**
 * description:版本更新页面
 */
public class HetVersionUpdateActivity extends HetVersionBaseActivity implements View.OnClickListener {
    private TextView updateAppTitle;
    private TextView releaseNote;
    private Button mUpdateVersionBtn;
    private AppVersionBean mAppVersionBean;
    /**
     * A progress dialog of its own, separate from the base class's; the overridden show and hide
     * below use only this one and never the custom loader from CommonCusLoadingManager.
     */
    private CommonProgressDialog mCommonProgressDialog;

    private Intent updateService;
    /**
     * updateable allows starting the download service and installable allows launching the
     * installer; freshUI sets them first and each download event resets both.
     */
    private boolean updateable = false;
    private boolean installable = false;

    private String mAuthorityName;//包资源路径

    @Override
    public int getLayoutId() {
        return R.layout.het_version_activity_version_update;
    }

    @Override
    public void initView() {
        CommonTopBar commonTopBar = (CommonTopBar) findViewById(R.id.common_top_bar);
        commonTopBar.setTitle(R.string.common_version_item_version_update);
        commonTopBar.setUpNavigateMode();
        super.initView();

        updateAppTitle = (TextView) findViewById(R.id.tv_app_title);
        releaseNote = (TextView) findViewById(R.id.tv_app_info_1);
        mUpdateVersionBtn = (Button) findViewById(R.id.btn_update);
        mUpdateVersionBtn.setOnClickListener(this);
        updateService = new Intent(mContext, HetUpdateService.class);

        // getExtras is expected to be non-null, which holds when the screen is launched from
        // HetAboutActivity with its bundle.
        mAppVersionBean = (AppVersionBean) getIntent().getExtras().getSerializable("AppVersionBean");
        mAuthorityName = getIntent().getExtras().getString("authorityName");
        if (mAppVersionBean != null) {
            freshUI(mAppVersionBean);
        }

        mRxManage.register("het_event_update_download", new Action1<Object>() {
            @Override
            public void call(Object object) {
                HetApkUpdateEvent event = (HetApkUpdateEvent) object;
                long progress = event.progress;
                long total = event.total;
                HetApkUpdateEvent.ApkUpdateEventType eventType = event.eventType;
                if (eventType == HetApkUpdateEvent.ApkUpdateEventType.DOWNLOAD_FAIL) {
                    hideLoadingDialog();
                    installable = false;
                    updateable = true;
                    showDialog(getString(R.string.common_version_download_fail), getString(R.string.common_version_dialog_redownload), getString(R.string.common_version_dialog_restart_download), new BaseAbstractDialog.CommonDialogCallBack() {
                        @Override
                        public void onCancelClick() {
                            dismissDialog();
                        }

                        @Override
                        public void onConfirmClick(String... values) {
                            update();
                        }
                    });
                }
                if (eventType == HetApkUpdateEvent.ApkUpdateEventType.DOWNLOAD_SUCCESS) {
                    hideLoadingDialog();
                    mUpdateVersionBtn.setText(getResources().getString(R.string.common_version_prompt_click_install));
                    installable = true;
                    updateable = false;
                }
                if (eventType == HetApkUpdateEvent.ApkUpdateEventType.DOWNLOADING) {
                    // Multiplying by 100L before dividing keeps integer precision: progress 512 of
                    // a total of 2048 gives 51200 / 2048 = 25, shown as ":25%"; total must be
                    // nonzero.
                    mUpdateVersionBtn.setText(getResources().getString(R.string.common_version_download_progress) + ":" + (int) (progress * 100L / total) + "%");
                    installable = false;
                    updateable = false;
                    // Called on every progress event; the override shows the dialog only when it
                    // is not already showing.
                    showLoadingDialog(getResources().getString(R.string.common_version_downloading));
                }
            }
        });
    }

    private void freshUI(Object object) {

        AppVersionBean appVersionBean = (AppVersionBean) object;
        updateAppTitle.setText(appVersionBean.getAppName() + " " + appVersionBean.getExternalVersion());
        releaseNote.setText(appVersionBean.getReleaseNote());
        int nativeVersionNo = SharePreferencesUtil.getInt(mContext, "appVersion");

        // When the saved "appVersion" number matches this release's main version, the button
        // offers install rather than a new download.
        if (nativeVersionNo == Integer.valueOf(appVersionBean.getMainVersion())) {
            installable = true;
            updateable = false;
            mUpdateVersionBtn.setText(getString(R.string.common_version_prompt_click_install));
        } else {
            mUpdateVersionBtn.setText(getString(R.string.common_version_prompt_click_update));
            installable = false;
            updateable = true;
        }
        // While the "updating" flag is saved, updateable ends up true only if DownApi reports a
        // partly downloaded file for the bean's URL, so a finished or absent file cannot restart
        // the service.
        if (SharePreferencesUtil.getBoolean(mContext, "updating")) {//如果正在更新中，仅在下载文件未完成时允许重新开启更新服务。
            updateable = false;
            updateable = DownApi.isHalfFile(this, appVersionBean.getUrl());
        }
    }

    /**
     * 立即更新
     */
    private void update() {
        //防止重复下载
        if (!updateable) {
            return;
        }
        // Cleared before startService so a second tap or confirm during the same download returns
        // early above; a DOWNLOAD_FAIL event sets it back.
        updateable = false;
        updateService.putExtra("appVersion", mAppVersionBean);
        updateService.putExtra("savePath", "AppVersion");
        // authorityName may be null when the About screen was started without one.
        updateService.putExtra("_applicationId", mAuthorityName);
        mContext.startService(updateService);
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_update) {
            // The two flags are checked independently, so install runs first if both happen to be
            // set.
            if (installable) {
                CommonApkUpdateUtil.startInstall(this, SharePreferencesUtil.getString(mContext, "apkUri"),mAuthorityName);
            }
            if (updateable) {
                update();
            }
        }
    }

    @Override
    public void hideLoadingDialog() {

        if (mCommonProgressDialog != null && !isFinishing())
            mCommonProgressDialog.dismiss();
    }

    @Override
    public void showLoadingDialog(String message) {

        if (mCommonProgressDialog == null) {
            mCommonProgressDialog = new CommonProgressDialog(mContext);
        }
        if (!mCommonProgressDialog.isShowing())
            mCommonProgressDialog.show(message);
    }
}
