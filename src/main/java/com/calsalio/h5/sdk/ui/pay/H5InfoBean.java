/*
 * Holds the app name, platform type and class name that PrePayOrderReqBean.Builder wraps in an
 * H5SenceBean and turns into a JSON success or fail scene string.
 */
package com.calsalio.h5.sdk.ui.pay;

public class H5InfoBean {
    private String app_name;
    private String type;
    private String class_name;

    public H5InfoBean() {
        // With no arguments the class name is "Main"; the one-argument form then sets app_name to
        // "" and type to "Android".
        this("Main");
    }

    public H5InfoBean(String className) {
        this("", "Android",className);
    }

    public H5InfoBean(String app_name, String type,String class_name) {
        this.app_name = app_name;
        this.type = type;
        this.class_name = class_name;
    }

    public String getApp_name() {
        return app_name;
    }

    public String getClass_name() {
        return class_name;
    }

    public String getType() {
        return type;
    }

    public void setApp_name(String app_name) {
        this.app_name = app_name;
    }

    public void setClass_name(String class_name) {
        this.class_name = class_name;
    }

    public void setType(String type) {
        this.type = type;
    }
}
