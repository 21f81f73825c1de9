/*
 * Wraps a request body so that bytes passing to the connection are counted and reported to an
 * UploadProgressListener. Each writeTo call starts a new count from zero.
 */
package com.calsalio.basic.data.http.okhttp.body;

import com.calsalio.basic.data.http.okhttp.listener.UploadProgressListener;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

/**
 * A request body that reports bytes written to an UploadProgressListener.
 */
public class UploadProgressRequestBody extends RequestBody {
    private final RequestBody requestBody;
    private final UploadProgressListener listener;

    public UploadProgressRequestBody(RequestBody requestBody, UploadProgressListener listener) {
        this.requestBody = requestBody;
        this.listener = listener;
    }

    @Override
    public MediaType contentType() {
        return requestBody.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return requestBody.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // Read once before writing; -1 when the wrapped body does not know its size, and then
        // written never equals it, so done is never true.
        final long length = contentLength();
        // The Okio buffer passes data on in chunks, so progress steps follow those chunks rather
        // than the wrapped body's own writes.
        BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
            long written = 0L;

            @Override
            public void write(Buffer source, long byteCount) throws IOException {
                super.write(source, byteCount);
                written += byteCount;
                if (listener != null) {
                    listener.onProgress(written, length, written == length);
                }
            }
        });
        requestBody.writeTo(counting);
        // Flush pushes the last buffered bytes through the counting sink. Without it the final
        // progress report, e.g. onProgress(2048, 2048, true) for a 2048-byte body, would not fire.
        counting.flush();
    }
}
