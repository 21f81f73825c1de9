/*
 * Contract a device page's host implements so the page's requests can be served. Most requests
 * answer through a callback object (IH5CallBack, IH5UiCallBack or IMethodCallBack) rather than a
 * return value, so an implementation may reply later. getModeJson, getTitleHeight and
 * getStateHeight answer directly.
 */
package com.calsalio.h5.sdk.callback;

/**
 * The host of a device control page, as H5NativeBridge calls it: data to and from native, the
 * page's UI requests (title bar, dialogs, toasts, sheets), load events and sending to the device.
 */
public interface IH5BridgeInterface {

    /**
     * The reply goes to iH5CallBack: onSucess with JSON text, or onFailed with a message.
     */
    void h5SendDataToNative(int type, String jsonData, String moudleName, IH5CallBack iH5CallBack);

    void h5GetDataFromNative(int type, String jsonData, IH5CallBack iH5CallBack);

    void onLoadH5Failed(int errorCode, String errorMessage);

    void tips(String msg);

    String getModeJson();

    int getTitleHeight();

    int getStateHeight();

    /**
     * Every option arrives as text, including cancelable and the colours; the outcome is reported
     * through ih5UiCallBack's onSucess, onFailed or onComplete.
     */
    void showAlertView(String title, String message, String cancelable, String cancelTitle, String cancelColor, String confirmTitle, String confirmColor, IH5UiCallBack ih5UiCallBack);

    void showToast(String msg, String location, String durationTime, String backgroundImage, String backgroundColor, IH5UiCallBack ih5UiCallBack);

    void hideToast();

    void setNavigationBarTitle(String title, String titleColor, String backgroundColor, String backgroundImage, IH5UiCallBack ih5UiCallBack);

    void setTitle(String title);

    void setNavigationBarLeftBarButtonItems(String json, IH5UiCallBack ih5UiCallBack);

    void setNavigationBarButton(String leftImage, String rightImage, IH5UiCallBack ih5UiCallBack);

    void setNavigationBarMenuItem(String json, String jsonCallBack, IH5UiCallBack ih5UiCallBack);

    void setNavigationBarRightBarButtonItems(String json, IH5UiCallBack ih5UiCallBack);

    void showActionSheet(String json, String jsonCallback, String callbackType, IH5UiCallBack ih5UiCallBack);

    void showShareActionSheet(String shareOrScreenshotType, String plantFormScreenData, boolean showShareItemTitle, String plantFormScreenCallback, IH5UiCallBack ih5UiCallBack);

    void loadPageSucess();

    void onWebViewCreate();

    void onWebViewShow();

    /**
     * The result comes back through iMethodCallBack as a code with data, or a code with the error.
     */
    void send(String newMsgTip, IMethodCallBack iMethodCallBack);
}
