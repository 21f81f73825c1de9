/*
 * Forwards HTTP requests raised by the H5 page to the H5HttpRequestApi singleton and reports each
 * outcome back to the page through the AppJsBridge this instance creates. Each proxy method
 * subscribes to the Observable for its request. A result goes to invoke with the name
 * "httpResponseSuccess" and the success callback id, and a failure goes with "httpResponseError"
 * and the error callback id. The stored activity and web view are passed to the bridge on every
 * invoke.
 */
package com.calsalio.h5.sdk.manager;

import android.app.Activity;
import android.text.TextUtils;

import com.calsalio.basic.data.http.retrofit2.exception.ApiException;
import com.calsalio.h5.sdk.down.js.AppJsBridge;
import com.calsalio.h5.sdk.mvp.api.H5HttpRequestApi;
import com.calsalio.log.Logc;
import com.tencent.smtt.sdk.WebView;

import rx.Observable;
import rx.functions.Action1;

public class AppJsSDK {
    private Activity activity;
    private WebView webView;

    /**
     * Created once in the constructor; invoke uses it for every reply sent to the page.
     */
    private AppJsBridge appJsBridge;

    public AppJsSDK(Activity activity, WebView webView) {
        this.activity = activity;
        this.webView = webView;
        appJsBridge = new AppJsBridge();
    }

    public void proxyHttpWithHet(final String host, String path, String paramJson, final String sucessCallbackId, final String errorCallbackId) {
        Logc.d("proxyHttpWithHet.host:" + host + " path:" + path + " paramJson:" + paramJson + " sucessCallbackId:" + sucessCallbackId +
                " errorCallbackId:" + errorCallbackId);
        // A null Observable is treated as an unknown method: the else branch sends "method not
        // found" to the error callback instead of subscribing.
        Observable<String> observable = H5HttpRequestApi.getInstance().proxyHttpWithHet(host, path, paramJson);
        if (observable != null) {
            observable.subscribe(new Action1<String>() {
                @Override
                public void call(String result) {
                    Logc.i("proxyHttpWithHet:" + result);
                    invoke("httpResponseSuccess", result, sucessCallbackId);
                }
            }, new Action1<Throwable>() {
                @Override
                public void call(Throwable error) {
                    // An ApiException is passed to the page as the Throwable object itself, while
                    // any other error sends only its message string; the other two proxy methods
                    // split errors the same way.
                    if (error instanceof ApiException) {
                        Logc.e("h5 from http get message", ((ApiException) error).getMessage());
                        invoke("httpResponseError", error, errorCallbackId);
                    } else {
                        invoke("httpResponseError", error.getMessage(), errorCallbackId);
                    }
                }
            });
        } else {
            Logc.e("h5 from http get message", "method not found");
            invoke("httpResponseError", "method not found", errorCallbackId);
        }
    }

    /**
     * httpType and needSign pass unchanged to relProxyHttp1, and the reply is routed to the two
     * callback ids the same way as in proxyHttpWithHet.
     */
    public void relProxyHttp(String relUrl, String data, String httpType, final String sucessCallbackId, final String errorCallbackId, String needSign) {
        Logc.d("relProxyHttp.url:" + relUrl + " data" + data + " type:" + httpType + " sucessCallbackId:" + sucessCallbackId +
                " errorCallbackId:" + errorCallbackId + " needSign" + needSign);
        H5HttpRequestApi.getInstance().relProxyHttp1(relUrl, data, httpType, needSign).subscribe(new Action1<String>() {
            @Override
            public void call(String result) {
                Logc.i("relProxyHttp:" + result);
                invoke("httpResponseSuccess", result, sucessCallbackId);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable error) {
                if (error instanceof ApiException) {
                    Logc.e("h5 from http get message", ((ApiException) error).getMessage());
                    invoke("httpResponseError", error, errorCallbackId);
                } else {
                    invoke("httpResponseError", error.getMessage(), errorCallbackId);
                }
            }
        });
    }

    /**
     * Unlike the other two proxies, a successful but empty body is reported to the error callback
     * rather than the success callback.
     */
    public void absProxyHttp(String relUrl, String data, String httpType, final String sucessCallbackId, final String errorCallbackId) {
        Logc.d("absProxyHttp.url:" + relUrl + " data" + data + " type:" + httpType + " sucessCallbackId:" + sucessCallbackId +
                " errorCallbackId:" + errorCallbackId);
        H5HttpRequestApi.getInstance().absProxyHttp(relUrl, data, httpType).
                subscribe(new Action1<String>() {
                    @Override
                    public void call(String result) {
                        Logc.i("absProxyHttp:" + result);
                        // TextUtils.isEmpty counts both null and "" as empty, so either result
                        // reaches the error callback with a null payload.
                        if (!TextUtils.isEmpty(result))
                            invoke("httpResponseSuccess", result, sucessCallbackId);
                        else
                            invoke("httpResponseError", null, errorCallbackId);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable error) {
                        if (error instanceof ApiException) {
                            Logc.e("h5 from http get message", error.getMessage());
                            invoke("httpResponseError", error, errorCallbackId);
                        } else {
                            invoke("httpResponseError", error.getMessage(), errorCallbackId);
                        }
                    }

                });
    }

    /**
     * The varargs arrive as one array; the proxy methods pass two values, the payload (a String, a
     * Throwable or null) followed by the callback id.
     */
    public void invoke(String name, Object... params) {
        appJsBridge.invoke(activity, webView, name, params);
    }
}
