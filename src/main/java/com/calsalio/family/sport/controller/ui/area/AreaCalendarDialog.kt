/*
 * Shows a bottom-sheet month calendar limited to the past year up to today. A click on any day
 * reports the Monday-to-Sunday week containing it and closes the dialog. Callers open it through
 * showSelectCalendar, which converts the given java.util.Calendar dates into the library's
 * Calendar, with 1-based months, before calling show(). onCreate then binds views and listeners,
 * and onStart applies the selected range and the bounds. Month changes from the library drive the
 * header text, the arrow icons and the currentYear/currentMonth pair that arrow clicks test.
 * updateCalendarMonthData marks training-plan days and the seven days from the start date as
 * scheme entries, and needs the view created first.
 */
package com.calsalio.family.sport.controller.ui.area

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ToastUtils
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.data.TrainingPlanRecord
import java.util.GregorianCalendar
import java.util.Locale

class AreaCalendarDialog(private val context: Context) : Dialog(context, R.style.BottomSheetDialog),
    View.OnClickListener, CalendarView.OnCalendarSelectListener,
    CalendarView.OnCalendarInterceptListener,
    CalendarView.OnMonthChangeListener {
    private lateinit var calendar: CalendarView
    private var currentDateTv: TextView? = null
    private lateinit var backIv: ImageView
    private lateinit var forwardIv: ImageView
    private var currentYear: Int = 0
    private var currentMonth: Int = 0
    /**
     * Set via setCalendarMonthChanged and invoked at the end of every onMonthChange.
     */
    private var onCalendarMonthChanged: ((year:Int, month:Int) -> Unit)? = null
    /**
     * Receives the selected week; onCalendarSelect always passes true for isClick.
     */
    private var onCalendarSelected: ((startDate: java.util.Calendar, endDate: java.util.Calendar, isClick: Boolean) -> Unit)? = null
    private var startDay: Calendar? = null
    private var endDay: Calendar? = null
    /**
     * Holds the current date given to showSelectCalendar, moved back one year; it bounds backward
     * arrow navigation.
     */
    private var todayPreviousYear: Calendar? = null
    private var today: Calendar? = null
    /**
     * Scheme entries keyed by each library Calendar's toString, rebuilt on every
     * updateCalendarMonthData call.
     */
    private val map: MutableMap<String, Calendar> = mutableMapOf()

    companion object {
        const val TAG = "AreaCalendarDialog"
        const val SCHEME_COLOR: Long = 0xFFFDE5EB
    }


    private fun getSchemeCalendar(year: Int, month: Int, day: Int, color: Long, text: String): Calendar {
        val calendar = Calendar()
        calendar.year = year
        calendar.month = month
        calendar.day = day
        // The colour is held as a Long because the hex literal exceeds Int range; toInt keeps its
        // low 32 bits, which carry the colour.
        calendar.schemeColor = color.toInt() //如果单独标记颜色、则会使用这个颜色
        calendar.scheme = text
        return calendar
    }

    override fun onCalendarOutOfRange(calendar: Calendar?) {

    }


    private fun initData() {
        // The selection range is applied only when showSelectCalendar has set both startDay and
        // endDay.
        startDay?.let { start ->
            endDay?.let { end ->
                calendar.setSelectCalendarRange(start, end)
            }
        }
        // 设置日历范围: 一年前至今天
        val rangeStart = java.util.Calendar.getInstance(Locale.getDefault()).apply {
            // The range starts at today's date one year earlier. java.util.Calendar months are
            // 0-based, hence the +1 for the library.
            add(java.util.Calendar.YEAR, -1)
        }
        // The range ends at the library's current year, month and day.
        val rangeEnd = calendar.curYear to calendar.curMonth
        calendar.setRange(
            rangeStart.get(java.util.Calendar.YEAR), rangeStart.get(java.util.Calendar.MONTH) + 1, rangeStart.get(java.util.Calendar.DAY_OF_MONTH),
            rangeEnd.first, rangeEnd.second, calendar.curDay)
    }

    private fun canMoveBack(year: Int, month: Int): Boolean {
        // Moving back is allowed for any year after the lower bound's year, and in that same year
        // only for months after its month; earlier years are refused. Example: a bound of Y/5
        // gives Y/6 true, Y/5 false and Y+1/1 true. A null bound counts as year 0, so every
        // positive year passes.
        return if ((todayPreviousYear?.year ?: 0) >= year) {
            if ((todayPreviousYear?.year ?: 0) == year) {
                if ((todayPreviousYear?.month ?: 0) < month) true
                else false
            } else {
                false
            }
        } else {
            true
        }
    }

    private fun canMoveForward(year: Int, month: Int): Boolean {
        // Mirrors canMoveBack against today: earlier years pass, and in the same year only months
        // before today's month pass. Example: today Y/7 gives Y/6 true and Y/7 false.
        return if ((today?.year ?: 0) <= year) {
            if ((today?.year ?: 0) == year) {
                if ((today?.month ?: 0) > month) {
                    true
                } else {
                    false
                }
            } else {
                false
            }
        } else {
            true
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initUI() {
        calendar = findViewById(R.id.calendar)
        calendar.setOnMonthChangeListener(this)
        calendar.setOnCalendarInterceptListener(this)
        calendar.setOnCalendarSelectListener(this)
        // Weeks are shown Monday first, matching the Monday-to-Sunday week reported in
        // onCalendarSelect.
        calendar.setWeekStarWithMon()
        currentDateTv = findViewById(R.id.tv_select_date)
        backIv = findViewById<ImageView>(R.id.iv_left).apply {
            setOnClickListener(this@AreaCalendarDialog)
        }
        forwardIv = findViewById<ImageView>(R.id.iv_right).apply {
            setOnClickListener(this@AreaCalendarDialog)
        }
        findViewById<View>(R.id.tv_back_today).setOnClickListener(this)
    }

    /**
     * Marks seven consecutive days from startDay with scheme "0" in a new map, adding one day at a
     * time to a java.util.Calendar so the run crosses month ends. The view's scheme dates are then
     * replaced with that map.
     */
    private fun updateSchemaMap(year: Int, month: Int) {
        val map = mutableMapOf<String, Calendar>()
        startDay?.let { start ->
            val calendar = java.util.Calendar.getInstance(Locale.getDefault()).apply {
                set(start.year, start.month - 1, start.day)
            }
            for (i in 0 until 7) {
                getSchemeCalendar(calendar.get(
                    java.util.Calendar.YEAR), calendar.get(java.util.Calendar.MONTH) + 1,
                    calendar.get(java.util.Calendar.DAY_OF_MONTH), SCHEME_COLOR, "0").apply {
                  map[this.toString()] = this
                }
                calendar.add(java.util.Calendar.DATE, 1)
            }
        }
        calendar.setSchemeDate(map)
    }

    override fun onCalendarIntercept(calendar: Calendar?): Boolean {
        Log.d(TAG, "onCalendarIntercept: calendar = $calendar")
        // Returning false means no date is intercepted.
        return false
    }

    override fun onCalendarInterceptClick(calendar: Calendar?, isClick: Boolean) {
        Log.d(TAG, "onCalendarInterceptClick: calendar = $calendar, isClick = $isClick")
    }

    override fun onCalendarSelect(calendar: Calendar?, isClick: Boolean) {
        Log.d(TAG, "onCalendarSelect: calendar = $calendar, isClick = $isClick")
        // Only user clicks produce a result and close the dialog; other selections are just
        // logged.
        if (isClick) {
            calendar?.let { cal ->
                // 周开始
                var startDate = GregorianCalendar(cal.year, cal.month - 1, cal.day).also {
                    // DAY_OF_WEEK runs from Sunday=1 to Saturday=7, so (value+5)%7 is the number
                    // of days since Monday: Monday gives 0, Wednesday 2 and Sunday 6. Adding the
                    // negative amount moves back to that Monday.
                    it.add(GregorianCalendar.DAY_OF_WEEK, -((it[GregorianCalendar.DAY_OF_WEEK] + 5) % 7))
                }
                // 周结束
                var endDate = GregorianCalendar(cal.year, cal.month - 1, cal.day).also {
                    // For any day but Sunday, one week is added and then 1-DAY_OF_WEEK days, which
                    // lands on the following Sunday. Example: Wednesday (4) goes a week ahead,
                    // then back 3 days, ending 4 days after the clicked day. A Sunday stays put,
                    // since the second add is 0.
                    if (it[GregorianCalendar.DAY_OF_WEEK] != GregorianCalendar.SUNDAY) it.add(GregorianCalendar.WEEK_OF_MONTH, 1)
                    it.add(GregorianCalendar.DAY_OF_WEEK, 1 - it[GregorianCalendar.DAY_OF_WEEK])
                }
                onCalendarSelected?.invoke(startDate, endDate, true)
            }
            dismiss()
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_left -> {
                // currentYear and currentMonth come from the last onMonthChange; until it has run
                // they are 0.
                if (canMoveBack(currentYear, currentMonth))
                    calendar.scrollToPre(true)
                else ToastUtils.showShort(R.string.can_not_move_forward)
            }
            R.id.iv_right -> {
                if (canMoveForward(currentYear, currentMonth))
                    calendar.scrollToNext(true)
                else ToastUtils.showShort(R.string.can_not_move_forward)
            }
            R.id.tv_back_today -> {
                Log.d(TAG, "Selected list = ${calendar.selectCalendarRange}")
                // Scrolls back to the current month; the month-change listener then refreshes the
                // header and arrows.
                calendar.scrollToCurrent(true)
            }
            else -> {
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before initUI, because its findViewById calls need it.
        setContentView(R.layout.dialog_area_calendar)
        initUI()
    }

    @SuppressLint("SetTextI18n")
    override fun onMonthChange(year: Int, month: Int) {
        // The library gives a 1-based month, which is shown as is.
        currentDateTv?.text = "${year}年${month}月"

        val forward: Boolean = canMoveForward(year, month)
        val back: Boolean = canMoveBack(year, month)
        if (forward) {
            forwardIv.setImageResource(R.mipmap.ic_me_right_arrow_selected)
        } else {
            forwardIv.setImageResource(R.mipmap.ic_me_right_arrow_unselected)
        }
        if (back) {
            backIv.setImageResource(R.mipmap.ic_me_left_selected)
        } else {
            backIv.setImageResource(R.mipmap.ic_me_left_arrow_unselected)
        }
        // Stored for the bounds checks in onClick.
        currentYear = year
        currentMonth = month
        Log.d(TAG, "onMonthChange: $year-$month, forward = $forward, back = $back")
        onCalendarMonthChanged?.invoke(year, month)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every show after onCreate, so the startDay and endDay set by showSelectCalendar
        // are applied each time the dialog opens.
        initData()
    }

    fun setCalendarMonthChanged(callback: (year:Int, month:Int) -> Unit) {
        onCalendarMonthChanged = callback
    }

    fun showSelectCalendar(start: java.util.Calendar, end: java.util.Calendar,
                           current: java.util.Calendar, callback: ((startDate: java.util.Calendar,
                                                                      endDate: java.util.Calendar, isClick: Boolean) -> Unit)? = null) {
        // These fields must be set before show(), because onStart reads them through initData;
        // each 0-based month becomes 1-based.
        startDay = Calendar().apply {
            year = start.get(java.util.Calendar.YEAR)
            month = start.get(java.util.Calendar.MONTH) + 1
            day = start.get(java.util.Calendar.DAY_OF_MONTH)
            setCurrentDay(false)
        }
        endDay = Calendar().apply {
            year = end.get(java.util.Calendar.YEAR)
            month = end.get(java.util.Calendar.MONTH) + 1
            day = end.get(java.util.Calendar.DAY_OF_MONTH)
            setCurrentDay(false)
        }
        today = Calendar().apply {
            year = current.get(java.util.Calendar.YEAR)
            month = current.get(java.util.Calendar.MONTH) + 1
            day = current.get(java.util.Calendar.DAY_OF_MONTH)
            setCurrentDay(true)
        }
        // current is moved back a year to derive the lower bound and forward again further down.
        // The caller's object therefore ends on its original date, except that 29 February comes
        // back as 28 February.
        current.add(java.util.Calendar.YEAR, -1)
        todayPreviousYear = Calendar().apply {
            year = current.get(java.util.Calendar.YEAR)
            month = current.get(java.util.Calendar.MONTH) + 1
            day = current.get(java.util.Calendar.DAY_OF_MONTH)
        }
        onCalendarSelected = callback

        current.add(java.util.Calendar.YEAR, 1)
        show()
    }

    fun updateCalendarMonthData(list: List<TrainingPlanRecord>) {
        // Clearing first makes each call replace all marks rather than merge with earlier ones.
        map.clear()
        list.forEach { plan ->
            try {
                // trainDate is split on "-" into year, month and day. Entries without exactly
                // three parts are skipped; non-numeric parts throw, and the catch skips only that
                // plan.
                if (plan.trainDate.isNullOrEmpty()) return@forEach
                var yearMonthDay = plan.trainDate!!.split("-")
                if (yearMonthDay.isEmpty() || yearMonthDay.size != 3) return@forEach
                var year = yearMonthDay[0]
                var month = yearMonthDay[1]
                var day = yearMonthDay[2]
                // trainPlanFlag 1 gives scheme "2"; any other flag gives an empty scheme. A later
                // plan on the same date overwrites the earlier entry.
                if (plan.trainPlanFlag == 1) {
                    getSchemeCalendar(year.toInt(), month.toInt(), day.toInt(), SCHEME_COLOR, "2").apply {
                        map[this.toString()] = this
                    }
                } else {
                    getSchemeCalendar(year.toInt(), month.toInt(), day.toInt(), SCHEME_COLOR, "").apply {
                        map[this.toString()] = this
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        startDay?.let { start ->
            val calendar = java.util.Calendar.getInstance(Locale.getDefault()).apply {
                set(start.year, start.month - 1, start.day)
            }
            for (i in 0 until 7) {
                getSchemeCalendar(calendar.get(java.util.Calendar.YEAR), calendar.get(java.util.Calendar.MONTH) + 1,
                    calendar.get(java.util.Calendar.DAY_OF_MONTH), SCHEME_COLOR, "0").apply {
                    // Days of the start week that are already marked change in place: "2" and "0"
                    // become "1", and any other scheme becomes "0". Unmarked days get a new "0"
                    // entry. So "1" means plan and week overlap, "2" plan only, and "0" week only.
                    map[this.toString()]?.let { oldCalendar ->
                        if (oldCalendar.scheme == "2") {
                            oldCalendar.scheme = "1" // 既有训练计划, 也在训练周内
                        } else if (oldCalendar.scheme == "0") {
                            oldCalendar.scheme = "1"
                        } else if (oldCalendar.scheme != "2") {
                            oldCalendar.scheme = "0"
                        }
                    } ?: run {
                        map[this.toString()] = this
                    }
                }
                calendar.add(java.util.Calendar.DATE, 1)
            }
        }
        // Replaces every scheme mark in the view with the map built above.
        this.calendar.setSchemeDate(map)
        Log.d(TAG, "updateCalendarMonthData() map = $map")
    }
}
