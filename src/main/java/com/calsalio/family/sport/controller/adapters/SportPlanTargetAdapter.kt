/*
 * Binds the rows of a sport-plan goal list: row 0 sets up weight loss and row 1 weight gain, and
 * each has a weight ruler and a weeks ruler that show only in the selected row. convert builds an
 * 8% band around standerWeight and checks currentWeight against it. It then either shows a warning
 * or sets up the weight ruler and hands the chosen weight to loseWeightUpdate or addWeightUpdate,
 * which derive the week range. Ruler listeners write the chosen target weight and weeks back into
 * the adapter's public fields, so currentWeight, standerWeight and indexSelect must be set before
 * rows are bound.
 */
package com.calsalio.family.sport.controller.adapters

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import com.calsalio.basic.utils.DensityUtils
import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.databinding.ViewSportPlanTargetItemBinding
import com.calsalio.family.sport.controller.utilities.formatFloat
import com.calsalio.family.sport.controller.views.CustomPopWindow
import kotlin.math.absoluteValue

/**
 * 运动计划目标选项适配器
 */
class SportPlanTargetAdapter :
    BaseBindingAdapter<ViewSportPlanTargetItemBinding, String>()  {

    /**
     * Position of the highlighted row; -1 matches no layoutPosition, so no row is highlighted and
     * no ruler panel shows.
     */
    var indexSelect = -1

    /**
     * Absolute kilograms between currentWeight and the chosen target, written by the update
     * methods and divided by a week count to give the weekly rate.
     */
    var enableAddWeight = 0.0F
    var enableLoseWeight = 0.0F

    /**
     * Read on every bind; standerWeight sets the 8% band, e.g. 60 kg gives 55.2 to 64.8 kg.
     */
    var currentWeight = 0.0F
    var standerWeight = 0.0F
    /**
     * Written by the ruler listeners and update methods; targetWeek serves the loss row and
     * targetAddWeek the gain row.
     */
    var targetWeight = 55.0F
    var targetWeek = 3
    var targetAddWeek = 3

    override fun convert(holder: VBViewHolder<ViewSportPlanTargetItemBinding>, item: String) {

        holder.vb.run {
            tvText.isSelected = holder.layoutPosition == indexSelect
            llRule.visibility = View.GONE
            tvText.text = item
            if (tvText.isSelected) {
                tvText.setTextColor(ContextCompat.getColor(context, R.color.color_f7567c))
                tvText.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            } else {
                tvText.setTextColor(ContextCompat.getColor(context, R.color.color_1e1e1e))
                tvText.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            }

            // Only rows 0 and 1 have rulers, so a selected row at position 2 or later keeps llRule
            // hidden.
            if (holder.layoutPosition == indexSelect && (indexSelect == 0 || indexSelect == 1)) {
                llRule.visibility = View.VISIBLE
            } else {
                llRule.visibility = View.GONE
            }

            //标准体重上下浮动8%
            val lowStander = (standerWeight - standerWeight * 0.08F).formatFloat("#.0")
            val highStander = (standerWeight + 0.08F * standerWeight).formatFloat("#.0")

            tvWeight.text = "${lowStander}kg-${highStander}kg"

            // Each branch either shows a fixed "too light/too heavy" state, with both rulers
            // pinned to one value, or lets the weight ruler span between currentWeight and the
            // band edge.
            when (holder.layoutPosition) {
                0 -> {
                    // Loss is offered only when currentWeight is at least the band's lower edge;
                    // otherwise the weekly figure reads 0.0 kg and the weeks text reads 0.
                    if (currentWeight < lowStander) {
                        rulerWeight.setValue(
                            currentWeight,
                            currentWeight,
                            currentWeight,
                            0.1F
                        )
                        rulerTime.setValue(
                            1F,
                            1F,
                            1F,
                            1F
                        )
                        tvTargetWeek.text = "平均每周约减重0.0kg"
                        tvRulerValue.text = "0周"
                        tvWeightTip.visibility = View.VISIBLE
                        tvWeightTip.text = "目标体重过轻"
                    } else {
                        tvWeightTip.visibility = View.GONE
                        // The offset is the remainder of lowStander × 10 divided by 10, roughly
                        // its tenths digit, and it is passed before the range is set.
                        rulerWeight.setOffsetValue(((lowStander * 10) % 10).toInt())
                        rulerWeight.setValue(
                            currentWeight,
                            lowStander,
                            currentWeight,
                            0.1F
                        )
                        // Fills the weeks ruler from whatever value the weight ruler holds after
                        // setValue.
                        loseWeightUpdate(this, rulerWeight.selectorValue)
                    }
                }
                1 -> {
                    // Mirror of row 0: gain is offered only while currentWeight does not exceed
                    // the upper edge, and the ruler is given currentWeight and highStander as its
                    // bounds.
                    if (currentWeight > highStander) {
                        rulerWeight.setValue(
                            currentWeight,
                            currentWeight,
                            currentWeight,
                            0.1F
                        )
                        rulerTime.setValue(
                            1F,
                            1F,
                            1F,
                            1F
                        )
                        tvTargetWeek.text = "平均每周约增重0.0kg"
                        tvRulerValue.text = "0周"
                        tvWeightTip.visibility = View.VISIBLE
                        tvWeightTip.text = "目标体重过重"
                    } else {
                        tvWeightTip.visibility = View.GONE
                        rulerWeight.setOffsetValue(((currentWeight * 10) % 10).toInt())
                        rulerWeight.setValue(
                            currentWeight,
                            currentWeight,
                            highStander,
                            0.1F
                        )
                        addWeightUpdate(this, rulerWeight.selectorValue)
                    }
                }
            }

            // Listeners are replaced on every bind and read holder.layoutPosition when they fire,
            // so they follow the row's current position; each move recomputes the week range from
            // the new target.
            rulerWeight.setOnValueChangeListener {
                targetWeight = it.formatFloat("#.0")
                when (holder.layoutPosition) {
                    0 -> {
                        loseWeightUpdate(this, targetWeight)
                    }
                    1 -> {
                        addWeightUpdate(this, targetWeight)
                    }
                }

            }

            rulerTime.setOnValueChangeListener {
                when (holder.layoutPosition) {
                    0 -> {
                        targetWeek = it.toInt()
                        targetAddWeek = targetWeek
                        // A reading of 0 is raised to 1 before it divides enableLoseWeight;
                        // targetAddWeek was copied before this clamp, so it can still hold 0.
                        if (targetWeek == 0) {
                            targetWeek = 1
                        }
                        tvTargetWeek.text = "平均每周约减重${(enableLoseWeight / targetWeek).formatFloat("#.0")}kg"
                        tvRulerValue.text = "${targetWeek}周"
                    }
                    1 -> {
                        targetAddWeek = it.toInt()
                        if (targetAddWeek == 0) {
                            targetAddWeek = 1
                        }
                        tvTargetWeek.text = "平均每周约增重${(enableAddWeight / targetAddWeek).formatFloat("#.0")}kg"
                        tvRulerValue.text = "${targetAddWeek}周"
                    }
                    // Runs only if row 2's rulerTime reports a change; it sets both week fields to
                    // -1 and updates no text.
                    2 -> {
                        targetWeek = -1
                        targetAddWeek = targetWeek
                    }
                }
            }

            //提示框
            ivTips.setOnClickListener {
                val contentView = LayoutInflater.from(root.context).inflate(R.layout.view_sport_plan_weight_tip, null)
                val popupWindow = CustomPopWindow.PopupWindowBuilder(root.context)
                    .setView(contentView)
                    .size(DensityUtils.dip2px(root.context, 250F), DensityUtils.dip2px(root.context, 350F))
                    .setOutsideTouchable(true)
                    .enableOutsideTouchableDissmiss(true)
                    .create()
                popupWindow.showAsDropDown(ivTips, -320, 0)
            }
        }

    }

    /**
     * Weeks needed at 0.9 kg/week and at 0.45 kg/week, together with their truncated midpoint, go
     * to the weeks ruler with step 1. Example: 4.5 kg gives 5.0 and 10.0 weeks and a midpoint of
     * 7, shown as about 0.64 kg per week.
     */
    private fun addWeightUpdate(vb: ViewSportPlanTargetItemBinding, targetWeight: Float) {
        enableAddWeight = (targetWeight - currentWeight).absoluteValue
        //按每周增重0.9kg计算的周数
        var weeksStart = (enableAddWeight / (0.9F)).formatFloat("#.0")
        //按每周增重0.45kg计算的周数
        var weeksEnd = (enableAddWeight / (0.45F)).formatFloat("#.0")

        // A difference under 0.9 kg would give less than one week (0 kg gives 0.0), so both ends
        // are raised to 1.
        if (weeksStart < 1F) weeksStart = 1F
        if (weeksEnd < 1F) weeksEnd = 1F

        // Truncates rather than rounds, so 7.5 becomes 7.
        var midWeeks = ((weeksStart + weeksEnd) / 2).toInt().toFloat()
        if (midWeeks < 1) midWeeks = 1F

        vb.rulerTime.setValue(
            midWeeks,
            weeksStart,
            weeksEnd,
            1F
        )
        vb.tvTargetWeek.text = "平均每周约增重${(enableAddWeight / midWeeks).formatFloat("#.0")}kg"
        vb.tvRulerValue.text = "${midWeeks.toInt()}周"
        // Reads back the ruler's selection rather than midWeeks, so the field holds whatever value
        // the ruler settled on.
        targetAddWeek = vb.rulerTime.selectorValue.toInt()
    }

    /**
     * Same scheme for loss with a 0.6–1.2 kg weekly range: 6 kg gives 5.0 weeks at 1.2 kg and 10.0
     * weeks at 0.6 kg, so 7 weeks is passed as the middle value, about 0.86 kg per week.
     */
    private fun loseWeightUpdate(vb: ViewSportPlanTargetItemBinding, targetWeight: Float) {
        enableLoseWeight = (currentWeight - targetWeight).absoluteValue
        //参考减重区间为每周0.6-1.2kg
        //按每周减重1.2kg计算的周数
        var weeksStart = (enableLoseWeight / (1.2F)).formatFloat("#.0")
        //按每周减重0.6kg计算的周数
        var weeksEnd = (enableLoseWeight / (0.6F)).formatFloat("#.0")

        if (weeksStart < 1F) weeksStart = 1F
        if (weeksEnd < 1F) weeksEnd = 1F

        var midWeeks = ((weeksStart + weeksEnd) / 2).toInt().toFloat()
        if (midWeeks < 1) midWeeks = 1F

        vb.rulerTime.setValue(
            midWeeks,
            weeksStart,
            weeksEnd,
            1F
        )
        vb.tvTargetWeek.text = "平均每周约减重${(enableLoseWeight / midWeeks).formatFloat("#.0")}kg"
        vb.tvRulerValue.text = "${midWeeks.toInt()}周"
        targetWeek = vb.rulerTime.selectorValue.toInt()
    }

}
