package com.calsalio.h5.sdk.callback;

/**
 * Result of a native call made for a page: a code and the data, or a code and the error.
 */
public interface IMethodCallBack {

    void onSucess(int code, Object data);

    void onFailed(int code, Object error);
}
