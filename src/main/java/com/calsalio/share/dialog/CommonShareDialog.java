/*
 * Shows a bottom-anchored share sheet whose entries for WeChat, Moments, QQ, QQ Zone and Weibo are
 * read from per-platform database records, optionally overridden by a CommonShareConfig, and
 * ordered by their order ids. Tapping an entry stores the chosen platform in a static field and
 * asks the listener to start sharing; Weibo first goes through SSO authorization unless a stored
 * token is still valid. Platform results come back through the static wxOnResp and sinaOnResp,
 * which turn result codes into success, cancel or failure calls using strings loaded when a dialog
 * is built. The listener, chosen platform and result strings are static, so the most recently
 * built or configured dialog decides what every callback reports. A share manager must be set
 * before the Weibo entry is tapped.
 */
package com.calsalio.share.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calsalio.share.R;
import com.calsalio.share.adapter.CommoShareViewAdapter;
import com.calsalio.share.adapter.CommonShareGridViewAdapter;
import com.calsalio.share.db.HetShareDBHelper;
import com.calsalio.share.listener.ICommonShareListener;
import com.calsalio.share.manager.CommonSharePlatform;
import com.calsalio.share.manager.HetThirdDelegate;
import com.calsalio.share.model.CommonShareItemModel;
import com.calsalio.share.model.config.CommonShareConfig;
import com.calsalio.share.model.config.QQShareModel;
import com.calsalio.share.model.config.SinaShareModel;
import com.calsalio.share.model.config.WXShareModel;
import com.calsalio.share.utils.AccessTokenKeeper;
import com.calsalio.share.widget.CircleFlowIndicator;
import com.calsalio.share.widget.ViewFlow;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.sso.SsoHandler;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WeiboAuthListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * 分享对话框
 */
public class CommonShareDialog extends CommonShareBaseLoadingDialog implements View.OnClickListener {

    /**
     * 日志打印Tag
     */
    public static final String TAG = "SelectPhotoDialog";

    /**
     * Points at the most recently constructed dialog, since initUI assigns it on every
     * construction.
     */
    public static CommonShareDialog mShareDialog;

    /**
     * 分享平台
     */
    private static CommonSharePlatform mSharePlatform;
    /**
     * 分享监听器
     */
    private static ICommonShareListener listener;
    /**
     * 上下文对象
     */
    private Context mContext;
    /**
     * 分享管理器
     */
    private HetThirdDelegate mShareManager;

    /**
     * 新浪授权信息
     */
    private AuthInfo mAuthInfo;
    /**
     * Created anew on each Weibo tap and handed to the share manager along with the authorization
     * info.
     */
    private SsoHandler mSsoHandler;
    /**
     * Access Token 可用于获取用户信息、分享微博等
     */
    private Oauth2AccessToken mAccessToken;

    /**
     * Joined into one comma-separated scope list that is passed to AuthInfo when requesting Weibo
     * authorization.
     */
    public final static String SCOPE = "email,direct_messages_read,direct_messages_write," + "friendships_groups_read,friendships_groups_write,statuses_to_me_read,"
            + "follow_app_official_microblog" + "," + "invitation_write";

    /**
     * Set only when the default layout is used; it stays null when a custom view is passed to a
     * constructor.
     */
    private ViewFlow shareViewPager;
    private int pageCounts = 1;

    private int shareCount = 5;

    /**
     * Replaced with a new adapter each time initGridView runs.
     */
    private CommoShareViewAdapter mShareViewAdapter;

    /**
     * Entries in display order: rebuilt from shareMap in readConfigModels, with addShareView
     * appending caller entries after them.
     */
    private List<CommonShareItemModel> shareItemModels = new ArrayList<>();
    /**
     * Maps an order id to its platform entry; if two platforms share an id only one entry
     * survives, and removing one drops the other.
     */
    private HashMap<String, CommonShareItemModel> shareMap = new HashMap<>();

    /**
     * Null unless the config constructor was used; when null, only the database flags decide which
     * platforms appear.
     */
    private CommonShareConfig commonShareConfig;
    /**
     * Hidden unless there are more entries than one page holds.
     */
    private CircleFlowIndicator mFlowIndicator;
    /**
     * Not assigned anywhere in this class.
     */
    private CommonShareGridViewAdapter mShareGridViewAdapter;
    /**
     * Entry count up to which the page indicator stays hidden: 8 entries hide it, 9 show it.
     */
    private static final int pageItemCount = 8;

    /**
     * 构造函数
     *
     * @param context 上下文对象
     */
    public CommonShareDialog(Context context, ICommonShareListener listener) {
        // The listener field is static, so building any dialog replaces the listener that the
        // static result callbacks use.
        super(context, R.style.CommonShareDialogStyleBottom);
        this.listener = listener;
        initUI(context, null);
    }

    /**
     * 构造函数
     *
     * @param context 上下文对象
     */
    public CommonShareDialog(Context context, int theme, ICommonShareListener listener) {
        super(context, theme);
        this.listener = listener;
        initUI(context, null);
    }

    /**
     * 构造函数
     *
     * @param context 上下文对象
     */
    public CommonShareDialog(Context context, View view, ICommonShareListener listener) {
        super(context, R.style.CommonShareDialogStyleBottom);
        this.listener = listener;
        initUI(context, view);
    }

    /**
     * 构造函数
     *
     * @param context 上下文对象
     */
    public CommonShareDialog(Context context, int theme, View view, ICommonShareListener listener) {
        super(context, theme);
        this.listener = listener;
        initUI(context, view);
    }

    /**
     * Only this constructor supplies a CommonShareConfig; the others leave it null.
     */
    public CommonShareDialog(Context context, CommonShareConfig commonShareConfig, ICommonShareListener listener) {
        super(context, R.style.CommonShareDialogStyleBottom);
        this.commonShareConfig = commonShareConfig;
        this.listener = listener;
        initUI(context, null);
    }

    /**
     * 初始化UI
     *
     * @param context 上下文对象
     */
    private void initUI(Context context, View view) {
        mContext = context;
        mShareDialog = this;
        // Inflated without a parent, so the child added below gets explicit match-parent width and
        // wrap-content height.
        final View dialogView = LayoutInflater.from(mContext).inflate(R.layout.common_vertical_dialog_layout, null);
        LinearLayout ll_container = (LinearLayout) dialogView.findViewById(R.id.common_dialog_content_container);
        setContentView(dialogView);
        //点击外部可消失
        setCanceledOnTouchOutside(true);
        // Anchors the window to the bottom edge at full width, with its height following the
        // content.
        Window mWindow = getWindow();
        mWindow.setWindowAnimations(R.style.CommonShareAnimBottom);
        mWindow.setGravity(Gravity.BOTTOM);
        mWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // A caller-supplied view replaces the platform grid entirely: no database read happens and
        // the pager and indicator stay null.
        if (null == view) {
            View content;
            content = LayoutInflater.from(mContext).inflate(R.layout.common_share_dialog, null);

            Button cancel_share = (Button) content.findViewById(com.calsalio.share.R.id.cancel_share);
            cancel_share.setOnClickListener(this);

            shareViewPager = (ViewFlow) content.findViewById(com.calsalio.share.R.id.share_viewpager);
            mFlowIndicator = (CircleFlowIndicator) content.findViewById(com.calsalio.share.R.id.share_flow_indicator);

            // Must run after the pager and indicator are looked up, because initGridView uses
            // both.
            addShareViews();//添加分享控件

            ll_container.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        } else {
            ll_container.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        // Kept in static fields so the static callbacks can report results without a dialog
        // instance; until a dialog is built they are empty.
        sShareSuccessStr = mContext.getString(R.string.share_result_success);
        sShareCancelStr = mContext.getString(R.string.share_result_cancel);
        sShareRefusedStr = mContext.getString(R.string.share_result_refused);
        sShareFailureStr = mContext.getString(R.string.share_result_failure);
    }

    private void addShareViews() {
        readConfigModels();
    }

    /**
     * Adds a caller-defined entry after the configured platforms and rebuilds the pager so it
     * shows; this requires the default layout, since the pager exists only then.
     */
    public void addShareView(@NonNull Drawable drawble, @NonNull String title, @Nullable View.OnClickListener onClickListener) {
        CommonShareItemModel itemModel = new CommonShareItemModel();
        itemModel.setmShareDrawable(drawble);
        itemModel.setmShareTitle(title);
        itemModel.setOnClick(onClickListener);
        shareItemModels.add(itemModel);
        if (null != mShareViewAdapter) {
            mShareViewAdapter.notifyDataSetChanged();
        }
        initGridView();
    }

    private Drawable getDrawable(@DrawableRes int id) {
        return mContext.getResources().getDrawable(id);
    }

    /**
     * Rebuilds the adapter from shareItemModels, sets the pager height to 400 pixels when there
     * are four or fewer entries, and shows the indicator only past pageItemCount entries; for
     * example, five platforms leave it hidden.
     */
    private void initGridView() {
        mShareViewAdapter = new CommoShareViewAdapter(mContext, shareItemModels);
        shareViewPager.setAdapter(mShareViewAdapter);
        if (shareItemModels.size() <= 4) {
            ViewGroup.LayoutParams layoutParams = shareViewPager.getLayoutParams();
            layoutParams.height = 400;
            shareViewPager.setLayoutParams(layoutParams);
        }
        if (shareItemModels.size() <= pageItemCount) {
            mFlowIndicator.setVisibility(View.GONE);
        } else {
            mFlowIndicator.setVisibility(View.VISIBLE);
            shareViewPager.setFlowIndicator(mFlowIndicator);
        }
    }

    /**
     * Loads the WeChat, QQ and Sina records from the database, builds one entry per platform,
     * decides which are shown, and fills shareItemModels in sorted order-id order before
     * rebuilding the pager.
     */
    private void readConfigModels() {
        WXShareModel weChatShareModel = HetShareDBHelper.select(mContext, WXShareModel.class);
        QQShareModel qqShareModel = HetShareDBHelper.select(mContext, QQShareModel.class);
        SinaShareModel sinaShareModel = HetShareDBHelper.select(mContext, SinaShareModel.class);

        final CommonShareItemModel itemModelWeChat = new CommonShareItemModel();
        final CommonShareItemModel itemModelMoments = new CommonShareItemModel();
        final CommonShareItemModel itemModelQQ = new CommonShareItemModel();
        final CommonShareItemModel itemModelQQZone = new CommonShareItemModel();
        final CommonShareItemModel itemModelWeibo = new CommonShareItemModel();

        // Every entry is first placed under its order id; the flag checks below then keep or drop
        // each one.
        shareMap.put(weChatShareModel.getWxOrderId(), itemModelWeChat);
        shareMap.put(weChatShareModel.getMomentsOrderId(), itemModelMoments);
        shareMap.put(qqShareModel.getQqOrderId(), itemModelQQ);
        shareMap.put(qqShareModel.getQqZoneOrderId(), itemModelQQZone);
        shareMap.put(sinaShareModel.getShareId(), itemModelWeibo);

        itemModelWeChat.setmShareTitle(mContext.getString(R.string.share_plat_wechat));
        itemModelWeChat.setmShareDrawable(getDrawable(R.drawable.common_share_logo_wechat));
        itemModelWeChat.setOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The platform is stored before notifying the listener so that the later SDK
                // result callback reports against it.
                mSharePlatform = CommonSharePlatform.WeixinFriend;
                listener.onStartShare(CommonSharePlatform.WeixinFriend);
            }
        });
        itemModelMoments.setmShareTitle(mContext.getString(R.string.share_plat_wechatmoments));
        itemModelMoments.setmShareDrawable(getDrawable(R.drawable.common_share_logo_wechatmoments));
        itemModelMoments.setOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSharePlatform = CommonSharePlatform.WeixinFriendCircle;
                listener.onStartShare(CommonSharePlatform.WeixinFriendCircle);
            }
        });
        itemModelQQ.setmShareTitle(mContext.getString(R.string.share_plat_qq));
        itemModelQQ.setmShareDrawable(getDrawable(R.drawable.common_share_logo_qq));
        itemModelQQ.setOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSharePlatform = CommonSharePlatform.QQ_Friend;
                listener.onStartShare(CommonSharePlatform.QQ_Friend);
            }
        });
        itemModelQQZone.setmShareTitle(mContext.getString(R.string.share_plat_qqzone));
        itemModelQQZone.setmShareDrawable(getDrawable(R.drawable.common_share_logo_qzone));
        itemModelQQZone.setOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSharePlatform = CommonSharePlatform.QQ_Zone;
                listener.onStartShare(CommonSharePlatform.QQ_Zone);
            }
        });
        itemModelWeibo.setmShareTitle(mContext.getString(R.string.share_plat_sina));
        itemModelWeibo.setmShareDrawable(getDrawable(R.drawable.common_share_logo_sinaweibo));
        itemModelWeibo.setOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Weibo does not notify the listener directly; authToSina decides whether
                // authorization must come first.
                authToSina();
            }
        });
        // For each platform the database flag is applied first and a non-null config then
        // overrides it, so an entry is shown if the config says show, or if there is no config and
        // the flag is set. For example, a cleared isDoShare with isShowWeChat true still shows
        // WeChat.
        if (weChatShareModel.isDoShare()) {
            shareMap.remove(weChatShareModel.getWxOrderId());
            shareMap.put(weChatShareModel.getWxOrderId(), itemModelWeChat);
        } else {
            shareMap.remove(weChatShareModel.getWxOrderId());
        }
        if (null != commonShareConfig && commonShareConfig.isShowWeChat()) {
            shareMap.remove(weChatShareModel.getWxOrderId());
            shareMap.put(weChatShareModel.getWxOrderId(), itemModelWeChat);
        } else if (null != commonShareConfig && !commonShareConfig.isShowWeChat()) {
            shareMap.remove(weChatShareModel.getWxOrderId());
        }
        if (weChatShareModel.isDoMomentsShare()) {
            shareMap.remove(weChatShareModel.getMomentsOrderId());
            shareMap.put(weChatShareModel.getMomentsOrderId(), itemModelMoments);
        } else {
            shareMap.remove(weChatShareModel.getMomentsOrderId());
        }
        if (null != commonShareConfig && commonShareConfig.isShowWechatMoments()) {
            shareMap.remove(weChatShareModel.getMomentsOrderId());
            shareMap.put(weChatShareModel.getMomentsOrderId(), itemModelMoments);
        } else if (null != commonShareConfig && !commonShareConfig.isShowWechatMoments()) {
            shareMap.remove(weChatShareModel.getMomentsOrderId());
        }
        if (qqShareModel.isDoShare()) {
            shareMap.remove(qqShareModel.getQqOrderId());
            shareMap.put(qqShareModel.getQqOrderId(), itemModelQQ);
        } else {
            shareMap.remove(qqShareModel.getQqOrderId());
        }
        if (null != commonShareConfig && commonShareConfig.isShowQQ()) {
            shareMap.remove(qqShareModel.getQqOrderId());
            shareMap.put(qqShareModel.getQqOrderId(), itemModelQQ);
        } else if (null != commonShareConfig && !commonShareConfig.isShowQQ()) {
            shareMap.remove(qqShareModel.getQqOrderId());
        }
        if (qqShareModel.isDoQQZoneShare()) {
            shareMap.remove(qqShareModel.getQqZoneOrderId());
            shareMap.put(qqShareModel.getQqZoneOrderId(), itemModelQQZone);
        } else {
            shareMap.remove(qqShareModel.getQqZoneOrderId());
        }
        if (null != commonShareConfig && commonShareConfig.isShowQQZone()) {
            shareMap.remove(qqShareModel.getQqZoneOrderId());
            shareMap.put(qqShareModel.getQqZoneOrderId(), itemModelQQZone);
        } else if (null != commonShareConfig && !commonShareConfig.isShowQQZone()) {
            shareMap.remove(qqShareModel.getQqZoneOrderId());
        }
        if (sinaShareModel.isDoShare()) {
            shareMap.remove(sinaShareModel.getShareId());
            shareMap.put(sinaShareModel.getShareId(), itemModelWeibo);
        } else {
            shareMap.remove(sinaShareModel.getShareId());
        }
        if (null != commonShareConfig && commonShareConfig.isShowWeibo()) {
            shareMap.remove(sinaShareModel.getShareId());
            shareMap.put(sinaShareModel.getShareId(), itemModelWeibo);
        } else if (null != commonShareConfig && !commonShareConfig.isShowWeibo()) {
            shareMap.remove(sinaShareModel.getShareId());
        }

        shareItemModels.clear();
        // Keys are sorted as Strings, so the order is lexicographic: an order id of "10" comes
        // before "2".
        Object[] orderId = shareMap.keySet().toArray();
        Arrays.sort(orderId);
        for (Object key : orderId) {
            if (null != key)
                shareItemModels.add(shareMap.get(key));
        }
        // Runs once the list is complete, so the adapter and indicator reflect the final entry
        // count.
        initGridView();
    }


    /**
     * Builds fresh Weibo auth objects on each tap, registers the SSO handler with the share
     * manager, then either shares at once or authorizes first.
     */
    private void authToSina() {
        mSharePlatform = CommonSharePlatform.SinaWeibo;
        // Dereferences mShareManager, so setShareManager must have been called before the Weibo
        // entry is tapped.
        mAuthInfo = new AuthInfo(mContext, mShareManager.getSinaAppKey(), mShareManager.getSinaRedirectUrl(), SCOPE);
        // The context is cast to Activity, so a dialog built from any other Context fails here
        // with a ClassCastException.
        mSsoHandler = new SsoHandler((Activity) mContext, mAuthInfo);
        mShareManager.setSsoHandler(mSsoHandler);
        // If the stored token passes isSessionValid(), sharing starts at once. Otherwise sharing
        // starts only from onComplete, after the handler returns a token that passes
        // isSessionValid().
        if (!AccessTokenKeeper.readAccessToken(mContext).isSessionValid()) {
            /**
             * 需要显示授权框，使用SSO授权
             */
            mSsoHandler.authorize(new WeiboAuthListener() {
                @Override
                public void onComplete(Bundle values) {
                    // A token that passes isSessionValid is saved before sharing starts, so the
                    // next tap skips authorization.
                    mAccessToken = Oauth2AccessToken.parseAccessToken(values);
                    if (mAccessToken.isSessionValid()) {
                        // 保存Token
                        AccessTokenKeeper.writeAccessToken(mContext, mAccessToken);
                        listener.onStartShare(CommonSharePlatform.SinaWeibo);
                    } else {
                        // A token that fails the check is reported as a failure, with the bundle's
                        // code value appended to the message.
                        String code = values.getString("code");
                        listener.onShareFialure(mSharePlatform, mContext.getString(R.string.share_result_sina_canel) + code);
                    }
                }

                @Override
                public void onCancel() {
                    // mSharePlatform was set to SinaWeibo at the start of authToSina, so the
                    // cancel is reported against Weibo.
                    listener.onShareCancel(mSharePlatform, mContext.getString(R.string.share_result_sina_canel));
                }

                @Override
                public void onWeiboException(com.sina.weibo.sdk.exception.WeiboException e) {
                    listener.onShareFialure(mSharePlatform, e.getMessage());
                }
            });
        } else {
            listener.onStartShare(CommonSharePlatform.SinaWeibo);
        }
    }

    /**
     * 显示对话框
     */
    @Override
    public void show() {
        super.show();
    }

    public HetThirdDelegate getShareManager() {
        return mShareManager;
    }

    /**
     * Must be set before authToSina runs.
     */
    public void setShareManager(HetThirdDelegate mShareManager) {
        this.mShareManager = mShareManager;
    }

    /**
     * 终止对话框
     */
    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void onClick(View v) {
        // Only the cancel button registers this dialog as its click listener.
        if (v.getId() == com.calsalio.share.R.id.cancel_share) {
            dismiss();
        }
    }

    /**
     * 分享结果提示
     */
    private static String sShareSuccessStr = "";
    private static String sShareCancelStr = "";
    private static String sShareRefusedStr = "";
    private static String sShareFailureStr = "";

    /**
     * Turns a Weibo share result into a listener call: errCode 0 reports success and 1 reports
     * cancel, and any other value, for example 2, reports failure. Nothing is reported if no
     * listener is set.
     */
    public static void sinaOnResp(com.sina.weibo.sdk.api.share.BaseResponse baseResp) {
        Log.e("share", "新浪回调");
        ICommonShareListener listener = CommonShareDialog.getListener();
        if (listener == null) {
            return;
        }

        // Results are reported against the static mSharePlatform, which holds whichever platform
        // was last tapped in any dialog.
        switch (baseResp.errCode) {
            case 0:
                listener.onShareSuccess(mSharePlatform, sShareSuccessStr);
                break;
            case 1:
                listener.onShareCancel(mSharePlatform, sShareCancelStr);
                break;
            default:
                listener.onShareFialure(mSharePlatform, sShareFailureStr);
        }
    }

    /**
     * Turns a WeChat result into a listener call: ERR_OK reports success, ERR_USER_CANCEL reports
     * cancel, ERR_AUTH_DENIED reports failure with the refused text, and any other code reports
     * failure with the general text.
     */
    public static void wxOnResp(BaseResp baseResp) {
        ICommonShareListener listener = CommonShareDialog.getListener();
        if (listener == null) {
            return;
        }
        // The code is logged at error level whatever the result, so successful shares also appear
        // in error logs.
        int resultCode = baseResp.errCode;
        Log.e("*********", "微信回调：" + resultCode + "");
        switch (resultCode) {
            case BaseResp.ErrCode.ERR_OK:
                listener.onShareSuccess(mSharePlatform, sShareSuccessStr);
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                listener.onShareCancel(mSharePlatform, sShareCancelStr);
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                listener.onShareFialure(mSharePlatform, sShareRefusedStr);
                break;
            default:
                listener.onShareFialure(mSharePlatform, sShareFailureStr);
        }
    }

    @Override
    public boolean onTouchEvent(android.view.MotionEvent event) {
        if (event.getAction() == android.view.MotionEvent.ACTION_DOWN) {
            dismiss();
        }
        return super.onTouchEvent(event);
    }

    /**
     * Returns the shared static listener, which is the one most recently set by any constructor or
     * setShareListener.
     */
    public static ICommonShareListener getListener() {
        return listener;
    }

    /**
     * Writes the static field, so it changes the listener for every dialog and for the static
     * result callbacks.
     */
    public void setShareListener(ICommonShareListener listener) {
        this.listener = listener;
    }
}
