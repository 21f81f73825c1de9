/*
 * Exposes native Android features to an H5 page in a WebView. Each @JavascriptInterface method is
 * called from page script, and may arrive off the UI thread. Most of them hop onto the UI thread
 * with runOnUiThread and then hand off to the host's IH5BridgeInterface, IH5BridgeInterfaceEx or
 * IGetBleDataInterface. Results go back through AppJsSDK.invoke, either as a named page method or
 * as a callback addressed by the id the page supplied. The activity, web view and interfaces must
 * be supplied through the constructor or setters before the page calls in. Shared state includes
 * the lazily built AppJsSDK, the network callback ids and the code field.
 */
package com.calsalio.h5.sdk.biz;

import android.Manifest;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.LocaleList;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;

import androidx.annotation.NonNull;
import androidx.core.graphics.ColorUtils;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.calsalio.basic.AppDelegate;
import com.calsalio.basic.base.RxManage;
import com.calsalio.basic.data.api.utils.Api;
import com.calsalio.basic.data.http.retrofit2.exception.ApiException;
import com.calsalio.basic.http.HttpApi;
import com.calsalio.basic.model.ApiResult;
import com.calsalio.basic.model.DeviceBean;
import com.calsalio.basic.utils.GsonUtil;
import com.calsalio.basic.utils.SystemInfoUtils;
import com.calsalio.basic.utils.permissions.RxPermissions;
import com.calsalio.bluetoothbase.utils.BleUtil;
import com.calsalio.device.logic.detail.DetailApi;
import com.calsalio.h5.sdk.bean.SaveImageBean;
import com.calsalio.h5.sdk.callback.IGetBleDataInterface;
import com.calsalio.h5.sdk.callback.IGetBleDataInterfaceV5x;
import com.calsalio.h5.sdk.callback.IH5BleCallBack;
import com.calsalio.h5.sdk.callback.IH5BleHistroyCallBack;
import com.calsalio.h5.sdk.callback.IH5BridgeInterface;
import com.calsalio.h5.sdk.callback.IH5BridgeInterfaceEx;
import com.calsalio.h5.sdk.callback.IH5CallBack;
import com.calsalio.h5.sdk.callback.IH5UiCallBack;
import com.calsalio.h5.sdk.callback.IMethodCallBack;
import com.calsalio.h5.sdk.manager.AppJsSDK;
import com.calsalio.h5.sdk.mvp.api.H5HttpRequestApi;
import com.calsalio.h5.sdk.utils.CommonUtil;
import com.calsalio.log.Logc;
import com.tencent.smtt.sdk.WebView;

import java.io.InputStream;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.ResponseBody;

import rx.functions.Action1;

public class H5NativeBridge {

    /**
     * getClass() is evaluated at run time, so a subclass instance logs under its own simple name
     * after the common prefix.
     */
    private final String TAG = HetH5SdkBaseManager.COMMON_TAG + getClass().getSimpleName();
    /**
     * Main host delegate. Nearly every UI and data request is forwarded here, and the methods that
     * null-check it do nothing while it is unset.
     */
    private IH5BridgeInterface ih5BridgeInterface;
    /**
     * Set only through setExtraInterface. Every use below is null-guarded, so the extension
     * features are optional.
     */
    private IH5BridgeInterfaceEx iH5BridgeInterfaceEx;
    /**
     * Read without a null check by getDeviceInfo and updateBleHistroyData, so setDeviceBean must
     * run before the page can trigger either of them.
     */
    public DeviceBean deviceBean;
    public Activity activity;
    public WebView webView;
    public String outPut;

    /**
     * Source of BLE data. When the object also implements IGetBleDataInterfaceV5x, it additionally
     * enables getBleData, setBleData and the three-argument getBLERealTimeData.
     */
    private IGetBleDataInterface iGetBleDataInterface;

    /**
     * Stored by onNetworkStatusChange and read by sendNetworkType on every later push, so only the
     * most recent registration receives network updates.
     */
    private String lastNetSuccessCallbackId;
    private String lastNetFailedCallbackId;

    /**
     * Page-side method names used when a result is routed through the generic success or error
     * channel: in send, getBleData and setBleData.
     */
    public static final String SUCCESS_CALLBACK = "success";
    public static final String ERROR_CALLBACK = "error";

    /**
     * Prefix for the SharedPreferences fallback of the global-data methods. For example, page key
     * "theme" is stored under "h5.pref.key_theme", which keeps these entries apart from other keys
     * in the default preferences file.
     */
    public static final String PREF_KEY_PREFIX = "h5.pref.key_";

    /**
     * Built eagerly by the three-argument constructor, otherwise on first use from whatever
     * activity and webView hold at that moment. Once built, it is never replaced, even if
     * setActivity or setWebView run later.
     */
    private AppJsSDK appJsSDK;

    /**
     * Sends a result to a page callback, identified by the callBack id, under the given method
     * name. Being synchronized means concurrent calls from script, UI and Rx threads cannot race
     * to create two AppJsSDK instances.
     */
    private synchronized void invokeJsCallbackMethod(String methodName, Object data, Object callBack) {
        if (appJsSDK == null) {
            appJsSDK = new AppJsSDK(activity, webView);
        }
        if (appJsSDK != null) {
            appJsSDK.invoke(methodName, data, callBack);
        }
    }


    /**
     * Same lazy creation as invokeJsCallbackMethod, but calls a page method with a single value
     * and no callback id; used for pushes the page did not request.
     */
    private synchronized void invokeJsMethod(String methodName, Object value) {
        if (appJsSDK == null) {
            appJsSDK = new AppJsSDK(activity, webView);
        }
        if (appJsSDK != null) {
            appJsSDK.invoke(methodName, value);
        }
    }

    /**
     * Gson wrapper for history progress. Progress 75 serializes as {"data":{"progress":75}}. As a
     * non-static inner class, it needs an enclosing bridge instance to construct.
     */
    public class HistoryBean {
        public ProgressData data;

        public ProgressData getData() {
            return data;
        }

        public void setData(ProgressData data) {
            this.data = data;
        }
    }

    /**
     * Inner payload of HistoryBean, holding one progress value, as reported by the BLE history
     * callback.
     */
    public class ProgressData {
        public int progress;

        public int getProgress() {
            return progress;
        }

        public void setProgress(int progress) {
            this.progress = progress;
        }
    }


    /**
     * Request code passed to the host by h5SendDataToNative. It starts at 10000 and is overwritten
     * by matching titles but never reset. So after a "common/right" call, a following title that
     * matches nothing is still sent with 10002.
     */
    private int code = 10000;


    /**
     * Full constructor. It builds AppJsSDK immediately, so the page can be answered as soon as it
     * calls in.
     */
    public H5NativeBridge(IH5BridgeInterface ih5BridgeInterface, Activity activity, WebView webView) {
        this.ih5BridgeInterface = ih5BridgeInterface;
        this.activity = activity;
        this.webView = webView;
        appJsSDK = new AppJsSDK(activity, webView);

    }

    /**
     * Leaves every collaborator null. The setters must supply the activity, web view and
     * interfaces, and AppJsSDK is created on first use.
     */
    public H5NativeBridge() {
    }

    /**
     * Page start-up handshake. The param is ignored. It first pushes the host's mode JSON to the
     * page method "ready", then notifies the host on the UI thread that the WebView exists.
     * ih5BridgeInterface is dereferenced without a guard here, so it must already be set.
     */
    @JavascriptInterface
    public void config(String param) {
        //配置
        ready(ih5BridgeInterface.getModeJson());

        if (activity != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ih5BridgeInterface.onWebViewCreate();
                }
            });
        }
    }

    @JavascriptInterface
    public void getDeviceMcuUpgrade(String param, String method) {
    }

    /**
     * Generic command channel. The raw data string goes to the host on the UI thread, and the
     * host's IMethodCallBack outcome is translated into the page's success or error callback.
     */
    @JavascriptInterface
    public void send(final String data, final String successCallBack, final String failCallBack) {
        Logc.d(TAG, data);

        if (activity != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (ih5BridgeInterface != null) {
                        ih5BridgeInterface.send(data, new IMethodCallBack() {


                            @Override
                            public void onFailed(int errCode, Object errMsg) {
                                // A String error message is passed through unchanged. Any other
                                // payload, including null, is replaced by the numeric code as
                                // text: onFailed(3, someObject) sends "3" to failCallBack.
                                if (errMsg != null && errMsg instanceof String) {
                                    String errString = (String) errMsg;
                                    invokeJsCallbackMethod(ERROR_CALLBACK, errString, failCallBack);
                                } else {
                                    invokeJsCallbackMethod(ERROR_CALLBACK, String.valueOf(errCode), failCallBack);
                                }

                            }

                            @Override
                            public void onSucess(int errCode, Object data) {

                                // Only code 0 counts as success, even inside onSucess. onSucess(5,
                                // null) therefore goes to ERROR_CALLBACK with "5", and onSucess(0,
                                // 42) goes to SUCCESS_CALLBACK with "0", because a non-String
                                // payload falls back to the code.
                                if (errCode == 0) {
                                    //成功
                                    if (data != null && data instanceof String) {
                                        String errString = (String) data;
                                        invokeJsCallbackMethod(SUCCESS_CALLBACK, errString, successCallBack);
                                    } else {
                                        invokeJsCallbackMethod(SUCCESS_CALLBACK, String.valueOf(errCode), successCallBack);
                                    }

                                } else {
                                    //失败回调。 errCode 是错误码，Object 一般是错误信息
                                    if (data != null && data instanceof String) {
                                        String errString = (String) data;
                                        invokeJsCallbackMethod(ERROR_CALLBACK, errString, failCallBack);
                                    } else {
                                        invokeJsCallbackMethod(ERROR_CALLBACK, String.valueOf(errCode), failCallBack);
                                    }
                                }
                            }
                        });
                    }

                }
            });

        }
    }

    /**
     * Forwards an absolute-URL HTTP request to AppJsSDK, creating it first if needed. AppJsSDK
     * also receives the callback id, so it answers the page itself.
     */
    @JavascriptInterface
    public void absProxyHttp(String method, String url, String headers, String query, String callback) {
        if (appJsSDK == null) {
            appJsSDK = new AppJsSDK(activity, webView);
        }
        if (appJsSDK != null) {
            appJsSDK.absProxyHttp(method, url, headers, query, callback);
        }
    }

    /**
     * Relative-URL variant. The extra param argument is passed straight through to AppJsSDK along
     * with the callback id.
     */
    @JavascriptInterface
    public void relProxyHttp(String method, String url, String headers, String query, String param, String callback) {
        if (appJsSDK == null) {
            appJsSDK = new AppJsSDK(activity, webView);
        }
        if (appJsSDK != null) {
            appJsSDK.relProxyHttp(method, url, headers, query, param, callback);
        }
    }

    /**
     * Third proxy variant, delegated to AppJsSDK with the same lazy creation as the other two.
     */
    @JavascriptInterface
    public void proxyHttpWithHet(String method, String url, String headers, String query, String callback) {
        if (appJsSDK == null) {
            appJsSDK = new AppJsSDK(activity, webView);
        }
        if (appJsSDK != null) {
            appJsSDK.proxyHttpWithHet(method, url, headers, query, callback);
        }
    }

    /**
     * The answer is pushed to the page method "sendAPPLanguage", not returned. On API 24+ the
     * first entry of the default LocaleList is used. The result has the form language_COUNTRY,
     * e.g. "zh_CN"; a locale without a country yields a trailing underscore, such as "en_". The
     * activity is only checked, never used.
     */
    @JavascriptInterface
    public void getAPPLanguage() {
        if (activity == null) {
            return;
        }
        String lang;
        Locale appLanguage;
        if (android.os.Build.VERSION.SDK_INT >= 24) {
            appLanguage = LocaleList.getDefault().get(0);
        } else {
            appLanguage = Locale.getDefault();
        }
        lang = appLanguage.getLanguage() + "_" + appLanguage.getCountry();
        sendDataToH5("sendAPPLanguage", lang);
    }

    @JavascriptInterface
    public void getAPPJSBridgeVersion(String params) {
        // A null or empty params means nothing is sent, so the page must pass any non-empty value
        // to get the version.
        if (TextUtils.isEmpty(params)) {
            return;
        }
        // The page must listen for this exact method name, spelling included, to receive the fixed
        // version string.
        sendDataToH5("sendAPPJSBridegeVersion", "2.0.0");
    }

    /**
     * Shorthand for setNavigationBarTitle with only the title. Colour and image arguments are
     * null, and the outcome is not reported to the page.
     */
    @JavascriptInterface
    public void setTitle(final String title) {

        if (activity != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (ih5BridgeInterface != null) {
                        ih5BridgeInterface.setNavigationBarTitle(title, null, null, null, new IH5UiCallBack() {
                            @Override
                            public void onSucess(String data) {

                            }

                            @Override
                            public void onFailed(String data) {

                            }

                            @Override
                            public void onComplete(String data) {

                            }
                        });

                    }
                }
            });


        }
    }

    /**
     * Forwards the alert options to the host on the UI thread. Only a success result reaches the
     * page: it goes to "showAlertViewResponse" with the id passed as uuid. Failure and completion
     * send nothing.
     */
    @JavascriptInterface
    public void showAlertView(final String title, final String alertContent,
                              final String cancelable, final String cancelButtonTitle,
                              final String cancelButtonColor, final String confirmButtonTitle,
                              final String confirmButtonColor, final String uuid,
                              final String callback, final String extend) {

        if (activity != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    if (ih5BridgeInterface != null) {
                        ih5BridgeInterface.showAlertView(title, alertContent, cancelable, cancelButtonTitle, cancelButtonColor, confirmButtonTitle, confirmButtonColor, new IH5UiCallBack() {
                            @Override
                            public void onSucess(String data) {
                                sendDataCallBackToH5("showAlertViewResponse", data, uuid);
                            }

                            @Override
                            public void onFailed(String data) {

                            }

                            @Override
                            public void onComplete(String data) {
                            }
                        });
                    }
                }
            });
        }
    }

    /**
     * Hands the share sheet request to the host. None of the outcome callbacks reaches the page.
     */
    @JavascriptInterface
    public void showShareActionSheet(final String shareTitle, final String schemeMark,
                                     final boolean shared, final String clipboard,
                                     final String callback, final String param, final String extend) {

        if (activity != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    if (ih5BridgeInterface != null) {
                        ih5BridgeInterface.showShareActionSheet(shareTitle, schemeMark, shared, clipboard, new IH5UiCallBack() {
                            @Override
                            public void onSucess(String data) {

                            }

                            @Override
                            public void onFailed(String data) {

                            }

                            @Override
                            public void onComplete(String data) {

                            }
                        });

                    }
                }
            });


        }
    }

    /**
     * Updates the title bar through the host. For a transparent background, it also picks the
     * status-bar icon tint from the title text colour, because the page content then shows behind
     * the status bar.
     */
    @JavascriptInterface
    public void setNavigationBarTitle(final String titleTxt, final String color, final String bgColoer,
                                      final String bgImgUrl,
                                      final String callback, final String param, final String extend) {
        if (activity != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (ih5BridgeInterface != null) {
                        ih5BridgeInterface.setNavigationBarTitle(titleTxt, color, bgColoer, bgImgUrl, new IH5UiCallBack() {
                            @Override
                            public void onSucess(String data) {

                            }

                            @Override
                            public void onFailed(String data) {

                            }

                            @Override
                            public void onComplete(String data) {

                            }
                        });
                        if (bgColoer != null) {
                            // Locale.US keeps the comparison stable. Under a Turkish default
                            // locale, the "i" in "transparent" would upper-case to a dotted
                            // capital and never match.
                            String strColor = bgColoer.toUpperCase(Locale.US);
                            boolean isTransparent = strColor.equals("TRANSPARENT");
                            if (isTransparent) {
                                try {
                                    // Luminance runs from 0 to 1. White "#FFFFFF" gives 1.0, which
                                    // counts as light and calls setStatusBarText(true); black
                                    // "#000000" gives 0.0 and calls it with false. A null or
                                    // unparsable colour throws inside the try, so the status bar
                                    // is left as it was.
                                    double colorLuminance = ColorUtils.calculateLuminance(
                                            Color.parseColor(color)
                                    );
                                    boolean isLightColor = colorLuminance > 0.5;
                                    setStatusBarText(isLightColor);
                                } catch(Exception e){
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                }
            });


        }
    }

    /**
     * Modify appearance of the statusBar.
     *
     * @param isLightColor true: light color, status bar font and icon tint color is set to black.
     */
    @JavascriptInterface
    public void setStatusBarText(final boolean isLightColor) {
        // There is no activity null check here, unlike most bridge methods, so the activity must
        // be set. When a controller is available, the change is applied through it on the UI
        // thread. Otherwise the legacy system UI visibility flags are written to the decor view.
        WindowInsetsControllerCompat windowInsetsController =
                ViewCompat.getWindowInsetsController(activity.getWindow().getDecorView());

        if (windowInsetsController != null) {
            activity.runOnUiThread(() -> windowInsetsController.setAppearanceLightStatusBars(isLightColor));
        } else {
            Logc.e("No controller!");

            activity.runOnUiThread(() -> {
                View decor = activity.getWindow().getDecorView();
                // Clears every visibility flag first, so flags from an earlier call do not add up
                // with the ones set next.
                decor.setSystemUiVisibility(0);

                // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists only from API 23. That is why the version
                // is checked before using it, and older devices only get a log entry.
                if (isLightColor) {
                    decor.setSystemUiVisibility(
                            (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE));
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    decor.setSystemUiVisibility(
                            (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN));
                } else {
                    Logc.e("Not supported for API " + Build.VERSION.SDK_INT);
                }
            });
        }
    }


    /**
     * Passes the page's result to the extension, which closes the page. Nothing happens when no
     * extension is set.
     */
    @JavascriptInterface
    public void setParamAndClose(String param) {
        if (iH5BridgeInterfaceEx != null) iH5BridgeInterfaceEx.setParamAndClosePage(param);
    }

    /**
     * Forwards the sheet title, items and colour to the host. The callback, param and extend
     * arguments are not passed on, and no outcome reaches the page.
     */
    @JavascriptInterface
    public void showActionSheet(final String title, final String itemList,
                                final String itemColor, final String callback,
                                final String param, final String extend) {
        if (activity != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (ih5BridgeInterface != null) {
                        ih5BridgeInterface.showActionSheet(title, itemList, itemColor, new IH5UiCallBack() {
                            @Override
                            public void onSucess(String data) {

                            }

                            @Override
                            public void onFailed(String data) {

                            }

                            @Override
                            public void onComplete(String data) {

                            }
                        });

                    }
                }
            });


        }
    }

    /**
     * Sends the cancel data and button description to the host on the UI thread. The page hears
     * nothing back.
     */
    @JavascriptInterface
    public void setNavigationBarButton(final String cancelData, final String buttons,
                                       final String callback, final String extentsionData,
                                       final String param) {
        if (activity != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (ih5BridgeInterface != null) {
                        ih5BridgeInterface.setNavigationBarButton(cancelData, buttons, new IH5UiCallBack() {
                            @Override
                            public void onSucess(String data) {

                            }

                            @Override
                            public void onFailed(String data) {

                            }

                            @Override
                            public void onComplete(String data) {

                            }
                        });

                    }
                }
            });

        }
    }


    /**
     * Passes the left-side item list to the host on the UI thread, with no result sent back.
     */
    @JavascriptInterface
    public void setNavigationBarLeftBarButtonItems(final String itemLists,
                                                   final String callback,
                                                   final String extentsionData) {
        if (activity != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (ih5BridgeInterface != null) {
                        ih5BridgeInterface.setNavigationBarLeftBarButtonItems(itemLists, new IH5UiCallBack() {
                            @Override
                            public void onSucess(String data) {

                            }

                            @Override
                            public void onFailed(String data) {

                            }

                            @Override
                            public void onComplete(String data) {

                            }
                        });

                    }
                }
            });


        }
    }

    /**
     * Right-side counterpart of the left-bar method; it likewise sends nothing back to the page.
     */
    @JavascriptInterface
    public void setNavigationBarRightBarButtonItems(final String itemList,
                                                    final String callback,
                                                    final String extentsionData) {
        if (activity != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (ih5BridgeInterface != null) {
                        ih5BridgeInterface.setNavigationBarRightBarButtonItems(itemList, new IH5UiCallBack() {
                            @Override
                            public void onSucess(String data) {

                            }

                            @Override
                            public void onFailed(String data) {

                            }

                            @Override
                            public void onComplete(String data) {

                            }
                        });

                    }
                }
            });


        }
    }

    /**
     * Forwards the menu items and the selected-menu value to the host; outcomes are not returned
     * to the page.
     */
    @JavascriptInterface
    public void setNavigationBarMenuItem(final String menuItems, final String didMenu,
                                         final String callback, final String extentsionData
                                         , final String param) {
        if (activity != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (ih5BridgeInterface != null) {
                        ih5BridgeInterface.setNavigationBarMenuItem(menuItems, didMenu, new IH5UiCallBack() {
                            @Override
                            public void onSucess(String data) {

                            }

                            @Override
                            public void onFailed(String data) {

                            }

                            @Override
                            public void onComplete(String data) {

                            }
                        });

                    }
                }
            });
        }
    }

    /**
     * Answers synchronously on the calling script thread, with no UI-thread hop. Returns 0 when no
     * host is set, so the page cannot tell "no host" from a zero height.
     */
    @JavascriptInterface
    public int getStateHeight() {
        if (ih5BridgeInterface != null) {
            return ih5BridgeInterface.getStateHeight();
        }
        return 0;
    }

    /**
     * Same synchronous pattern as getStateHeight, for the title bar height.
     */
    @JavascriptInterface
    public int getTitleHeight() {
        if (ih5BridgeInterface != null) {
            return ih5BridgeInterface.getTitleHeight();
        }
        return 0;
    }

    @JavascriptInterface
    public void showToast(final String titleTxt, final String icon, final String image, final String duration, final String mask,
                          final String callback, final String param, final String extend) {
        if (activity != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Null or empty text shows nothing, so an empty toast is never forwarded to
                    // the host.
                    if (!TextUtils.isEmpty(titleTxt)) {
                        if (ih5BridgeInterface != null) {
                            ih5BridgeInterface.showToast(titleTxt, icon, image, duration, mask, new IH5UiCallBack() {
                                @Override
                                public void onSucess(String s) {

                                }

                                @Override
                                public void onFailed(String s) {

                                }

                                @Override
                                public void onComplete(String s) {

                                }
                            });
                        }
                    }
                }
            });
        }
    }

    /**
     * Plain text toast with every styling option null. Only null is filtered, so an empty string
     * is still forwarded, unlike showToast.
     */
    @JavascriptInterface
    public void tips(final String tip) {
        if (activity != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (tip != null) {
                        if (ih5BridgeInterface != null) {
                            ih5BridgeInterface.showToast(tip, null, null, null, null, new IH5UiCallBack() {
                                @Override
                                public void onSucess(String s) {

                                }

                                @Override
                                public void onFailed(String s) {

                                }

                                @Override
                                public void onComplete(String s) {

                                }
                            });
                        }
                    }
                }
            });
        }
    }

    /**
     * Asks the host, on the UI thread, to remove any toast currently shown.
     */
    @JavascriptInterface
    public void hideToast() {
        if (activity != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (ih5BridgeInterface != null) {
                        ih5BridgeInterface.hideToast();
                    }
                }
            });
        }
    }

    /**
     * Called on the script thread, not posted to the UI thread, so the host's implementation must
     * cope with that itself.
     */
    @JavascriptInterface
    public void loadPageSucess() {
        if (ih5BridgeInterface != null) {
            ih5BridgeInterface.loadPageSucess();
        }
    }

    /**
     * Asks the extension to open control for a product, passing the product code, model type and
     * device name; nothing happens without an extension.
     */
    @JavascriptInterface
    public void startDeviceControl(@NonNull final String productCode, final int modelType,
                                   final String deviceName,
                                   final String callback, final String param) {
        if (iH5BridgeInterfaceEx != null)
            iH5BridgeInterfaceEx.startDeviceControl(productCode, modelType, deviceName);
    }

    /**
     * Synchronous form: returns the start-up param directly, or null without an extension.
     */
    @JavascriptInterface
    public String getPageStartupParam() {
        return iH5BridgeInterfaceEx == null ? null : iH5BridgeInterfaceEx.getPageStartupParam();
    }

    /**
     * Callback form with the same lookup. It sends the value, possibly null, to
     * "getPageStartupParamResponse" and also returns it. Script picks an overload by argument
     * count.
     */
    @JavascriptInterface
    public String getPageStartupParam(String callbackId, String param) {
        String result = iH5BridgeInterfaceEx == null ? null : iH5BridgeInterfaceEx.getPageStartupParam();
        invokeJsCallbackMethod("getPageStartupParamResponse", result, callbackId);
        return result;
    }

    @JavascriptInterface
    public void setFontScale(int scale) {
        // A negative value follows the system font scale: fontScale 1.5 becomes 150. That path
        // skips the range check, so a system scale of 2.0 sets 200. Explicit values must be within
        // 80 to 150 inclusive; 79 or 151 are only logged, and the zoom stays unchanged.
        if (webView != null && webView.getSettings() != null) {
            if (scale < 0) {
                // negative to use system scale
                scale = (int) (webView.getContext().getResources().getConfiguration().fontScale * 100);
                webView.getSettings().setTextZoom(scale);
                Logc.d("Font scale set to " + scale);
            } else if (scale > 150 || scale < 80) {
                Logc.e("Illegal scale:" + scale + ", should be in range [80, 150], or negative to use system scale");
            } else {
                webView.getSettings().setTextZoom(scale);
                Logc.d("Font scale set to " + scale);
            }

        }
    }

    @JavascriptInterface
    public void h5SendDataToNative(final String title, final String params, final String sucess, final String failed) {
        // Picks the request code by substring, checked in order title, right, left, dialog, with
        // the first match winning. "common/title/right" therefore gets 10001. Null or empty titles
        // are ignored entirely.
        if (!TextUtils.isEmpty(title)) {
            if (title.contains("common/title")) {
                code = 10001;
            } else if (title.contains("common/right")) {
                code = 10002;
            } else if (title.contains("common/left")) {
                code = 10003;
            } else if (title.contains("common/dialog")) {
                code = 10004;
            }
            if (activity != null) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (ih5BridgeInterface != null) {
                            // Both outcomes use the page method "nativeResponse"; only the
                            // callback id (sucess or failed) differs, which is how the page tells
                            // them apart.
                            ih5BridgeInterface.h5SendDataToNative(code, title, params, new IH5CallBack() {
                                @Override
                                public void onFailed(String string) {
                                    invokeJsCallbackMethod("nativeResponse", string, failed);
                                }

                                @Override
                                public void onSucess(String string) {
                                    invokeJsCallbackMethod("nativeResponse", string, sucess);
                                }
                            });

                        }
                    }
                });
            }
        }
    }

    /**
     * Always sends request code 0, unlike h5SendDataToNative. Replies go to "nativeResponse",
     * addressed to the sucess or failed id.
     */
    @JavascriptInterface
    public void h5GetDataFromNative(final String title, final String sucess, final String failed) {
        if (!TextUtils.isEmpty(title)) {
            Logc.d(TAG, title + sucess);
            if (activity != null) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (ih5BridgeInterface != null) {
                            ih5BridgeInterface.h5GetDataFromNative(0, title, new IH5CallBack() {
                                @Override
                                public void onFailed(String string) {
                                    invokeJsCallbackMethod("nativeResponse", string, failed);
                                }

                                @Override
                                public void onSucess(String string) {
                                    invokeJsCallbackMethod("nativeResponse", string, sucess);
                                }
                            });

                        }
                    }
                });
            }
        }
    }

    @JavascriptInterface
    public String h5GetGlobalData(@NonNull String key, String $default) {
        String s;
        // The activity itself is checked for the extension interface, not the iH5BridgeInterfaceEx
        // field. A host activity that implements it takes over storage. Otherwise default
        // SharedPreferences with PREF_KEY_PREFIX are used, and with no activity at all the default
        // is returned.
        if (activity instanceof IH5BridgeInterfaceEx) {
            s = ((IH5BridgeInterfaceEx) activity).h5GetGlobalData(key, $default);
        } else {
            if (activity != null) {
                s = PreferenceManager.getDefaultSharedPreferences(activity).getString(PREF_KEY_PREFIX + key, $default);
            } else {
                s = $default;
            }
        }
        return s;
    }

    /**
     * Uses the same storage choice as h5GetGlobalData, so values written by one path are only
     * visible to reads that take the same path.
     */
    @JavascriptInterface
    public boolean h5SaveGlobalData(@NonNull String key, @NonNull String data) {
        boolean r;
        if (activity instanceof IH5BridgeInterfaceEx) {
            r = ((IH5BridgeInterfaceEx) activity).h5SaveGlobalData(key, data);
        } else {
            if (activity != null) {
                // apply() writes asynchronously, so true is returned before the value reaches
                // disk. A read in the same process still sees it immediately.
                PreferenceManager.getDefaultSharedPreferences(activity).edit()
                        .putString(PREF_KEY_PREFIX + key, data)
                        .apply();
                r = true;
            } else {
                // Without an activity there is nowhere to store the value, so false is returned.
                r = false;
            }
        }
        return r;
    }

    /**
     * Callback form: the value found, or the default, goes to "h5GetGlobalDataResponse" and is
     * also returned.
     */
    @JavascriptInterface
    public String h5GetGlobalData(@NonNull String key, String $default, String callBack, String extend) {
        String value = h5GetGlobalData(key, $default);
        invokeJsCallbackMethod("h5GetGlobalDataResponse", value, callBack);
        return value;
    }

    @JavascriptInterface
    public boolean h5SaveGlobalData(@NonNull String key, @NonNull String data, String callback, String extend) {
        boolean r = h5SaveGlobalData(key, data);
        // A successful save reports true to the callback id. A failed save reports false to the id
        // passed as extend instead.
        if (r) {
            invokeJsCallbackMethod("h5SaveGlobalDataResponse", true, callback);
        } else {
            invokeJsCallbackMethod("h5SaveGlobalDataResponse", false, extend);
        }
        return r;
    }


    /**
     * Escapes s for embedding inside a JavaScript string literal; s must not be null. Backslash,
     * slash, \b, \f, \n, \r and \t are always escaped. With escapeQuote true, single quotes are
     * escaped and double quotes kept, for a single-quoted literal; with false it is the reverse.
     * For example, a'b/c with true becomes a\'b\/c.
     */
    public static String stringToJson(String s, boolean escapeQuote) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < s.length(); i++) {
            char ch = s.charAt(i);
            switch (ch) {
                case '"':
                    if (!escapeQuote) {
                        sb.append("\\\"");
                    } else {
                        sb.append('\"');
                    }
                    break;
                case '\\':
                    sb.append("\\\\");
                    break;
                case '/':
                    sb.append("\\/");
                    break;
                case '\'':
                    if (escapeQuote) {
                        sb.append("\\'");
                    } else {
                        sb.append('\'');
                    }
                    break;
                case '\b':
                    sb.append("\\b");
                    break;
                case '\f':
                    sb.append("\\f");
                    break;
                case '\n':
                    sb.append("\\n");
                    break;
                case '\r':
                    sb.append("\\r");
                    break;
                case '\t':
                    sb.append("\\t");
                    break;
                default:
                    sb.append(ch);
            }
        }
        return sb.toString();

    }


    @JavascriptInterface
    public void onNetworkStatusChange(String networkTypeCallback, String callbackFailed) {
        // Only records the two callback ids. A later sendNetworkType call uses them, and a new
        // registration replaces the previous one.
        lastNetSuccessCallbackId = networkTypeCallback;
        lastNetFailedCallbackId = callbackFailed;
        //无返回
    }


    @JavascriptInterface
    public void getDeviceInfo(final String params, final String failed) {
        // productFlag 1 selects the DetailApi endpoint; any other flag uses H5HttpRequestApi. In
        // the success action, the lambda parameter shadows the field, so deviceBean there is the
        // fetched object.
        if (deviceBean.getProductFlag() == 1) {
            DetailApi.getApi().getDeviceInfoNew(deviceBean.getDeviceId())
                    .subscribe(new Action1<DeviceBean>() {
                        @Override
                        public void call(DeviceBean deviceBean) {
                            if (deviceBean != null) {
                                String json = GsonUtil.getInstance().toJson(deviceBean);
                                sendDataCallBackToH5("getDeviceInfoResponse", json, params);
                            } else {
                                // Only a null fetched result reaches the failed id, with a fixed
                                // text message.
                                sendDataCallBackToH5("getDeviceInfoResponse", "no device info message", failed);
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            // On a request error, the page still gets a success reply, built from
                            // the locally held device bean (the field, since nothing shadows it
                            // here).
                            Logc.e("h5 from http get message", throwable.getMessage());
                            String json = GsonUtil.getInstance().toJson(deviceBean);
                            sendDataCallBackToH5("getDeviceInfoResponse", json, params);
                        }
                    });
        } else {
            H5HttpRequestApi.getInstance().getDeviceInfo(deviceBean.getDeviceId())
                    .subscribe(new Action1<DeviceBean>() {
                        @Override
                        public void call(DeviceBean deviceBean) {
                            if (deviceBean != null) {
                                String json = GsonUtil.getInstance().toJson(deviceBean);
                                sendDataCallBackToH5("getDeviceInfoResponse", json, params);
                            } else {
                                sendDataCallBackToH5("getDeviceInfoResponse", "no device info message", failed);
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            Logc.e("h5 from http get message", throwable.getMessage());
                            String json = GsonUtil.getInstance().toJson(deviceBean);
                            sendDataCallBackToH5("getDeviceInfoResponse", json, params);
                        }
                    });
        }
    }

    @JavascriptInterface
    public void getNetworkType(final String params, String failed) {
        // The JSON goes to "getNetworkTypeResponse", addressed to the params id when non-empty and
        // to the failed id otherwise.
        final String json = getNetworkType();
        if (!TextUtils.isEmpty(json)) {
            sendDataCallBackToH5("getNetworkTypeResponse", json, params);
        } else {
            sendDataCallBackToH5("getNetworkTypeResponse", null, failed);
        }

    }

    /**
     * Builds {"data":{"isConnected":"1","networkType":"wifi"}}. Any other non-empty type name
     * counts as "mobile"; the match is case-sensitive on "WIFI", so "4G" is mobile. A null or
     * empty name gives {"data":{"isConnected":"0"}}, with no networkType key. All values are
     * strings.
     */
    public String getNetworkType() {
        JSONObject result = new JSONObject();
        JSONObject data = new JSONObject();
        String netTypeName = SystemInfoUtils.getNetType(activity);
        try {
            if (!TextUtils.isEmpty(netTypeName)) {
                data.put("isConnected", "1");
                if (netTypeName.contains("WIFI")) {
                    data.put("networkType", "wifi");
                } else {
                    data.put("networkType", "mobile");
                }
            } else {
                data.put("isConnected", "0");
            }
            result.put("data", data);
        } catch (JSONException e) {
            Logc.e(TAG, e.toString());
        }
        return result.toString();
    }

    @JavascriptInterface
    public void getBluetoothAdapterState(final String success, final String failed, final String complete) {

        if (activity != null) {
            // Checked synchronously. The same "1" or "0" is sent twice, first to the success id
            // and then to the complete id; the failed id is never used.
            boolean isOpen = BleUtil.isBleEnable(activity);
            String isOpenStr = "0";
            if (isOpen) {
                isOpenStr = "1";
            }
            sendDataCallBackToH5("getBluetoothAdapterStateResponse", isOpenStr, success);
            sendDataCallBackToH5("getBluetoothAdapterStateResponse", isOpenStr, complete);
            Logc.i(TAG, "getBluetoothAdapterState" + isOpen);
        }

    }

    @JavascriptInterface
    public void onBluetoothAdapterStateChange(final String success, final String failed, final String complete) {
        // Subscribes under the "ble_available" tag, and unregisterBleStateChange removes it by the
        // same tag. Each event is converted with String.valueOf and sent to both the success and
        // complete ids.
        RxManage.getInstance().register("ble_available", new Action1<Object>() {
            @Override
            public void call(Object o) {
                sendDataCallBackToH5("onBluetoothAdapterStateChangeResponse", String.valueOf(o), success);
                sendDataCallBackToH5("onBluetoothAdapterStateChangeResponse", String.valueOf(o), complete);
            }
        });
    }


    /**
     * Two-argument form, which works with any IGetBleDataInterface. The three-argument overload
     * below requires the V5x subtype and forwards the page's bleData.
     */
    @JavascriptInterface
    public void getBLERealTimeData(final String success,
                                   final String fail) {
        Logc.e(TAG + "getBLERealTimeData", "test");
        if (iGetBleDataInterface != null) {
            iGetBleDataInterface.getBLERealTimeData(new IH5BleCallBack() {
                @Override
                public void onSucess(String data) {
                    Logc.e(TAG + "getBLERealTimeData", data);
                    sendDataCallBackToH5("getBLERealTimeDataResponse", data, success);
                }

                @Override
                public void onFailed(String err) {
                    Logc.e(TAG + "getBLERealTimeData", err);
                    sendDataCallBackToH5("getBLERealTimeDataResponse", err, fail);
                }
            });
        }
    }

    @JavascriptInterface
    public void getBLERealTimeData(final String success,
                                   final String fail,
                                   final String bleData) {
        Logc.d("getBleData from H5 " + bleData + ", " + success + ", " + fail);
        // Runs only for the V5x subtype; otherwise nothing is sent, and only the initial log line
        // is written.
        if (iGetBleDataInterface instanceof IGetBleDataInterfaceV5x) {
            ((IGetBleDataInterfaceV5x) iGetBleDataInterface).getBleData(bleData, new IH5BleCallBack() {
                @Override
                public void onSucess(String data) {
                    Logc.e(TAG + "getBleData", data + ", " + success + ", " + fail);
                    invokeJsCallbackMethod("getBLERealTimeDataResponse", data, success);
                }

                @Override
                public void onFailed(String err) {
                    Logc.e(TAG + "getBleData", err);
                    invokeJsCallbackMethod("getBLERealTimeDataResponse", err, fail);
                }
            });
        }
    }

    /**
     * Reads the device time through the data interface. Success and failure both go to
     * "getBLETimeDataResponse", with different callback ids.
     */
    @JavascriptInterface
    public void getBLETimeData(final String success,
                               final String fail) {
        if (iGetBleDataInterface != null) {
            iGetBleDataInterface.getBLETimeData(new IH5BleCallBack() {
                @Override
                public void onSucess(String data) {
                    sendDataCallBackToH5("getBLETimeDataResponse", data, success);
                }

                @Override
                public void onFailed(String err) {
                    sendDataCallBackToH5("getBLETimeDataResponse", err, fail);
                }
            });
        }
    }


    /**
     * The history bytes are not forwarded: success sends a null payload to the success id.
     * Progress goes as HistoryBean JSON to the id passed as scanTime, e.g. 75 becomes
     * {"data":{"progress":75}}.
     */
    @JavascriptInterface
    public void getBLEHistoryData(final String success,
                                  final String fail,
                                  final String scanTime) {
        if (iGetBleDataInterface != null) {
            iGetBleDataInterface.getBLEHistoryData(new IH5BleHistroyCallBack() {
                @Override
                public void onSucess(byte[] data) {
                    sendDataCallBackToH5("getBLEHistoryDataResponse", null, success);
                }

                @Override
                public void onFailed(String err) {
                    sendDataCallBackToH5("getBLEHistoryDataResponse", err, fail);
                }

                @Override
                public void onProgess(int progess) {
                    ProgressData  data = new ProgressData();
                    data.setProgress(progess);
                    HistoryBean bean = new HistoryBean();
                    bean.setData(data);

                    sendDataCallBackToH5("getBLEHistoryDataResponse", GsonUtil.getInstance().toJson(bean), scanTime);
                }
            });
        }
    }

    public void updateBleHistroyData(byte[] body, final String success,
                                     final String fail) {
        // The path includes the HTTP version from AppDelegate; "v1" would give
        // "/v1/device/data/upload". The upload is tagged with the device id, so deviceBean must be
        // set.
        String url = "/" + AppDelegate.getHttpVersion() + "/device/data/upload";
        String deviceId = deviceBean.getDeviceId();
        Api.getInstance().uploadDeviceFiles(url, deviceId, body)
                .subscribe(new Action1<ApiResult<String>>() {
                    @Override
                    public void call(ApiResult<String> stringApiResult) {
                        Logc.d(TAG, "upload success");
                        // The page is told first, and only then does the data interface discard
                        // its stored history. A failed upload therefore keeps the data for another
                        // try.
                        sendDataCallBackToH5("getBLEHistoryDataResponse", null, success);
                        if (iGetBleDataInterface != null) {
                            iGetBleDataInterface.clearBleHistroyDate();
                        }
                    }
                }, new Action1<Throwable>() {

                    @Override
                    public void call(Throwable throwable) {
                        Logc.e(TAG, "upload failed");
                        // The error JSON is {"error": ...}. For an ApiException, the code and
                        // message are joined with no separator, so code 100 and message "bad" give
                        // "100bad". For other errors, String.valueOf turns a null message into
                        // "null".
                        if (throwable instanceof com.calsalio.basic.data.http.retrofit2.exception.ApiException) {
                            JSONObject errObj = new JSONObject();
                            try {
                                errObj.put("error", ((ApiException) throwable).getCode() + throwable.getMessage());
                            } catch (JSONException e) {
                                Logc.e(TAG, e.toString());
                            }
                            sendDataCallBackToH5("getBLEHistoryDataResponse", errObj.toString(), fail);
                        } else {
                            JSONObject errObj = new JSONObject();
                            try {
                                errObj.put("error", String.valueOf(throwable.getMessage()));
                            } catch (JSONException e) {
                                Logc.e(TAG, e.toString());
                            }
                            sendDataCallBackToH5("getBLEHistoryDataResponse", errObj.toString(), fail);
                        }
                    }
                });
    }

    /**
     * Downloads the image and decodes it into a bitmap before saving it through CommonUtil. Only
     * success sets status "0". A missing stream or undecodable data replies with a bean carrying
     * no status; a download error carries the error message instead.
     */
    private void save(final String imgUrl, final String sucess, final String failed) {
        new HttpApi().doGetUrl(imgUrl).subscribe(new Action1<ResponseBody>() {
            @Override
            public void call(ResponseBody responseBody) {
                InputStream inputStream = responseBody.byteStream();
                SaveImageBean bean = new SaveImageBean();
                if (inputStream != null) {
                    Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                    if (bitmap != null) {
                        CommonUtil.saveBitmap2file(bitmap, activity);
                        bean.setStatus("0");
                        sendDataCallBackToH5("saveImgLocalResponse", GsonUtil.getInstance().toJson(bean), sucess);

                    } else {
                        sendDataCallBackToH5("saveImgLocalResponse", GsonUtil.getInstance().toJson(bean), failed);
                    }

                } else {
                    sendDataCallBackToH5("saveImgLocalResponse", GsonUtil.getInstance().toJson(bean), failed);
                }

            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                SaveImageBean bean = new SaveImageBean();
                bean.setError(throwable.getMessage());
                sendDataCallBackToH5("saveImgLocalResponse", GsonUtil.getInstance().toJson(bean), failed);
            }
        });
    }

    @JavascriptInterface
    public void saveImgLocal(final String imgUrl, final String sucess, final String failed) {
        // From API 23 the storage permission is requested at run time, and a denial replies with
        // status "1002". Older versions grant it at install, so the image is saved directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            RxPermissions.getInstance(AppDelegate.getAppContext())
                    .request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Action1<Boolean>() {
                @Override
                public void call(Boolean aBoolean) {
                    if (!aBoolean) {
                        SaveImageBean bean = new SaveImageBean();
                        bean.setStatus("1002");
                        sendDataCallBackToH5("saveImgLocalResponse", GsonUtil.getInstance().toJson(bean), failed);
                    } else {
                        save(imgUrl, sucess, failed);
                    }

                }
            });
        } else {
            save(imgUrl, sucess, failed);
        }

    }

    /**
     * The height is sent as decimal text, and the int callback id is converted to the string form
     * AppJsSDK expects.
     */
    public void sendNavigationBarHeight(int hight, final int callbackId) {
        sendDataCallBackToH5("sendNavigationBarHeight", String.valueOf(hight), String.valueOf(callbackId));
    }

    /**
     * Counterpart of onBluetoothAdapterStateChange: removes the subscription under the same tag,
     * after which adapter changes are no longer pushed.
     */
    public void unregisterBleStateChange() {
        RxManage.getInstance().unregister("ble_available");
    }

    // 扩展调用方法
    public void setExtensionMethods(String methodsName, String json) {
        // Lets the host call any page method by name with one value; it takes the same path as
        // sendDataToH5.
        invokeJsMethod(methodsName, json);
    }

    public void sendDataToH5(String methodsName, String json) {
        invokeJsMethod(methodsName, json);
    }

    /**
     * Synchronized on the bridge, the same lock invokeJsCallbackMethod takes. Because that lock is
     * reentrant, the nested call does not block.
     */
    public synchronized void sendDataCallBackToH5(final String methodsName, final String json, final String callback) {
        invokeJsCallbackMethod(methodsName, json, callback);
    }

    /**
     * Pushes the willDisappear value to the page method "repaint".
     */
    public void repaint(String willDisappear) {
        invokeJsMethod("repaint", willDisappear);
    }

    /**
     * Also called from config, so the page receives the mode JSON as the answer to its start-up
     * call.
     */
    public void ready(String modeJson) {
        invokeJsMethod("ready", modeJson);
    }

    /**
     * Lifecycle pushes with a null value. Only the method name tells the page whether it became
     * visible or hidden.
     */
    public void viewAppear() {
        sendDataToH5("viewAppear", null);
    }

    public void viewDisAppear() {
        sendDataToH5("viewDisAppear", null);
    }

    /**
     * Pushes the current network JSON, produced by the same builder getNetworkType uses, to the
     * callback id last registered by onNetworkStatusChange. The host calls this when connectivity
     * changes.
     */
    public void sendNetworkType() {
        final String json = getNetworkType();
        if (!TextUtils.isEmpty(json)) {
            sendDataCallBackToH5("onNetworkStatusChangeResponse", json, lastNetSuccessCallbackId);
        } else {
            sendDataCallBackToH5("onNetworkStatusChangeResponse", null, lastNetFailedCallbackId);
        }
    }

    /**
     * Replaces the host delegate; later page calls use the new one.
     */
    public void setIh5BridgeInterface(IH5BridgeInterface ih5BridgeInterface) {
        this.ih5BridgeInterface = ih5BridgeInterface;
    }

    /**
     * Also needed for getDeviceConfig to report the script result back to the host.
     */
    public void setExtraInterface(IH5BridgeInterfaceEx iH5BridgeInterfaceEx) {
        this.iH5BridgeInterfaceEx = iH5BridgeInterfaceEx;
    }

    public void setGetBleeDataInterface(IGetBleDataInterface iGetBleDataInterface) {
        this.iGetBleDataInterface = iGetBleDataInterface;
    }

    public void setDeviceBean(DeviceBean deviceBean) {
        this.deviceBean = deviceBean;
    }

    /**
     * Used by later runOnUiThread hops and storage lookups. An AppJsSDK that already exists keeps
     * the activity it was built with.
     */
    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    /**
     * Used directly by setFontScale and getDeviceConfig. As with setActivity, an already built
     * AppJsSDK is not rebuilt.
     */
    public void setWebView(WebView webView) {
        this.webView = webView;
    }

    /**
     * Passes the page's load error code and message to the host on the UI thread.
     */
    @JavascriptInterface
    public void onLoadH5Failed(final int errCode, final String errMsg) {
        if (activity != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (ih5BridgeInterface != null) {
                        ih5BridgeInterface.onLoadH5Failed(errCode, errMsg);
                    }
                }
            });
        }
    }

    public void getDeviceConfig(@NonNull String iotConfig) {
        // escape the config so it stays inside the single-quoted JS string literal
        webView.evaluateJavascript("setDeviceConfig('" + stringToJson(String.valueOf(iotConfig), true) + "');", result -> {
            if (iH5BridgeInterfaceEx != null)
                iH5BridgeInterfaceEx.receiveDeviceConfig(iotConfig, result);
        });
    }

    /**
     * Asks the data interface to write the time. The reply goes to "setBLETimeDataResponse",
     * addressed to success or fail.
     */
    @JavascriptInterface
    public void setBLETimeData(final String success,
                             final String fail) {
        if (iGetBleDataInterface != null) {
            iGetBleDataInterface.setBLETimeData(new IH5BleCallBack() {
                @Override
                public void onSucess(String data) {
                    sendDataCallBackToH5("setBLETimeDataResponse", data, success);
                }

                @Override
                public void onFailed(String err) {
                    sendDataCallBackToH5("setBLETimeDataResponse", err, fail);
                }
            });
        }
    }

    @JavascriptInterface
    public void getBleData(final String bleData, final String success, final String fail) {
        Logc.d("getBleData from H5 " + bleData + ", " + success + ", " + fail);
        // Unlike the three-argument getBLERealTimeData, replies use the generic SUCCESS_CALLBACK
        // and ERROR_CALLBACK names. Without the V5x subtype nothing is sent, and only the initial
        // log line is written.
        if (iGetBleDataInterface instanceof IGetBleDataInterfaceV5x) {
            ((IGetBleDataInterfaceV5x) iGetBleDataInterface).getBleData(bleData, new IH5BleCallBack() {
                @Override
                public void onSucess(String data) {
                    Logc.e(TAG + "getBleData", data);
                    invokeJsCallbackMethod(SUCCESS_CALLBACK, data, success);
                }

                @Override
                public void onFailed(String err) {
                    Logc.e(TAG + "getBleData", err);
                    invokeJsCallbackMethod(ERROR_CALLBACK, err, fail);
                }
            });
        }
    }

    @JavascriptInterface
    public void setBleData(final String bleData, final String success, final String fail) {
        Logc.d("setBleData from H5 " + bleData + ", " + success + ", " + fail);
        // Same V5x requirement and reply names as getBleData. When the interface is missing or
        // only the base type, the mismatch is logged and the page gets no reply.
        if (iGetBleDataInterface instanceof IGetBleDataInterfaceV5x) {
            ((IGetBleDataInterfaceV5x) iGetBleDataInterface).setBleData(bleData, new IH5BleCallBack() {
                @Override
                public void onSucess(String data) {
                    Logc.e(TAG + "setBleData", data);
                    invokeJsCallbackMethod(SUCCESS_CALLBACK, data, success);
                }

                @Override
                public void onFailed(String err) {
                    Logc.e(TAG + "setBleData", err);
                    invokeJsCallbackMethod(ERROR_CALLBACK, err, fail);
                }
            });
        } else {
            Logc.e("ERROR! Interface of IGetBleDataInterfaceV5x is expected, while getting " + iGetBleDataInterface);
        }
    }

}
