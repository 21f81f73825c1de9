/*
 * Serializable holder of a status code and message.
 */
package ble.sdk.model;

import java.io.Serializable;

/**
 * 结果状态
 */

public class ResultStatus implements Serializable {

    private int code;
    private String msg;

}
