// Stand-in for com.sina.weibo.sdk.api.share.IWeiboShareAPI (Weibo SDK, not served).
package com.sina.weibo.sdk.api.share;

import android.app.Activity;

import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.WeiboAuthListener;

public interface IWeiboShareAPI {
    boolean registerApp();

    boolean isWeiboAppInstalled();

    boolean sendRequest(Activity activity, BaseRequest request, AuthInfo authInfo, String token,
                        WeiboAuthListener listener);
}
