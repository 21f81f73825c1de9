package com.calsalio.h5.sdk.callback;

/**
 * Answer to a page's data request: the JSON text, or an error message.
 */
public interface IH5CallBack {

    void onSucess(String data);

    void onFailed(String error);
}
