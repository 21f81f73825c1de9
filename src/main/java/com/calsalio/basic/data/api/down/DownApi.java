/*
 * down derives a client from the shared OkHttp client with a network interceptor that reports
 * bytes read, enqueues the GET and, on a response, stores the announced length before streaming
 * the body to targetFile. Every listener callback is posted to a main-looper Handler, while
 * network and disk work stay on OkHttp's threads. isHalfFile compares the file on disk with that
 * stored length.
 */
package com.calsalio.basic.data.api.down;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.calsalio.basic.data.http.okhttp.OkHttpManager;
import com.calsalio.basic.data.http.okhttp.interceptor.DownloadProgressInterceptor;
import com.calsalio.basic.data.http.okhttp.listener.DownloadProgressListener;
import com.calsalio.basic.utils.FileUtils;
import com.calsalio.basic.utils.SharePreferencesUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads a file (the app update package) into the app's "download" files folder, reporting
 * progress, success (the file's path) and failure on the main thread. The expected length is
 * remembered, so isHalfFile can tell an interrupted download from a finished one.
 */
public class DownApi {
    private static final String DIR = "download";
    /**
     * The URL is appended, so each URL has its own stored length.
     */
    private static final String KEY_LENGTH = "down_length_";

    public interface OnDownListener {
        void onDownProgress(long read, long total, boolean done);

        void onDownSucess(String path);

        void onDownFailed(Throwable e);
    }

    public static File targetFile(Context context, String url) {
        return new File(context.getExternalFilesDir(DIR), FileUtils.getFileName(url));
    }

    /** True when the file is missing or shorter than the length its download announced. */
    public static boolean isHalfFile(Context context, String url) {
        File file = targetFile(context, url);
        long expected = SharePreferencesUtil.getLong(context, KEY_LENGTH + url);
        // Stored 1000 with a 600-byte file gives true and with 1000 bytes false; a stored 0 or
        // less, such as the -1 OkHttp reports when no length was sent, always counts as
        // unfinished.
        return !file.exists() || expected <= 0 || file.length() < expected;
    }

    public static void down(final Context context, final String url, final OnDownListener listener) {
        final Handler main = new Handler(Looper.getMainLooper());
        // newBuilder shares the connection pool and dispatcher, and the added interceptor affects
        // only this download's client.
        OkHttpClient client = OkHttpManager.getClient().newBuilder()
                .addNetworkInterceptor(new DownloadProgressInterceptor(new DownloadProgressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void update(final long read, final long total, final boolean done) {
                        main.post(new Runnable() {
                            @Override
                            public void run() {
                                listener.onDownProgress(read, total, done);
                            }
                        });
                    }

                    @Override
                    public void onComplete(String path) {
                    }

                    @Override
                    public void onFailed(Throwable e) {
                    }
                })).build();
        // enqueue runs the callbacks on OkHttp's dispatcher threads, never on the caller's.
        client.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onDownFailed(e);
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) {
                // try-with-resources closes the body and its connection on every path, including
                // the thrown IOException.
                try (ResponseBody body = response.body()) {
                    // A non-2xx answer such as 404 becomes an IOException and reaches
                    // onDownFailed.
                    if (!response.isSuccessful() || body == null) {
                        throw new IOException("download failed: HTTP " + response.code());
                    }
                    // Stored before copying, so if the copy is cut off, isHalfFile finds the
                    // length and sees the file is short.
                    SharePreferencesUtil.putLong(context, KEY_LENGTH + url, body.contentLength());
                    final File file = targetFile(context, url);
                    // FileOutputStream truncates an existing file, so each download starts from
                    // zero rather than resuming.
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                        byte[] buf = new byte[8192];
                        int n;
                        while ((n = in.read(buf)) != -1) {
                            out.write(buf, 0, n);
                        }
                    }
                    // Posted only after both streams are closed, so the reported path names a
                    // complete file.
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onDownSucess(file.getAbsolutePath());
                        }
                    });
                } catch (final IOException e) {
                    // A copy that fails midway leaves the partial file on disk, which isHalfFile
                    // then reports as unfinished.
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onDownFailed(e);
                        }
                    });
                }
            }
        });
    }
}
