package com.calsalio.share.model;

/**
 * A web page share: the page URL beside the base fields.
 */
public class CommonShareWebpage extends CommonShareBaseBean {

    private String webpageUrl;

    public String getWebpageUrl() {
        return webpageUrl;
    }

    public void setWebpageUrl(String webpageUrl) {
        this.webpageUrl = webpageUrl;
    }
}
