/*
 * Screen for recording a body weight on a chosen date. The ruler listener keeps selectWeight and
 * the large label in step, and the save button sends that value with the displayed date as JSON
 * through SportPlanViewModel. The plan weight loaded by the view model resets the label and ruler
 * and shows a standard range. On save success the screen shows a toast, posts two RxBus events and
 * closes.
 */
package com.calsalio.family.sport.controller.ui.sportplan

import androidx.fragment.app.viewModels
import com.calsalio.family.sport.controller.base.BaseVBFragment
import com.calsalio.family.sport.controller.databinding.FragmentWeightRecordBinding
import com.calsalio.family.sport.controller.event.AdjustSportPlanEvent
import com.calsalio.family.sport.controller.event.ReloadWebEvent
import com.calsalio.family.sport.controller.utilities.DateUtil
import com.calsalio.family.sport.controller.utilities.RxBus
import com.calsalio.family.sport.controller.utilities.dip2px
import com.calsalio.family.sport.controller.utilities.formatOneDouble
import com.calsalio.family.sport.controller.utilities.printLog
import com.calsalio.family.sport.controller.utilities.showToast
import dagger.hilt.android.AndroidEntryPoint
import util.text.span.TextBuilder
import org.json.JSONObject
import java.util.Calendar

@AndroidEntryPoint
class WeightRecordFragment : Hilt_WeightRecordFragment<FragmentWeightRecordBinding>() {

    /**
     * Only the ruler listener writes this field, and the save handler reads it.
     */
    private var selectWeight: Float = 0F

    private val viewModel by viewModels<SportPlanViewModel>()

    override fun initView() {
        binding.title.run {
            tvTitle.text = "记录体重"
            ivBack.setOnClickListener { popBackStack() }
        }
        binding.rulerWeight.setOnValueChangeListener { value ->
            selectWeight = value
            // The number is styled at 40dp and the "kg" suffix at 24dp.
            binding.tvWeight.text = TextBuilder.builder()
                .append(selectWeight.toString())
                .setStyle(1)
                .setTextSize(40.dip2px())
                .append("kg")
                .setTextSize(24.dip2px()).create()
        }
        // This is the starting ruler setup. The plan-weight observer calls setValue again with the
        // loaded weight and 0 in place of the second 20f.
        binding.rulerWeight.setValue(20f, 20f, 200f, 0.1f)
        // The picker starts at the current time. Clicking the row shows it, and a picked date
        // arrives through the weightRecordTimeLD observer.
        viewModel.initTimePicker(requireActivity(), Calendar.getInstance())
        binding.stvTimeSelect.setOnSuperTextViewClickListener { viewModel.pvTime?.show() }
        // The save handler parses this text with "yyyy/MM/dd". Whatever this line and the picker
        // observer write here must fit that pattern.
        binding.stvTimeSelect.setRightString(DateUtil.dateStr16(DateUtil.getDate(DateUtil.getNowTimeStr())))
        binding.btnSave.setOnClickListener {
            val jsonobject = JSONObject()
            jsonobject.put("weight", selectWeight)
            // Reformats the shown date from the yyyy/MM/dd pattern to yyyy-MM-dd before sending.
            jsonobject.put("date",DateUtil.date2Str(DateUtil.str2Date(binding.stvTimeSelect.rightTextView.text.toString(),"yyyy/MM/dd"),"yyyy-MM-dd"))
            viewModel.setWeightAdd(jsonobject.toString())
        }
    }

    override fun setListener() {
        viewModel.getSportPlanInWeight()
        viewModel.weightRecordTimeLD.observe(viewLifecycleOwner) { binding.stvTimeSelect.setRightString(it) }
        viewModel.sportPlanInWeightLD.observe(viewLifecycleOwner) {
            binding.tvWeight.text = TextBuilder.builder()
                .append(it.weight)
                .setStyle(1)
                .setTextSize(40.dip2px())
                .append("kg")
                .setTextSize(24.dip2px()).create()
            // The range is standard weight ±8%. For example, a standard of 60.0 gives 55.2 to
            // 64.8.
            val min = (standerWeight * 0.92).formatOneDouble()
            val max = (standerWeight * 1.08).formatOneDouble()
            binding.tvWeightTips.text = "标准区间:${min}kg~${max}Kg"
            // weight must be non-null here, or !! throws.
            binding.rulerWeight.setValue(it.weight!!.toFloat(), 0f, 200f, 0.1f)
        }
        viewModel.saveWeightSuccessLD.observe(viewLifecycleOwner) {
            showToast("保存成功")
            // Both events are posted before the screen is popped.
            RxBus.post(ReloadWebEvent())
            RxBus.post(AdjustSportPlanEvent())
            popBackStack()
        }
    }


    //标准体重
    private val standerWeight by lazy {
        // Lazy, so it is computed once, on its first read in the plan-weight observer. A
        // getUserSex value of 1 uses (height−80)×0.7 and any other uses (height−70)×0.6. For
        // example, height 170 gives 63.0 or 60.0.
        val weightbody= myPrivateSpManager.getUserSex()
        val height = myPrivateSpManager.getUserHeight()!!
        // If the conversion throws, the height counts as 0. The formulas then give abs(−56.0)=56.0
        // or abs(−42.0)=42.0.
        val toInt = try {
            (height).toInt()
        } catch (e: Exception) {
            printLog(e.toString())
            0
        }
        if (weightbody == 1) {
            Math.abs(((toInt - 80) * 0.7).formatOneDouble()).toDouble()
        } else {
            Math.abs(((toInt - 70) * 0.6).formatOneDouble()).toDouble()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
