package com.calsalio.basic.utils;

import android.text.TextUtils;

import java.io.File;

/**
 * File name and folder helpers.
 */
public class FileUtils {

    /** The last path segment of a url or path, without its query. */
    public static String getFileName(String url) {
        if (TextUtils.isEmpty(url)) return url;
        String name = url;
        int q = name.indexOf('?');
        if (q >= 0) name = name.substring(0, q);
        int slash = name.lastIndexOf('/');
        return slash >= 0 ? name.substring(slash + 1) : name;
    }

    public static boolean createOrExistsDir(File file) {
        return file != null && (file.exists() ? file.isDirectory() : file.mkdirs());
    }
}
