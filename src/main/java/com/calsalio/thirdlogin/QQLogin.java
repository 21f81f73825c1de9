/*
 * Runs QQ login through the Tencent SDK, then checks the QQ account against the app's server.
 * startQQLogin stores the listener and the bind flag, then starts the SDK login. The hosting
 * Activity must pass its onActivityResult calls here so the result reaches the login listener. A
 * good reply goes to initOpenidAndToken, which sets the token and openid, and then getQQUserInfo
 * fetches the profile. In bind mode only the openid is reported, with type "3". Otherwise query
 * asks the server, which reports an existing login, a first login or an error to the listener.
 */
package com.calsalio.thirdlogin;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.calsalio.basic.data.api.token.TokenManager;
import com.calsalio.basic.data.api.token.model.AuthModel;
import com.calsalio.basic.data.http.retrofit2.exception.ApiException;
import com.calsalio.basic.model.ApiResult;
import com.calsalio.basic.utils.SharePreferencesUtil;
import com.calsalio.log.Logc;
import com.calsalio.share.model.ThirdPlatformKey;
import com.calsalio.thirdlogin.biz.HetThirdLoginApi;
import com.calsalio.thirdlogin.callback.IHetThirdLogin;
import com.calsalio.thirdlogin.constant.HetThirdLoginConstant;
import com.calsalio.thirdlogin.model.HetThirdLoginInfo;

import com.tencent.connect.UserInfo;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import org.json.JSONException;
import org.json.JSONObject;

import rx.functions.Action1;

/**
 * Description:qq第三方登录
 */

public class QQLogin {

    private Activity mActivity; //activity
    private String SCOPE = "get_simple_userinfo";  //请按实际需求确定参数
    private IHetThirdLogin mListener; //QQ回调监听
    private boolean isToBind = false; //true to bindphone
    /**
     * Source of the QQ app ID. Without one, no Tencent instance is created and login is refused.
     */
    private ThirdPlatformKey mThirdKeyConstant;
    /**
     * Set only in the constructor, and null when no QQ app ID is configured.
     */
    public Tencent mTencent;
    /**
     * Kept so onActivityResult can hand the SDK result to the same listener that startQQLogin
     * created.
     */
    private IUiListener loginListener;

    /**
     * Creates the SDK instance only when an app ID is configured.
     */
    public QQLogin(Activity mActivity) {
        mThirdKeyConstant = ThirdPlatformKey.getInstance();
        this.mActivity = mActivity;
        if (mTencent == null && !TextUtils.isEmpty(mThirdKeyConstant.getQQAppId())) {
            mTencent = Tencent.createInstance(mThirdKeyConstant.getQQAppId(), mActivity);
        }
    }

    /**
     * 发起QQ登录
     */
    public void startQQLogin(IHetThirdLogin listener, boolean isToBindphone) {
        // If the app ID is empty, the listener gets code -1 and no login is started.
        if (TextUtils.isEmpty(mThirdKeyConstant.getQQAppId())) {
            if (listener != null) {
                listener.queryError(-1, "the QQAppId  cannot be null!");
            }
            Logc.e("the QQAppId  cannot be null!!!", false);
            return;
        }
        this.mListener = listener;
        this.isToBind = isToBindphone;
        // Each call replaces the previous listener, and onActivityResult uses whichever one was
        // created last.
        loginListener = new IUiListener() {
            @Override
            public void onComplete(Object response) {
                // A null reply, or an empty JSON reply, counts as a failure with code 0 and the
                // localized failure text.
                if (response == null) {
                    if (null != mListener) {
                        mListener.queryError(0, mActivity.getResources().getString(R.string.three_login_failure));
                    }
                    return;
                }
                JSONObject jsonResponse = (JSONObject) response;
                if (null != jsonResponse && jsonResponse.length() == 0) {
                    if (null != mListener) {
                        mListener.queryError(0, mActivity.getResources().getString(R.string.three_login_failure));
                    }
                    return;
                }
                // Only a non-empty reply moves on to token setup and the profile fetch.
                initOpenidAndToken(jsonResponse);
            }

            @Override
            public void onError(UiError uiError) {
                if (null != mListener) {
                    // SDK errors are passed through with their own code and message.
                    mListener.queryError(uiError.errorCode, uiError.errorMessage);
                }
            }

            @Override
            public void onCancel() {
                if (null != mListener) {
                    // A cancel is reported through queryError with code 0; there is no separate
                    // cancel callback.
                    mListener.queryError(0, mActivity.getResources().getString(R.string.three_login_cancel));
                }

            }

        };
        mTencent.login(mActivity, SCOPE, loginListener);
    }

    /**
     * 获取用户个人信息
     */
    public void getQQUserInfo() {
        // Relies on the token and openid set in initOpenidAndToken, which calls this method after
        // login.
        UserInfo userInfo = new UserInfo(mActivity, mTencent.getQQToken());
        userInfo.getUserInfo(new IUiListener() {
            @Override
            public void onError(UiError uiError) {
                if (null != mListener) {
                    mListener.queryError(uiError.errorCode, uiError.errorMessage);
                }
            }

            @Override
            public void onComplete(Object response) {
                JSONObject json = (JSONObject) response;
                Logc.e(json.toString(), false);
                HetThirdLoginInfo thirdLoginInfo = convertQQUserInfo(json);
                // In bind mode the server query is skipped, and the listener receives only the
                // openid with type "3".
                if (isToBind) {
                    if (null != mListener) {
                        mListener.getThirdIdSuccess(thirdLoginInfo.getOpenid(), "3");
                    }
                } else {
                    query(thirdLoginInfo);
                }
            }

            @Override
            public void onCancel() {
                if (null != mListener) {
                    mListener.queryError(0, mActivity.getResources().getString(R.string.three_login_cancel));
                }
            }
        });
    }

    /**
     * Reading stops at the first missing key, so the fields after it stay empty. For example, a
     * reply without "gender" keeps the nickname but leaves both gender and head image as "".
     */
    private HetThirdLoginInfo convertQQUserInfo(JSONObject json) {
        HetThirdLoginInfo thirdLoginInfo = new HetThirdLoginInfo();
        String nickName = "";
        String temp = "";
        String headimgurl = "";
        try {
            nickName = json.getString("nickname");//昵称
            temp = json.getString("gender");//性别
            headimgurl = json.getString("figureurl_qq_2");//头像
        } catch (JSONException e) {
            Logc.e(e.getMessage());
        }
        thirdLoginInfo.setHeadimgurl(headimgurl);
        thirdLoginInfo.setNickname(nickName);
        // Sex defaults to "1". Only "女" gives "2", so an empty or unknown gender also yields "1".
        thirdLoginInfo.setSex("1");
        if (temp.equals("男")) {
            thirdLoginInfo.setSex("1");
        } else if (temp.equals("女")) {
            thirdLoginInfo.setSex("2");
        }
        // The openid is used as both the openid and the unionid.
        thirdLoginInfo.setOpenid(mTencent.getOpenId());
        thirdLoginInfo.setUnionid(mTencent.getOpenId());
        return thirdLoginInfo;
    }

    private void query(HetThirdLoginInfo thirdLoginInfo) {
        HetThirdLoginApi.getInstance().query(HetThirdLoginConstant.RequestURL.QUERY, thirdLoginInfo.getOpenid(), "3", mActivity.getResources().getString(R.string.common_third_qq_logining), mActivity).subscribe(new Action1<ApiResult<AuthModel>>() {
            @Override
            public void call(ApiResult<AuthModel> apiResult) {
                // Code 0 means an existing account. Login type "3" is saved in shared preferences,
                // and the returned auth model becomes the current TokenManager login.
                if (apiResult.getCode() == 0) {//登录成功
                        /* 回调 */
                    thirdLoginInfo.setType("3");
                    SharePreferencesUtil.putString(mActivity, "loginType", "3");
                    if (null != mListener) {
                        thirdLoginInfo.setData(apiResult.getData());
                        TokenManager.getInstance().setAuthModel(apiResult.getData());
                        mListener.notFirstLogin(thirdLoginInfo);
                    }
                } else if(100010112 == apiResult.getCode()){// 首次登录
                    thirdLoginInfo.setType("3");
                    thirdLoginInfo.setData(apiResult.getData());
                    SharePreferencesUtil.putString(mActivity, "loginType", "3");
                    mListener.isFirstLogin(thirdLoginInfo);
                }else{
                    if (null != mListener) {
                        mListener.queryError(apiResult.getCode(), apiResult.getMsg());
                    }
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                if (mListener != null) {
                    // Other ApiExceptions keep their own code, and any other throwable is reported
                    // with -1.
                    if (throwable instanceof ApiException) {
                        ApiException apiException = (ApiException) throwable;
                        if (100010112 == apiException.getCode()) {// 首次登录
                            thirdLoginInfo.setType("3");
                            SharePreferencesUtil.putString(mActivity, "loginType", "3");
                            mListener.isFirstLogin(thirdLoginInfo);
                        } else {
                            mListener.queryError(apiException.getCode(), throwable.getMessage());
                        }
                    }else {
                        mListener.queryError(-1, throwable.getMessage());
                    }
                }
            }
        });
    }

    /**
     * 获取openId 与token
     */
    public void initOpenidAndToken(JSONObject jsonResponse) {
        // getString throws if a key is missing. That exception, like any other here, is reported
        // with code -1 and stops the profile fetch.
        try {
            String token = jsonResponse.getString("access_token");
            String expires = jsonResponse.getString("expires_in");
            String openId = jsonResponse.getString("openid");
            // Token and openid are set only when all three values are non-empty, but the profile
            // fetch below runs either way.
            if (!TextUtils.isEmpty(token) && !TextUtils.isEmpty(expires)
                    && !TextUtils.isEmpty(openId)) {
                mTencent.setAccessToken(token, expires);
                mTencent.setOpenId(openId);
            }
            getQQUserInfo();
        } catch (Exception e) {
            if (null != mListener) {
                mListener.queryError(-1, e.getMessage());
            }
        }
    }

    /**
     * 处理返回的结果
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only results with request code 11101 are routed to the SDK; all others are ignored.
        if (requestCode == 11101) {
            Tencent.onActivityResultData(requestCode, resultCode, data, loginListener);
        }
    }

}
