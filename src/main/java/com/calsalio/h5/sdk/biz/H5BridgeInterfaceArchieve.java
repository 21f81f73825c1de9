/*
 * Adapts the H5 JS bridge calls to a host Activity and its custom title bar for archived-style
 * pages. setContent must run first, because the data, toast, dialog and title-bar methods all read
 * the Activity and title view it supplies; until then those methods either do nothing or pass a
 * null Activity along. Data requests go to the Activity only when it implements IH5BridgeInterface
 * itself. WebView lifecycle and send calls go to the IH5ArchieveInterface set through
 * setIH5ArchieveInterface, and page-load completion goes to LoadPageSucessListener. Heights are
 * reported in dp, and from KitKat on the title height excludes the status bar.
 */
package com.calsalio.h5.sdk.biz;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import com.calsalio.basic.utils.DensityUtils;
import com.calsalio.basic.utils.ScreenUtils;
import com.calsalio.h5.base.sdk.R;
import com.calsalio.h5.sdk.callback.IH5ArchieveInterface;
import com.calsalio.h5.sdk.callback.IH5BridgeInterface;
import com.calsalio.h5.sdk.callback.IH5CallBack;
import com.calsalio.h5.sdk.callback.IH5UiCallBack;
import com.calsalio.h5.sdk.callback.IMethodCallBack;
import com.calsalio.h5.sdk.utils.H5Util;
import com.calsalio.h5.sdk.widget.HetH5CommonDialog;
import com.calsalio.h5.sdk.widget.HetH5CustomTitle;
import com.calsalio.log.Logc;
import com.calsalio.ui.sdk.BaseAbstractDialog;
import com.calsalio.ui.sdk.CommonToast;

/**
 * <p/>
 * Desc :归档js bridge组件，兼容接口
 */
public class H5BridgeInterfaceArchieve  implements IH5BridgeInterface{
    /**
     * Public, and also assignable through setLoadPageSucessListener; loadPageSucess does nothing
     * while it is null.
     */
    public LoadPageSucessListener loadPageSucessListener;
    private IH5ArchieveInterface ih5ArchieveInterface;
    private Activity activity;
    private HetH5CustomTitle mCustomTitle;

    /**
     * Forwards the arguments unchanged to the host Activity. If the Activity is null or does not
     * implement IH5BridgeInterface, the request is dropped and iH5CallBack is never invoked.
     */
    @Override
    public void h5SendDataToNative(int type, String jsonData, String moudleName, IH5CallBack iH5CallBack) {
        if(activity instanceof IH5BridgeInterface){
            ((IH5BridgeInterface) activity).h5SendDataToNative(type,jsonData,moudleName,iH5CallBack);
        }
    }

    /**
     * Follows the same forwarding rule as h5SendDataToNative: without an Activity that implements
     * the bridge, the callback is never called.
     */
    @Override
    public void h5GetDataFromNative(int type, String jsonData, IH5CallBack iH5CallBack) {
        if(activity instanceof IH5BridgeInterface){
            ((IH5BridgeInterface) activity).h5GetDataFromNative(type,jsonData,iH5CallBack);
        }
    }

    @Override
    public void onLoadH5Failed(int errorCode, String errorMessage) {

    }

    @Override
    public void tips(String msg) {

        CommonToast.showToast(activity,msg);
    }

    @Override
    public String getModeJson() {
        return null;
    }

    /**
     * Reads the title view's laid-out height, which is 0 before layout; the other three
     * measurements only go to the log. From KitKat (API 19) on, the status-bar height in dp is
     * subtracted: a title converted to 73 dp with a 25 dp status bar returns 48. Without a title
     * view the result is 0.
     */
    @Override
    public int getTitleHeight() {

        if(mCustomTitle != null){
            int height  = mCustomTitle.getHeight();
            int measuredHeight = mCustomTitle.getMeasuredHeight();
            int measuredHeightAndState = mCustomTitle.getMeasuredHeightAndState();
            int minimumHeight = mCustomTitle.getMinimumHeight();

            Logc.i("======>height:"+height+"，measuredHeight："+measuredHeight+
                    "，measuredHeightAndState："+measuredHeightAndState + "，minimumHeight："+minimumHeight
            +",dp="+DensityUtils.px2dp(activity,height));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                return DensityUtils.px2dp(activity,height)- getStateHeight();
            }else {
                return DensityUtils.px2dp(activity,height);
            }
        }

        return 0;
    }

    /**
     * Converts ScreenUtils.getStatusHeight to dp through DensityUtils.px2dp; getStatusBarHeight is
     * read only for the log line. Returns 0 until setContent supplies an Activity.
     */
    @Override
    public int getStateHeight() {

        if(activity != null){
            int stateHeight = ScreenUtils.getStatusHeight(activity);
            int stateBarHeight = ScreenUtils.getStatusBarHeight(activity);
            Logc.i("======>stateHeight:"+stateHeight+"，stateBarHeight："+stateBarHeight
                    +",dp="+DensityUtils.px2dp(activity,stateHeight));
            return DensityUtils.px2dp(activity,stateHeight);
        }

        return 0;
    }

    /**
     * Builds a dialog from H5 strings, where an empty value keeps the dialog's default. A
     * non-empty title selects the title-plus-message layout, otherwise the message-only layout.
     * Only the exact string "false" for cancelable hides the cancel button; any other value,
     * including null, leaves it shown.
     */
    @Override
    public void showAlertView(String title, String message, String cancelable, String cancelTitle, String cancelColor, String confirmTitle, String confirmColor, final IH5UiCallBack ih5UiCallBack) {

        HetH5CommonDialog hetH5CommonDialog = new HetH5CommonDialog(activity);
        if(!TextUtils.isEmpty(title)){
            hetH5CommonDialog.setDialogType(HetH5CommonDialog.DialogType.TitleWithMes);
            hetH5CommonDialog.setTitle(title);
        }else {
            hetH5CommonDialog.setDialogType(HetH5CommonDialog.DialogType.OnlyMes);
        }

        if(!TextUtils.isEmpty(message)){
            hetH5CommonDialog.setMessage(message);
        }

        if("false".equals(cancelable)){
            hetH5CommonDialog.setCancleVisiable(View.GONE);
        }
        if(!TextUtils.isEmpty(cancelTitle)){
            hetH5CommonDialog.setCancleText(cancelTitle);
        }
        if(!TextUtils.isEmpty(cancelColor)){
            hetH5CommonDialog.setCancleTextColor(cancelColor);
        }
        if(!TextUtils.isEmpty(confirmTitle)){
            hetH5CommonDialog.setConfirmText(confirmTitle);
        }

        if(!TextUtils.isEmpty(confirmColor)){
            hetH5CommonDialog.setConfirmTextColor(confirmColor);
        }

        // Both buttons report through onSucess with a JSON payload, confirm as
        // {"data":{"confirm":"1"}} and cancel as {"data":{"cancel":"1"}}, so the page tells them
        // apart by key rather than by success versus failure.
        hetH5CommonDialog.setCommonDialogCallBack(new BaseAbstractDialog.CommonDialogCallBack() {
            @Override
            public void onConfirmClick(String... args) {
                    ih5UiCallBack.onSucess("{\"data\" : {\"confirm\" : \"1\"}}");
            }

            @Override
            public void onCancelClick() {
                ih5UiCallBack.onSucess("{\"data\" : {\"cancel\" : \"1\"}}");
            }
        });

        hetH5CommonDialog.show();
    }

    /**
     * Only msg is used; location, duration, background and the callback are ignored.
     */
    @Override
    public void showToast(String msg, String location, String durationTime, String backgroundImage, String backgroundColor, IH5UiCallBack ih5UiCallBack) {
        CommonToast.showToast(activity,msg);
    }

    @Override
    public void hideToast() {

    }

    /**
     * A null title hides the title bar and returns before any color is applied; an empty title
     * shows the bar but keeps its current text. For both colors, "0" selects R.color.color6, and a
     * nine-character value is read as #RRGGBBAA and reordered for Color.parseColor.
     */
    @Override
    public void setNavigationBarTitle(String title, String titleColor, String backgroundColor, String backgroundImage, IH5UiCallBack ih5UiCallBack) {
       if(mCustomTitle != null){
           if(title == null){
               mCustomTitle.setVisibility(View.GONE);
               return;
           }else {
               mCustomTitle.setVisibility(View.VISIBLE);
           }
           if(!TextUtils.isEmpty(title)){
               mCustomTitle.setTitle(title);
           }
           // The title color is checked with H5Util.isColor before reordering, so a value that
           // fails the check leaves the title color unchanged.
           if(!TextUtils.isEmpty(titleColor)&& H5Util.isColor(titleColor)){
               int color = 0 ;
               if(titleColor.equals("0")){
                   color = activity.getResources().getColor(R.color.color6);
               }else {
                   int textLength = titleColor.length();
                   // Moves the last two characters to the front: "#11223344" becomes "#" + "44" +
                   // "112233" = "#44112233".
                   if(titleColor.length() == 9){//#RRGGBBAA转为#AARRGGBB
                       titleColor = "#"+titleColor.substring(textLength-2,textLength)+titleColor.substring(1,textLength-2);
                   }
                   color = Color.parseColor(titleColor);
               }
               try{
                   mCustomTitle.setTitleColor(color);
               }catch (Exception e){
                   Logc.e("H5BridgeInterfaceArchieve",e.toString());
               }
           }

           // Unlike the title color, the background is checked after reordering. A value that
           // fails isColor still reaches setBackgroundContentColor as 0, which as an ARGB int is
           // fully transparent.
           if(!TextUtils.isEmpty(backgroundColor)){
               int color = 0 ;
               if(backgroundColor.equals("0")){
                   color = activity.getResources().getColor(R.color.color6);
               }else {
                   int textLength = backgroundColor.length();
                   if(backgroundColor.length() == 9){//#RRGGBBAA转为#AARRGGBB
                       backgroundColor = "#"+backgroundColor.substring(textLength-2,textLength)+backgroundColor.substring(1,textLength-2);
                   }

                   if(H5Util.isColor(backgroundColor)){
                       color = Color.parseColor(backgroundColor);
                   }

               }

               try {
                   mCustomTitle.setBackgroundContentColor(color);

               }catch (Exception e){

                   Logc.e("H5BridgeInterfaceArchieve",e.toString());
               }
           }

       }
    }

    @Override
    public void setTitle(String title) {
        if(mCustomTitle != null){
            mCustomTitle.setTitle(title);
        }
    }

    @Override
    public void setNavigationBarLeftBarButtonItems(String json, IH5UiCallBack ih5UiCallBack) {
        if(TextUtils.isEmpty(json)){
            return ;
        }

    }

    /**
     * A leftImage of "1" picks the black back and more icons, and any other value picks the
     * default icons. A rightImage of "1" passes 1 to setHideRight, and anything else passes 0.
     */
    @Override
    public void setNavigationBarButton(String leftImage, String rightImage, IH5UiCallBack ih5UiCallBack) {

        if(mCustomTitle != null){
            if(leftImage.equals("1")){
                mCustomTitle.setBarImageButtonColor(R.drawable.common_icon_arrow_back_black,R.drawable.iv_more_black);
            }else {
                mCustomTitle.setBarImageButtonColor(R.drawable.common_icon_arrow_back, R.drawable.iv_more);
            }

            if(rightImage.equals("1")) {
                mCustomTitle.setHideRight(1);
            }else {
                mCustomTitle.setHideRight(0);
            }
        }
    }

    @Override
    public void setNavigationBarMenuItem(String json, String jsonCallBack, IH5UiCallBack ih5UiCallBack) {

    }

    @Override
    public void setNavigationBarRightBarButtonItems(String json, IH5UiCallBack ih5UiCallBack) {

    }

    @Override
    public void showActionSheet(String json, String jsonCallback, String callbackType, IH5UiCallBack ih5UiCallBack) {

    }

    @Override
    public void showShareActionSheet(String shareOrScreenshotType, String plantFormScreenData, boolean showShareItemTitle, String plantFormScreenCallback, IH5UiCallBack ih5UiCallBack) {

    }

    /**
     * Called by the bridge once the page has loaded; the listener's boolean result is discarded.
     */
    @Override
    public void loadPageSucess() {
        if(loadPageSucessListener != null){
            loadPageSucessListener.loadPageSucess();
        }
    }

    /**
     * Lifecycle notices reach ih5ArchieveInterface only after setIH5ArchieveInterface; before that
     * they are dropped.
     */
    @Override
    public void onWebViewCreate() {
        if(ih5ArchieveInterface != null){
            ih5ArchieveInterface.onWebViewCreate();
        }
    }

    @Override
    public void onWebViewShow() {
        if(ih5ArchieveInterface != null){
            ih5ArchieveInterface.onWebViewShow();
        }
    }
    /**
     * Passes the message and callback to IH5ArchieveInterface.sendData; with no interface set, the
     * callback is never invoked.
     */
    @Override

    public void send(String newMsgTip, final IMethodCallBack iMethodCallBack) {
        if(ih5ArchieveInterface != null){
            ih5ArchieveInterface.sendData(newMsgTip,iMethodCallBack);
        }
    }

    /**
     * Must be called before the bridge is used, because every Activity- and title-dependent method
     * reads these two fields. A null customTitle turns the title methods into no-ops and makes
     * getTitleHeight return 0.
     */
    public void setContent(Activity mContext, HetH5CustomTitle customTitle) {
        this.activity = mContext ;
        this.mCustomTitle = customTitle ;

    }


    public void setLoadPageSucessListener(LoadPageSucessListener loadPageSucessListener){
        this.loadPageSucessListener = loadPageSucessListener ;

    }

    public void setIH5ArchieveInterface(IH5ArchieveInterface ih5ArchieveInterface){
        this.ih5ArchieveInterface = ih5ArchieveInterface;

    }


    //加载webview成功接口
    public interface LoadPageSucessListener{

        /**
         * Signals that the WebView finished loading a page; loadPageSucess ignores the returned
         * boolean.
         */
        boolean loadPageSucess();


    }
}
