/*
 * Moves bytes between files, memory and HTTP responses. It can read a whole file into a byte
 * array, open a stream on a file, guess a MIME type from a path's file name, and copy an OkHttp
 * ResponseBody to disk in 4096-byte chunks. Errors stay inside each method: they are logged
 * through Logc or passed to an optional DownloadProgressListener, and the caller gets null rather
 * than an exception.
 */
package com.calsalio.basic.data.api.utils;

import android.content.Context;

import com.calsalio.basic.data.http.okhttp.listener.DownloadProgressListener;
import com.calsalio.log.Logc;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.FileNameMap;
import java.net.URLConnection;

import okhttp3.ResponseBody;

public class ApiFileUtil {

    public static final String TAG = ApiFileUtil.class.getSimpleName();

    /**
     * Returns the whole file as one array, or null if the file cannot be opened or read; the
     * entire content is held in memory at once.
     */
    public static byte[] getFileBytes(File file) {
        ByteArrayOutputStream bos = null;
        InputStream in = null;
        byte[] data = null;
        try {
            bos = new ByteArrayOutputStream();
            in = new FileInputStream(file);
            byte[] bt = new byte[1024 * 1024 * 10];
            int len = 0;
            // A read may fill less than the buffer, so only the first len bytes of each read are
            // copied; read returns -1 at end of file.
            while ((len = in.read(bt)) != -1) {
                bos.write(bt, 0, len);
            }
            data = bos.toByteArray();
        } catch (IOException e) {
            Logc.e(TAG, e.toString());
        } finally {
            // Each stream is closed in its own try, so a failure closing one still lets the other
            // close; close errors are only logged and do not change the returned data.
            try {
                if (bos != null) {
                    bos.flush();
                    bos.close();
                }
            } catch (IOException e) {
                Logc.e(TAG, e.toString());
            }
            try {
                if (in != null)
                    in.close();
            } catch (IOException e) {
                Logc.e(TAG, e.toString());
            }
        }
        return data;
    }


    /**
     * Returns an open stream that the caller must close, or null if the file is missing or cannot
     * be opened.
     */
    public static InputStream getFileInputStream(File file) {
        InputStream in = null;
        try {
            in = new FileInputStream(file);
        } catch (FileNotFoundException e) {
            Logc.e(TAG, e.toString());
        }
        return in;
    }


    /**
     * 根据文件路径获取文件MIME类型
     *
     * @param path 文件绝对路径或者网络文件url
     */
    public static String guessMimeType(String path) {
        FileNameMap fileNameMap = URLConnection.getFileNameMap();
        String contentTypeFor = fileNameMap.getContentTypeFor(path);
        // The file name map returns null for an unknown extension, so the generic binary type is
        // used instead.
        if (contentTypeFor == null) {
            contentTypeFor = "application/octet-stream";
        }
        return contentTypeFor;

    }


    /**
     * Saves the body as dirPath/name, overwriting any existing file, and returns its absolute
     * path. The directory must already exist; otherwise opening the output fails, the listener's
     * onFailed runs and null is returned.
     */
    public static String writeResponseBodyToDisk(String dirPath, String name, ResponseBody body, DownloadProgressListener listener) {
        InputStream inputStream = null;
        OutputStream outputStream = null;

        try {
            File file = new File(dirPath + File.separator + name);
            try {
                byte[] fileReader = new byte[4096];

                // contentLength is -1 when the response states no length, so the logged total can
                // read -1.
                long fileSize = body.contentLength();
                long fileSizeDownloaded = 0;

                inputStream = body.byteStream();
                outputStream = new FileOutputStream(file);

                while (true) {
                    int read = inputStream.read(fileReader);

                    if (read == -1) {
                        break;
                    }

                    outputStream.write(fileReader, 0, read);

                    // Running total for the log line: a 10000-byte body read in full chunks logs
                    // 4096, then 8192, then 10000.
                    fileSizeDownloaded += read;
                    Logc.d("uuokwriteResponseBodyToDisk", "file download: " + fileSizeDownloaded + " of " + fileSize);

                }
                outputStream.flush();
                return file.getAbsolutePath();
            } catch (IOException e) {
                if (listener != null) {
                    listener.onFailed(e);
                }
                return null;
            } finally {
                if (inputStream != null) {
                    inputStream.close();
                }

                if (outputStream != null) {
                    outputStream.close();
                }
            }
        } catch (IOException e) {
            if (listener != null) {
                listener.onFailed(e);
            }
            return null;
        }
    }


    /**
     * Uses the same copy loop as the other overload, but writes to name inside the app's external
     * files directory for the given type, and logs no progress.
     */
    public static String writeResponseBodyToDisk(Context context, String type, String name, ResponseBody body, DownloadProgressListener listener) {
        InputStream inputStream = null;
        OutputStream outputStream = null;

        try {
            File file = new File(context.getExternalFilesDir(type) + File.separator + name);
            try {
                byte[] fileReader = new byte[4096];

                body.contentLength();

                inputStream = body.byteStream();
                outputStream = new FileOutputStream(file);

                while (true) {
                    int read = inputStream.read(fileReader);

                    if (read == -1) {
                        break;
                    }

                    outputStream.write(fileReader, 0, read);
                }
                outputStream.flush();
                return file.getAbsolutePath();
            } catch (IOException e) {
                if (listener != null) {
                    listener.onFailed(e);
                }
                return null;
            } finally {
                if (inputStream != null) {
                    inputStream.close();
                }

                if (outputStream != null) {
                    outputStream.close();
                }
            }
        } catch (IOException e) {
            if (listener != null) {
                listener.onFailed(e);
            }
            return null;
        }
    }
}
