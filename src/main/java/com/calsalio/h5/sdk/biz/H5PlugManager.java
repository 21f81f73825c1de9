/*
 * Checks a device's H5 plugin through H5BasePlugManager and turns the outcome into UI and events.
 * checkH5plug registers one callback that shows a loading dialog on start and prompts for a
 * download when a newer version exists. On a local plugin path or a failure, it posts an RxManage
 * event keyed by product id and hides the loading dialog. The singleton keeps the current update
 * dialog and loading dialogs in fields, so showing and hiding rely on the same instance across
 * callbacks.
 */
package com.calsalio.h5.sdk.biz;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.calsalio.basic.base.RxManage;
import com.calsalio.basic.model.DeviceBean;
import com.calsalio.h5.base.sdk.R;
import com.calsalio.h5.sdk.bean.H5DevicePageMessBean;
import com.calsalio.h5.sdk.bean.JsDeviceVersionBean;
import com.calsalio.h5.sdk.callback.IH5PlugCallBack;
import com.calsalio.h5.sdk.utils.H5FileUtils;
import com.calsalio.log.Logc;
import com.calsalio.ui.sdk.BaseAbstractDialog;
import com.calsalio.ui.sdk.BaseDialog;
import com.calsalio.ui.sdk.CommonDialog;
import com.calsalio.ui.sdk.CommonProgressDialog;
import com.calsalio.ui.sdk.manager.CommonCusLoadingManager;

/**
 * <p/>
 * Desc :  h5页面与插件业务管理器
 */
public class H5PlugManager {
    public static final String TAG = HetH5SdkBaseManager.COMMON_TAG + H5PlugManager.class.getSimpleName();
    private static H5PlugManager instance =  null;

    private CommonDialog commonDialog ;

    private BaseDialog mCustomDialog;

    private CommonProgressDialog commonLoadingDialog ;

    /**
     * Only stored and returned; nothing in this class reads it.
     */
    private boolean isComVersionCheck = false ;

    private H5PlugManager(){}

    /**
     * Creates the instance lazily, with a second null check inside the lock so two threads that
     * both pass the first check still end up with one instance.
     */
    public static H5PlugManager getInstance(){
        if(instance == null){
            synchronized (H5PlugManager.class){
                if(instance == null)
                    instance = new H5PlugManager();
            }
        }

        return instance;
    }

    /**
     * The message is the standard update text, with a newline and the release note appended only
     * when the note is non-empty. Both buttons dismiss the dialog and clear the field; confirm
     * first starts the download through H5BasePlugManager.
     */
    private void showUpdateDialog(final Context mContext, final JsDeviceVersionBean jsDeviceVersionBean) {
        commonDialog = new CommonDialog(mContext);
        commonDialog.setTitle(mContext.getString(R.string.common_h5_has_new_version_title));
        String msg = TextUtils.isEmpty(jsDeviceVersionBean.getReleaseNote()) ? mContext.getString(R.string.common_h5_has_new_version_message) : mContext.getString(R.string.common_h5_has_new_version_message) + "\n" + jsDeviceVersionBean.getReleaseNote();
        commonDialog.setMessage(msg);
        commonDialog.setConfirmText(mContext.getString(R.string.common_h5_has_new_version_update));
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
     * Event names are a fixed prefix with the product id appended, so a subscriber must listen on
     * the id of the device it opened; product 12 yields
     * "HET_EVENT_H5_PLUG_GET_LOCAL_URL_SUCCESS12".
     */
    public void checkH5plug(final Context mContext, DeviceBean data) {

        final String productId = String.valueOf(data.getProductId()) ;
        // This early failure posts without going through H5BasePlugManager, so no loading dialog
        // is shown or hidden.
        if (TextUtils.isEmpty(productId)) {
            //发送获取本地url失败消息
            String errMsg = mContext.getString(R.string.common_h5_product_null);
            RxManage.getInstance().post("HET_EVENT_H5_PLUG_GET_LOCAL_URL_FAILED"+productId, errMsg);
            return;
        }

        H5BasePlugManager.getInstance().checkH5plug(mContext, data, new IH5PlugCallBack() {
            @Override
            public void hasNewH5Plug(JsDeviceVersionBean jsDeviceVersionBean) {
                Logc.d(TAG + " hasNewH5Plug", "hasNewH5Plug");
                //有新版本，提示用户更新
                showUpdateDialog(mContext,jsDeviceVersionBean);
            }

            @Override
            public void onH5PlugPath(String url) {
                hideLoadingDialog();
                // An empty path only hides the loading dialog and posts nothing, so subscribers
                // see neither a success nor a failure event for it.
                if (!TextUtils.isEmpty(url)) {
                    H5DevicePageMessBean h5DevicePageMessBean = H5FileUtils.dealH5DevicePageMessBean(url);
                    RxManage.getInstance().post("HET_EVENT_H5_PLUG_GET_LOCAL_URL_SUCCESS" + productId, h5DevicePageMessBean);
                }
            }

            @Override
            public void onH5PlugGetFailed(int status, String msg) {
                // The failure payload is the status and message joined with no separator: 404 and
                // "not found" post "404not found".
                Logc.e(TAG + " onH5PlugGetFailed", status + msg);
                RxManage.getInstance().post("HET_EVENT_H5_PLUG_GET_LOCAL_URL_FAILED" + productId, status + msg);
                hideLoadingDialog();
            }

            @Override
            public void onProgess(int progess) {
                Logc.d(TAG, progess + "");
            }

            @Override
            public void onStart() {
                Logc.d(TAG + "  onStart");
                String string = mContext.getString(R.string.common_h5_loading_device_page);

                // A registered custom loading dialog takes priority, and using it requires
                // mContext to be an Activity for the cast. Otherwise a progress dialog is created
                // only when none is held, so repeated starts do not stack dialogs.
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
                hideLoadingDialog();
            }
        });
    }



    /**
     * Picks the same branch as onStart by checking the custom loading manager again. The fallback
     * dialog is dismissed only while it is showing, then cleared so the next onStart builds a new
     * one.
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

    public boolean isComVersionCheck() {
        return isComVersionCheck;
    }

    public void setComVersionCheck(boolean comVersionCheck) {
        isComVersionCheck = comVersionCheck;
    }

}
