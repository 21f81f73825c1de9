/*
 * Callbacks for a download: start, byte progress with a done flag, the saved path, or the failure.
 */
package com.calsalio.basic.data.http.okhttp.listener;

/**
 * Progress of a download (Api.download, DownloadProgressResponseBody).
 */
public interface DownloadProgressListener {
    void onStart();

    void update(long bytesRead, long contentLength, boolean done);

    void onComplete(String path);

    void onFailed(Throwable e);
}
