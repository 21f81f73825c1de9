/*
 * Bridges a WebView page and the native host: methods marked @JavascriptInterface are called from
 * page script, and the rest call back into the page. Most page calls hop to the UI thread with
 * runOnUiThread and go to the host's IAppJavaScriptsInterface. Results from IH5CallBack or
 * IMethodCallBack return through invokeJsCallbackMethod with the callback id the page supplied.
 * HTTP proxy calls go straight to an AppJsSDK instead, and all JS invocations use that same
 * AppJsSDK, which is built in the constructor and rebuilt lazily when null. Location requests use
 * a handler registered in AppJsNativeManager when one exists, and an IP lookup otherwise.
 */
package com.calsalio.h5.sdk.manager;

import android.app.Activity;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.calsalio.basic.utils.GsonUtil;
import com.calsalio.h5.sdk.bean.LocationBean;
import com.calsalio.h5.sdk.bean.UserLocationBean;
import com.calsalio.h5.sdk.callback.IAppJavaScriptsInterface;
import com.calsalio.h5.sdk.callback.IH5CallBack;
import com.calsalio.h5.sdk.callback.ILocationCallback;
import com.calsalio.h5.sdk.callback.IMethodCallBack;
import com.calsalio.log.Logc;
import com.tencent.smtt.sdk.WebView;

import rx.functions.Action1;

/**
 * <p>
 * 描述：h5交互类
 * </p>
 */
public class AppJavaScriptsBridge {


    private final String TAG = getClass().getSimpleName();
    private IAppJavaScriptsInterface appJavaScriptsInterface;
    private Activity activity;
    private WebView  webView;
    /**
     * These are the JS method names used when replying to send(); the other replies use
     * nativeResponse or userLocationResponse.
     */
    public static final String SUCCESS_CALLBACK = "success";
    public static final String ERROR_CALLBACK = "error";

    private AppJsSDK appJsSDK;

    /**
     * Scratch route code for h5SendDataToNative, reset to 10000 on every call. It is copied to a
     * final local before posting because the Runnable runs later and a newer call may overwrite
     * the field.
     */
    private int code=10000;


    /**
     * The SDK wrapper is built here from the same activity and view, so later invocations normally
     * reuse it.
     */
    public AppJavaScriptsBridge(IAppJavaScriptsInterface appJavaScriptsInterface, Activity activity, WebView webView) {
        this.appJavaScriptsInterface = appJavaScriptsInterface;
        this.activity = activity;
        this.webView = webView;
        appJsSDK = new AppJsSDK(activity, webView);
    }


    @JavascriptInterface
    public void h5SendDataToNative(final String routeUrl,final String data,final String sucessCallbackId,final String failedCallbackId) {
        // An empty route is ignored. The route is classified by substring in this order, and the
        // first match wins. For example, "x/common/right/btn" gives 10002, and a route that
        // matches none keeps 10000. Success and failure both reply through the page's
        // nativeResponse function and differ only in callback id.
        if(!TextUtils.isEmpty(routeUrl)){
            code=10000;
            if(routeUrl.contains("common/title")){
                code=10001;
            }else if(routeUrl.contains("common/right")){
                code=10002;
            }else if(routeUrl.contains("common/left")){
                code=10003;
            }else if(routeUrl.contains("common/dialog")){
                code=10004;
            }
            final int routeCode=code;
            // With no activity the call is dropped and the page never gets a reply; the same holds
            // for the other methods that post to the UI thread.
            if (activity != null) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (appJavaScriptsInterface != null) {
                            appJavaScriptsInterface.h5SendDataToNative(routeCode,routeUrl, data, new IH5CallBack() {
                                @Override
                                public void onSucess(String data) {
                                    invokeJsCallbackMethod("nativeResponse",data,sucessCallbackId);
                                }

                                @Override
                                public void onFailed(String error) {
                                    invokeJsCallbackMethod("nativeResponse",error,failedCallbackId);
                                }
                            });
                        }
                    }
                });
            }
        }

    }

    @JavascriptInterface
    public void h5GetDataFromNative(final String routeUrl,final String sucessCallbackId,final String failedCallbackId) {
        if(!TextUtils.isEmpty(routeUrl)){
            Logc.d(TAG,routeUrl+sucessCallbackId);
            if (activity != null) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (appJavaScriptsInterface != null) {
                            // Get requests always pass route code 0, unlike the classified codes
                            // used for sends.
                            appJavaScriptsInterface.h5GetDataFromNative(0,routeUrl, new IH5CallBack() {
                                @Override
                                public void onSucess(String data) {
                                    invokeJsCallbackMethod("nativeResponse",data,sucessCallbackId);
                                }

                                @Override
                                public void onFailed(String error) {
                                    invokeJsCallbackMethod("nativeResponse",error,failedCallbackId);
                                }
                            });
                        }
                    }
                });
            }
        }
    }

    @JavascriptInterface
    public void setTitle(final String title) {
        if (activity != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // A null title is not forwarded to the host.
                    if(title!=null && appJavaScriptsInterface!=null){
                        appJavaScriptsInterface.setTitle(title);
                    }
                }
            });
        }

    }

    public void setExtensionMethods(String methodName, String args) {
        invokeJsMethod(methodName,args);
    }

    public void repaint(String args) {
        invokeJsMethod("repaint",args);
    }

    public void ready(String args){
        invokeJsMethod("ready",args);
    }

    @JavascriptInterface
    public void config(String config){
        // First invokes the page's ready function with the host's mode JSON on the calling thread,
        // and only after that posts onWebViewCreate to the UI thread.
        ready(appJavaScriptsInterface.getModeJson());
        if (activity != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    appJavaScriptsInterface.onWebViewCreate();
                }
            });
        }
    }

    @JavascriptInterface
    public void tips(final String tip){
        if (activity != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if(tip!=null && appJavaScriptsInterface!=null){
                        appJavaScriptsInterface.tips(tip);
                    }
                }
            });
        }
    }

    @JavascriptInterface
    public void relProxyHttp(final String url,final String data,final String type,final String successCallbackId,final String errorCallbackId,final String needSign) {
        // The HTTP proxy calls skip the UI thread and run on the thread the script called them on.
        // They pass the request and both callback ids to AppJsSDK unchanged.
        Logc.d("AppJavaScriptsBridge",
                "relProxyHttp.url:"+url+" data"+data+" type:"+type+" sucessCallbackId:"+successCallbackId+" errorCallbackId:"+errorCallbackId+" needSign"+needSign);
        if (appJsSDK == null) {
            appJsSDK = new AppJsSDK(activity, webView);
        }
        if (appJsSDK != null){
            appJsSDK.relProxyHttp(url,data,type,successCallbackId,errorCallbackId,needSign);
        }
    }

    @JavascriptInterface
    public void absProxyHttp(final String url,final String data,final String type,final String sucessCallbackId,final String errorCallbackId){
        Logc.i("AppJavaScriptsBridge",
                "absProxyHttp.url:"+url+" data"+data+" type:"+type+" sucessCallbackId:"+sucessCallbackId+" errorCallbackId:"+errorCallbackId);
        if (appJsSDK == null) {
            appJsSDK = new AppJsSDK(activity, webView);
        }
        if (appJsSDK != null) {
            appJsSDK.absProxyHttp(url,data,type,sucessCallbackId,errorCallbackId);
        }
    }


   /**
     * 代理调用，走het请求服务器
     * @param url
     * @param data
     * @param type  请求的类型
     * @param successCallbackId  成功的回调
     * @param errorCallbackId 失败的回调
     */
    @JavascriptInterface
    public void proxyHttpWithHet(final String url, final String data, final String type,
                                 final String successCallbackId, final String errorCallbackId) {

        if(appJsSDK==null){
            appJsSDK=new AppJsSDK(activity,webView);
        }
        if(appJsSDK!=null){
            appJsSDK.proxyHttpWithHet(url, data, type, successCallbackId, errorCallbackId);
        }


    }
    @JavascriptInterface
    public void send(final String data1, final String sucCallbackId, final String errorCallbackId) {
        if (activity != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // onSucess with code 0 replies via the page's success function. Any other
                    // code, and every onFailed, replies via error. The payload is the data when it
                    // is a String and otherwise the code as text: onSucess(0, null) sends "0" to
                    // the success id, and onSucess(5, "busy") sends "busy" to the error id.
                    appJavaScriptsInterface.send(data1, new IMethodCallBack() {
                        @Override
                        public void onSucess(int code,Object data) {
                            if(code==0){

                                if(data!=null && data instanceof String){
                                    String s=(String)data;
                                    invokeJsCallbackMethod(SUCCESS_CALLBACK,s, sucCallbackId);
                                }else{
                                    invokeJsCallbackMethod(SUCCESS_CALLBACK,String.valueOf(code), sucCallbackId);
                                }

                            }else{
                                if(data!=null && data instanceof String){
                                    String s=(String)data;
                                    invokeJsCallbackMethod(ERROR_CALLBACK,s, errorCallbackId);
                                }else{
                                    invokeJsCallbackMethod(ERROR_CALLBACK,String.valueOf(code), errorCallbackId);
                                }
                            }
                        }

                        @Override
                        public void onFailed(int code,Object data) {

                            if(data!=null && data instanceof String){
                                String s=(String)data;
                                invokeJsCallbackMethod(ERROR_CALLBACK,s, errorCallbackId);
                            }else{
                                invokeJsCallbackMethod(ERROR_CALLBACK,String.valueOf(code), errorCallbackId);
                            }
                        }
                    });
                }
            });

        }

    }

    /**
     * 获取当前位置的经纬度和详细地址
     * @param type 定位类型
     * @param altitude (高度)
     * @param successCallbackId (获取位置成功的回调id)
     * @param failCallbackId (获取位置失败的回调id)
     * @param completeCallbackId (获取位置完成的回调id)
     */
    @JavascriptInterface
    public void userLocation(final String type, final boolean altitude, final String successCallbackId, final String failCallbackId, final String completeCallbackId) {
        if (activity != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    //检测自己是否设置了默认
                    if (AppJsNativeManager.getInstance().getUserLocationInterface() == null) {
                        IpLocationApi.getLocationForIpAddress(new Action1<UserLocationBean>() {
                            @Override
                            public void call(UserLocationBean bean) {
                                if (bean != null) {
                                    String data = GsonUtil.getInstance().toJson(new LocationBean(bean));
                                    invokeJsCallbackMethod("userLocationResponse", data, successCallbackId);
                                    invokeJsCallbackMethod("userLocationResponse", data, completeCallbackId);
                                } else {
                                    invokeJsCallbackMethod("userLocationResponse", "no found method", failCallbackId);
                                }
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                invokeJsCallbackMethod("userLocationResponse", "no found method", failCallbackId);                            }
                        });
                        // Returns here so the registered-handler branch below is not reached.
                        return;
                    }
                    if (AppJsNativeManager.getInstance().getUserLocationInterface() != null) {
                        // A registered handler gets the type and altitude flag. A null location on
                        // success sends nothing, so the page then gets neither a success nor a
                        // complete reply.
                        AppJsNativeManager.getInstance().getUserLocationInterface().onUserLocation(type, altitude, new ILocationCallback() {
                            @Override
                            public void onSucess(UserLocationBean userLocationBean) {
                                if(userLocationBean != null){
                                    String data = GsonUtil.getInstance().toJson(new LocationBean(userLocationBean));
                                    invokeJsCallbackMethod("userLocationResponse", data, successCallbackId);
                                    invokeJsCallbackMethod("userLocationResponse", data, completeCallbackId);
                                }
                            }

                            @Override
                            public void onFailed(String error) {
                                invokeJsCallbackMethod("userLocationResponse", error, failCallbackId);
                            }
                        });
                    }
                }
            });

        }
    }

    /**
     * H5加载失败
     */
    @JavascriptInterface
    public void onLoadH5Failed(final int errCode, final String errMsg) {
        // Forwarded only when both the activity and the host interface exist.
        if (activity != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (appJavaScriptsInterface != null) {
                        appJavaScriptsInterface.onLoadH5Failed(errCode, errMsg);
                    }
                }
            });
        }
    }



    /**
     * 调用h5的js方法
     *
     * @param methodName
     * @param data
     */
    private void invokeJsMethod(String methodName,Object data){
        // An empty method name is reported to the host as a tip instead of reaching the page;
        // tips() itself posts to the UI thread.
        if(TextUtils.isEmpty(methodName)){
            tips("methodName is null");
            return;
        }
        if(appJsSDK==null){
            appJsSDK=new AppJsSDK(activity,webView);
        }
        if(appJsSDK!=null){
            appJsSDK.invoke(methodName, data);
        }

    }


    /**
     * 调用h5的js方法
     *
     * @param methodName
     * @param data
     * @param callbackName
     */
    private void invokeJsCallbackMethod(String methodName,Object data,Object callbackName){
        // Same guard as invokeJsMethod, but it also passes the page's callback id so the page can
        // match the reply to its request.
        if(TextUtils.isEmpty(methodName)){
            tips("methodName is null");
            return;
        }
        if(appJsSDK==null){
            appJsSDK=new AppJsSDK(activity,webView);
        }
        if(appJsSDK!=null){
            appJsSDK.invoke(methodName, data,callbackName);
        }

    }

}
