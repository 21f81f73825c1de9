package com.calsalio.basic.data.http.retrofit2.exception;

/**
 * A back-end answer whose result code is not success (RxSchedulers._io_main): the code and the
 * server's message. It is an ApiException, so handlers that expect one keep working.
 */
public class ServerException extends ApiException {

    public ServerException(int code, String msg) {
        super(code, msg);
    }

    public int getErrCode() {
        return code;
    }
}
