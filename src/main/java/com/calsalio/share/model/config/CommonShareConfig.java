/*
 * Five switches, one per panel entry, all true from construction, so a fresh config offers every
 * platform; the setters turn entries off or back on.
 */
package com.calsalio.share.model.config;

/**
 * Which platforms the caller wants in the share panel; all shown unless switched off.
 */
public class CommonShareConfig {

    private boolean showWeChat = true;
    /**
     * Moments has its own switch apart from WeChat chats, so either can be shown alone.
     */
    private boolean showWechatMoments = true;
    /**
     * QQ friends and QZone are likewise switched separately.
     */
    private boolean showQQ = true;
    private boolean showQQZone = true;
    private boolean showWeibo = true;

    public boolean isShowWeChat() {
        return showWeChat;
    }

    public void setShowWeChat(boolean showWeChat) {
        this.showWeChat = showWeChat;
    }

    public boolean isShowWechatMoments() {
        return showWechatMoments;
    }

    public void setShowWechatMoments(boolean showWechatMoments) {
        this.showWechatMoments = showWechatMoments;
    }

    public boolean isShowQQ() {
        return showQQ;
    }

    public void setShowQQ(boolean showQQ) {
        this.showQQ = showQQ;
    }

    public boolean isShowQQZone() {
        return showQQZone;
    }

    public void setShowQQZone(boolean showQQZone) {
        this.showQQZone = showQQZone;
    }

    public boolean isShowWeibo() {
        return showWeibo;
    }

    public void setShowWeibo(boolean showWeibo) {
        this.showWeibo = showWeibo;
    }
}
