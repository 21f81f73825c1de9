package com.calsalio.family.sport.controller.utilities

import org.joda.time.DateTime
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object DateUtil {
    private const val DEFAULT_PATTERN = "yyyy-MM-dd HH:mm:ss"

    @JvmStatic
    fun date2Str(date: Date?, pattern: String): String =
        if (date == null) "" else SimpleDateFormat(pattern, Locale.getDefault()).format(date)

    /** Null when [str] does not match [pattern]. */
    @JvmStatic
    fun str2Date(str: String?, pattern: String): Date? = try {
        if (str.isNullOrEmpty()) null else SimpleDateFormat(pattern, Locale.getDefault()).parse(str)
    } catch (e: ParseException) {
        null
    }

    /** Now as "yyyy-MM-dd HH:mm:ss". */
    @JvmStatic
    fun getNowTimeStr(): String = date2Str(Date(), DEFAULT_PATTERN)

    /** Parses a "yyyy-MM-dd HH:mm:ss" string. */
    @JvmStatic
    fun getDate(str: String?): Date? = str2Date(str, DEFAULT_PATTERN)

    /** A date as "yyyy/MM/dd", the form the weight-record screen shows. */
    @JvmStatic
    fun dateStr16(date: Date?): String = date2Str(date, "yyyy/MM/dd")

    /** The Sunday that begins the current week (today on a Sunday): the first day of the week strips. */
    @JvmStatic
    fun sundayOfThisWeek(): DateTime = DateTime.now().let { if (it.dayOfWeek == 7) it else it.withDayOfWeek(1).minusDays(1) }

    /** The last millisecond of [month] (1..12) of the current year. */
    @JvmStatic
    fun getLastDayTimeOfMonth(month: Int): Long {
        val c = Calendar.getInstance()
        c.set(Calendar.DAY_OF_MONTH, 1)
        c.set(Calendar.MONTH, month - 1)
        c.set(Calendar.DAY_OF_MONTH, c.getActualMaximum(Calendar.DAY_OF_MONTH))
        c.set(Calendar.HOUR_OF_DAY, 23)
        c.set(Calendar.MINUTE, 59)
        c.set(Calendar.SECOND, 59)
        c.set(Calendar.MILLISECOND, 999)
        return c.timeInMillis
    }
}
