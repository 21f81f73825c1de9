/*
 * WeChat's stored panel settings. By default both entries are enabled, with moments at order "0"
 * and chats at "1". HetShareSDKConfigUtils.startParse overwrites them from the config file and
 * saves them.
 */
package com.calsalio.share.model.config;

/**
 * WeChat's entry of the share configuration (assets/HetShareSDK.xml): whether friends and moments
 * are offered, and their places in the panel.
 */
public class WXShareModel {

    private boolean doShare = true;
    private boolean doMomentsShare = true;
    /**
     * Order ids are kept as strings exactly as read from the SortId attribute; nothing here checks
     * that they are numeric.
     */
    private String wxOrderId = "1";
    private String momentsOrderId = "0";

    public boolean isDoShare() {
        return doShare;
    }

    public void setDoShare(boolean doShare) {
        this.doShare = doShare;
    }

    public boolean isDoMomentsShare() {
        return doMomentsShare;
    }

    public void setDoMomentsShare(boolean doMomentsShare) {
        this.doMomentsShare = doMomentsShare;
    }

    public String getWxOrderId() {
        return wxOrderId;
    }

    public void setWxOrderId(String wxOrderId) {
        this.wxOrderId = wxOrderId;
    }

    public String getMomentsOrderId() {
        return momentsOrderId;
    }

    public void setMomentsOrderId(String momentsOrderId) {
        this.momentsOrderId = momentsOrderId;
    }
}
