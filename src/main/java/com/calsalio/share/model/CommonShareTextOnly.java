/*
 * A text share: content is the body, beside the title and description of the base bean.
 */
package com.calsalio.share.model;

/**
 * A text-only share.
 */
public class CommonShareTextOnly extends CommonShareBaseBean {

    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
