/*
 * Four String fields with getters and setters and no logic: each is null until set. mainVersion
 * and fileMd5 are plain text, so nothing here compares versions or checks a file against the
 * digest.
 */
package com.calsalio.h5.sdk.bean;

/**
 * The server's virtual-device (demo) page for an app sign: its page URL and version.
 */
public class H5VirtualBean implements java.io.Serializable {

    private String productId;
    private String url;
    private String mainVersion;
    private String fileMd5;

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getMainVersion() {
        return mainVersion;
    }

    public void setMainVersion(String mainVersion) {
        this.mainVersion = mainVersion;
    }

    public String getFileMd5() {
        return fileMd5;
    }

    public void setFileMd5(String fileMd5) {
        this.fileMd5 = fileMd5;
    }
}
