/*
 * Resolves a device's H5 plugin to a local page and loads it into the WebView held by an
 * H5BridgeManager. checkH5plug gives H5BasePlugManager a callback that shows a loading dialog on
 * start unless showLoadingDialog is false, and offers an update dialog when a newer plugin exists.
 * On a plugin directory, the callback turns it into a file URI ending in index.html. Failures hide
 * the loading dialog and show a toast; the dialogs live in singleton fields so the callbacks that
 * open and close them share them.
 */
package com.calsalio.h5.sdk.biz;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.calsalio.basic.model.DeviceBean;
import com.calsalio.h5.base.sdk.R;
import com.calsalio.h5.sdk.bean.JsDeviceVersionBean;
import com.calsalio.h5.sdk.callback.IH5PlugCallBack;
import com.calsalio.h5.sdk.manager.H5BridgeManager;
import com.calsalio.log.Logc;
import com.calsalio.ui.sdk.BaseAbstractDialog;
import com.calsalio.ui.sdk.BaseDialog;
import com.calsalio.ui.sdk.CommonDialog;
import com.calsalio.ui.sdk.CommonProgressDialog;
import com.calsalio.ui.sdk.CommonToast;
import com.calsalio.ui.sdk.manager.CommonCusLoadingManager;

import java.io.File;

/**
 * <p/>
 * Desc : url地址管理器
 */
public class H5UrlPathManager {
    public static final String TAG = HetH5SdkBaseManager.COMMON_TAG + H5UrlPathManager.class.getSimpleName();

    private static H5UrlPathManager instance = null;
    private CommonDialog commonDialog ;
    /**
     * Static and public, so turning it off affects every later checkH5plug call. Only the loading
     * dialog in onStart is skipped; hideLoadingDialog still runs on finish and failure.
     */
    public static boolean showLoadingDialog = true ;

    private BaseDialog mCustomDialog;
    private CommonProgressDialog commonLoadingDialog;

    public static H5UrlPathManager getInstance() {
        if (instance == null) {
            synchronized (H5UrlPathManager.class) {
                instance = new H5UrlPathManager();
            }
        }
        return  instance;
    }



    /**
     * Builds the same update prompt as showUpdateDialog, with touches outside disabled so the user
     * has to pick a button. Confirm starts the download through H5BasePlugManager, and both
     * buttons dismiss the dialog and clear the field.
     */
    private void showGetUrlFailedDialog(final Context mContext, final JsDeviceVersionBean jsDeviceVersionBean){
        commonDialog = new CommonDialog(mContext);
        commonDialog.setTitle(mContext.getString(R.string.common_h5_has_new_version_title));
        String msg =  TextUtils.isEmpty(jsDeviceVersionBean.getReleaseNote())?mContext.getString(R.string.common_h5_has_new_version_message):mContext.getString(R.string.common_h5_has_new_version_message)+"\n"+jsDeviceVersionBean.getReleaseNote();
        commonDialog.setMessage(msg);
        commonDialog.setConfirmText(mContext.getString(R.string.common_h5_has_new_version_update));
        commonDialog.setCanceledOnTouchOutside(false);
        commonDialog.setCommonDialogCallBack(new BaseAbstractDialog.CommonDialogCallBack() {
            @Override
            public void onConfirmClick(String... args) {
                H5BasePlugManager.getInstance().downLoadNewH5plug(mContext,jsDeviceVersionBean);
                if(commonDialog!=null){
                    commonDialog.dismiss();
                    commonDialog = null;
                }
            }

            @Override
            public void onCancelClick() {
                if(commonDialog!=null){
                    commonDialog.dismiss();
                    commonDialog = null;
                }
            }
        });
        commonDialog.show();
    }


    /**
     * The message is the standard update text plus a newline and the release note when one exists.
     * Because commonDialog is a single field, a second prompt replaces the reference to the first.
     */
    private void showUpdateDialog(final Context mContext,final JsDeviceVersionBean jsDeviceVersionBean){
        commonDialog = new CommonDialog(mContext);
        commonDialog.setTitle(mContext.getString(R.string.common_h5_has_new_version_title));
        String msg =  TextUtils.isEmpty(jsDeviceVersionBean.getReleaseNote())?mContext.getString(R.string.common_h5_has_new_version_message):mContext.getString(R.string.common_h5_has_new_version_message)+"\n"+jsDeviceVersionBean.getReleaseNote();
        commonDialog.setMessage(msg);
        commonDialog.setConfirmText(mContext.getString(R.string.common_h5_has_new_version_update));
        commonDialog.setCanceledOnTouchOutside(false);
        commonDialog.setCommonDialogCallBack(new BaseAbstractDialog.CommonDialogCallBack() {
            @Override
            public void onConfirmClick(String... args) {
                H5BasePlugManager.getInstance().downLoadNewH5plug(mContext,jsDeviceVersionBean);
                if(commonDialog!=null){
                    commonDialog.dismiss();
                    commonDialog = null;
                }
            }

            @Override
            public void onCancelClick() {
                if(commonDialog!=null){
                    commonDialog.dismiss();
                    commonDialog = null;
                }
            }
        });
        commonDialog.show();
    }

    /**
     * 检查插件,加载url,此url为被解压的插件路径
     *
     * @param mContext
     * @param data
     * @param h5BridgeManager
     */
    public void checkH5plug(final Context mContext, DeviceBean data, final H5BridgeManager h5BridgeManager) {

        H5BasePlugManager.getInstance().checkH5plug(mContext, data, new IH5PlugCallBack() {
            @Override
            public void hasNewH5Plug(JsDeviceVersionBean jsDeviceVersionBean) {
                Logc.d(TAG + " hasNewH5Plug","hasNewH5Plug");
                //有新版本，提示用户更新
                showUpdateDialog(mContext,jsDeviceVersionBean);
            }

            // This path does not hide the loading dialog; that happens in onFinish.
            @Override
            public void onH5PlugPath(String url) {
                Logc.d(TAG + " onH5PlugPath",url);
                if (!TextUtils.isEmpty(url)) {
                    String urlPath = Uri.fromFile(new File(url)).toString();
                    if (!TextUtils.isEmpty(urlPath)) {
                        if(!urlPath.contains("/index.html")){
                            urlPath = urlPath+"/index.html";
                        }
                        // When the WebView already has history, the current page is reloaded
                        // instead of loading the new URL, so the computed urlPath is not used on
                        // that branch.
                        if(h5BridgeManager.getWebView() != null && h5BridgeManager.getWebView().canGoBack()){
                            h5BridgeManager.getWebView().reload();
                        }else {
                            h5BridgeManager.loadUrl(urlPath,true);
                        }
                    }
                }
            }

            @Override
            public void onH5PlugGetFailed(int status, String msg) {
                Logc.d(TAG + " onH5PlugGetFailed", status + msg);
                // The toast uses a fixed string; status and msg reach only the log.
                hideLoadingDialog();
                CommonToast.showToast(mContext,mContext.getString(R.string.common_h5_get_page_failed));
            }

            @Override
            public void onProgess(int progess) {
                Logc.d(TAG + "  onProgess",progess+"");
            }

            @Override
            public void onStart() {
                Logc.d(TAG + "  onStart");
                // Returns before building any dialog, so the later hideLoadingDialog finds no
                // fallback dialog to dismiss.
                if(!showLoadingDialog)
                    return ;
                String string = mContext.getString(R.string.common_h5_loading_device_page);
                // A registered custom loading dialog takes priority and needs mContext to be an
                // Activity for the cast. Otherwise a progress dialog is built only when none is
                // held, so repeated starts do not open a second one.
                if(CommonCusLoadingManager.getInstance().getCusLoadingDialog() != null){
                    mCustomDialog= (BaseDialog) CommonCusLoadingManager.getInstance().getCusLoadingDialog().showLoading((Activity) mContext, string);
                }else {
                    if(commonLoadingDialog == null){
                        commonLoadingDialog = new CommonProgressDialog(mContext);
                        commonLoadingDialog.setCancelable(true);
                        commonLoadingDialog.show(string);
                    }
                }
            }

            @Override
            public void onFinish() {
                Logc.d(TAG + "  omFinish");
                hideLoadingDialog();
            }
        });
    }



    /**
     * Repeats onStart's choice by checking the custom loading manager again. The fallback dialog
     * is dismissed only while it is showing, then cleared so the next onStart creates a new one.
     */
    public void hideLoadingDialog(){
        if(CommonCusLoadingManager.getInstance().getCusLoadingDialog() != null){
            CommonCusLoadingManager.getInstance().getCusLoadingDialog().hideLoading(mCustomDialog);
        }else {
            if(commonLoadingDialog != null && commonLoadingDialog.isShowing()){

                commonLoadingDialog.dismiss();
                commonLoadingDialog = null ;
            }
        }


    }
}
