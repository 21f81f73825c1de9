// Stand-in for com.tencent.tauth.Tencent (QQ open SDK, not served). Login and share go through the
// QQ app; where it is not installed (as under Robolectric) they report UiError -6 "QQ not installed".
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.tencent.connect.auth.QQToken;

public class Tencent {
    public static final String QQ_PACKAGE = "com.tencent.mobileqq";
    public static final int ERROR_NOT_INSTALLED = -6;

    private final Context context;
    private final QQToken token;

    private Tencent(String appId, Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.token = new QQToken(appId);
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId, context);
    }

    public boolean isQQInstalled(Context ctx) {
        try {
            ctx.getPackageManager().getPackageInfo(QQ_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private boolean startQQ(Activity activity, String action, Bundle params, IUiListener listener) {
        if (!isQQInstalled(activity)) {
            listener.onError(new UiError(ERROR_NOT_INSTALLED, "QQ not installed", action));
            return false;
        }
        Intent intent = new Intent("com.tencent.mobileqq.action." + action).setPackage(QQ_PACKAGE);
        intent.putExtra("appid", token.getAppId());
        if (params != null) intent.putExtras(params);
        activity.startActivityForResult(intent, 11101);
        return true;
    }

    public int login(Activity activity, String scope, IUiListener listener) {
        Bundle b = new Bundle();
        b.putString("scope", scope);
        // When QQ is missing this stub only fails with -6, whereas the SDK falls back to a web
        // login page and still delivers the login result.
        return startQQ(activity, "login", b, listener) ? 0 : ERROR_NOT_INSTALLED;
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        startQQ(activity, "share", params, listener);
    }

    public void shareToQzone(Activity activity, Bundle params, IUiListener listener) {
        startQQ(activity, "qzone", params, listener);
    }

    /** Hands the QQ app's answer (extras "key_response" JSON, or "key_error_code") to the listener. */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        // requestCode is never checked here, so any result handed in reaches the listener, whereas
        // the SDK matches it against its own request codes.
        if (listener == null) return false;
        if (resultCode != Activity.RESULT_OK || data == null) {
            listener.onCancel();
            return true;
        }
        String response = data.getStringExtra("key_response");
        if (response != null) {
            try {
                listener.onComplete(new org.json.JSONObject(response));
            } catch (org.json.JSONException e) {
                listener.onError(new UiError(-4, "bad response", response));
            }
        } else {
            listener.onError(new UiError(data.getIntExtra("key_error_code", -1),
                    data.getStringExtra("key_error_msg"), data.getStringExtra("key_error_detail")));
        }
        return true;
    }

    public void setAccessToken(String accessToken, String expiresIn) {
        token.setAccessToken(accessToken, expiresIn);
    }

    public void setOpenId(String openId) {
        token.setOpenId(openId);
    }

    public String getOpenId() {
        return token.getOpenId();
    }

    public QQToken getQQToken() {
        return token;
    }

    public void releaseResource() {
    }
}
