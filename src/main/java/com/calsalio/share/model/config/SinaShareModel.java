package com.calsalio.share.model.config;

/**
 * Weibo's entry of the share configuration: whether it is offered, and its place in the panel.
 */
public class SinaShareModel {

    private boolean doShare = true;
    private String shareId = "4";

    public boolean isDoShare() {
        return doShare;
    }

    public void setDoShare(boolean doShare) {
        this.doShare = doShare;
    }

    public String getShareId() {
        return shareId;
    }

    public void setShareId(String shareId) {
        this.shareId = shareId;
    }
}
