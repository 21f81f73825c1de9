/*
 * Reads screen width and status bar height from resources. It makes the status bar transparent
 * with or without content under it, and changes orientation only when it differs.
 */
package com.calsalio.basic.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Screen size, status bar height, transparent status bar and orientation.
 */
public class ScreenUtils {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getStatusBarHeight(Context context) {
        // The height is looked up by name among the platform's own dimension resources. If the
        // platform defines no such resource, the result is 0.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    public static int getStatusHeight(Activity activity) {
        return getStatusBarHeight(activity);
    }

    public static void initStatusBarColorTransparent(Activity activity) {
        initStatusBarColorTransparent(activity, true);
    }

    /** Content drawn under a transparent status bar; darkText asks for dark status icons. */
    public static void initStatusBarColorTransparent(Activity activity, boolean darkText) {
        Window window = activity.getWindow();
        // A window colours its status bar only when FLAG_TRANSLUCENT_STATUS is cleared and
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set, so both steps must come before
        // setStatusBarColor.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // LAYOUT_FULLSCREEN with LAYOUT_STABLE lays the content out behind the status bar. The
        // layout does not jump if the bar's visibility later changes.
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        // Dark status bar icons exist only from Android M (API 23), so on older versions darkText
        // has no effect.
        if (darkText && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        window.getDecorView().setSystemUiVisibility(flags);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /** Transparent status bar over content that is not laid out under it. */
    public static void initStatusBarColorTransparent1(Activity activity, boolean darkText) {
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // Only LAYOUT_STABLE is set here, so the content starts below the status bar. Unlike the
        // method above, FLAG_TRANSLUCENT_STATUS is not cleared.
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        if (darkText && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        window.getDecorView().setSystemUiVisibility(flags);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    public static void setScreenOrientation(Activity activity, int orientation) {
        // The requested orientation is set only when it differs from the current request, so
        // asking again for the same value does nothing.
        if (activity.getRequestedOrientation() != orientation) {
            activity.setRequestedOrientation(orientation);
        }
    }
}
