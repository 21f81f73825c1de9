/*
 * A read-only holder that can only be filled by reflection, since it has no setters; error_code is
 * kept as a String, so a numeric code needs parsing before it can be compared.
 */
package com.calsalio.thirdlogin.model.exception;

/**
 * Weibo's error answer: {"error":"...","error_code":21327,"request":"..."}.
 */
public class SinaErrorResponse {

    private String error;
    private String error_code;
    private String request;

    public String getError() {
        return error;
    }

    public String getError_code() {
        return error_code;
    }

    public String getRequest() {
        return request;
    }
}
