package com.calsalio.h5.sdk.bean;

/**
 * Result of the page's save-image call: status ("0" saved), the saved path or the error.
 */
public class SaveImageBean implements java.io.Serializable {

    private String status;
    private String data;
    private String error;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }
}
