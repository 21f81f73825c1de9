package com.calsalio.share.model.config;

/**
 * QQ's entry of the share configuration: whether QQ friends and QZone are offered, and their
 * places in the panel.
 */
public class QQShareModel {

    private boolean doShare = true;
    private boolean doQQZoneShare = true;
    private String qqOrderId = "3";
    private String qqZoneOrderId = "2";

    public boolean isDoShare() {
        return doShare;
    }

    public void setDoShare(boolean doShare) {
        this.doShare = doShare;
    }

    public boolean isDoQQZoneShare() {
        return doQQZoneShare;
    }

    public void setDoQQZoneShare(boolean doQQZoneShare) {
        this.doQQZoneShare = doQQZoneShare;
    }

    public String getQqOrderId() {
        return qqOrderId;
    }

    public void setQqOrderId(String qqOrderId) {
        this.qqOrderId = qqOrderId;
    }

    public String getQqZoneOrderId() {
        return qqZoneOrderId;
    }

    public void setQqZoneOrderId(String qqZoneOrderId) {
        this.qqZoneOrderId = qqZoneOrderId;
    }
}
