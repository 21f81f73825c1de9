/*
 * Response wrapper carrying a ProductModel in data. isSuccess reads only code, so the default -1
 * reports failure.
 */
package ble.sdk.model;

import java.io.Serializable;

/**
 * 结果封装
 */
public class ApiResponse implements Serializable {

    // -1 表示未定义
    private int code = -1;
    private String msg;
    private boolean notSuccess;
    private boolean success;
    private ProductModel data;
    private ResultStatus resultStatus;

    public ProductModel getData() {
        return data;
    }

    public boolean isSuccess() {
        return code == 0;
    }
}
