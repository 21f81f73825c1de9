package com.calsalio.version.lib.bean;

import java.io.Serializable;

/**
 * The latest app version as the server answers it: main and external version numbers, the APK
 * url, release note, app name and package, and status ("2" forced/silent update).
 */
public class AppVersionBean implements Serializable {

    private String mainVersion;
    private String externalVersion;
    private String url;
    private String releaseNote;
    private String appName;
    private String appPackage;
    private String status;
    /** MD5 of the package at url (the app's host-upgrade command passes it on to the host). */
    private String fileMd5;

    public String getMainVersion() {
        return mainVersion;
    }

    public void setMainVersion(String mainVersion) {
        this.mainVersion = mainVersion;
    }

    public String getExternalVersion() {
        return externalVersion;
    }

    public void setExternalVersion(String externalVersion) {
        this.externalVersion = externalVersion;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getReleaseNote() {
        return releaseNote;
    }

    public void setReleaseNote(String releaseNote) {
        this.releaseNote = releaseNote;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getAppPackage() {
        return appPackage;
    }

    public void setAppPackage(String appPackage) {
        this.appPackage = appPackage;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getFileMd5() {
        return fileMd5;
    }

    public void setFileMd5(String fileMd5) {
        this.fileMd5 = fileMd5;
    }

    @Override
    public String toString() {
        return "AppVersionBean{mainVersion=" + mainVersion + ", externalVersion=" + externalVersion
                + ", url=" + url + ", status=" + status + "}";
    }
}
