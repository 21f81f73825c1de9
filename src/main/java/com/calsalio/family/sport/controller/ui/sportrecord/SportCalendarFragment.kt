/*
 * Shows a month calendar that marks the days with check-in records. Each time the month changes,
 * and once for the current month on view creation, it works out the first and last date of that
 * month and asks MineViewModel for the recorded days in that range. The results come back through
 * sportWeekLiveData, where they are turned into calendar marks and a day count.
 * curShowYear/curShowMonth carry the shown month from the month listener to that observer.
 */
package com.calsalio.family.sport.controller.ui.sportrecord

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.calsalio.family.sport.controller.adapters.SportRecordAdapter
import com.calsalio.family.sport.controller.databinding.FragmentSportCalendarBinding
import com.calsalio.family.sport.controller.ui.mine.MineViewModel
import com.calsalio.family.sport.controller.utilities.DateUtil
import com.calsalio.family.sport.controller.utilities.findMyNavController
import dagger.hilt.android.AndroidEntryPoint
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

/**
 * 打卡日历
 */
@AndroidEntryPoint
class SportCalendarFragment : Hilt_SportCalendarFragment() {

    private lateinit var binding: FragmentSportCalendarBinding
    lateinit var mAdapter: SportRecordAdapter
    /**
     * Both view models come from viewModels(), so they are scoped to this fragment and not shared
     * with other screens.
     */
    private val viewModel: SportRecordViewModel by viewModels()
    private val mineViewModel: MineViewModel by viewModels()

    /**
     * Written before getData is called, so the observer stamps marks with the month being shown
     * when the results arrive.
     */
    private var curShowYear = 0
    private var curShowMonth = 0


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSportCalendarBinding.inflate(layoutInflater, container, false)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        binding.title.tvTitle.text = "打卡日历"

        // If findMyNavController returns null, the back tap does nothing.
        binding.title.ivBack.setOnClickListener { v -> v.findMyNavController()?.popBackStack() }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.loadingLiveData.observe(viewLifecycleOwner) { loading ->
            showLoadingDialog(loading)
        }

        // The arrows only page the calendar; reloading the data is left to the month-change
        // listener.
        binding.ivStartDate.setOnClickListener {
            binding.calendarView.scrollToPre()
        }

        binding.ivEndDate.setOnClickListener {
            binding.calendarView.scrollToNext()
        }

        binding.calendarView.setOnMonthChangeListener { year, month ->
            binding.tvDate.text = "${year}年${month}月"

            curShowYear = year
            curShowMonth = month

            // Only the day-of-month of the DateUtil timestamp is used; year and month come from
            // the listener arguments.
            val dateTimestamp = DateUtil.getLastDayTimeOfMonth(month)
            val dateTime = DateTime.now().withMillis(dateTimestamp)
            val lastDay = dateTime.dayOfMonth

            val firstDay = DateTime().withDate(year, month, 1)
            val endDay = DateTime().withDate(year, month, lastDay)

            getData(firstDay, endDay)
        }
        // The map is created once per view and reused by every emission of the observer.
        val scheme = HashMap<String, com.haibin.calendarview.Calendar>()
        mineViewModel.sportWeekLiveData.observe(viewLifecycleOwner) {
            // The count is the list size, so a date that appears twice in the list is counted
            // twice.
            binding.tvDayCount.text = "${it.size}"

            val weekSchedule = com.haibin.calendarview.Calendar()
            weekSchedule.year = curShowYear
            weekSchedule.month = curShowMonth

            // Cleared so marks from the previously shown month do not carry over.
            scheme.clear()

            for (time in it) {
                // Each entry must be a yyyy-MM-dd string, or Joda's parse throws.
                val dateTime = DateTime.parse(time, DateTimeFormat.forPattern("yyyy-MM-dd"))
                weekSchedule.day = dateTime.dayOfMonth
                // Entries with an equal key replace earlier ones.
                scheme[weekSchedule.toString()] = weekSchedule
            }
            binding.calendarView.setSchemeDate(scheme)
        }
        // This repeats the listener's steps for today's month, so data is requested before any
        // month change.
        val year = DateTime.now().year
        val month = DateTime.now().monthOfYear
        val dateTimestamp = DateUtil.getLastDayTimeOfMonth(month)
        val dateTime = DateTime.now().withMillis(dateTimestamp)
        val lastDay = dateTime.dayOfMonth

        val firstDay = DateTime().withDate(year, month, 1)
        val endDay = DateTime().withDate(year, month, lastDay)

        curShowYear = year
        curShowMonth = month
        binding.tvDate.text = "${year}年${month}月"

        getData(firstDay, endDay)
    }


    /**
     * For example, year 2024 and month 3 give a start of 2024-03-01. The result comes back through
     * sportWeekLiveData, not as a return value.
     */
    private fun getData(firstDay: DateTime, endDay: DateTime) {
        //获取当前月有打卡记录的日期
        val firstDateStr =
            firstDay.toString("yyyy-MM-dd")
        val endDateStr = endDay.toString("yyyy-MM-dd")
        mineViewModel.getSportWeek(firstDateStr,endDateStr)



    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
