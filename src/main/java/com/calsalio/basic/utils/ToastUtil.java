/*
 * Shows short or long toasts from a string or a string resource, on any thread. Every overload
 * ends in show(), which drops null or empty input and runs the toast on the main thread.
 */
package com.calsalio.basic.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * Short and long toasts from any thread (posted to the main thread when needed); a null context
 * or empty text shows nothing.
 */
public class ToastUtil {

    public static void toast(Context context, String msg) {
        show(context, msg, Toast.LENGTH_SHORT);
    }

    public static void toast(Context context, int resId) {
        // The context is checked here because getString needs it. If it is missing, the resource
        // is never resolved.
        if (context != null) show(context, context.getString(resId), Toast.LENGTH_SHORT);
    }

    public static void showToast(Context context, String msg) {
        show(context, msg, Toast.LENGTH_SHORT);
    }

    public static void showToast(Context context, int resId) {
        if (context != null) show(context, context.getString(resId), Toast.LENGTH_SHORT);
    }

    public static void showShortToast(Context context, String msg) {
        show(context, msg, Toast.LENGTH_SHORT);
    }

    public static void showShortToast(Context context, int resId) {
        if (context != null) show(context, context.getString(resId), Toast.LENGTH_SHORT);
    }

    public static void showLongToast(Context context, String msg) {
        show(context, msg, Toast.LENGTH_LONG);
    }

    public static void showLongToast(Context context, int resId) {
        if (context != null) show(context, context.getString(resId), Toast.LENGTH_LONG);
    }

    private static void show(final Context context, final String msg, final int duration) {
        // A null context, a null message or an empty message returns without showing anything.
        if (context == null || msg == null || msg.isEmpty()) return;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // The application context is used so that a toast outliving its screen does not keep
            // that activity alive.
            Toast.makeText(context.getApplicationContext(), msg, duration).show();
        } else {
            // A toast must be created on a looper thread. From a background thread, the work is
            // posted to the main looper, and the call returns before the toast appears.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(context.getApplicationContext(), msg, duration).show();
                }
            });
        }
    }
}
