/*
 * Holds the fields every share kind has in common; subclasses add the payload for their kind, and
 * the WeChat share code reads these through the getters. There are only plain get and set pairs
 * with no checks, so any field is null until it is set.
 */
package com.calsalio.share.model;

import android.graphics.Bitmap;

import com.calsalio.share.listener.ICommonShareListener;
import com.calsalio.share.manager.CommonSharePlatform;

/**
 * What every share carries: the platform, the listener for the result, title, description, app
 * name, an image (URL or bitmap) and the link to open.
 */
public class CommonShareBaseBean {

    /**
     * The platform the share goes to; WeiXin.shareWebPageToWeixin reads it to pick a chat or the
     * timeline.
     */
    private CommonSharePlatform sharePlatform;
    /**
     * WeiXin.sharePicToWeixin2 reports image failures straight to this listener, so it must be set
     * before a picture share.
     */
    private ICommonShareListener uiListener;
    private String title;
    private String description;
    private String appName;
    /**
     * Either an http or https URL, which WeiXin downloads, or a local file path, which it decodes
     * as a file; it is ignored whenever bm is set.
     */
    private String imgUrl;
    private Bitmap bm;
    private String targetUrl;

    public CommonSharePlatform getSharePlatform() {
        return sharePlatform;
    }

    public void setSharePlatform(CommonSharePlatform sharePlatform) {
        this.sharePlatform = sharePlatform;
    }

    public ICommonShareListener getUiListener() {
        return uiListener;
    }

    public void setUiListener(ICommonShareListener uiListener) {
        this.uiListener = uiListener;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public Bitmap getBm() {
        return bm;
    }

    public void setBm(Bitmap bm) {
        this.bm = bm;
    }

    public String getTargetUrl() {
        return targetUrl;
    }

    public void setTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
    }

    @Override
    public String toString() {
        // Leaves out the listener, app name and bitmap.
        return getClass().getSimpleName() + "{sharePlatform=" + sharePlatform + ", title=" + title
                + ", description=" + description + ", imgUrl=" + imgUrl + ", targetUrl=" + targetUrl + "}";
    }
}
