/*
 * Shows the About screen and asks HetVersionUpdateManager whether a newer version exists each time
 * the screen resumes. On success the listener stores the returned bean, sets hasNewVersion and
 * turns the update row into a clickable item with a red dot. On failure it shows the beta-version
 * text and disables the row. A click on the update row opens HetVersionUpdateActivity only after a
 * new version has been reported, passing the bean and the optional authorityName received through
 * startAboutActivity.
 */
package com.calsalio.version.lib.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.res.ResourcesCompat;

import com.calsalio.ui.sdk.CommonTopBar;
import com.calsalio.ui.sdk.ItemView;
import com.calsalio.version.lib.R;
import com.calsalio.version.lib.bean.AppVersionBean;
import com.calsalio.version.lib.manager.HetVersionUpdateManager;

/**
 * description:关于页面
 */
public class HetAboutActivity extends HetVersionBaseActivity implements View.OnClickListener {

    private AppVersionBean mAppVersionBean;
    /**
     * Gates the update row's click; it stays false until the manager reports a new version and
     * goes back to false after a failed check.
     */
    private boolean hasNewVersion = false;
    private String mAuthorityName; //包名

    private ItemView iv_update_version;
    private ItemView iv_introduce;

    @Override
    public int getLayoutId() {
        return R.layout.het_version_activity_about;
    }

    @Override
    public void initView() {
        CommonTopBar commonTopBar = (CommonTopBar) findViewById(R.id.common_top_bar);
        commonTopBar.setTitle(mContext.getString(R.string.common_version_about) + mContext.getString(R.string.app_name));
        commonTopBar.setUpNavigateMode();
        super.initView();
        iv_update_version = (ItemView) findViewById(R.id.iv_update_version);
        iv_introduce = (ItemView) findViewById(R.id.iv_introduce);
        iv_update_version.setOnClickListener(this);
        iv_introduce.setOnClickListener(this);

        Intent intent = getIntent();
        if (intent != null) {//包名
            mAuthorityName = intent.getStringExtra("authorityName");
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_introduce) {
            jumpToTarget(HetSoftIntroduceActivity.class);
        }
        // A click before any check has succeeded does nothing, because mAppVersionBean would still
        // be null.
        if (v.getId() == R.id.iv_update_version && hasNewVersion) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("AppVersionBean", mAppVersionBean);
            // Stored as a Serializable, but HetVersionUpdateActivity reads it with getString,
            // which works because the value is a String.
            bundle.putSerializable("authorityName",mAuthorityName);
            jumpToTarget(HetVersionUpdateActivity.class, bundle);
        }
    }

    public static void startAboutActivity(Context context) {
        Intent intent = new Intent(context, HetAboutActivity.class);
        context.startActivity(intent);
    }
    public static void startAboutActivity(Context context,String authorityName) {
        Intent intent = new Intent(context, HetAboutActivity.class);
        // A null or empty name is left out of the intent, so initView then reads null for
        // authorityName.
        if (!TextUtils.isEmpty(authorityName)) {
            intent.putExtra("authorityName",authorityName);
        }
        context.startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The check runs on every resume, so returning from the update screen refreshes the row;
        // both outcomes hide the loading dialog.
        showLoadingDialog("");
        HetVersionUpdateManager.getInstance().checkLatestVersionInfo(this, new HetVersionUpdateManager.OnAppVersionListenr() {
            @Override
            public void hasNewVersion(AppVersionBean appVersionBean) {
                hideLoadingDialog();
                mAppVersionBean = appVersionBean;
                hasNewVersion = true;
                iv_update_version.setItem_showRightImage(true);
                iv_update_version.setItem_showRightText(false);
                iv_update_version.setClickable(true);
                showMsgRedRound();
            }

            @Override
            public void checkAppVersionFailure(int ErrCode, String ErrMsg) {
                hideLoadingDialog();
                hasNewVersion = false;
                iv_update_version.setItem_showRightText(true);
                iv_update_version.setRightText(getString(R.string.common_version_about_beta_version));
                iv_update_version.setItem_showRightImage(false);
                iv_update_version.setClickable(false);
            }
        });
    }

    /**
     * 显示小红点
     */
    private void showMsgRedRound() {
        ImageView item_view_right_image = (ImageView) iv_update_version.findViewById(R.id.item_view_right_image);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) item_view_right_image.getLayoutParams();
        // Width and height are raw values of 35 pixels, not converted from dp, so the dot's
        // visible size varies with screen density.
        layoutParams.width = 35;
        layoutParams.height = 35;
        item_view_right_image.setLayoutParams(layoutParams);
        iv_update_version.setRightDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.circle_red, null));
    }
}
