package com.calsalio.thirdlogin.model.exception;

/**
 * A failed third-login call as AbsAPICallback hands it on: an HTTP status, a server result code
 * or -1, with a message to show.
 */
public class ApiException extends Exception {

    private final int code;
    private String displayMessage;

    public ApiException(Throwable throwable, int code) {
        super(throwable);
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public String getDisplayMessage() {
        return displayMessage;
    }

    public void setDisplayMessage(String displayMessage) {
        this.displayMessage = displayMessage;
    }
}
