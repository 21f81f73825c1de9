package com.calsalio.tencentsdk;

import java.io.Serializable;

/**
 * The server's answer to getCredential: code, msg and the temporary COS credential in data.
 * Cached whole in ACache under "credential", hence Serializable.
 */
public class TencentBean implements Serializable {

    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }
}
