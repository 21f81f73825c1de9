/*
 * Downloads an image on a new thread and reports the decoded Bitmap, or a failure, to an
 * ILoadNetImage on the main thread, through a process-wide singleton. A static savePhoto writes a
 * Bitmap to a new JPEG file and returns its path. The two do not depend on each other: savePhoto
 * needs no instance, and getNetBitmap uses only the main-thread Handler.
 */
package com.calsalio.share.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import com.calsalio.share.listener.ILoadNetImage;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Loads share images from the network and saves cropped ones for QQ, which takes file paths.
 */
public class ShareSDKUtils {

    /**
     * Created by the first getInstance call; later calls return this same object and leave their
     * Context unused.
     */
    private static ShareSDKUtils instance;
    /**
     * Bound to the main Looper, so every Runnable posted through it runs on the UI thread,
     * whichever thread posts it.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private ShareSDKUtils(Context context) {
    }

    public static synchronized ShareSDKUtils getInstance(Context context) {
        if (instance == null) {
            instance = new ShareSDKUtils(context);
        }
        return instance;
    }

    /** Downloads and decodes the image on a worker thread; answers on the main thread. */
    public void getNetBitmap(final String imgUrl, final ILoadNetImage listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = null;
                try {
                    HttpURLConnection conn = (HttpURLConnection) new URL(imgUrl).openConnection();
                    conn.setConnectTimeout(10000);
                    conn.setReadTimeout(10000);
                    InputStream in = conn.getInputStream();
                    // A stream that BitmapFactory cannot decode gives a null bitmap without
                    // throwing, and the main-thread code reports that as a failure, the same as an
                    // IOException.
                    bitmap = BitmapFactory.decodeStream(in);
                    in.close();
                    conn.disconnect();
                } catch (IOException e) {
                    bitmap = null;
                }
                final Bitmap result = bitmap;
                // Posted through the Handler so the listener runs on the UI thread; with a null
                // listener the download still happens and no one is told.
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener == null) return;
                        if (result != null) {
                            listener.loadImageSuccess(result, null);
                        } else {
                            listener.loadImageFailure();
                        }
                    }
                });
            }
        }, "share-image").start();
    }

    /** Saves the bitmap as a JPEG under dir and returns its path, or null when it cannot. */
    public static String savePhoto(String dir, Bitmap bitmap) {
        File folder = new File(dir);
        if (!folder.exists() && !folder.mkdirs()) {
            return null;
        }
        // The millisecond timestamp keeps names unique per call, unless two saves land in the same
        // millisecond, in which case the later file overwrites the earlier.
        File file = new File(folder, "share_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Quality 90 of 100; try-with-resources closes the stream before the path reaches the
            // caller.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            return null;
        }
    }
}
