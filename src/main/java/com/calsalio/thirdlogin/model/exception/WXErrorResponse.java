/*
 * Gson fills each field from the primary key or its alternate; errcode stays 0 and errmsg stays
 * null when neither key is present.
 */
package com.calsalio.thirdlogin.model.exception;

import com.google.gson.annotations.SerializedName;

/**
 * WeChat's error answer: {"errcode":40029,"errmsg":"invalid code"} (errorCode/errorMsg also read).
 */
public class WXErrorResponse {

    @SerializedName(value = "errcode", alternate = {"errorCode"})
    private int errcode;
    @SerializedName(value = "errmsg", alternate = {"errorMsg"})
    private String errmsg;

    public int getErrcode() {
        return errcode;
    }

    public String getErrmsg() {
        return errmsg;
    }
}
