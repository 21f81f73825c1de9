/*
 * io_main and apply_io_main only move a chain between threads. _io_main puts the unwrapping step
 * ahead of the same thread switch, so the ApiResult check and the body read run on io. Its
 * onErrorResumeNext converts failures from upstream and from the unwrapping step in one place.
 */
package com.calsalio.basic.base.helper;

import com.calsalio.basic.data.http.retrofit2.exception.ApiException;
import com.calsalio.basic.data.http.retrofit2.exception.ServerException;
import com.calsalio.basic.model.ApiResult;

import java.io.IOException;

import okhttp3.ResponseBody;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * RxJava 1 transformers for the HTTP calls: work on io, results on the main thread.
 * _io_main also unwraps: an ApiResult with code 0 gives its data, any other code fails with a
 * ServerException; a raw ResponseBody gives its text; other items pass unchanged.
 * Failures reach subscribers as ApiException (ApiException.handleException).
 */
public class RxSchedulers {

    public static <T> Observable.Transformer<T, T> io_main() {
        return new Observable.Transformer<T, T>() {
            @Override
            public Observable<T> call(Observable<T> observable) {
                // subscribeOn runs the call on io, unsubscribeOn runs cancellation there too
                // instead of on the caller's thread, and observeOn delivers results on the main
                // thread.
                return observable.subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    public static <T> Observable.Transformer<T, T> apply_io_main() {
        return io_main();
    }

    /**
     * The (R) casts are unchecked under erasure, so an R that does not match the data type only
     * fails with ClassCastException where the subscriber uses the value.
     */
    public static <T, R> Observable.Transformer<T, R> _io_main() {
        return new Observable.Transformer<T, R>() {
            @Override
            public Observable<R> call(Observable<T> observable) {
                return observable.flatMap(new Func1<T, Observable<R>>() {
                    @Override
                    public Observable<R> call(T t) {
                        if (t instanceof ApiResult) {
                            ApiResult result = (ApiResult) t;
                            // Code 0 with data X emits X; code 5 with message "m" fails with
                            // ServerException(5, "m").
                            if (result.getCode() == 0) {
                                return Observable.just((R) result.getData());
                            }
                            return Observable.error(new ServerException(result.getCode(), result.getMsg()));
                        }
                        if (t instanceof ResponseBody) {
                            try {
                                // string() reads the whole body into memory, on the io thread.
                                return Observable.just((R) ((ResponseBody) t).string());
                            } catch (IOException e) {
                                return Observable.error(e);
                            }
                        }
                        return Observable.just((R) t);
                    }
                }).onErrorResumeNext(new Func1<Throwable, Observable<R>>() {
                    @Override
                    public Observable<R> call(Throwable throwable) {
                        // A ServerException passes on unchanged so its code and message reach the
                        // subscriber; anything else, including an IOException from the body read,
                        // goes through handleException.
                        if (throwable instanceof ServerException) {
                            return Observable.error(throwable);
                        }
                        return Observable.error(ApiException.handleException(throwable));
                    }
                }).subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }
}
