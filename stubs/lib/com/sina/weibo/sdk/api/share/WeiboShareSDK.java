// Stand-in for com.sina.weibo.sdk.api.share.WeiboShareSDK (Weibo SDK, not served). Sharing hands the message to the Weibo app;
// where it is not installed (as under Robolectric) the listener gets a WeiboException.
package com.sina.weibo.sdk.api.share;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.WeiboAuthListener;
import com.sina.weibo.sdk.auth.sso.SsoHandler;
import com.sina.weibo.sdk.exception.WeiboException;

public class WeiboShareSDK {

    public static IWeiboShareAPI createWeiboAPI(final Context context, final String appKey) {
        return new IWeiboShareAPI() {
            private boolean registered;

            @Override
            public boolean registerApp() {
                registered = true;
                return true;
            }

            @Override
            public boolean isWeiboAppInstalled() {
                try {
                    context.getPackageManager().getPackageInfo(SsoHandler.WEIBO_PACKAGE, 0);
                    return true;
                } catch (PackageManager.NameNotFoundException e) {
                    return false;
                }
            }

            @Override
            public boolean sendRequest(Activity activity, BaseRequest request, AuthInfo authInfo,
                                       String token, WeiboAuthListener listener) {
                if (!registered || !isWeiboAppInstalled()) {
                    listener.onWeiboException(new WeiboException("Weibo not installed"));
                    return false;
                }
                // The intent carries only appKey, transaction and token; the request's
                // multiMessage is not put in it, whereas the Weibo SDK hands the message itself to
                // the Weibo app.
                Intent intent = new Intent("com.sina.weibo.sdk.action.ACTION_WEIBO_ACTIVITY")
                        .setPackage(SsoHandler.WEIBO_PACKAGE);
                intent.putExtra("appKey", appKey);
                intent.putExtra("transaction", request.transaction);
                intent.putExtra("token", token);
                activity.startActivity(intent);
                return true;
            }
        };
    }
}
