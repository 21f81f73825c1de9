/*
 * Provides the shared lifecycle and dialogs for the version screens. onCreate fixes portrait
 * orientation, inflates the subclass layout from getLayoutId, registers the activity with
 * ActivityManager, binds views and then calls initView, so subclasses can look up their views
 * there. Loading dialogs go to a custom loader when CommonCusLoadingManager has one, and otherwise
 * to a lazily created CommonProgressDialog. The single confirmation dialog is reused until
 * dismissDialog clears it.
 */
package com.calsalio.version.lib.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;

import com.calsalio.basic.base.HetBaseActivity;
import com.calsalio.basic.base.RxManage;
import com.calsalio.basic.utils.ActivityManager;
import com.calsalio.basic.utils.ScreenUtils;
import com.calsalio.ui.sdk.BaseAbstractDialog;
import com.calsalio.ui.sdk.BaseDialog;
import com.calsalio.ui.sdk.CommonDialog;
import com.calsalio.ui.sdk.CommonProgressDialog;
import com.calsalio.ui.sdk.manager.CommonCusLoadingManager;

import butterknife.ButterKnife;

public abstract class HetVersionBaseActivity extends HetBaseActivity {

    public RxManage mRxManage;
    private CommonDialog mCommonDialog;
    public Context mContext;
    private CommonProgressDialog mCommonProgressDialog;
    private BaseDialog mCustomDialog;

    @Override
    public void closeActivity() {
        ActivityManager.getInstance().finishActivity(this);
    }

    public void hideLoadingDialog() {

        // Checks the manager the same way showLoadingDialog does, so the dialog that method
        // created is the one hidden.
        if (CommonCusLoadingManager.getInstance().getCusLoadingDialog() != null) {
            CommonCusLoadingManager.getInstance().getCusLoadingDialog().hideLoading(mCustomDialog);
        } else {
            if (mCommonProgressDialog != null && !isFinishing())
                mCommonProgressDialog.dismiss();
        }
    }
    public void dismissDialog() {
        if (mCommonDialog != null && !isFinishing()) {
            mCommonDialog.dismiss();
            // Cleared so the next showDialog builds a fresh dialog instead of reusing a dismissed
            // one.
            mCommonDialog = null;
        }
    }

    public void initView() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ScreenUtils.initStatusBarColorTransparent1(HetVersionBaseActivity.this, false);
        } else {
            ScreenUtils.initStatusBarColorTransparent(HetVersionBaseActivity.this, false);
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Window features have to be requested before setContentView adds content, which is why
        // this comes before the layout inflation below.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 强制为竖屏
        ScreenUtils.setScreenOrientation(this, ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        ActivityManager.getInstance().addActivity(this);//把当前activity放入自定义堆栈管理的的列表中
        mRxManage = RxManage.getInstance();
        ButterKnife.bind(this);
        mContext = HetVersionBaseActivity.this;
        // Called last so the layout is inflated and mContext is set before subclasses look up
        // views or build intents.
        initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the subscriptions held in mRxManage, such as the download listener that
        // HetVersionUpdateActivity registers.
        mRxManage.clear();
        ButterKnife.unbind(this);
    }

    /**
     * 显示弹出框
     */
    public void showDialog(String title, String message, String confirmStr, BaseAbstractDialog.CommonDialogCallBack commonDialogCallBack) {
        if (mCommonDialog == null) {
            mCommonDialog = new CommonDialog(mContext);
        }
        mCommonDialog.setDialogType(CommonDialog.DialogType.TitleWithMes);
        mCommonDialog.setConfirmText(confirmStr);
        mCommonDialog.setTitle(title);
        mCommonDialog.setMessage(message);
        mCommonDialog.setCommonDialogCallBack(commonDialogCallBack);
        mCommonDialog.show();
    }

    public abstract int getLayoutId();


    public void showLoadingDialog(String message) {

        if (CommonCusLoadingManager.getInstance().getCusLoadingDialog() != null) {
            // mContext is this activity, so the cast holds; the returned dialog is kept so
            // hideLoadingDialog can pass it back.
            mCustomDialog = (BaseDialog) CommonCusLoadingManager.getInstance().getCusLoadingDialog().showLoading((Activity) mContext, message);
        } else {
            if (mCommonProgressDialog == null) {
                mCommonProgressDialog = new CommonProgressDialog(mContext);
            }
            mCommonProgressDialog.show(message);
        }
    }


}
