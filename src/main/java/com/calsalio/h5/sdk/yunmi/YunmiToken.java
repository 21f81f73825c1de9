/*
 * Fetches an access token from a registered IOauthSDK service and passes it to a caller's
 * callback. It also merges a token into a JSON object string. getThirdToken first looks up the
 * service, then asks for the device type, and asks for the token only when the type is not
 * TORTANEX. Each path ends with at most one onToken call, made only when the callback is non-null.
 * Toasts for an empty or failed token are posted through the activity's runOnUiThread.
 */
package com.calsalio.h5.sdk.yunmi;

import android.app.Activity;
import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.calsalio.sdk.LibraryService;
import com.calsalio.ui.sdk.CommonToast;


public class YunmiToken {
    
    
    /**
     * Returns json unchanged when token is null or empty. Otherwise json must parse as a JSON
     * object: Gson throws on malformed text, and getAsJsonObject throws on arrays or primitives.
     * The accessToken property is then set, replacing any existing value. Example: {"a":1} with
     * token "t" gives {"a":1,"accessToken":"t"}.
     */
    public static String appendJson(String json,String token){
        if(TextUtils.isEmpty(token)){
            return json;
        }
        JsonElement jsonElement = new JsonParser().parse(json);
        JsonObject asJsonObject = jsonElement.getAsJsonObject();
        asJsonObject.addProperty("accessToken", token);
        return asJsonObject.toString();  
    }
    
    /**
     * The callback gets null when no IOauthSDK service is registered, the device type is TORTANEX,
     * or getting the token fails.
     * Otherwise it gets the token as delivered, even when that token is null or empty.
     */
    public static void getThirdToken( final Activity activity,final int productId,final OnYunmiToken yunmiToken){
        // A null lookup means no service is registered, so the method ends at once and neither
        // device type nor token is queried.
        final IOauthSDK oauthSDK = LibraryService.getService(IOauthSDK.class);

        if(oauthSDK==null){
            if(yunmiToken!=null){
                yunmiToken.onToken(null);
            }
            return;
        }
        oauthSDK.getDeviceType(activity, productId, new OnDeviceTypeCallback() {
            @Override
            public void deviceType(DeviceType deviceType) {
                if (deviceType.equals(DeviceType.TORTANEX)) {
                    if(yunmiToken!=null){
                        yunmiToken.onToken(null);
                    }
                } else {
                    oauthSDK.getToken(activity, productId, new OnTokenCallback() {
                        @Override
                        public void onSuccess(String token) {
                            // An empty or null token only triggers a toast, and only when an
                            // activity is available. The token is still delivered to the callback
                            // below unchanged.
                            if (activity != null
                                    && (token == null || token
                                    .equalsIgnoreCase(""))) {
                                activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        CommonToast
                                                .showToast(
                                                        activity,
                                                        "token为空请重新授权登陆");

                                    }
                                });
                            }
                            if(yunmiToken!=null){
                                yunmiToken.onToken(token);
                            }
                        }

                        @Override
                        public void onFailed(int errorCode,
                                             Exception exception) {
                            // The error code and exception are not passed on; the caller only sees
                            // null.
                            if (activity != null) {
                                activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        CommonToast.showToast(activity, "token为空请重新授权登陆");

                                    }
                                });
                            }
                            if(yunmiToken!=null){
                                yunmiToken.onToken(null);
                            }
                        }

                    });
                }
            }
        });
    }

    /**
     * Pure alias of getThirdToken with identical arguments and behaviour.
     */
    public static void  getYunmiToken(final Activity activity,
                                      final int productId, final OnYunmiToken yunmiToken){
        getThirdToken(activity,productId,yunmiToken);
    }


}
