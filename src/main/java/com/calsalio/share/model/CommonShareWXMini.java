package com.calsalio.share.model;

/**
 * A WeChat mini program share: the fallback web page, the mini program's user name and page path.
 */
public class CommonShareWXMini extends CommonShareWebpage {

    private String userName;
    private String path;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
