/*
 * Runs WeChat sign-in as a shared singleton and turns the result into a login on the app's own
 * server. `startWeixinLogin` checks the activity and the configured app id and secret. It then
 * creates and registers an `IWXAPI`, confirms WeChat is installed and sends a `SendAuth.Req`
 * carrying `mState`. The host later passes WeChat's reply to `onResp`, which checks the error code
 * and state. `onResp` then triggers `weixin` to trade the code for an access token,
 * `getWeixinInfo` to fetch the profile, and either a bind-only callback or `query` on the app
 * server. The listener, bind flag, static state and token fields live on the instance between
 * these asynchronous steps. Error, cancel and result branches end in `finishAuthActivity`, which
 * clears bind mode and closes the passed activity.
 */
package com.calsalio.thirdlogin;

import android.app.Activity;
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
import com.calsalio.thirdlogin.manager.WXAccessTokenManager;
import com.calsalio.thirdlogin.model.HetThirdLoginInfo;
import com.calsalio.thirdlogin.model.WXAuthModel;
import com.calsalio.thirdlogin.model.exception.ApiException;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;

import rx.functions.Action1;

public class WeiXinLogin {

    /**
     * Created lazily by `getInstance`; the public constructor can still create separate instances.
     */
    private static WeiXinLogin mInstance;
    // 微信要用到的变量
    private IWXAPI api;//微信API

    /**
     * Both values are filled by the private `startWeixinLogin`; the app id is used to create and
     * register `api`.
     */
    private  String mWeixinAppId;
    private  String mWeixnAppSecret;

    /**
     * `unionid`, `openId` and `access_token` are copied from the `WXAuthModel` in `weixin`.
     * `unionid` is also the id later reported to `getThirdIdSuccess`.
     */
    public String unionid;//用户唯一标识
    public String openId;
    public String access_token;
    private IHetThirdLogin mListener;
    private String nickName;
    private String city;
    private String avatarUrl;
    private int sex = 1;
    /**
     * Cleared by `finishAuthActivity` and by the not-installed branch, so bind mode lasts for one
     * attempt.
     */
    private boolean isToBind=false;
    /**
     * Static, so a constructor call with a non-empty state changes it for every instance. It is
     * sent as `req.state` and compared in `onResp`.
     */
    public static  String mState = "tortanex_wx_login";
    /**
     * 授权是的类型
     */
    public static final String SCOPE_USERINFO = "snsapi_userinfo";
    /**
     * Token endpoint called by `weixin` with the app id, secret, authorization code and grant type
     * "authorization_code".
     */
    public static final String WEIXIN_LOGIN_AUTH = "https://api.weixin.qq.com/sns/oauth2/access_token";
    /**
     * 微信获取用户信息
     */
    public static final String WEIXIN_USER_INFO = "https://api.weixin.qq.com/sns/userinfo";
    private ThirdPlatformKey mThirdKeyConstant;

    /**
     * Double-checked lazy creation. It passes the current static `mState`, so the existing state
     * is kept.
     */
    public static WeiXinLogin getInstance() {
        if (mInstance == null) {
            synchronized (WeiXinLogin.class) {
                if (mInstance == null) {
                    mInstance = new WeiXinLogin(mState);
                }
            }
        }
        return mInstance;
    }

    public WeiXinLogin(String state) {
        if(!TextUtils.isEmpty(state)){
            mState = state;
        }
        mThirdKeyConstant = ThirdPlatformKey.getInstance();
    }


    /**
     * 用微信授权返回的 code 换取 TOKEN , UNIONID...等
     *
     * @param aty  授权页面
     * @param resp 微信返回的授权信息
     */
    private void requestWeiXinToken(final Activity aty, SendAuth.Resp resp) {
        // Only the authorization code from the response is forwarded to the token exchange.
        weixin(aty, resp.code);
    }

    /**
     * The bind flag is reset even when the activity is null or already finishing.
     */
    private void finishAuthActivity(Activity authActivity) {
        isToBind = false;

        if (authActivity != null && !authActivity.isFinishing()) {
            authActivity.finish();
        }
    }

    /**
     * Builds login info from raw user-info JSON. The openid comes from the `unionid` field, not
     * from the JSON.
     */
    private HetThirdLoginInfo parseWeixinData(String response) {
        JSONObject jsonObject = null;
        try {
            // Encoding as ISO8859-1 percent-escapes each character as one byte, and decoding as
            // UTF-8 reassembles those bytes. For example, the two characters "Ã©" come back as
            // "é", which repairs UTF-8 text that was read as Latin-1.
            String utf = URLDecoder.decode(
                    URLEncoder.encode(response, "ISO8859-1"), "UTF-8");
            jsonObject = new JSONObject(utf);
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        avatarUrl = jsonObject.optString("headimgurl");
        nickName = jsonObject.optString("nickname");
        city = jsonObject.optString("city");
        // `optInt` gives 0 when "sex" is missing.
        sex = jsonObject.optInt("sex");

        HetThirdLoginInfo info = new HetThirdLoginInfo();
        info.setOpenid(unionid);
        info.setNickname(nickName);
        info.setHeadimgurl(avatarUrl);
        info.setCity(city);
        info.setSex(sex + "");

        Logc.e("***********", "微信用户信息：" + avatarUrl + "\nnickName:" + nickName + "\ncity:" + city + "\nsex:" + sex, false);
        return info;
    }

    /**
     * 得到 微信上的相关用户信息
     */
    private void getWeixinInfo(String token, final String unionid,
                                      String openid, final Activity activity) {
        // The localized loading text is passed with the profile request.
        String loading = activity.getResources().getString(R.string.common_third_wx_logining);
        HetThirdLoginApi.getInstance().userInfo(WEIXIN_USER_INFO
                , token, openid,null,loading, activity)
                .subscribe(new AbsAPICallback<HetThirdLoginInfo>() {
                    @Override
                    public void onError(ApiException e) {
                       if(mListener!=null){
                           mListener.queryError(e.getCode(),e.getDisplayMessage());
                       }
                        finishAuthActivity(activity);
                    }

                    @Override
                    public void onNext(HetThirdLoginInfo entity) {
                        if(entity!=null){
                            Logc.e("***********", "微信用户信息："+entity.toString(), false);
                            // In bind mode only the unionid with type "1" is reported, and the
                            // flow ends without a server query.
                            if (isToBind()) {
                                mListener.getThirdIdSuccess(unionid, "1");
                                finishAuthActivity(activity);
                                return;
                            }
                            // The server query is skipped when no listener is set.
                            if (mListener!=null) {
                                query(activity,entity);
                            }
                        }
                    }
                });
    }

    /**
     * Entry point for WeChat's authorization reply, passed in by the host together with the
     * activity that received it.
     */
    public void onResp(Activity activity, SendAuth.Resp res) {
        switch (res.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                Logc.e("*******", "========ERR_OK,requestWeiXinToken===========", false);
                // A null activity ends the flow without any listener callback.
                if (activity == null) {
                    Logc.e("context is not null", false);
                    finishAuthActivity(activity);
                    return;
                }
                // The reply's state must equal the static `mState` that was sent in the request; a
                // mismatch is reported as an authorization failure.
                if (!TextUtils.equals(mState, res.state)) {
                    if (mListener != null) {
                        mListener.queryError(0, activity.getResources().getString(R.string.three_login_auth_failure));
                    }
                    finishAuthActivity(activity);
                    return;
                }
                requestWeiXinToken(activity, res);
                break; //用户同意
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                if (mListener != null && activity != null) {
                    mListener.queryError(0, activity.getResources().getString(R.string.three_login_cancel));
                }
                finishAuthActivity(activity);
                break; //用户取消
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                if (mListener != null && activity != null) {
                    mListener.queryError(0, activity.getResources().getString(R.string.three_login_auth_failure));
                }
                finishAuthActivity(activity);
                break; //用户拒绝授权
            // Unexpected codes append the raw value, so errCode -3 yields a message ending in "
            // errCode = -3".
            default:
                if (mListener != null && activity != null) {
                    mListener.queryError(0, activity.getResources().getString(R.string.three_login_failure) +" errCode = " + Integer.toString(res.errCode));
                }
                finishAuthActivity(activity);
                break;
        }
    }

    /**
     * Null until the private `startWeixinLogin` has created the API object.
     */
    public IWXAPI getWXApi() {
        return api;
    }

    /**
     * Looks up the unionid of the fetched profile on the app server under type "1". It branches
     * like the Sina query: 0 stores the `AuthModel` in `TokenManager` and calls `notFirstLogin`,
     * 100010112 calls `isFirstLogin`, and anything else calls `queryError`. Each branch then
     * closes the activity.
     */
    private void query(final Activity activity, final HetThirdLoginInfo thirdLoginInfo) {

        HetThirdLoginApi.getInstance().query(HetThirdLoginConstant.RequestURL.QUERY, thirdLoginInfo.getUnionid(), "1", activity.getResources().getString(R.string.common_third_wx_logining), activity)
                .subscribe(new Action1<ApiResult<AuthModel>>() {
                    @Override
                    public void call(ApiResult<AuthModel> apiResult) {
                        if (apiResult.getCode() == 0) {
                            thirdLoginInfo.setType("1");
                            SharePreferencesUtil.putString(activity,"loginType","1");
                            thirdLoginInfo.setData(apiResult.getData());
                            TokenManager.getInstance().setAuthModel(apiResult.getData());
                            mListener.notFirstLogin(thirdLoginInfo);
                            finishAuthActivity(activity);
                        } else if (100010112==apiResult.getCode()) {
                            thirdLoginInfo.setType("1");
                            thirdLoginInfo.setData(apiResult.getData());
                            SharePreferencesUtil.putString(activity,"loginType","1");
                            mListener.isFirstLogin(thirdLoginInfo);
                            finishAuthActivity(activity);
                        } else {
                            mListener.queryError(apiResult.getCode(), apiResult.getMsg());
                            finishAuthActivity(activity);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Only the HTTP layer's `ApiException` carries a server code; other
                        // failures are reported as -1.
                        if (throwable instanceof com.calsalio.basic.data.http.retrofit2.exception.ApiException) {
                            com.calsalio.basic.data.http.retrofit2.exception.ApiException exception= (com.calsalio.basic.data.http.retrofit2.exception.ApiException) throwable;
                            if(100010112==exception.getCode()){
                                thirdLoginInfo.setType("1");
                                SharePreferencesUtil.putString(activity,"loginType","1");
                                mListener.isFirstLogin(thirdLoginInfo);
                            }else {
                                mListener.queryError(exception.getCode(), throwable.getMessage());
                            }
                        } else {
                            mListener.queryError(-1, throwable.getMessage());
                        }
                        finishAuthActivity(activity);
                    }
                });
    }

    /**
     * Exchanges the authorization code for a `WXAuthModel` using the configured app id and secret.
     */
    private void weixin(final Activity aty, String code) {
        String loading = aty.getResources().getString(R.string.common_third_wx_logining);
        HetThirdLoginApi.getInstance().accessToken(WEIXIN_LOGIN_AUTH
                , mThirdKeyConstant.getWeixinAppId(), mThirdKeyConstant.getWeixinAppSecret(), code,"authorization_code",
                loading,aty)
                .subscribe(new AbsAPICallback<WXAuthModel>() {
                    @Override
                    public void onError(ApiException e) {
                        if(mListener!=null){
                            mListener.queryError(e.getCode(),e.getDisplayMessage());
                        }
                        finishAuthActivity(aty);
                    }

                    @Override
                    public void onNext(WXAuthModel wxAuthModel) {
                        super.onNext(wxAuthModel);
                        if(wxAuthModel!=null){
                            // The token model is stored globally before the profile request that
                            // uses it.
                            WXAccessTokenManager.getInstance().setAuthModel(wxAuthModel);
                            openId=wxAuthModel.getOpenid();
                            access_token=wxAuthModel.getAccess_token();
                            unionid=wxAuthModel.getUnionid();
                            Logc.e("WXAuthModel: openid="+wxAuthModel.getOpenid(), false);
                            getWeixinInfo(access_token,unionid,openId,aty);
                        }else{
                            if(mListener!=null){
                                mListener.queryError(-1,"authModel is null");
                            }
                            // A null model is reported as code -1 and closes the activity.
                            finishAuthActivity(aty);
                        }
                    }
                });
    }

    /**
     * Sets bind mode before delegating, because the profile callback reads it.
     */
    public void startWeixinLogin(final Activity activity, final IHetThirdLogin hetLoginListener,  boolean isToBind) {
        this.isToBind=isToBind;
        startWeixinLogin(activity,hetLoginListener);
    }
    /**
     * 开始微信授权并获取相关的用户信息
     *
     * @param hetLoginListener 授权获取结果的回调
     */
    public void startWeixinLogin(final Activity activity, final IHetThirdLogin hetLoginListener) {
        String mWeiXinAppId=mThirdKeyConstant.getWeixinAppId();
        String mWeixinAppSecret=mThirdKeyConstant.getWeixinAppSecret();

        // A null activity is reported to the listener with code -1 before anything else is
        // created.
        if(activity==null){
            if (hetLoginListener!=null){
                hetLoginListener.queryError(-1,"context cannot be null ！");
            }
            Logc.e("context cannot be null ！！！", false);
            return;
        }
        // 微信
        if (TextUtils.isEmpty(mWeiXinAppId)||TextUtils.isEmpty(mWeixinAppSecret)){
            if (hetLoginListener!=null){
                hetLoginListener.queryError(-1,"context cannot be null ！");
            }
            Logc.e("the WXAppId and WXAppSecret cannot be null!!!", false);
            return;
        }
        // The keys are read again from `ThirdPlatformKey`, so the private overload's own empty
        // check cannot trigger from this path.
        startWeixinLogin(activity,hetLoginListener,
                mThirdKeyConstant.getWeixinAppId(),mThirdKeyConstant.getWeixinAppSecret());

    }

    public boolean isToBind() {
        return isToBind;
    }

    public void setToBind(boolean toBind) {
        this.isToBind = toBind;
    }

    /**
     * Throws instead of calling back when the id or secret is empty.
     */
    private void startWeixinLogin(final Activity activity, final IHetThirdLogin hetLoginListener,String weixinAppId,String weixinAppSecret) {

        if (TextUtils.isEmpty(weixinAppId)||TextUtils.isEmpty(weixinAppSecret)) {
            throw new UnsupportedOperationException("the WeixinAppId or weixinAppSecret cannot be null");

        }
        mWeixinAppId=weixinAppId;
        mWeixnAppSecret=weixinAppSecret;
        /* 微信 */
        api = WXAPIFactory.createWXAPI(activity, mWeixinAppId, true);
        // The app is registered with WeChat under the configured id before any request is sent.
        api.registerApp(mWeixinAppId);
        // The listener is stored before the install check so that the "not installed" error
        // reaches it.
        mListener = hetLoginListener;

        // Without WeChat installed, bind mode is cleared and the listener gets code 0.
        if (!api.isWXAppInstalled()) {
            isToBind = false;
            String head ="系统检测到您未安装微信";
            if (mListener != null) {
                mListener.queryError(0, head);
            }
            Logc.e(head, false);
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        req.scope = SCOPE_USERINFO;
        // This state comes back in `SendAuth.Resp` and is checked in `onResp`.
        req.state = mState;
        api.sendReq(req);

    }

}
