package com.calsalio.family.sport.controller.utilities

import android.content.Context

/**
 * The count of failed password logins, kept in the app's preferences; a successful login resets it.
 */
object LoginErrorTracker {
    private const val PREFS = "login_error_tracker"
    private const val KEY_COUNT = "error_count"

    @JvmStatic
    fun resetErrorCount(context: Context) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().remove(KEY_COUNT).apply()
    }
}
