/*
 * Wraps every response body in a DownloadProgressResponseBody so that the listener given at
 * construction hears about progress while the body is read. The request itself is sent on
 * unchanged.
 */
package com.calsalio.basic.data.http.okhttp.interceptor;

import com.calsalio.basic.data.http.okhttp.body.DownloadProgressResponseBody;
import com.calsalio.basic.data.http.okhttp.listener.DownloadProgressListener;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public class DownloadProgressInterceptor implements Interceptor{

    private DownloadProgressListener progressListener;

    public DownloadProgressInterceptor(DownloadProgressListener progressListener) {
        this.progressListener = progressListener;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response originalResponse = chain.proceed(chain.request());
        // Only the body is replaced. newBuilder keeps the original status, headers and request.
        return originalResponse.newBuilder()
                .body(new DownloadProgressResponseBody(originalResponse.body(), progressListener))
                .build();
    }
}
