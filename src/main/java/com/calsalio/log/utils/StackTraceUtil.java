package com.calsalio.log.utils;

import android.os.Looper;

/**
 * Stack of the main thread, taken from the monitor thread while the main thread is stalled.
 */
public class StackTraceUtil {

    public static StringBuilder getFullStackTrace() {
        StringBuilder sb = new StringBuilder();
        for (StackTraceElement element : Looper.getMainLooper().getThread().getStackTrace()) {
            sb.append(element.toString()).append("\n");
        }
        return sb;
    }
}
