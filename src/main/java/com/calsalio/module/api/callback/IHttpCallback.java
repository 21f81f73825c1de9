/*
 * Receives a request's typed response, or failure code and cause, and completion.
 */
package com.calsalio.module.api.callback;

public interface IHttpCallback<T> {
    void onResponse(T response);

    void onFailed(int code, Throwable e);

    void onComplete();
}
