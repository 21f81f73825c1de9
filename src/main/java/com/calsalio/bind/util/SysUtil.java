/*
 * Builds a one-line summary of the phone and app, for example "brand=X, model=Y, android=13 (33),
 * app=com.pkg 1.2.0".
 */
package com.calsalio.bind.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;

public class SysUtil {

    /** Phone and app facts put at the head of an uploaded log. */
    public static String getPhoneAllInfo(Context context) {
        StringBuilder sb = new StringBuilder();
        sb.append("brand=").append(Build.BRAND).append(", model=").append(Build.MODEL)
                .append(", android=").append(Build.VERSION.RELEASE).append(" (").append(Build.VERSION.SDK_INT).append(')');
        // If the package lookup throws, the catch still writes the package name and leaves out
        // only the version, so the failure never reaches the caller.
        try {
            PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            sb.append(", app=").append(context.getPackageName()).append(' ').append(pi.versionName);
        } catch (Exception e) {
            sb.append(", app=").append(context.getPackageName());
        }
        return sb.toString();
    }
}
