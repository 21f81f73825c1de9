package com.calsalio.family.sport.controller.utilities

import java.util.Locale

object FormatHelper {
    /** A time score in seconds as "mm:ss" (hours folded into the minutes). */
    @JvmStatic
    fun formatTimeStr(seconds: Int): String {
        val total = if (seconds < 0) 0 else seconds
        return String.format(Locale.US, "%02d:%02d", total / 60, total % 60)
    }

    /** A size in MB, as the host reports it, as "x.xMB", or "x.xGB" from 1024 MB on; text that is no number is kept. */
    @JvmStatic
    fun formatMBSize(mb: String): String {
        val value = mb.trim().toDoubleOrNull() ?: return mb
        return if (value >= 1024) String.format(Locale.US, "%.1fGB", value / 1024.0)
        else String.format(Locale.US, "%.1fMB", value)
    }
}
