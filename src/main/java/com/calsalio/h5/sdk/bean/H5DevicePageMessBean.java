package com.calsalio.h5.sdk.bean;

/**
 * A device page on disk: its local folder and what its projectCfg.json says (lib version, description).
 */
public class H5DevicePageMessBean implements java.io.Serializable {

    private String h5LocalPathUrl;
    private String libVersion;
    private String description;

    public String getH5LocalPathUrl() {
        return h5LocalPathUrl;
    }

    public void setH5LocalPathUrl(String h5LocalPathUrl) {
        this.h5LocalPathUrl = h5LocalPathUrl;
    }

    public String getLibVersion() {
        return libVersion;
    }

    public void setLibVersion(String libVersion) {
        this.libVersion = libVersion;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
