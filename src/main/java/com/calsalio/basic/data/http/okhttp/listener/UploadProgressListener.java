package com.calsalio.basic.data.http.okhttp.listener;

/**
 * Progress of an upload (UploadProgressRequestBody).
 */
public interface UploadProgressListener {
    void onProgress(long bytesWritten, long contentLength, boolean done);
}
