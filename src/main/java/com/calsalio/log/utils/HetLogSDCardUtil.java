package com.calsalio.log.utils;

import android.content.Context;

import java.io.File;

/**
 * Storage locations of the log SDK.
 */
public class HetLogSDCardUtil {

    /** The app's external files folder, or its internal files folder when there is no card. */
    public static String getDefaultRootPath(Context context) {
        File dir = context.getExternalFilesDir(null);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        return dir.getAbsolutePath();
    }
}
