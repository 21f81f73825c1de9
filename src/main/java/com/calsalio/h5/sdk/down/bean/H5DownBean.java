/*
 * Serializable carrier bundling what opening a device page needs: the page description, the open
 * parameters and the entry URL, each set separately through its setter.
 */
package com.calsalio.h5.sdk.down.bean;

/**
 * A downloaded (or cached) device page ready to open: its page info, the open parameters and the index.html URL.
 */
public class H5DownBean implements java.io.Serializable {

    private com.calsalio.h5.sdk.bean.H5DevicePageMessBean devicePageMessBean;
    private com.calsalio.h5.sdk.bean.H5PackParamBean packParamBean;
    /**
     * Setters accept any value, including null, and nothing checks that the URL belongs to the
     * page info it travels with.
     */
    private String url;

    public com.calsalio.h5.sdk.bean.H5DevicePageMessBean getDevicePageMessBean() {
        return devicePageMessBean;
    }

    public void setDevicePageMessBean(com.calsalio.h5.sdk.bean.H5DevicePageMessBean devicePageMessBean) {
        this.devicePageMessBean = devicePageMessBean;
    }

    public com.calsalio.h5.sdk.bean.H5PackParamBean getPackParamBean() {
        return packParamBean;
    }

    public void setPackParamBean(com.calsalio.h5.sdk.bean.H5PackParamBean packParamBean) {
        this.packParamBean = packParamBean;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
