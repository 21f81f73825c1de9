/*
 * A serializable record of one published JS package version: its sign, names, status, main and
 * extension version strings, download URL, notes and file MD5, filled through plain setters.
 * Instances compare by main version read as a whole number, so Collections.max or a sort can pick
 * the highest one. A main version that H5Util.isInteger rejects ranks below any numeric one.
 */
package com.calsalio.h5.sdk.bean;

import androidx.annotation.NonNull;

import com.calsalio.h5.sdk.utils.H5Util;

import java.io.Serializable;

/**
 * 最新js公区版本数据
 */
public class JsCommVersionBean implements Serializable,Comparable<JsCommVersionBean>{
    /**
     * Fixed id so serialized instances stay readable after unrelated code changes, as long as the
     * fields stay compatible.
     */
    private static final long serialVersionUID = 1L;

    private String appSign;// 插件标识,产品标识码,任意
    private String appName;// 安卓apk包名 : demo
    private String appPackage;// apk名称 : demo.apk
    private String status;// 插件状态[release:正常版本,inactive:异常版本(不建议使用,启动后提示心的版本),delete:待删除(全部设备下架)]
    /**
     * Kept as text; compareTo parses it with Integer.valueOf only after H5Util.isInteger accepts
     * it.
     */
    private String mainVersion;// 主插件版本号 : 1,2...n
    private String externalVersion;// 扩展插件版本号 : 1,2...n
    private String url;// 下载地址     http://
    private String releaseNote;// 插件描述
    private String fileMd5;// MD5加密(普通+扩展)


    public String getAppName() {
        return appName;
    }

    public String getAppPackage() {
        return appPackage;
    }

    public String getAppSign() {
        return appSign;
    }

    public String getExternalVersion() {
        return externalVersion;
    }

    public String getFileMd5() {
        return fileMd5;
    }

    public String getMainVersion() {
        return mainVersion;
    }

    public String getReleaseNote() {
        return releaseNote;
    }

    public String getStatus() {
        return status;
    }

    public String getUrl() {
        return url;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setAppPackage(String appPackage) {
        this.appPackage = appPackage;
    }

    public void setAppSign(String appSign) {
        this.appSign = appSign;
    }

    public void setExternalVersion(String externalVersion) {
        this.externalVersion = externalVersion;
    }

    public void setFileMd5(String fileMd5) {
        this.fileMd5 = fileMd5;
    }

    public void setMainVersion(String mainVersion) {
        this.mainVersion = mainVersion;
    }

    public void setReleaseNote(String releaseNote) {
        this.releaseNote = releaseNote;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return "JsCommVersionBean{" +
                "appSign='" + appSign + '\'' +
                ", appName='" + appName + '\'' +
                ", appPackage='" + appPackage + '\'' +
                ", status='" + status + '\'' +
                ", mainVersion='" + mainVersion + '\'' +
                ", externalVersion='" + externalVersion + '\'' +
                ", url='" + url + '\'' +
                ", releaseNote='" + releaseNote + '\'' +
                ", fileMd5='" + fileMd5 + '\'' +
                '}';
    }

    @Override
    public int compareTo(@NonNull JsCommVersionBean jsDeviceVersionBean) {
        // A null argument is ranked above this instance.
        if(null == jsDeviceVersionBean) {
            return -1;
        }else if(!H5Util.isInteger(jsDeviceVersionBean.getMainVersion())) {
            return 1;
        }else if(!H5Util.isInteger(this.getMainVersion())) {
            return -1;
        }else {
            // Equal numbers give 1, so 0 is never returned; this "3" against "2" gives 1, this "2"
            // against "3" gives -1, and both "5" gives 1.
            return Integer.valueOf(jsDeviceVersionBean.getMainVersion()) <= Integer.valueOf(this.getMainVersion())?1:-1;
        }
    }
}
