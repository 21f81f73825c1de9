package com.calsalio.thirdlogin.model.exception;

/**
 * An error answer (WeChat errcode or Weibo error_code) found by the response converters.
 */
public class ResultException extends RuntimeException {

    private final int errorCode;

    public ResultException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
