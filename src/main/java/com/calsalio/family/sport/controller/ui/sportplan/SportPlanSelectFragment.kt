/*
 * Lets the user choose which weekdays are sport days, holding one 0/1 flag per weekday and saving
 * the flags as a comma-separated string. initView binds seven day labels to the adapter and wires
 * its listener into weekStatusList. setListener then asks the view model for the stored days. Its
 * observer copies the seven values into weekStatusList, rebinds the rows and, after a short delay,
 * lets checkbox changes take effect. Save sends the flags as JSON once three to five are set; on
 * success it posts AdjustSportPlanEvent and pops back.
 */
package com.calsalio.family.sport.controller.ui.sportplan

import androidx.fragment.app.viewModels
import com.calsalio.basic.utils.ToastUtil
import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.adapters.BaseBindingAdapter
import com.calsalio.family.sport.controller.adapters.VBViewHolder
import com.calsalio.family.sport.controller.base.BaseVBFragment
import com.calsalio.family.sport.controller.databinding.FragmentSportPlanSelectBinding
import com.calsalio.family.sport.controller.databinding.ItemWeekSelectBinding
import com.calsalio.family.sport.controller.event.AdjustSportPlanEvent
import com.calsalio.family.sport.controller.utilities.RxBus
import com.calsalio.family.sport.controller.utilities.isNetWorkUnused
import com.calsalio.family.sport.controller.utilities.setRecyclerViewLinear
import com.calsalio.family.sport.controller.utilities.showToast
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONObject

@AndroidEntryPoint
class SportPlanSelectFragment : Hilt_SportPlanSelectFragment<FragmentSportPlanSelectBinding>() {

    private val viewModel by viewModels<SportPlanViewModel>()
    private var weekNameList = mutableListOf<String>("周一", "周二", "周三", "周四", "周五", "周六", "周日")
    /**
     * One flag per entry of weekNameList at the same index; the adapter reads it when binding and
     * the row listener writes it.
     */
    private var weekStatusList = mutableListOf(0, 0, 0, 0, 0, 0, 0)
    private var adapter: WeekAdapter? = null

    override fun initView() {
        binding.title.tvTitle.text = "本周运动计划"
        binding.title.ivBack.setOnClickListener { findMyNavController()?.popBackStack() }
        adapter = WeekAdapter()
        binding.recyclerView.setRecyclerViewLinear().adapter = adapter.apply {
            this?.setList(weekNameList)
            this?.setListener { position, isChecked ->
                if (isChecked) {
                    weekStatusList[position] = 1
                } else {
                    weekStatusList[position] = 0
                }
                // The save button's selected state marks "enough days chosen"; for example, flags
                // 1,1,0,1,0,0,0 give three non-zero entries, so it becomes selected.
                binding.btnSave.isSelected = weekStatusList.filterNot { it == 0 }.size >= 3
            }
        }
    }

    override fun setListener() {
        binding.btnSave.setOnClickListener {
            if (isNetWorkUnused()) {
                ToastUtil.toast(requireContext(), "网络异常，请检查网络")
                return@setOnClickListener
            }
            if (!binding.btnSave.isSelected) {
                showToast("请选择至少3项")
                return@setOnClickListener
            }
            // Only counts from 3 to 5 inclusive reach the request; the row listener already blocks
            // a sixth check.
            val count = weekStatusList.filterNot { it == 0 }.size
            if (count < 3) {
                showToast("至少选择3项")
            } else if (count > 5) {
                showToast("最多可选择5项")
            } else {
                val sb = StringBuilder()
                for (item in weekStatusList) {
                    sb.append(item).append(",")
                }
                // Removes the trailing comma, so "1,0,1,1,0,0,0," becomes "1,0,1,1,0,0,0".
                sb.deleteCharAt(sb.toString().length - 1)
                val json = JSONObject()
                json.put("temporarySportDays", sb.toString())
                viewModel.setSportPlanSportDays(json.toString())
            }
        }

        // The reply arrives through sportDaysStringLD, observed just below.
        viewModel.getSportPlanSportDays()

        viewModel.sportDaysStringLD.observe(viewLifecycleOwner) { daysString ->
            val list = daysString.split(",")
            // A string that does not split into exactly seven parts is ignored, leaving the flags
            // and rows unchanged.
            if (list.size == 7) {
                list.forEachIndexed { index, s ->
                    weekStatusList[index] = s.toInt()
                }
                binding.btnSave.isSelected = weekStatusList.filterNot { it == 0 }.size >= 3
                adapter?.notifyDataSetChanged()
                // Only react to checkbox changes once the list has been rebound with the loaded state
                binding.recyclerView.postDelayed({
                    adapter?.isCheckBoxValid = true
                }, 100)
            }
        }

        viewModel.loadingLD.observe(viewLifecycleOwner) {
            showLoadingDialog(it)
        }

        // Other RxBus subscribers learn the plan changed before this screen is popped.
        viewModel.setSportPlanSportDaysSuccessLD.observe(viewLifecycleOwner) {
            showToast("调整成功")
            RxBus.post(AdjustSportPlanEvent())
            findMyNavController()?.popBackStack()
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    inner class WeekAdapter : BaseBindingAdapter<ItemWeekSelectBinding, String>() {
        private var listener: ((Int, Boolean) -> Unit)? = null
        /**
         * Starts false, so rows cannot change weekStatusList until the loaded days have been
         * applied.
         */
        var isCheckBoxValid: Boolean = false

        fun setListener(listener: (position: Int, isChecked: Boolean) -> Unit) {
            this.listener = listener
        }

        override fun convert(holder: VBViewHolder<ItemWeekSelectBinding>, item: String) {
            holder.vb.apply {
                tv.text = item

                // Tapping anywhere on the row toggles the checkbox, which then runs the change
                // listener set below.
                root.setOnClickListener {
                    checkbox.performClick()
                }

                // The index into weekStatusList comes from the label, which works because the
                // seven labels are distinct.
                val itemPosition = getItemPosition(item)
                // The checkbox state is set before the new change listener is attached, so binding
                // does not run this row's listener.
                if (weekStatusList[itemPosition] == 1) {
                    tv.setTextColor(context.getColor(R.color.colorAccent))
                    checkbox.isChecked = true
                } else {
                    tv.setTextColor(context.getColor(R.color.color_1e1e1e))
                    checkbox.isChecked = false
                }

                checkbox.setOnCheckedChangeListener { _, isChecked ->
                    if (!isCheckBoxValid) {
                        return@setOnCheckedChangeListener
                    }
                    if (isChecked) {
                        // With five days already on, a sixth check is reverted. Setting isChecked
                        // to false re-enters this listener with false, which writes 0 for a flag
                        // that is already 0.
                        if (weekStatusList.filterNot { it == 0 }.size >= 5) {
                            showToast("最多可选择5项")
                            checkbox.isChecked = false
                            return@setOnCheckedChangeListener
                        }
                        listener?.invoke(itemPosition, true)
                        tv.setTextColor(context.getColor(R.color.colorAccent))
                    } else {
                        listener?.invoke(itemPosition, false)
                        tv.setTextColor(context.getColor(R.color.color_1e1e1e))
                    }
                }
            }
        }
    }
}
