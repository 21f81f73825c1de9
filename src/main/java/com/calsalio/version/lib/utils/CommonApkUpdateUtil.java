package com.calsalio.version.lib.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Opens the system installer for a downloaded APK.
 */
public class CommonApkUpdateUtil {

    /**
     * @param apkPath       the APK file (a path, or a file:// / content:// uri)
     * @param applicationId the FileProvider authority, or the app id whose authority is
     *                      applicationId + ".fileProvider"
     * @return false when there is no APK to install
     */
    public static boolean startInstall(Context context, String apkPath, String applicationId) {
        if (context == null || TextUtils.isEmpty(apkPath)) {
            return false;
        }
        Uri uri;
        if (apkPath.startsWith("content://")) {
            uri = Uri.parse(apkPath);
        } else {
            File apk = new File(apkPath.startsWith("file://") ? Uri.parse(apkPath).getPath() : apkPath);
            if (!apk.exists()) {
                return false;
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                String authority = applicationId != null && applicationId.toLowerCase().endsWith("provider")
                        ? applicationId : applicationId + ".fileProvider";
                uri = FileProvider.getUriForFile(context, authority, apk);
            } else {
                uri = Uri.fromFile(apk);
            }
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
        return true;
    }
}
