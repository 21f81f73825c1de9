package com.calsalio.h5.sdk.bean;

import java.io.Serializable;

/**
 * What the native side hands a page: the data and its type (0 control data, 1 run data, 2 error,
 * 3 config).
 */
public class DataBean<T> implements Serializable {

    private T data;
    private int type;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
