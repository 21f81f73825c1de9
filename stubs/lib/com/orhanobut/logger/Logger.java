package com.orhanobut.logger;

import android.util.Log;

/**
 * Stand-in for com.orhanobut:logger's Logger (the library is not served): the members the app
 * calls (obfuscated in the tree as h.h.a.a.m_2), writing to android.util.Log under the library's
 * default tag "PRETTY_LOGGER", message formatted with the arguments as the library does.
 */
public final class Logger {
    private static final String TAG = "PRETTY_LOGGER";

    private Logger() {
    }

    private static String format(String message, Object... args) {
        if (message == null) {
            return "null";
        }
        return args == null || args.length == 0 ? message : String.format(message, args);
    }

    public static void d(Object object) {
        Log.d(TAG, String.valueOf(object));
    }

    public static void d(String message, Object... args) {
        Log.d(TAG, format(message, args));
    }

    public static void e(String message, Object... args) {
        Log.e(TAG, format(message, args));
    }

    public static void i(String message, Object... args) {
        Log.i(TAG, format(message, args));
    }

    public static void w(String message, Object... args) {
        Log.w(TAG, format(message, args));
    }
}
