/*
 * Shows the birthday step of the question flow as a wheel date picker (day, month and year
 * columns) drawn inside llBirthday, not as a dialog. The QuestionViewModel is shared across the
 * question graph, and its questionData.birthday holds the date in epoch milliseconds.
 * initTimePicker writes a default date there first, and the picker's change listener then
 * overwrites it on every scroll. The Next button reads that value and moves on to the height step,
 * so the birthday travels forward through the shared view model.
 */
package com.calsalio.family.sport.controller.ui.question

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.calsalio.basic.utils.ToastUtil
import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.adapters.QuestionAdapter
import com.calsalio.family.sport.controller.base.BaseFragment
import com.calsalio.family.sport.controller.databinding.FragmentQuestionBirthdayBinding
import com.calsalio.family.sport.controller.utilities.navGraphViewModels

import dagger.hilt.android.AndroidEntryPoint

import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import org.joda.time.DateTime

import java.util.Calendar

import javax.inject.Inject

@AndroidEntryPoint
class QuestionBirthdayFragment : Hilt_QuestionBirthdayFragment() {
    /**
     * Assigned in onCreateView and read from onViewCreated onward, so it must not be touched
     * before the view exists.
     */
    private lateinit var binding: FragmentQuestionBirthdayBinding

    /**
     * Scoped to the nav_graph_question back stack entry, so every question fragment gets the same
     * instance and its answers survive moving between steps.
     */
    private val viewModel: QuestionViewModel by navGraphViewModels(R.id.nav_graph_question)

    /**
     * Built once in initTimePicker; stays null until onViewCreated has run.
     */
    private var pvTime: TimePickerView? = null

    @Inject
    lateinit var mAdapter: QuestionAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentQuestionBirthdayBinding.inflate(layoutInflater, container, false)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.includeTitle.tvTitle.text = ""
        binding.includeTitle.ivBack.setOnClickListener {
            requireActivity().onBackPressed()
        }
        // Observed with the view lifecycle, so the observer is dropped when the view is destroyed
        // and is not added twice when the view is recreated.
        viewModel.loadingLiveData.observe(viewLifecycleOwner) {
            showLoadingDialog(it)
        }

        initTimePicker()

        binding.btnNext.setOnClickListener {
            if (viewModel.questionData.birthday == 0L) {
                ToastUtil.toast(requireContext(), "请选择生日")
                return@setOnClickListener
            }
            // Only navigates; the birthday already sits in the shared view model for later steps.
            findMyNavController()?.navigateSafely(R.id.navigation_question_height)
        }
    }

    private fun initTimePicker() {
        //默认选中日期
        val startDate = Calendar.getInstance()
        // Calendar months are zero-based, so this is 26 October 1998.
        startDate.set(1998, 9, 26)
        // Stored right away so a birthday exists even if the user never scrolls the wheels.
        viewModel.questionData.birthday = startDate.timeInMillis
        //设置起始日期
        val selectedYear = Calendar.getInstance()
        // This index form calls set(year, month, date), giving 1 Jan 1950 as the earliest date
        // passed to setRangDate().
        selectedYear[1950, 0] = 1
        // Upper bound of the picker range, built from the current Joda DateTime.
        val endData = Calendar.getInstance()
        endData[DateTime.now().year, DateTime.now().monthOfYear] = DateTime.now().dayOfMonth
        // The setTimeSelectChangeListener callback overwrites birthday with the chosen date in
        // epoch milliseconds.
        pvTime = TimePickerBuilder(requireActivity()) { date, v -> }
            .setLayoutRes(R.layout.pickerview_custom_time) { }
            .setTimeSelectChangeListener { date ->
                viewModel.questionData.birthday = date.time
            }
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setLabel("", "", "", "", "", "")
            .setBgColor(0)
            .setContentTextSize(20)
            .setRangDate(selectedYear, endData)
            .setDate(startDate)
            .setDecorView(binding.llBirthday)
            .setTextColorOut(Color.parseColor("#1E1E1E"))
            .setTextColorCenter(Color.parseColor("#F7567C"))
            .setContentTextSize(20)
            .setItemVisibleCount(5)
            .setLineSpacingMultiplier(2.5f)
            .isCyclic(false)
            .build()

        // With setDecorView, the picker is attached inside llBirthday instead of floating over the
        // screen.
        pvTime!!.show(false)

        // The picker stays put on the back key, so back presses reach the activity and the title
        // bar's back arrow.
        pvTime!!.setKeyBackCancelable(false)

        // The container is made visible only after the picker has been attached to it.
        binding.llBirthday.visibility = View.VISIBLE
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
