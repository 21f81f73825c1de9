package com.calsalio.family.sport.controller.utilities

import android.content.Context
import android.os.Build

object StorageUtil {
    /**
     * The User-Agent the app's requests carry: app id, app version, the OS and device, and the
     * code of the host app the user's host runs ("" when unknown).
     */
    @JvmStatic
    fun getUserAgent(context: Context, appId: String?, hostAppCode: String?): String {
        val version = try {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
        } catch (e: Exception) {
            ""
        }
        return "${context.packageName}/$version (Android ${Build.VERSION.RELEASE}; ${Build.MODEL}) " +
            "appId/${appId ?: ""} hostAppCode/${hostAppCode ?: ""}"
    }
}
