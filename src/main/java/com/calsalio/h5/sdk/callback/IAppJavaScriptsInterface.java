package com.calsalio.h5.sdk.callback;

/**
 * The host of an app-level H5 page (AppJavaScriptsBridge): route data, title, ready, tips, send.
 */
public interface IAppJavaScriptsInterface {

    void h5SendDataToNative(int type, String routeUrl, String data, IH5CallBack callBack);

    void h5GetDataFromNative(int type, String routeUrl, IH5CallBack callBack);

    void setTitle(String title);

    String getModeJson();

    void onWebViewCreate();

    void tips(String tip);

    void send(String data, IMethodCallBack callBack);

    void onLoadH5Failed(int errCode, String errMsg);
}
