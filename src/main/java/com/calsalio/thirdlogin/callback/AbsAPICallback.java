package com.calsalio.thirdlogin.callback;

import com.calsalio.thirdlogin.model.exception.ApiException;
import com.calsalio.thirdlogin.model.exception.ResultException;

import retrofit2.adapter.rxjava.HttpException;

import rx.Subscriber;

public abstract class AbsAPICallback<T> extends Subscriber<T> {
    @Override
    public void onCompleted() {
    }

    @Override
    public void onNext(T t) {
    }

    @Override
    public void onError(Throwable throwable) {
        // The loop below leaves the chosen throwable in throwable1. For a chain A -> B -> C it
        // ends with C, and for an exception with no cause it is the exception itself.
        Throwable temp;
        Throwable throwable1 = throwable;
        // walks the cause chain and keeps the root cause
        for (; throwable.getCause() != null; throwable = temp) {
            temp = throwable.getCause();
            throwable1 = temp;
        }

        // Every branch wraps the selected throwable in an ApiException and hands it to the
        // abstract onError, so subclasses only ever see ApiException.
        Throwable throwable2 = throwable1;
        if (throwable2 instanceof HttpException) {
            HttpException e = (HttpException) throwable2;
            // The HTTP status code becomes the ApiException code.
            ApiException ex = new ApiException(throwable2, e.code());
            e.code();
            ex.setDisplayMessage(e.getMessage());
            onError(ex);
        } else if (throwable2 instanceof ResultException) {
            ResultException ex1 = (ResultException) throwable2;
            // ResultException comes from the response converters, so its server-side error code is
            // passed through here.
            ApiException ex = new ApiException(ex1, ex1.getErrorCode());
            ex.setDisplayMessage(ex1.getMessage());
            onError(ex);
        } else {
            // -1 marks failures that carry neither an HTTP status nor a result code.
            ApiException ex = new ApiException(throwable2, -1);
            ex.setDisplayMessage(throwable2.getMessage());
            onError(ex);
        }
    }

    /**
     * Called once per failure with the mapped exception.
     */
    public abstract void onError(ApiException e);
}
