/*
 * Checks AreaCalendarDialog's week selection three ways: by a real touch on the laid-out month
 * grid, by calling onCalendarSelect with a fixed date, and by the back arrow changing the month
 * title. The touch test computes the tapped cell's centre from the month's first weekday and its
 * row count. That relies on the grid starting weeks on Monday and dividing its measured width and
 * height evenly. Dates are compared through day(), which drops the time of day, and daysBetween,
 * which rounds.
 */
package com.calsalio.family.sport.controller.ui.area

import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.calsalio.family.sport.controller.R
import com.haibin.calendarview.CalendarView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Calendar
import java.util.GregorianCalendar

/** The area training plan's week calendar: a tapped day gives its Monday-to-Sunday week. */
@RunWith(RobolectricTestRunner::class)
class AreaCalendarDialogTest {
    /**
     * A plain Activity, built and set up once per test instance, is the dialog's context.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /**
     * Gives a midnight copy of c's date, so hours and minutes play no part in comparisons.
     */
    private fun day(c: Calendar) = GregorianCalendar(c[Calendar.YEAR], c[Calendar.MONTH], c[Calendar.DAY_OF_MONTH])

    /** Whole days from a to b (rounded, so a daylight-saving hour does not count). */
    private fun daysBetween(a: Calendar, b: Calendar) = Math.round((b.timeInMillis - a.timeInMillis) / 86_400_000.0).toInt()

    @Test
    fun tappedDayGivesItsWeekAndClosesTheDialog() {
        val today = day(Calendar.getInstance())
        val tapped = today
        // The range passed in is two weeks before today, so a correct result can only come from
        // the tap, not from the initial range.
        val weekStart = (today.clone() as GregorianCalendar).apply { add(Calendar.DATE, -14) }
        val weekEnd = (weekStart.clone() as GregorianCalendar).apply { add(Calendar.DATE, 6) }
        val picked = mutableListOf<Triple<Calendar, Calendar, Boolean>>()

        val dialog = AreaCalendarDialog(activity)
        dialog.showSelectCalendar(weekStart, weekEnd, Calendar.getInstance()) { s, e, click -> picked.add(Triple(s, e, click)) }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(dialog.isShowing)

        // the month grid (week starts on Monday) laid out at 700 px wide
        val calendarView = dialog.findViewById<CalendarView>(R.id.calendar)
        // The view is measured and laid out by hand so the grid has real sizes to turn into touch
        // coordinates.
        val root = dialog.window!!.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(700, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1400, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 700, 1400)
        val grid = (calendarView as ViewGroup).getChildAt(0)
        val first = GregorianCalendar(today[Calendar.YEAR], today[Calendar.MONTH], 1)
        // Counts the blank cells before the 1st in a Monday-first week: a month starting on
        // Wednesday gives (4 - 2 + 7) % 7 = 2, and one starting on Sunday gives (1 - 2 + 7) % 7 =
        // 6.
        val lead = (first[Calendar.DAY_OF_WEEK] - Calendar.MONDAY + 7) % 7
        // The row count is the ceiling of cells over 7: 2 leading blanks plus 31 days make 33
        // cells, and (33 + 6) / 7 = 5 rows.
        val rows = (lead + first.getActualMaximum(Calendar.DAY_OF_MONTH) + 6) / 7
        // Gives today's cell position, counted from the grid's first cell.
        val index = lead + daysBetween(first, tapped)
        // This is the centre of the cell in column index % 7 and row index / 7. For example, in a
        // 700 px wide grid column 3 gives x = 3.5 * 100 = 350.
        val x = (index % 7 + 0.5f) * grid.width / 7
        val y = (index / 7 + 0.5f) * grid.height / rows
        val t = SystemClock.uptimeMillis()
        // A DOWN and then an UP 50 ms later at the same point make a tap.
        grid.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        grid.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0))
        shadowOf(Looper.getMainLooper()).idle()

        // The tap must report exactly once, with click true, a Monday start, a six-day span that
        // contains today, and the dialog closed.
        assertEquals(1, picked.size)
        val (start, end, click) = picked[0]
        assertTrue(click)
        assertEquals(Calendar.MONDAY, start[Calendar.DAY_OF_WEEK])
        assertEquals(6, daysBetween(day(start), day(end)))
        assertFalse(tapped.before(day(start)) || tapped.after(day(end)))
        assertFalse(dialog.isShowing)
    }

    @Test
    fun tappedSundayGivesTheWeekItEnds() {
        val picked = mutableListOf<String>()
        val dialog = AreaCalendarDialog(activity)
        val now = Calendar.getInstance()
        // Each bound is recorded as month-day, with Calendar's 0-based month shifted by one.
        dialog.showSelectCalendar(now, now, now) { s, e, _ -> for (c in listOf(s, e)) picked.add("${c[Calendar.MONTH] + 1}-${c[Calendar.DAY_OF_MONTH]}") }
        // Sunday 10 March 2024 ends the week of Monday 4 March
        dialog.onCalendarSelect(com.haibin.calendarview.Calendar().apply { year = 2024; month = 3; day = 10 }, true)
        assertEquals(listOf("3-4", "3-10"), picked)
    }

    @Test
    fun backArrowShowsThePreviousMonth() {
        val now = Calendar.getInstance()
        val dialog = AreaCalendarDialog(activity)
        dialog.showSelectCalendar(now.clone() as Calendar, now.clone() as Calendar, now.clone() as Calendar)
        shadowOf(Looper.getMainLooper()).idle()

        dialog.findViewById<View>(R.id.iv_left).performClick()

        val prev = (now.clone() as Calendar).apply { add(Calendar.MONTH, -1) }
        // The expected title is built from the year and 1-based month of one month earlier;
        // Calendar.add rolls January back to December of the year before.
        assertEquals("${prev[Calendar.YEAR]}年${prev[Calendar.MONTH] + 1}月",
            dialog.findViewById<TextView>(R.id.tv_select_date).text.toString())
    }
}
