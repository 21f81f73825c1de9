package com.calsalio.family.sport.controller.model

import android.content.Context
import com.calsalio.family.sport.controller.misc.ApplicationTypes
import com.calsalio.family.sport.controller.misc.toApplicationType
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/** Small shared helpers of the screens: dates, score texts, cache keys. */
object MISC {
    /** A calendar day as "yyyy-MM-dd", the form the server takes. */
    @JvmStatic
    fun toCustomDate(calendar: Calendar): String =
        SimpleDateFormat("yyyy-MM-dd", Locale.US).format(calendar.time)

    /** Compares the days of two calendars, ignoring the time of day: <0, 0 or >0. */
    @JvmStatic
    fun compareDate(a: Calendar, b: Calendar): Int {
        val y = a.get(Calendar.YEAR).compareTo(b.get(Calendar.YEAR))
        if (y != 0) return y
        return a.get(Calendar.DAY_OF_YEAR).compareTo(b.get(Calendar.DAY_OF_YEAR))
    }

    /** Key of the "questionnaire hidden" flag of one user, questionnaire and version. */
    @JvmStatic
    fun getCacheQuestionTableKey(userId: String?, questionId: String?, questionVersion: String?): String =
        "question_table_${userId}_${questionId}_$questionVersion"

    /** The QR code text a family member's card carries: the member's feature id. */
    @JvmStatic
    fun getEditMemberQRCode(featureId: Int?): String = "member:${featureId ?: ""}"

    /**
     * How a content's scores are shown: 2 (as time, scoreToMSDOTMS) for tests, which are scored
     * by the time taken; 1 (as points) otherwise.
     */
    @JvmStatic
    fun getShowType(typeId: Int?): Int =
        if (typeId?.toApplicationType() == ApplicationTypes.TYPE_TEST) 2 else 1

    @JvmStatic
    fun getShowType(typeId: String?): Int = getShowType(typeId?.toIntOrNull())

    /** A score in milliseconds as "mm:ss.cc" (minutes, seconds, hundredths). */
    @JvmStatic
    fun scoreToMSDOTMS(@Suppress("UNUSED_PARAMETER") context: Context, score: Any?): String {
        val ms = score?.toString()?.toDoubleOrNull()?.toInt() ?: 0
        val totalSecond = ms / 1000
        return String.format(Locale.US, "%02d:%02d.%02d", totalSecond / 60, totalSecond % 60, ms % 1000 / 10)
    }
}
