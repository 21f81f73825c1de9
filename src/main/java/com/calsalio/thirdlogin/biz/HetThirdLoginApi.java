/*
 * Builds and sends the third-party login requests. WeChat token, check, refresh and user-info
 * calls and the Sina Weibo user lookup go out as plain query maps built with WXParamsMerge. Bind,
 * relate and unbind are flagged form posts built with HetParamsMerge and sent through the Retrofit
 * HetThirdLoginServer service that SimpleServiceFactory creates. Every method except query and
 * refresh_accessToken_sync returns a Retrofit Observable composed with RxSchedulers.io_main(), so
 * nothing is sent until the caller subscribes. refresh_accessToken_sync instead returns an
 * unexecuted Call, which the interceptors run blocking to renew the stored WeChat model before
 * they replay a rejected request.
 */
package com.calsalio.thirdlogin.biz;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.reflect.TypeToken;
import com.calsalio.basic.base.helper.RxSchedulers;
import com.calsalio.basic.constact.AppGlobalHost;
import com.calsalio.basic.data.api.token.HetParamsMerge;
import com.calsalio.basic.data.api.token.model.AuthModel;
import com.calsalio.basic.http.HeTHttpApi;
import com.calsalio.basic.model.ApiResult;
import com.calsalio.share.model.ThirdPlatformKey;
import com.calsalio.thirdlogin.constant.WXParamsMerge;
import com.calsalio.thirdlogin.manager.SimpleServiceFactory;
import com.calsalio.thirdlogin.manager.WXAccessTokenManager;
import com.calsalio.thirdlogin.model.HetThirdLoginInfo;
import com.calsalio.thirdlogin.model.SinaUserInfo;
import com.calsalio.thirdlogin.model.WXAuthModel;

import java.lang.reflect.Type;

import retrofit2.Call;

import rx.Observable;

public class HetThirdLoginApi {
    /**
     * The shared instance is created lazily by getInstance. It is the class's only field, so each
     * call builds a fresh service and a fresh parameter set.
     */
    private static HetThirdLoginApi mApi;

    public static HetThirdLoginApi getInstance() {
        if (mApi == null) {
            // The second null check inside the lock means two threads that both saw null outside
            // it still create only one instance.
            synchronized (HetThirdLoginApi.class) {
                if (mApi == null) {
                    mApi = new HetThirdLoginApi();
                }
            }
        }
        return mApi;
    }

    /**
     * 获取WXAccessToken
     *
     * @param path      请求路径
     * @param appid     微信分配的appid
     * @param appSecret 微信分配的app密钥
     * @param code      微信分配的接口码
     * @param gtype     获取方式
     */
    public Observable<WXAuthModel> accessToken(@NonNull String path, String appid, String appSecret, String code, String gtype, String tag, Activity activity) {
        HetThirdLoginServer server = SimpleServiceFactory.getInstance().createWXService(HetThirdLoginServer.class, "", tag, activity);
        WXParamsMerge builder = new WXParamsMerge();
        builder.setPath(path).add("appid", appid).add("secret", appSecret).add("code", code)
            .add("grant_type", gtype);
        return server.accessToken(builder.getParams()).compose(RxSchedulers.<WXAuthModel>io_main());
    }

    /**
     * 验证token是否有效
     */
    public Observable<String> auth(@NonNull String path, String access_token, String openid, String tag, Activity activity) {
        HetThirdLoginServer server = SimpleServiceFactory.getInstance().createWXService(HetThirdLoginServer.class, "/sns/auth", tag, activity);
        WXParamsMerge builder = new WXParamsMerge();
        builder.setPath(path).add("access_token", access_token).add("openid", openid);
        return server.auth(builder.getParams()).compose(RxSchedulers.<String>io_main());
    }

    /**
     * 绑定接口
     *
     * @param info hetThirdLoginInfo
     */
    public Observable<ApiResult<AuthModel>> bind(@NonNull String path, @NonNull HetThirdLoginInfo info, String tag, Activity activity) {
        HetThirdLoginServer server = SimpleServiceFactory.getInstance().createHetService(HetThirdLoginServer.class, path, tag, activity);
        // These flags mean HTTPS, signed, timestamped and without the access token. unbind is the
        // one caller here that passes true for the token.
        HetParamsMerge builder = createParams(path, true, true, false, true);
        // Openid, type, sync, nickname and avatar URL are always added. The profile fields below
        // are added only when non-empty, so a null or "" sex, birthday, weight, height or city
        // leaves that key out of the form.
        builder.add("thirdId", info.getOpenid());
        builder.add("type", info.getType());
        builder.add("sync", info.getSync());
        builder.add("userName", info.getNickname());
        builder.add("avatar", info.getHeadimgurl());
        if (!TextUtils.isEmpty(info.getSex())) {
            builder.add("sex", info.getSex());
        }
        if (!TextUtils.isEmpty(info.getBirthday())) {
            builder.add("birthday", info.getBirthday());
        }
        if (!TextUtils.isEmpty(info.getWeight())) {
            builder.add("weight", info.getWeight());
        }
        if (!TextUtils.isEmpty(info.getHeight())) {
            builder.add("height", info.getHeight());
        }
        if (!TextUtils.isEmpty(info.getCity())) {
            builder.add("city", info.getCity());
        }
        // path fills the {path} placeholder of the form POST in HetThirdLoginServer.bind, and the
        // builder's params become its fields.
        return server.bind(path, builder.getParams()).compose(RxSchedulers.<ApiResult<AuthModel>>io_main());
    }

    /**
     * 新浪微博s获取用户信息
     *
     * @param path         请求路径
     * @param access_token 新浪token
     * @param uid          用户uid
     */
    public Observable<SinaUserInfo> getSinaUserInfo(@NonNull String path, String access_token, String uid, String tag, Activity activity) {
        HetThirdLoginServer server = SimpleServiceFactory.getInstance().createSinaService(HetThirdLoginServer.class, "2", tag, activity);
        WXParamsMerge builder = new WXParamsMerge();
        builder.setPath(path).add("access_token", access_token).add("uid", uid);
        return server.getSinaUserInfo(builder.getParams()).compose(RxSchedulers.<SinaUserInfo>io_main());
    }

    /**
     * 绑定查询
     */
    public Observable<ApiResult<AuthModel>> query(@NonNull String path, @NonNull String thirdId, @NonNull String type, String tag, Activity activity) {
        HetParamsMerge builder = new HetParamsMerge();
        builder.add("thirdId", thirdId);
        builder.add("type", type);
        HeTHttpApi httpApi = new HeTHttpApi();
        // The anonymous TypeToken subclass keeps the full generic type ApiResult<AuthModel> at
        // runtime. ApiResult.class would lose this to erasure, and HeTHttpApi could not then build
        // the nested AuthModel.
        Type reType = new TypeToken<ApiResult<AuthModel>>() {
        }.getType();
        // This request goes through HeTHttpApi against AppGlobalHost.getHost() rather than the
        // Retrofit service. It sets the same flags as bind: HTTPS, signed, no access token,
        // timestamped.
        return httpApi.post(AppGlobalHost.getHost(), path, builder.setPath(path).isHttps(true).sign(true).accessToken(false).timeStamp(true).getParams(), reType);
    }

    /**
     * 刷新微信accessToken
     */
    public Observable<WXAuthModel> refresh_accessToken(@NonNull String path, String appid, String refresh_token, String tag, Activity activity) {
        HetThirdLoginServer server = SimpleServiceFactory.getInstance().createWXService(HetThirdLoginServer.class, "/sns/oauth2/refresh_token", tag, activity);
        WXParamsMerge builder = new WXParamsMerge();
        // grant_type is fixed to refresh_token here, whereas accessToken takes it from the caller.
        builder.setPath(path).add("appid", appid).add("refresh_token", refresh_token).add("grant_type", "refresh_token");
        return server.refresh_token(builder.getParams()).compose(RxSchedulers.<WXAuthModel>io_main());
    }

    /**
     * Builds the refresh request from the configured WeChat app id and the refresh token of the
     * model stored in WXAccessTokenManager, then returns the Call without running it. A stored
     * auth model must exist before this is called. The interceptors call it with an empty tag and
     * a null activity, then execute() it on their own thread.
     */
    public Call<WXAuthModel> refresh_accessToken_sync(String tag, Activity activity) {
        HetThirdLoginServer server = SimpleServiceFactory.getInstance().createWXService(HetThirdLoginServer.class, "", tag, activity);
        WXParamsMerge builder = new WXParamsMerge();
        // The full URL is set here, while the other WeChat methods take their path from the
        // caller.
        builder.setPath("https://api.weixin.qq.com/sns/oauth2/refresh_token")
            .add("appid", ThirdPlatformKey.getInstance().getWeixinAppId())
            .add("refresh_token", WXAccessTokenManager.getInstance().getAuthModel().getRefresh_token())
            .add("grant_type", "refresh_token");
        return server.refresh_token_sync(builder.getParams());
    }


    /**
     * 账号关联
     */
    public Observable<ApiResult<String>> relate(@NonNull String path, String thirdId, String type, String account, String password, String tag, Activity activity) {
        HetThirdLoginServer server = SimpleServiceFactory.getInstance().createHetService(HetThirdLoginServer.class, path, tag, activity);
        // Uses the same flags as bind. The account and password travel as fields of that signed
        // form.
        HetParamsMerge builder = createParams(path, true, true, false, true);
        builder.add("thirdId", thirdId);
        builder.add("type", type);
        builder.add("account", account);
        builder.add("password", password);
        return server.relate(path, builder.getParams()).compose(RxSchedulers.<ApiResult<String>>io_main());
    }

    /**
     * 解除绑定
     */
    public Observable<ApiResult<String>> unbind(@NonNull String path, String type, String tag, Activity activity) {
        HetThirdLoginServer server = SimpleServiceFactory.getInstance().createHetService(HetThirdLoginServer.class, path, tag, activity);
        // All four flags are true, the same set the one-argument createParams gives, so this
        // request also carries the access token.
        HetParamsMerge builder = createParams(path, true, true, true, true);
        builder.add("type", type);
        return server.unbind(path, builder.getParams()).compose(RxSchedulers.<ApiResult<String>>io_main());

    }

    /**
     * 获取微信的用户信息
     *
     * @param path 请求路径
     * @param lang 国家语言码
     */
    public Observable<HetThirdLoginInfo> userInfo(@NonNull String path, String access_token, String openid, @Nullable String lang, String tag, Activity activity) {
        HetThirdLoginServer server = SimpleServiceFactory.getInstance().createWXService(HetThirdLoginServer.class, "sns", tag, activity);
        WXParamsMerge builder = new WXParamsMerge();
        // A null or empty lang is replaced by zh_CN before it is added.
        builder.setPath(path).add("access_token", access_token).add("openid", openid).add("grant_type", TextUtils.isEmpty(lang) ? "zh_CN" : lang);
        return server.userInfo(builder.getParams()).compose(RxSchedulers.<HetThirdLoginInfo>io_main());
    }

    private HetParamsMerge createParams(@NonNull String path) {
        return createParams(path, true, true, true, true);
    }

    /**
     * Each flag goes straight to the matching HetParamsMerge setter, and the builder is returned
     * so callers can keep adding fields.
     */
    private HetParamsMerge createParams(@NonNull String path, boolean isHttps, boolean sign, boolean token, boolean timeStamp) {
        HetParamsMerge builder = new HetParamsMerge();
        builder.setPath(path).isHttps(isHttps).sign(sign).accessToken(token).timeStamp(timeStamp);
        return builder;
    }

}
