/*
 * Shows a grid of share targets (WeChat friends, WeChat moments, QQ, QQ zone and Sina Weibo) as
 * its own activity and reports the outcome of a share to listeners held by HetShareBridge. On
 * create it reads each platform's stored config through HetShareDBHelper, keeps only the enabled
 * targets, orders them by their configured order ids and hands the list to the ViewFlow adapter.
 * Tapping a target records it in mSharePlatform and tells every listener to start sharing; Sina
 * first makes sure a valid Weibo token exists. The success, cancel and failure paths each dismiss
 * the loading dialog, finish the activity and then notify the listeners.
 */
package com.calsalio.share.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;

import androidx.annotation.DrawableRes;

import com.calsalio.share.R;
import com.calsalio.share.adapter.CommoShareViewAdapter;
import com.calsalio.share.db.HetShareDBHelper;
import com.calsalio.share.listener.ICommonShareListener;
import com.calsalio.share.manager.CommonSharePlatform;
import com.calsalio.share.manager.HetThirdDelegate;
import com.calsalio.share.model.CommonShareItemModel;
import com.calsalio.share.model.config.QQShareModel;
import com.calsalio.share.model.config.SinaShareModel;
import com.calsalio.share.model.config.WXShareModel;
import com.calsalio.share.utils.AccessTokenKeeper;
import com.calsalio.share.utils.CommonShareProxy;
import com.calsalio.share.utils.HetShareBridge;
import com.calsalio.share.widget.CircleFlowIndicator;
import com.calsalio.share.widget.ViewFlow;

import com.sina.weibo.sdk.api.share.IWeiboHandler;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.sso.SsoHandler;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WeiboAuthListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the Weibo response callback for share results, the click listener for the cancel
 * button, and the bridge's WX callback so the bridge can close this screen through finishActivity.
 */
public class HetShareActivity extends Activity implements IWeiboHandler.Response, View.OnClickListener, HetShareBridge.WXCallback {
    public static final String TAG = "HetShareActivity";
    private ViewFlow shareViewPager;
    private CircleFlowIndicator mIndicator;
    private List<GridView> shareViewList = new ArrayList<>();
    private CommoShareViewAdapter mShareViewAdapter;
    private List<CommonShareItemModel> shareItemModels = new ArrayList<>();
    private Button mBtnCancel;
    private Dialog mLoading;
    private int mAnimIn, mAnimOut;
    private Context mContext;
    private HetThirdDelegate mShareManager;
    /**
     * Listener list taken from the bridge in initParams; it may be null, so every notifier checks
     * for null and empty before looping.
     */
    private List<ICommonShareListener> mShareListener;
    private CommonShareProxy mShareProxy;
    /**
     * Platform of the share in progress, set by startShare and authToSina and read by onResponse
     * and the Weibo auth callbacks to label the result; it stays null if a response arrives before
     * any target was picked.
     */
    private CommonSharePlatform mSharePlatform;
    private HetShareBridge mShareBridge;
    private SsoHandler mSsoHandler;
    /**
     * Comma-separated Weibo permission scope passed to AuthInfo in authToSina.
     */
    public static final String SCOPE = "email,direct_messages_read,direct_messages_write," +
            "friendships_groups_read,friendships_groups_write,statuses_to_me_read," +
            "follow_app_official_microblog," + "invitation_write";
    /**
     * 封装了 "access_token"，"expires_in"，"refresh_token"，并提供了他们的管理功能
     */
    private Oauth2AccessToken mAccessToken;
    private AuthInfo mAuthInfo;

    /**
     * Starts a new instance from the given activity with no extras; all configuration comes from
     * the bridge and the stored models.
     */
    public static void show(Activity activity) {
        activity.startActivity(new Intent(activity, HetShareActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mContext is this activity itself, which is why authToSina can cast it back to Activity
        // for the SsoHandler.
        mContext = this;
        setContentView(R.layout.common_share_dialog);
        // initView must run before initParams, because readConfigModels ends in initGridView,
        // which uses the views looked up here.
        initView();
        initParams(savedInstanceState);
    }

    private void initView() {
        this.mBtnCancel = (Button) findViewById(R.id.cancel_share);
        this.mBtnCancel.setOnClickListener(this);
        shareViewPager = (ViewFlow) findViewById(R.id.share_viewpager);
        mIndicator = (CircleFlowIndicator) findViewById(R.id.share_flow_indicator);
    }

    private void initParams(Bundle savedInstanceState) {
        // Registers this activity as the WX callback; the manager and listener list are read once
        // here and used for the rest of the activity's life.
        this.mShareBridge = HetShareBridge.init();
        mShareBridge.setWXCallback(this);
        this.mShareManager = mShareBridge.getShareManager();
        this.mShareListener = mShareBridge.getShareListeners();
        mShareProxy = new CommonShareProxy(this);
        this.shareViewList.clear();
        readConfigModels();
    }

    private void initSharePlatform(CommonShareItemModel weChatfriendsModel, CommonShareItemModel
            momentsModel, CommonShareItemModel qqModel, CommonShareItemModel qzoneModel,
                                   CommonShareItemModel sinaModel) {
        // Seeds the list with all five placeholders in the default order moments, friends, QQ
        // zone, QQ, Sina; readConfigModels then removes each one and reinserts only the enabled
        // ones, so placeholders not yet processed still count toward the list size when earlier
        // items are placed.
        shareItemModels.clear();
        shareItemModels.add(momentsModel);
        shareItemModels.add(weChatfriendsModel);
        shareItemModels.add(qzoneModel);
        shareItemModels.add(qqModel);
        shareItemModels.add(sinaModel);
    }

    /**
     * 加载登录菊花框
     */
    private void showLoading(String msg) {
        // Prefers a dialog supplied by the bridge and falls back to a plain ProgressDialog; it is
        // fetched again on each call because dismissLoading clears the field.
        mLoading = this.mShareBridge.getLoadingDialog();
        if (mLoading == null) {
            mLoading = new ProgressDialog(this);
        }
        if (!mLoading.isShowing()) {
            mLoading.show();
        }
    }

    /**
     * 取消加载登录菊花框
     */
    private void dismissLoading() {
        // The field is cleared only when the dialog was showing, and repeated calls do nothing, as
        // happens when a result path runs and then onDestroy.
        if (null != mLoading && mLoading.isShowing()) {
            mLoading.dismiss();
            mLoading = null;
        }
    }

    private void readConfigModels() {
        WXShareModel wxShareModel = HetShareDBHelper.select(mContext, WXShareModel.class);
        QQShareModel qqShareModel = HetShareDBHelper.select(mContext, QQShareModel.class);
        SinaShareModel sinaShareModel = HetShareDBHelper.select(mContext, SinaShareModel.class);
        final CommonShareItemModel weChatfriendsModel = new CommonShareItemModel();
        final CommonShareItemModel momentsModel = new CommonShareItemModel();
        final CommonShareItemModel qqModel = new CommonShareItemModel();
        final CommonShareItemModel qzoneModel = new CommonShareItemModel();
        final CommonShareItemModel sinaModel = new CommonShareItemModel();
        initSharePlatform(weChatfriendsModel, momentsModel, qqModel, qzoneModel, sinaModel);
        if (wxShareModel.isDoShare()) {
            weChatfriendsModel.setmShareTitle(getString(R.string.share_plat_wechat));
            weChatfriendsModel.setmShareDrawable(getItemDrawable(R.drawable.common_share_logo_wechat));
            weChatfriendsModel.setOnClick(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startShare(CommonSharePlatform.WeixinFriend);
                }
            });
            shareItemModels.remove(weChatfriendsModel);
            // Each enabled item is removed and reinserted at its configured order id. An item
            // whose id lies past the end of a list shortened by earlier removals is put last.
            shareItemModels.add(Integer.valueOf(wxShareModel.getWxOrderId()),
                    weChatfriendsModel);
        } else {
            // A disabled target is simply dropped from the list and its model is left
            // unconfigured.
            shareItemModels.remove(weChatfriendsModel);
        }
        if (wxShareModel.isDoMomentsShare()) {
            momentsModel.setmShareTitle(getString(R.string.share_plat_wechatmoments));
            momentsModel.setmShareDrawable(getItemDrawable(R.drawable.common_share_logo_wechatmoments));
            momentsModel.setOnClick(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startShare(CommonSharePlatform.WeixinFriendCircle);
                }
            });
            shareItemModels.remove(momentsModel);
            // Worked case with wxOrderId 0 and both WeChat targets on: after friends is placed the
            // list is [friends, moments, qzone, qq, sina]; moments is removed, leaving four, and
            // inserted at min(0, 4) = 0, giving [moments, friends, qzone, qq, sina], so moments,
            // which shares the WeChat order id, ends up ahead of friends.
            shareItemModels.add(Math.min(Integer.valueOf(wxShareModel.getWxOrderId()),
                    shareItemModels.size()), momentsModel);
        } else {
            shareItemModels.remove(momentsModel);
        }
        if (qqShareModel.isDoShare()) {
            qqModel.setmShareTitle(getString(R.string.share_plat_qq));
            qqModel.setmShareDrawable(getItemDrawable(R.drawable.common_share_logo_qq));
            qqModel.setOnClick(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startShare(CommonSharePlatform.QQ_Friend);
                }
            });
            shareItemModels.remove(qqModel);
            shareItemModels.add(Math.min(Integer.valueOf(qqShareModel.getQqOrderId()),
                    shareItemModels.size()), qqModel);
        } else {
            shareItemModels.remove(qqModel);
        }
        if (qqShareModel.isDoQQZoneShare()) {
            qzoneModel.setmShareTitle(getString(R.string.share_plat_qqzone));
            qzoneModel.setmShareDrawable(getItemDrawable(R.drawable.common_share_logo_qzone));
            qzoneModel.setOnClick(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startShare(CommonSharePlatform.QQ_Zone);
                }
            });
            shareItemModels.remove(qzoneModel);
            shareItemModels.add(Math.min(Integer.valueOf(qqShareModel.getQqZoneOrderId()),
                    shareItemModels.size()), qzoneModel);
        } else {
            shareItemModels.remove(qzoneModel);
        }
        if (sinaShareModel.isDoShare()) {
            sinaModel.setmShareTitle(getString(R.string.share_plat_sina));
            sinaModel.setmShareDrawable(getItemDrawable(R.drawable.common_share_logo_sinaweibo));
            sinaModel.setOnClick(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sina goes through authToSina rather than straight to startShare, so a token
                    // is checked before the listeners are told to share.
                    authToSina();
                }
            });
            shareItemModels.remove(sinaModel);
            shareItemModels.add(Math.min(Integer.valueOf(sinaShareModel.getShareId()),
                    shareItemModels.size()), sinaModel);
        } else {
            shareItemModels.remove(sinaModel);
        }
        // Built only after the list is final; the adapter receives this same list instance.
        initGridView();
    }

    private void initGridView() {
        mShareViewAdapter = new CommoShareViewAdapter(mContext, shareItemModels);
        shareViewPager.setAdapter(mShareViewAdapter);
        //If there are at most four items, set the height to 200
        if (shareItemModels.size() <= 4) {
            ViewGroup.LayoutParams layoutParams = shareViewPager.getLayoutParams();
            // The height is assigned in pixels, as LayoutParams heights are, and only when four or
            // fewer targets remain.
            layoutParams.height = 200;
            shareViewPager.setLayoutParams(layoutParams);
        }
        //If two screens are displayed, the indicator will be displayed
        if (shareItemModels.size() <= 8) {
            // The indicator is shown only when there are more than eight items; eight or fewer
            // hides it.
            mIndicator.setVisibility(View.GONE);
        } else {
            mIndicator.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every activity result to the CommonShareProxy created in initParams with this
        // activity.
        mShareProxy.onActivityResult(requestCode, resultCode, data);
    }

    private Drawable getItemDrawable(@DrawableRes int drawableId) {
        return mContext.getResources().getDrawable(drawableId);
    }

    @Override
    public void onResponse(com.sina.weibo.sdk.api.share.BaseResponse resp) {
        // Maps the Weibo response code: 0 counts as success, 1 as cancel and any other value as
        // failure, each labelled with mSharePlatform.
        switch (resp.errCode) {
            case 0:
                shareSuccess(mSharePlatform, getString(R.string.share_result_success));
                break;
            case 1:
                cancelShare(mSharePlatform, getString(R.string.share_result_cancel));
                break;
            default:
                shareFailure(mSharePlatform, getString(R.string.share_result_failure));
                break;
        }
    }

    private void authToSina() {
        // Set before authorizing so every auth callback and the later onResponse label their
        // result as Sina.
        mSharePlatform = CommonSharePlatform.SinaWeibo;
        mAuthInfo = new AuthInfo(mContext, mShareManager.getSinaAppKey(), mShareManager.getSinaRedirectUrl(),
                SCOPE);
        mSsoHandler = new SsoHandler((Activity) mContext, mAuthInfo);
        // The new handler is also handed to the shared manager, replacing any handler set by an
        // earlier tap.
        mShareManager.setSsoHandler(mSsoHandler);
        // 获取微博的token
        if (!AccessTokenKeeper.readAccessToken(mContext).isSessionValid()) {
            //无可用的token
            mSsoHandler.authorize(new WeiboAuthListener() {

                @Override
                public void onComplete(Bundle values) {
                    // 从 Bundle 中解析 Token
                    mAccessToken = Oauth2AccessToken.parseAccessToken(values);
                    // Only a valid parsed token is written to storage, so a later Sina tap finds
                    // it and skips authorize.
                    if (mAccessToken.isSessionValid()) {
                        // 保存 Token 到 SharedPreferences
                        AccessTokenKeeper.writeAccessToken(mContext, mAccessToken);
                        startShare(CommonSharePlatform.SinaWeibo);
                    } else {
                        // 以下几种情况，您会收到 Code：
                        // 1. 当您未在平台上注册的应用程序的包名与签名时；
                        // 2. 当您注册的应用程序包名与签名不正确时；
                        // 3. 当您在平台上注册的包名和签名与您当前测试的应用的包名和签名不匹配时。
                        String code = values.getString("code");
                        // The failure message uses the same string resource as the cancel path,
                        // followed by the code from the bundle; if the bundle has no code the text
                        // ends in "null".
                        String message = getString(R.string.share_result_sina_canel) + code;
                        shareFailure(mSharePlatform, message);
                    }
                }

                @Override
                public void onCancel() {
                    Log.e("sinaShare", "ssoHandler,,onCancel");
                    String cancelMsg = getString(R.string.share_result_sina_canel);
                    cancelShare(mSharePlatform, cancelMsg);
                }

                @Override
                public void onWeiboException(com.sina.weibo.sdk.exception.WeiboException e) {
                    // The SDK exception's message is passed through unchanged as the failure
                    // message.
                    shareFailure(mSharePlatform, e.getMessage());
                }

            });
        } else {
            // A stored token that is still valid skips authorization and starts the share at once.
            startShare(CommonSharePlatform.SinaWeibo);
        }
    }

    /**
     * 开始分享
     *
     * @param sharePlatform
     */
    private void startShare(CommonSharePlatform sharePlatform) {
        // The loading dialog appears only when the bridge enables it, and is later dismissed by
        // one of the result paths or by onDestroy.
        if (mShareBridge.isShowLoading()) {
            showLoading("startShare……");
        }
        // startShare does not send anything itself; the listeners' onStartShare do the work, and
        // the platform is recorded here for the result handlers to use.
        this.mSharePlatform = sharePlatform;
        if (null != mShareListener && mShareListener.size() > 0) {
            for (ICommonShareListener shareListener : mShareListener) {
                shareListener.onStartShare(sharePlatform);
            }
        }
    }

    /**
     * 取消分享
     *
     * @param sharePlatform
     * @param msg
     */
    private void cancelShare(CommonSharePlatform sharePlatform, String msg) {
        // The dialog is dismissed before finishing; finish only schedules the close, so the
        // listeners below are still notified.
        dismissLoading();
        finish();
        if (null != mShareListener && mShareListener.size() > 0) {
            for (ICommonShareListener shareListener : mShareListener) {
                shareListener.onShareCancel(sharePlatform, msg);
            }
        }
    }

    /**
     * 分享成功
     *
     * @param sharePlatform
     * @param msg
     */
    private void shareSuccess(CommonSharePlatform sharePlatform, String msg) {
        // Same order as cancelShare: dismiss, finish, then notify the success listeners.
        dismissLoading();
        finish();
        if (null != mShareListener && mShareListener.size() > 0) {
            for (ICommonShareListener shareListener : mShareListener) {
                shareListener.onShareSuccess(sharePlatform, msg);
            }
        }
    }

    /**
     * 分享失败
     *
     * @param sharePlatform
     * @param msg
     */
    private void shareFailure(CommonSharePlatform sharePlatform, String msg) {
        // Same order again, ending in each listener's onShareFialure with the platform and
        // message.
        dismissLoading();
        finish();
        if (null != mShareListener && mShareListener.size() > 0) {
            for (ICommonShareListener shareListener : mShareListener) {
                shareListener.onShareFialure(sharePlatform, msg);
            }
        }
    }

    @Override
    public void finishActivity() {
        // The isFinishing guard avoids a second finish when a result path has already closed the
        // screen; this path neither dismisses the dialog nor notifies listeners, leaving the
        // dialog to onDestroy.
        if (!this.isFinishing()) {
            this.finish();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.cancel_share) {
            // Closes without notifying any listener.
            this.finish();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Activity.onTouchEvent only receives touches that no view consumed, such as taps outside
        // the share panel, and any such touch closes the screen without notifying listeners.
        this.finish();
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses the dialog so it is not left attached to the destroyed window; this covers the
        // cancel button, touch and finishActivity paths, which do not dismiss it themselves.
        dismissLoading();
    }
}
