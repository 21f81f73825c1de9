package com.calsalio.thirdlogin.callback;

import com.calsalio.thirdlogin.model.HetThirdLoginInfo;

/**
 * Results of a third-party (WeChat, QQ, Sina) login: the third id alone when binding, else the
 * server's answer whether this third account already has a user (notFirstLogin) or not
 * (isFirstLogin), or an error code and message.
 */
public interface IHetThirdLogin {

    void loginSuccess(String token, String type);

    void queryError(int code, String msg);

    void isFirstLogin(HetThirdLoginInfo info);

    void notFirstLogin(HetThirdLoginInfo info);

    void getThirdIdSuccess(String thirdId, String type);
}
