/*
 * Keeps one process-wide set of QQ, WeChat and Weibo SDK handles and app credentials, and routes
 * share requests to them. The nested Builder makes the SDK handles when each platform is
 * registered and stores them on the shared instance at once. Credentials are copied onto that
 * instance, and into the ThirdPlatformKey singleton, only when create() runs. Each share method
 * uses getShareObject to pick the SDK handle from the bean's platform and passes both to the
 * IShareOperate given to setShareOperate. That operate must be set before any share call, and
 * releaseResource frees the WeChat and QQ handles.
 */
package com.calsalio.share.manager;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import com.calsalio.share.listener.IShareOperate;
import com.calsalio.share.model.CommonShareBaseBean;
import com.calsalio.share.model.CommonShareMusic;
import com.calsalio.share.model.CommonShareTextOnly;
import com.calsalio.share.model.CommonShareVideo;
import com.calsalio.share.model.CommonShareWXMini;
import com.calsalio.share.model.CommonShareWebpage;
import com.calsalio.share.model.ThirdPlatformKey;
import com.calsalio.share.utils.BitmapUtils;
import com.calsalio.share.utils.HetShareSDKConfigUtils;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import com.sina.weibo.sdk.api.share.IWeiboShareAPI;
import com.sina.weibo.sdk.api.share.WeiboShareSDK;
import com.sina.weibo.sdk.auth.sso.SsoHandler;
import com.tencent.tauth.Tencent;

import java.util.Objects;

/**
 * 分享管理类,内部封装了各个分享平台的SDK 针对分享需要调整的属性, 可自由设置
 */

public class HetThirdDelegate {

    public String SCOPE = "email,"
            + "direct_messages_read,"
            + "direct_messages_write,"
            + "friendships_groups_read,"
            + "friendships_groups_write,"
            + "statuses_to_me_read,"
            + "follow_app_official_microblog,"
            + "invitation_write";

    /**
     * The single shared instance; every Builder and caller gets this same object, so building
     * twice reconfigures it rather than making a second delegate.
     */
    private static HetThirdDelegate mInstance;
    /**
     * The SDK handles are filled only by Builder registration and stay null for platforms never
     * registered, so getShareObject returns null for those.
     */
    private IWXAPI mIWeixinApi;
    public Tencent mTencent;
    public IWeiboShareAPI mWeibo;
    private Context mContext;
    public SsoHandler mSsoHandler;
    /**
     * 各平台申请到的appId、appSecret等
     */
    private String mQQAppId, mQQAppSecret, mWXAppId, mWXAppSecret, mSinaAppKey,
            mSinaAppSecret, mSinaRedirectUrl;
    /**
     * Mirror of the credentials in the ThirdPlatformKey singleton, filled by initThirdPlatformKey.
     */
    private ThirdPlatformKey mPlatformKey;

    /**
     * Receives every share call; the share methods read this field directly, not through
     * getShareOperate.
     */
    public IShareOperate mShareOperate;

    private HetThirdDelegate() {
    }

    /**
     * The outer check skips the lock once the instance exists; the inner check stops two threads
     * that both waited on the lock from each building an instance.
     */
    public static HetThirdDelegate getInstance() {
        if (mInstance == null) {
            synchronized (HetThirdDelegate.class) {
                if (mInstance == null) {
                    mInstance = new HetThirdDelegate();
                }
            }
        }
        return mInstance;
    }

    /**
     * 初始化第三方申请的key
     */
    private void initThirdPlatformKey() {
        // The key object is fetched once, but every call overwrites all seven values, including
        // nulls for platforms that were not registered.
        if (null == mPlatformKey) {
            mPlatformKey = ThirdPlatformKey.getInstance();
        }
        mPlatformKey.setQQAppId(getQQAppId());
        mPlatformKey.setQQAppSecret(getQQAppSecret());
        mPlatformKey.setSinaAppSecret(getSinaAppSecret());
        mPlatformKey.setSinaAppKey(getSinaAppKey());
        mPlatformKey.setSinaDirectUrl(getSinaRedirectUrl());
        mPlatformKey.setWeixinAppId(getWXAppId());
        mPlatformKey.setWeixinAppSecret(getWXAppSecret());

    }

    private void setIWeixinApi(IWXAPI IWeixinApi) {
        this.mIWeixinApi = IWeixinApi;
    }

    private void setTencent(Tencent tencent) {
        this.mTencent = tencent;
    }

    private void setWeibo(IWeiboShareAPI weibo) {
        this.mWeibo = weibo;
    }

    public Context getContext() {
        return mContext;
    }

    public String getQQAppId() {
        return mQQAppId;
    }

    public String getQQAppSecret() {
        return mQQAppSecret;
    }

    /**
     * Maps the platform to its SDK handle: for example, QQ_Zone returns mTencent and WeixinFriend
     * returns mIWeixinApi. Any other platform gets null.
     */
    public Object getShareObject(CommonSharePlatform sharePlatform) {
        if (sharePlatform == CommonSharePlatform.SinaWeibo) {
            return mWeibo;
        } else if (sharePlatform == CommonSharePlatform.WeixinFriendCircle || sharePlatform == CommonSharePlatform.WeixinFriend) {
            return mIWeixinApi;
        } else if (sharePlatform == CommonSharePlatform.QQ_Friend || sharePlatform == CommonSharePlatform.QQ_Weibo || sharePlatform == CommonSharePlatform.QQ_Zone) {
            return mTencent;
        } else {
            return null;
        }
    }

    public IShareOperate getShareOperate() {
        // Throws NullPointerException with this message if setShareOperate has not been given a
        // non-null operate.
        return (Objects.requireNonNull(mShareOperate, "you must invoke the setShareOperate() by the HetThirdDelegate Object!"));
    }

    public String getSinaAppKey() {
        return mSinaAppKey;
    }

    public String getSinaAppSecret() {
        return mSinaAppSecret;
    }

    public String getSinaRedirectUrl() {
        return mSinaRedirectUrl;
    }

    public String getWXAppId() {
        return mWXAppId;
    }

    public String getWXAppSecret() {
        return mWXAppSecret;
    }

    /**
     * Only the WeChat and QQ handles are released here; the Weibo handle is left as it is.
     */
    public void releaseResource() {
        if (mIWeixinApi != null) {
            mIWeixinApi.unregisterApp();
        }
        if (mTencent != null) {
            mTencent.releaseResource();
        }
    }

    public void setContext(Context context) {
        this.mContext = context;
    }

    public void setQQAppId(String appId) {
        this.mQQAppId = appId;
    }

    public void setQQAppSecret(String appSecret) {
        this.mQQAppSecret = appSecret;
    }


    public void setShareOperate(IShareOperate operate) {
        // A null argument is ignored, so the earlier operate stays in place.
        if (operate != null) {
            this.mShareOperate = operate;
        }
    }

    public void setSinaAppKey(String appKey) {
        this.mSinaAppKey = appKey;
    }

    public void setSinaAppSecret(String appSecret) {
        this.mSinaAppSecret = appSecret;
    }

    public void setSinaRedirectUrl(String redirectUrl) {
        this.mSinaRedirectUrl = redirectUrl;
    }

    public void setSsoHandler(SsoHandler mSsoHandler) {
        this.mSsoHandler = mSsoHandler;
    }

    public void setWXAppId(String appId) {
        this.mWXAppId = appId;
    }

    public void setWXAppSecret(String appSecret) {
        this.mWXAppSecret = appSecret;
    }

    public void shareMusic(CommonShareMusic mCommonShareMusic) {
        // Every share method works the same way: resolve the SDK handle from the bean's own
        // platform, then hand the bean and that handle to the operate.
        mShareOperate.shareMusic(mCommonShareMusic, getShareObject(mCommonShareMusic.getSharePlatform()));
    }


    /**
     * @param mComShareBean
     */
    public void sharePicOnly(CommonShareBaseBean mComShareBean) {
        mShareOperate.sharePic(mComShareBean, getShareObject(mComShareBean.getSharePlatform()));
    }

    public void sharePicText(CommonShareWebpage mCommonShareWebpage) {
        mShareOperate.shareWebPage(mCommonShareWebpage, getShareObject(mCommonShareWebpage.getSharePlatform()));
    }

    public void shareTextOnly(CommonShareTextOnly mShareDialogTextOnly) {
        Object shareObj = getShareObject(mShareDialogTextOnly.getSharePlatform());

        Log.e("===========", "shareBean:" + mShareDialogTextOnly.toString());

        mShareOperate.shareText(mShareDialogTextOnly, shareObj);
    }

    public void shareVideo(CommonShareVideo mCommonShareVideo) {
        mShareOperate.shareVideo(mCommonShareVideo, getShareObject(mCommonShareVideo.getSharePlatform()));
    }

    /**
     * @param shareBean 网页分享
     */
    public void shareWebpage(CommonShareWebpage shareBean) {
        mShareOperate.shareWebPage(shareBean, getShareObject(shareBean.getSharePlatform()));
    }

    public void shareWXMiniProgram(CommonShareWXMini shareBean) {
        // A missing bitmap, or one whose BitmapUtils.getBitmapSize is over 128000 (for example
        // 130000), is reported as a failure through the bean's own listener and never reaches the
        // operate.
        if (shareBean.getBm() == null || BitmapUtils.getBitmapSize(shareBean.getBm()) > 128000) {
            shareBean.getUiListener().onShareFialure(shareBean.getSharePlatform(), "bitmap should not be null or exceed 128kb");
            return;
        }
        mShareOperate.shareWXMini(shareBean, getShareObject(shareBean.getSharePlatform()));
    }


    /**
     * Collects credentials per platform. Each register method creates its SDK handle right away
     * and stores it on the shared delegate, while the credential strings reach the delegate only
     * in create().
     */
    public static class Builder {

        private IWXAPI mIWeixinApi;
        private Tencent mTencent;
        private IWeiboShareAPI mWeibo;

        private HetThirdDelegate mShareManger;
        /**
         * 各平台申请到的appId、appSecret等
         */
        private String mQQAppId, mQQAppSecret, mWXAppId, mWXAppSecret,
                mSinaAppKey, mSinaAppSecret, mSinaRedirectUrl;
        private Context context;

        public Builder(Context context) {
            // Each Builder writes its context onto the shared delegate and restarts the share
            // config parse, so the latest Builder's context wins.
            mShareManger = HetThirdDelegate.getInstance();
            this.context = context;
            mShareManger.setContext(context);

            /* 初始化第三方分享支持配置 */
            HetShareSDKConfigUtils.getInstance(context).startParse();
        }

        public HetThirdDelegate create() {
            // All seven values are copied, so a platform not registered on this Builder has its
            // credentials overwritten with null on the shared delegate.
            mShareManger.setQQAppId(mQQAppId);
            mShareManger.setQQAppSecret(mQQAppSecret);

            mShareManger.setWXAppId(mWXAppId);
            mShareManger.setWXAppSecret(mWXAppSecret);

            mShareManger.setSinaAppKey(mSinaAppKey);
            mShareManger.setSinaAppSecret(mSinaAppSecret);
            mShareManger.setSinaRedirectUrl(mSinaRedirectUrl);

            mShareManger.initThirdPlatformKey();

            return mShareManger;
        }

        public Builder registerQQ(@NonNull String appId, @NonNull String qqAppSecret) {
            mQQAppId = appId;
            mQQAppSecret = qqAppSecret;

            // The QQ handle is made only on this Builder's first registerQQ; later calls store the
            // new appId, but the handle keeps the first one.
            if (mTencent == null) {
                mTencent = Tencent.createInstance(appId, context);
            }
            mShareManger.setTencent(mTencent);

            return this;
        }

        public Builder registerSinaWeibo(@NonNull String appKey,
                                         @NonNull String appSecret, @NonNull String redirectUrl) {
            mSinaAppKey = appKey;
            mSinaAppSecret = appSecret;
            mSinaRedirectUrl = redirectUrl;
            // As with QQ, only the first appKey creates the object. registerApp() still runs on every
            // call.
            if (mWeibo == null) {
                /* 微博申请到的key */
                mWeibo = WeiboShareSDK.createWeiboAPI(context,
                        mSinaAppKey);
            }

            mWeibo.registerApp();
            mShareManger.setWeibo(mWeibo);
            // Unlike QQ and WeChat, the Weibo key and redirect URL reach the delegate at once; the
            // secret waits for create(), which writes all three again.
            mShareManger.setSinaAppKey(mSinaAppKey);
            mShareManger.setSinaRedirectUrl(mSinaRedirectUrl);
            return this;
        }

        public Builder registerWeixin(@NonNull String appId, @NonNull String wxAppSecret) {
            mWXAppId = appId;
            mWXAppSecret = wxAppSecret;
            // Unlike QQ and Weibo, every call makes and registers a new WeChat handle, replacing
            // the one on the delegate.
            mIWeixinApi = WXAPIFactory.createWXAPI(context, mWXAppId, false);
            mIWeixinApi.registerApp(mWXAppId);
            mShareManger.setIWeixinApi(mIWeixinApi);
            return this;
        }

    }
}
