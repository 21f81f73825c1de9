/*
 * Runs Sina Weibo sign-in and turns its result into a login on the app's own server. The
 * constructor builds the Weibo SDK `AuthInfo` and `SsoHandler` from the configured app key.
 * `startSinaWeiboLogin` stores the listener and hands this object to `SsoHandler.authorize`, so
 * the SDK answers through `onComplete`, `onCancel` or `onWeiboException`. A valid token leads to a
 * user-info request, then a conversion to `HetThirdLoginInfo`, then either a bind-only callback or
 * a server query. The query ends in `notFirstLogin`, `isFirstLogin` or `queryError` on the
 * listener. `mListener` and `isBind` must be set before `authorize` runs, because every later
 * callback reads them.
 */
package com.calsalio.thirdlogin;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import com.calsalio.basic.data.api.token.TokenManager;
import com.calsalio.basic.data.api.token.model.AuthModel;
import com.calsalio.basic.model.ApiResult;
import com.calsalio.basic.utils.SharePreferencesUtil;
import com.calsalio.log.Logc;
import com.calsalio.share.model.ThirdPlatformKey;
import com.calsalio.thirdlogin.biz.HetThirdLoginApi;
import com.calsalio.thirdlogin.callback.AbsAPICallback;
import com.calsalio.thirdlogin.callback.IHetThirdLogin;
import com.calsalio.thirdlogin.constant.HetThirdLoginConstant;
import com.calsalio.thirdlogin.model.HetThirdLoginInfo;
import com.calsalio.thirdlogin.model.SinaUserInfo;
import com.calsalio.thirdlogin.model.exception.ApiException;

import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WeiboAuthListener;
import com.sina.weibo.sdk.auth.sso.SsoHandler;
import com.sina.weibo.sdk.exception.WeiboException;

import rx.functions.Action1;

import org.json.JSONException;
import org.json.JSONObject;

public class SinaWeiboLogin implements WeiboAuthListener {
    // SCOPE 是应用的接口权限。
    public static final String SCOPE =
            "email,direct_messages_read,direct_messages_write,"
                    + "friendships_groups_read,friendships_groups_write,statuses_to_me_read,"
                    + "follow_app_official_microblog," + "invitation_write";
    /**
     * User-info endpoint passed to `HetThirdLoginApi.getSinaUserInfo` together with the access
     * token and uid.
     */
    public static final String SINA_WEBO_INFO = "https://api.weibo.com/2/users/show.json";


    /**
     * Written only by `parseSinaWeiboData`: 1 when gender is "m", otherwise 2.
     */
    private int sex = 1;


    private String unionId;
    private String location;
    private String name;
    private String avatar_hd;
    /**
     * Set only by the two-argument `startSinaWeiboLogin` and never reset in this class, so a true
     * value carries over to later logins on the same instance. When true, the server query is
     * skipped.
     */
    private boolean isBind = false;

    /**
     * Replaced in the constructor only when a non-empty state is supplied.
     */
    public String mState = "tortanex_sina_login";
    private ThirdPlatformKey mThirdKeyConstant;

    /**
     * Platform type code sent with the server query and saved under the "loginType" preference.
     */
    private static final String SINA = "2";

    private Oauth2AccessToken mAccessToken;
    private AuthInfo mSinaAuthInfo;
    private SsoHandler mSinaSsoHandler;
    private IHetThirdLogin mListener;
    private Activity mContext;

    public SinaWeiboLogin(Activity activity, String state) {
        mContext = activity;
        if(!TextUtils.isEmpty(state)){
            mState = state;
        }

        mThirdKeyConstant = ThirdPlatformKey.getInstance();
        String sinaAppKey = mThirdKeyConstant.getSinaAppKey();
        // The handler is built only when an app key exists; otherwise `mSinaSsoHandler` stays null
        // until `setSinaSsoHandler` is called.
        if (!TextUtils.isEmpty(sinaAppKey)) {
            // Sina
            mSinaAuthInfo = new AuthInfo(mContext,
                    mThirdKeyConstant.getSinaAppKey(),
                    mThirdKeyConstant.getSinaDirectUrl(),
                    SCOPE);
            mSinaSsoHandler = new SsoHandler(mContext, mSinaAuthInfo);
        }
    }


    /**
     * 得到新浪微博授权后的用户信息
     *
     * @param token 授权得到的 access_token
     * @param uid   授权得到的 uid
     */
    private void getSinaWeiboUserInfo(String token, final String uid) {
        // The localized "logging in" text travels with the request to `HetThirdLoginApi`.
        final String loading = mContext.getResources().getString(R.string.common_third_sina_logining);
        HetThirdLoginApi.getInstance().getSinaUserInfo(SINA_WEBO_INFO,
                token, uid,loading,mContext).subscribe(new
                        AbsAPICallback<SinaUserInfo>() {
                            @Override
                            public void onError(ApiException e) {
                                // A failed user-info request is logged and forwarded with the
                                // exception's code and display message, but only if a listener is
                                // set.
                                Logc.e(new StringBuilder().append("===========").append(e.getDisplayMessage()).toString(), false);
                                if (mListener != null) {
                                    mListener.queryError(e.getCode(), e.getDisplayMessage());
                                }
                            }

                            @Override
                            public void onNext(SinaUserInfo sinaUserInfo) {
                                if (sinaUserInfo != null) {
                                    Logc.e("==========onNext", false);
                                    // Conversion happens before the bind check, so in bind mode
                                    // the converted info is discarded.
                                    HetThirdLoginInfo info = convertSinaUserInfo(sinaUserInfo);
                                    if (isBind) {
                                        // The reported id is the uid from the authorization
                                        // Bundle, not the idstr from the user info.
                                        mListener.getThirdIdSuccess(uid, SINA);
                                        return;
                                    }
                                    query(info);
                                }
                            }
                        });
    }

    /**
     * 把得到的新浪用户信息转换成HetThirdLoginInfo对象
     *
     * @param sinaUserInfo
     * @return
     */
    private HetThirdLoginInfo convertSinaUserInfo(SinaUserInfo sinaUserInfo) {
        // Gender "m" maps to sex "1" and "f" to "2"; any other value leaves sex unset.
        HetThirdLoginInfo info = new HetThirdLoginInfo();
        info.setType(SINA);
        String gender = sinaUserInfo.getGender();
        if ("m".equals(gender)) {
            info.setSex("1");
        } else if ("f".equals(gender)) {
            info.setSex("2");
        }
        info.setCity(sinaUserInfo.getCity());
        info.setHeadimgurl(sinaUserInfo.getProfile_image_url());
        info.setNickname(sinaUserInfo.getScreen_name());
        // idstr fills both openid and unionid, and `query` looks the account up by openid.
        info.setOpenid(sinaUserInfo.getIdstr());
        info.setProvince(sinaUserInfo.getProvince());
        info.setUnionid(sinaUserInfo.getIdstr());
        return info;
    }

    /**
     * Builds login info from raw user-info JSON and also copies the values into the instance
     * fields. Unlike `convertSinaUserInfo`, every gender other than "m" becomes 2.
     */
    private HetThirdLoginInfo parseSinaWeiboData(String response) {
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(response);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        unionId = jsonObject.optString("idstr");
        name = jsonObject.optString("name");

        avatar_hd = jsonObject.optString("avatar_hd");
        // An avatar URL ending in "0/0" or "0/1" is stored as an empty string.
        if (avatar_hd.endsWith("0/0") || avatar_hd.endsWith("0/1")) {
            avatar_hd = "";
        }
        String gender = jsonObject.optString("gender");
        location = jsonObject.optString("location");

        // m 为男性，其余按女性处理
        if ("m".equals(gender)) {
            sex = 1;
        } else {
            sex = 2;
        }

        Logc.i("新浪微博：response:" + response);
        HetThirdLoginInfo info = new HetThirdLoginInfo();
        info.setOpenid(unionId);
        info.setType(SINA);
        info.setNickname(name);
        info.setHeadimgurl(avatar_hd);
        info.setCity(location);
        info.setSex(sex + "");

        // In bind mode the listener is told the id, but the info object is still returned.
        if (isBind) {
            mListener.getThirdIdSuccess(unionId, SINA);
        }
        return info;
    }

    /**
     * Returns the handler built in the constructor, or the one last passed to `setSinaSsoHandler`;
     * it is null if neither happened.
     */
    public SsoHandler getSinaSsoHandler() {
        return mSinaSsoHandler;
    }

    /**
     * Replacing the handler changes which one `startSinaWeiboLogin` authorizes with.
     */
    public void setSinaSsoHandler(SsoHandler sinaSsoHandler) {
        this.mSinaSsoHandler = sinaSsoHandler;
    }



    /**
     * Looks up the Sina openid on the app server under type `SINA`. Code 0 stores the returned
     * `AuthModel` in `TokenManager` before `notFirstLogin`. Code 100010112 attaches the data and
     * calls `isFirstLogin` without touching `TokenManager`. Any other code goes to `queryError`.
     */
    private void query(final HetThirdLoginInfo thirdLoginInfo) {
        String loading = mContext.getResources().getString(R.string.common_third_sina_logining);
        HetThirdLoginApi.getInstance().query(HetThirdLoginConstant.RequestURL.QUERY, thirdLoginInfo.getOpenid(), SINA,loading,mContext)
                .subscribe(new Action1<ApiResult<AuthModel>>() {
                    @Override
                    public void call(ApiResult<AuthModel> apiResult) {
                        if (apiResult.getCode() == 0) {
                            thirdLoginInfo.setType(SINA);
                            SharePreferencesUtil.putString(mContext, "loginType", SINA);
                            thirdLoginInfo.setData(apiResult.getData());
                            TokenManager.getInstance().setAuthModel(apiResult.getData());
                            mListener.notFirstLogin(thirdLoginInfo);
                        } else if (100010112==apiResult.getCode()) {
                            thirdLoginInfo.setType(SINA);
                            thirdLoginInfo.setData(apiResult.getData());
                            SharePreferencesUtil.putString(mContext, "loginType", SINA);
                            mListener.isFirstLogin(thirdLoginInfo);
                        } else {
                            Logc.e("*********sina query error*********", false);
                            mListener.queryError(apiResult.getCode(), apiResult.getMsg());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Logc.e("*********sina query error*********", false);
                        // Failures are checked against the HTTP layer's `ApiException`, a
                        // different class from the one used in `getSinaWeiboUserInfo`. Code
                        // 100010112 here also routes to `isFirstLogin`, but with no data attached.
                        if (throwable instanceof com.calsalio.basic.data.http.retrofit2.exception.ApiException) {
                            com.calsalio.basic.data.http.retrofit2.exception.ApiException exception= (com.calsalio.basic.data.http.retrofit2.exception.ApiException) throwable;
                            if(100010112==exception.getCode()){
                                thirdLoginInfo.setType(SINA);
                                SharePreferencesUtil.putString(mContext, "loginType", SINA);
                                mListener.isFirstLogin(thirdLoginInfo);
                            }else {
                                mListener.queryError(exception.getCode(), throwable.getMessage());
                            }
                        } else {
                            // Any failure that is not an `ApiException` is reported with code -1.
                            mListener.queryError(-1, throwable.getMessage());
                        }
                    }
                });
    }

    @Override
    public void onCancel() {
        // A cancelled authorization is reported as code 0 with a localized message.
        mListener.queryError(0, mContext.getResources().getString(R.string.three_login_cancel_auth));
    }

    @Override
    public void onComplete(Bundle value) {
        // 从 Bundle 中解析 Token
        mAccessToken = Oauth2AccessToken.parseAccessToken(value);
        String uid = value.getString("uid");
        String accessToken = value.getString("access_token");
        // `isSessionValid` on the parsed token decides the branch, while the raw "access_token"
        // and "uid" strings from the Bundle are what get sent on.
        if (mAccessToken.isSessionValid()) {
            getSinaWeiboUserInfo(accessToken, uid);
        } else {
            String code = value.getString("code");
            String message = mContext.getResources().getString(R.string.sina_auth_failure);
            int errCode = 0;
            // A numeric "code" such as "123" becomes errCode 123 and is appended to the message. A
            // non-numeric code leaves errCode at 0 but still appears in the message.
            if (!TextUtils.isEmpty(code)) {
                message = message + "Obtained the code: " + code;
                try {
                    errCode = Integer.parseInt(code);
                } catch (NumberFormatException e) {
                    errCode = 0;
                }
            }
            mListener.queryError(errCode, message);
        }
    }

    @Override
    public void onWeiboException(WeiboException e) {
        mListener.queryError(0, e.getMessage());
    }

    private void  toBindSinaAccount(final String uid, final String accessToken){
    }

    /**
     * 登录并获取相关新浪微博的用户信息
     *
     * @param hetLoginListener 登录结果的回调
     */
    public void startSinaWeiboLogin(final IHetThirdLogin hetLoginListener) {
        String appKey = mThirdKeyConstant.getSinaAppKey();
        // Without an app key the call only logs and returns, so no listener callback ever fires.
        if (TextUtils.isEmpty(appKey)) {
            Logc.e("the sinaWeibo AppId  cannot be null!!!", false);
            return;
        }

        mListener = hetLoginListener;
        // Passing `this` makes the SDK deliver the result to `onComplete`, `onCancel` or
        // `onWeiboException`; the listener is stored first because those methods call it.
        mSinaSsoHandler.authorize(this);
    }

    /**
     * Bind mode must be set before authorization starts, because the user-info callback reads it.
     */
    public void startSinaWeiboLogin(final IHetThirdLogin hetLoginListener, boolean isBind) {
        this.isBind = isBind;
        startSinaWeiboLogin(hetLoginListener);
    }
}
