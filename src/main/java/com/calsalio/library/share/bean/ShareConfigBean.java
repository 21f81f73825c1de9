/*
 * Mutable set of flags, one per platform, handed to the share dialog; each setter switches one
 * platform on or off.
 */
package com.calsalio.library.share.bean;

/**
 * Which platforms the share dialog offers.
 */
public class ShareConfigBean {
    /**
     * Every flag starts true, so a new bean offers all five platforms and a caller only turns off
     * those to hide; for example setShowWeibo(false) leaves four.
     */
    private boolean showQQ = true;
    private boolean showQQZone = true;
    private boolean showWeChat = true;
    private boolean showWechatMoments = true;
    private boolean showWeibo = true;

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

    public boolean isShowWeibo() {
        return showWeibo;
    }

    public void setShowWeibo(boolean showWeibo) {
        this.showWeibo = showWeibo;
    }
}
