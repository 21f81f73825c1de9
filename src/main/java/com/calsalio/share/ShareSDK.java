/*
 * Implements IShareSDK for one activity: init attaches a CommonShareOperate to the delegate from
 * HetThirdDelegate.getInstance and creates a proxy and a ShareManager, so init must run before the
 * show methods, which read those fields. Sharing is offered either through a cached
 * CommonShareDialog or through HetShareActivity. Platform events from both paths reach
 * commonShareListener, which maps each CommonSharePlatform to the library SharePlatform and
 * forwards it to the caller's OnShareListener. onStartShare also passes the ShareManager to that
 * listener. destroy releases the delegate, and onActivityResult hands results to the proxy.
 */
package com.calsalio.share;

import android.app.Activity;
import android.content.Intent;

import com.calsalio.library.share.IShareSDK;
import com.calsalio.library.share.bean.ShareConfigBean;
import com.calsalio.library.share.inter.OnShareListener;
import com.calsalio.library.share.util.SharePlatform;
import com.calsalio.share.dialog.CommonShareDialog;
import com.calsalio.share.dialog.HetShareActivity;
import com.calsalio.share.listener.ICommonShareListener;
import com.calsalio.share.manager.CommonShareOperate;
import com.calsalio.share.manager.CommonSharePlatform;
import com.calsalio.share.manager.HetThirdDelegate;
import com.calsalio.share.model.config.CommonShareConfig;
import com.calsalio.share.utils.CommonShareProxy;
import com.calsalio.share.utils.HetShareBridge;

public class ShareSDK implements IShareSDK {

    private Activity                 activity;
    private HetThirdDelegate         mShareManager;
    private CommonShareProxy         mShareProxy;
    private ShareManager             shareManager;
    /**
     * Overwritten by each show call, so only the most recently supplied listener receives events,
     * including events from a dialog opened earlier.
     */
    private OnShareListener          shareListener;
    /**
     * Cached across showShareDialog calls and cleared only by hideShareDialog.
     */
    private CommonShareDialog        mShareDialog;


    @Override
    public void init(Activity activity) {
        this.activity = activity;
        mShareManager = HetThirdDelegate.getInstance();
        // The operate object is bound to this activity and set on the delegate from getInstance,
        // so a later init with another activity replaces it.
        mShareManager.setShareOperate(new CommonShareOperate(activity));
        mShareProxy = new CommonShareProxy(this.activity);
        // This is the instance handed to the caller in onStartShare.
        shareManager = new ShareManager();
    }

    @Override
    public void showShareDialog(ShareConfigBean share, OnShareListener shareListener) {
        this.shareListener = shareListener;
        // Starts from CommonShareConfig defaults; when share is null, those defaults decide which
        // platforms appear.
        CommonShareConfig config = new CommonShareConfig();
        if(share!=null){
            config.setShowQQ(share.isShowQQ());
            config.setShowQQZone(share.isShowQQZone());
            config.setShowWeChat(share.isShowWeChat());
            config.setShowWechatMoments(share.isShowWechatMoments());
            config.setShowWeibo(share.isShowWeibo());
        }
        // The dialog is built only once. A later call with a different ShareConfigBean still shows
        // the first dialog and its old platform choices until hideShareDialog clears the cache.
        if(mShareDialog==null){
            mShareDialog = new CommonShareDialog(activity, config, commonShareListener);
        }
        // Set on every call, so a reused dialog also receives the current delegate reference.
        mShareDialog.setShareManager(mShareManager);
        // Prevents calling show on a dialog that is already on screen.
        if(!mShareDialog.isShowing()){
            mShareDialog.show();
        }
    }

    @Override
    public void showShareActivity(OnShareListener shareListener ) {

        this.shareListener = shareListener;
        // The listener is registered with the bridge before the activity starts, so its events
        // pass through the same mapping as the dialog's.
        HetShareBridge.init().registerShareListener(commonShareListener);
        HetShareActivity.show(activity);
    }

    @Override
    public void hideShareDialog() {
        // Only a showing dialog is dismissed and dropped; a cached dialog that is not showing
        // stays cached and is reused by the next showShareDialog.
        if(mShareDialog!=null&&mShareDialog.isShowing()){
            mShareDialog.dismiss();
            mShareDialog = null;
        }
    }

    /**
     * All four callbacks use the same switch. A platform outside the six cases leaves
     * sharePlatform null and forwards null, and a null platform argument throws
     * NullPointerException at the switch. For example, QQ_Zone from the dialog is forwarded as
     * SharePlatform.QQ_Zone.
     */
    private ICommonShareListener commonShareListener = new ICommonShareListener() {
        @Override
        public void onStartShare(CommonSharePlatform platform) {
            SharePlatform sharePlatform = null;
            switch (platform) {
                case WeixinFriend:
                    sharePlatform = SharePlatform.WeixinFriend;
                    break;
                case WeixinFriendCircle:
                    sharePlatform = SharePlatform.WeixinFriendCircle;
                    break;
                case QQ_Friend:
                    sharePlatform = SharePlatform.QQ_Friend;
                    break;
                case QQ_Zone:
                    sharePlatform = SharePlatform.QQ_Zone;
                    break;
                case QQ_Weibo:
                    sharePlatform = SharePlatform.QQ_Weibo;
                    break;
                case SinaWeibo:
                    sharePlatform = SharePlatform.SinaWeibo;
                    break;
            }
            // With no listener set, the event is dropped.
            if (shareListener != null) {
                // Unlike the other callbacks, the start event also carries the ShareManager
                // created in init; it is null if init has not run.
                shareListener.onStartShare(sharePlatform,shareManager);
            }
        }

        @Override
        public void onShareSuccess(CommonSharePlatform platform, String message) {
            SharePlatform sharePlatform = null;
            switch (platform) {
                case WeixinFriend:
                    sharePlatform = SharePlatform.WeixinFriend;
                    break;
                case WeixinFriendCircle:
                    sharePlatform = SharePlatform.WeixinFriendCircle;
                    break;
                case QQ_Friend:
                    sharePlatform = SharePlatform.QQ_Friend;
                    break;
                case QQ_Zone:
                    sharePlatform = SharePlatform.QQ_Zone;
                    break;
                case QQ_Weibo:
                    sharePlatform = SharePlatform.QQ_Weibo;
                    break;
                case SinaWeibo:
                    sharePlatform = SharePlatform.SinaWeibo;
                    break;
            }
            if (shareListener != null) {
                // The message from the share UI is forwarded unchanged.
                shareListener.onShareSuccess(sharePlatform, message);
            }
        }

        @Override
        public void onShareFialure(CommonSharePlatform platform, String message) {
            SharePlatform sharePlatform = null;
            switch (platform) {
                case WeixinFriend:
                    sharePlatform = SharePlatform.WeixinFriend;
                    break;
                case WeixinFriendCircle:
                    sharePlatform = SharePlatform.WeixinFriendCircle;
                    break;
                case QQ_Friend:
                    sharePlatform = SharePlatform.QQ_Friend;
                    break;
                case QQ_Zone:
                    sharePlatform = SharePlatform.QQ_Zone;
                    break;
                case QQ_Weibo:
                    sharePlatform = SharePlatform.QQ_Weibo;
                    break;
                case SinaWeibo:
                    sharePlatform = SharePlatform.SinaWeibo;
                    break;
            }
            if (shareListener != null) {
                // Failure text is forwarded as given, after the same platform mapping.
                shareListener.onShareFialure(sharePlatform, message);
            }
        }

        @Override
        public void onShareCancel(CommonSharePlatform platform, String message) {
            SharePlatform sharePlatform = null;
            switch (platform) {
                case WeixinFriend:
                    sharePlatform = SharePlatform.WeixinFriend;
                    break;
                case WeixinFriendCircle:
                    sharePlatform = SharePlatform.WeixinFriendCircle;
                    break;
                case QQ_Friend:
                    sharePlatform = SharePlatform.QQ_Friend;
                    break;
                case QQ_Zone:
                    sharePlatform = SharePlatform.QQ_Zone;
                    break;
                case QQ_Weibo:
                    sharePlatform = SharePlatform.QQ_Weibo;
                    break;
                case SinaWeibo:
                    sharePlatform = SharePlatform.SinaWeibo;
                    break;
            }
            if (shareListener != null) {
                // Cancel events are forwarded the same way as success and failure events.
                shareListener.onShareCancel(sharePlatform, message);
            }
        }
    };

    @Override
    public Object getShareListener() {
        // Returned as Object; this is the same instance given to the dialog and registered with
        // the bridge.
        return commonShareListener;
    }

    @Override
    public void destroy() {
        if (mShareManager != null) {
            // Only the delegate is released; an open dialog is not dismissed here.
            mShareManager.releaseResource();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // mShareProxy is set in init, so results arriving before init are ignored.
        if (null != mShareProxy) {
            mShareProxy.onActivityResult(requestCode, resultCode, data);
        }
    }

}
