// Stand-in for com.tencent.connect.UserInfo (QQ open SDK, not served): the user-info call needs a
// valid QQ session; without one (no QQ login possible here) it reports UiError -7.
package com.tencent.connect;

import android.content.Context;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

public class UserInfo {
    private final QQToken token;

    public UserInfo(Context context, QQToken token) {
        this.token = token;
    }

    public void getUserInfo(IUiListener listener) {
        if (token == null || !token.isSessionValid()) {
            listener.onError(new UiError(-7, "no valid QQ session", null));
            return;
        }
        listener.onError(new UiError(-8, "QQ open API not reachable", token.getOpenId()));
    }
}
