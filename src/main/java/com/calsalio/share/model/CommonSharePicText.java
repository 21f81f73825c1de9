package com.calsalio.share.model;

/**
 * Pictures with text (QQ takes several image URLs).
 */
public class CommonSharePicText extends CommonShareBaseBean {

    private String[] imgUrls;

    public String[] getImgUrls() {
        return imgUrls;
    }

    public void setImgUrls(String[] imgUrls) {
        this.imgUrls = imgUrls;
    }
}
