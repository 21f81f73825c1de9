/*
 * Application interceptor that logs the method and URL before passing the request on. When
 * showResponse is true it also logs the status code and elapsed time after the answer; print
 * builds a similar line for callers that log bodies.
 */
package com.calsalio.basic.data.http.okhttp.interceptor;

import com.calsalio.log.Logc;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Logs each request line and the answer's status and time through Logc.
 */
public class HeTLoggerInterceptor implements Interceptor {
    private final String tag;
    private final boolean showResponse;

    public HeTLoggerInterceptor(String tag, boolean showResponse) {
        this.tag = tag;
        this.showResponse = showResponse;
    }

    /**
     * One-argument form logs only the outgoing request.
     */
    public HeTLoggerInterceptor(String tag) {
        this(tag, false);
    }

    /** One log line: the request it answers and the body text. */
    public static String print(String body, Request request) {
        // A null request leaves only " <- " plus the body.
        return (request == null ? "" : request.method() + " " + request.url()) + " <- " + body;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // nanoTime is divided by 1 000 000 and truncated, e.g. 12 345 678 ns logs 12ms. If proceed
        // throws, the exception propagates and no answer line is written.
        long start = System.nanoTime();
        Logc.d(tag, "--> " + request.method() + " " + request.url());
        Response response = chain.proceed(request);
        if (showResponse) {
            Logc.d(tag, "<-- " + response.code() + " " + request.url() + " ("
                    + (System.nanoTime() - start) / 1000000 + "ms)");
        }
        return response;
    }
}
