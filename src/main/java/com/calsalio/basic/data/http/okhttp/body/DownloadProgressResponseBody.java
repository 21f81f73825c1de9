/*
 * Wraps a response body so that each read from its source reports the running byte total to a
 * DownloadProgressListener. The content type and length come unchanged from the wrapped body.
 */
package com.calsalio.basic.data.http.okhttp.body;

import com.calsalio.basic.data.http.okhttp.listener.DownloadProgressListener;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

/**
 * A response body that reports bytes read to a DownloadProgressListener.
 */
public class DownloadProgressResponseBody extends ResponseBody {
    private final ResponseBody responseBody;
    private final DownloadProgressListener listener;
    /**
     * Built once and reused, so every reader shares one counting stream; wrapping again would
     * restart total at zero.
     */
    private BufferedSource bufferedSource;

    public DownloadProgressResponseBody(ResponseBody responseBody, DownloadProgressListener listener) {
        this.responseBody = responseBody;
        this.listener = listener;
    }

    @Override
    public MediaType contentType() {
        return responseBody.contentType();
    }

    @Override
    public long contentLength() {
        return responseBody.contentLength();
    }

    @Override
    public BufferedSource source() {
        if (bufferedSource == null) {
            bufferedSource = Okio.buffer(source(responseBody.source()));
        }
        return bufferedSource;
    }

    private Source source(Source source) {
        return new ForwardingSource(source) {
            long total = 0L;

            @Override
            public long read(Buffer sink, long byteCount) throws IOException {
                long read = super.read(sink, byteCount);
                // At end of stream read is -1 and total stays put. Example: a 1000-byte body read
                // as 600 then 400 gives update(600,1000,false), update(1000,1000,false),
                // update(1000,1000,true). The updates run on the reading thread.
                total += read != -1 ? read : 0;
                if (listener != null) {
                    listener.update(total, responseBody.contentLength(), read == -1);
                }
                return read;
            }
        };
    }
}
