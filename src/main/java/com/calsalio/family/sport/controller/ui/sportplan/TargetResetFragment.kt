/*
 * Screen for re-setting the sport plan's goal (lose, gain or keep weight), its target weight and
 * its number of weeks; the form is filled from the plan that SportPlanViewModel loads, and the
 * result is sent back through the same view model. Three dialogs change the shared fields
 * sportTarget, targetWeight and targetWeek, and handleSave checks them before posting a JSON body.
 * The order of edits matters: changing the goal clears the weight and the weeks, and confirming a
 * weight clears the weeks. The weeks dialog opens only after a weight has been confirmed. Every
 * allowed range is built around a standard weight and a ±8% band.
 */
package com.calsalio.family.sport.controller.ui.sportplan

import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.calsalio.basic.utils.ToastUtil
import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.base.BaseVBFragment
import com.calsalio.family.sport.controller.databinding.FragmentTargetResetBinding
import com.calsalio.family.sport.controller.databinding.ViewDialogWeightSelectBinding
import com.calsalio.family.sport.controller.dialog.MenuDialog
import com.calsalio.family.sport.controller.event.AdjustSportPlanEvent
import com.calsalio.family.sport.controller.event.ReloadWebEvent
import com.calsalio.family.sport.controller.utilities.DimenUtils
import com.calsalio.family.sport.controller.utilities.RxBus
import com.calsalio.family.sport.controller.utilities.formatDouble
import com.calsalio.family.sport.controller.utilities.formatOneDouble
import com.calsalio.family.sport.controller.utilities.isNetWorkUnused
import com.calsalio.family.sport.controller.utilities.printLog
import com.calsalio.family.sport.controller.utilities.showToast
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONObject
import kotlin.math.abs

@AndroidEntryPoint
class TargetResetFragment : Hilt_TargetResetFragment<FragmentTargetResetBinding>() {

    private val viewModel by viewModels<SportPlanViewModel>()

    /**
     * Filled from the loaded plan and from the goal dialog; a value that cannot be parsed becomes
     * 0, so it is treated as a weight-loss goal.
     */
    var sportTarget = 0 //0:减重 1:增重(增肌) 2:保持体重


    /**
     * Current body weight in kg, taken from the loaded plan. Every bound check, dialog range and
     * weekly average is measured against it.
     */
    var weight = 0f

    /**
     * 0 means no time has been chosen yet; -1 is stored when the keep-weight goal is picked, so
     * the weeks check in handleSave is skipped.
     */
    var targetWeek = 0
    /**
     * 0f means no target weight has been chosen; handleSave and the weeks row both test for this
     * value.
     */
    var targetWeight = 0f

    /**
     * Set in initView to standerWeight × 0.92 and × 1.08. These bounds decide whether losing or
     * gaining is allowed and limit the weight ruler.
     */
    var minStanderWeight = 0f
    var maxStanderWeight = 0f

    /**
     * Set true only by confirming the weight dialog. Until then the weeks row refuses to open,
     * even when the loaded plan already has a target weight.
     */
    private var isWeightConfirm = false

    /**
     * 标准体重
     */
    private val standerWeight: Double by lazy {
        // Parses height to an int, with 0 on failure. For sex 1 the result is |h − 80| × 0.7;
        // otherwise it is |h − 70| × 0.6, passed through formatOneDouble. Example: a height of 175
        // gives 66.5 for sex 1 and 63.0 otherwise. A height of 0 gives 56.0 or 42.0 because of
        // abs.
        val sex = myPrivateSpManager.getUserSex()
        var height = myPrivateSpManager.getUserHeight()!!
        val v = try {
            height.toInt()
        } catch (e: Exception) {
            printLog(e.toString())
            0
        }
        if (sex == 1) {
            val d = v - 80
            abs((d * 0.7).formatOneDouble())
        } else {
            val d = v - 70
            abs((d * 0.6).formatOneDouble())
        }
    }


    override fun initView() {
        // This first read evaluates the lazy standerWeight. Example: 66.5 gives 66.5 × 0.92 =
        // 61.18 and 66.5 × 1.08 = 71.82 before formatOneDouble.
        minStanderWeight = (standerWeight * 0.92).formatOneDouble().toFloat()
        maxStanderWeight = (standerWeight * 1.08).formatOneDouble().toFloat()

        with(binding.title) {
            tvTitle.text = "重设目标"
            ivBack.setOnClickListener {
                popBackStack()
            }
        }

    }

    override fun setListener() {
        binding.stvTarget.setOnSuperTextViewClickListener {
            handleTargetDialog()
        }

        binding.stvWeightTarget.setOnSuperTextViewClickListener {
            //目标体重
            handleShowWeightDialog()
        }

        // The weeks range is derived from the gap between the current and target weight, so both
        // must be settled before the dialog opens.
        binding.stvTime.setOnSuperTextViewClickListener {
            if (targetWeight == 0f) {
                showToast("请先选择目标体重")
                return@setOnSuperTextViewClickListener
            }

            if (!isWeightConfirm) {
                showToast("请先确认目标体重")
                return@setOnSuperTextViewClickListener
            }
            handleTimeDialog()
        }

        // Starts the load; the observer below writes weight, targetWeek, targetWeight and
        // sportTarget, which every later dialog reads.
        viewModel.getSportPlan()

        // Assumes the server fields are non-null. The number fields go through toInt inside try,
        // so a bad string falls back to 0 instead of crashing.
        viewModel.sportPlanDetailLD.observe(viewLifecycleOwner) {
            weight = it.weight!!.toFloat()

            val weekNum = it.weekNum!!
            targetWeek = try {
                weekNum.toInt()
            } catch (e: Exception) {
                printLog(e.toString())
                0
            }

            targetWeight = it.targetWeight!!.toFloat()

            val target = it.sportTarget!!
            sportTarget = try {
                target.toInt()
            } catch (e: Exception) {
                printLog(e.toString())
                0
            }

            // Shows the server's raw strings, not the parsed numbers.
            binding.stvTime.setRightString(it.weekNum + "周")
            binding.stvWeightTarget.setRightString(it.targetWeight + "kg")
            // Any sportTarget other than 0, 1 or 2 leaves the rows as they are.
            when (sportTarget) {
                0 -> {
                    //减重
                    binding.stvTarget.setRightString("减重")

                    binding.stvTime.isVisible = true

                    binding.stvWeightTarget.setLeftString("目标体重")
                    binding.stvWeightTarget.isVisible = true
                }
                1 -> {
                    //增重/增肌
                    binding.stvTarget.setRightString("增重/增肌")
                    binding.stvTime.isVisible = true

                    binding.stvWeightTarget.setLeftString("目标体重")
                    binding.stvWeightTarget.isVisible = true
                }
                2 -> {
                    //保持/塑形
                    binding.stvTime.isVisible = false
                    binding.stvTarget.setRightString("保持/塑形")
                    binding.stvWeightTarget.isVisible = false
                }
            }

        }

        // On success, both events are posted so other screens refresh, and then this screen
        // closes.
        viewModel.resetTargetSuccessLD.observe(viewLifecycleOwner) {
            showToast("重设目标成功")
            RxBus.post(ReloadWebEvent())
            RxBus.post(AdjustSportPlanEvent())
            popBackStack()
        }

        viewModel.loadingLD.observe(viewLifecycleOwner) {
            showLoadingDialog(it)
        }

        binding.btnSave.setOnClickListener {
            handleSave()
        }
    }

    /**
     * The checks run in this order: goal bounds, missing weight, missing weeks, network. The first
     * failure shows a toast and stops without sending. With targetWeight still 0f the goal checks
     * pass, so the missing-weight toast comes next.
     */
    private fun handleSave() {
        if (sportTarget == 0) {
            //减重
            if (weight < minStanderWeight) {
                showToast("您当前的体重偏低,暂不支持减重计划")
                return
            }

            if (weight < targetWeight) {
                showToast("您当前体重已经小于目标体重,请重新选择目标体重")
                return
            }
        }

        if (sportTarget == 1) {
            //增重
            if (weight > maxStanderWeight) {
                showToast("您当前的体重偏重,暂不支持增重/增肌计划")
                return
            }
            if (weight > targetWeight) {
                showToast("您当前体重已经大于目标体重,请重新选择目标体重")
                return
            }
        }

        if (targetWeight == 0f) {
            if (sportTarget == 2) {
                showToast("请选择保持体重")
                return
            }

            showToast("请选择目标体重")
            return
        }

        // Keep-weight stores targetWeek = -1, so it is exempt; the other goals need at least 1
        // week.
        if (sportTarget != 2 && targetWeek <= 0) {
            showToast("请选择达成时间")
            return
        }

        if (isNetWorkUnused()) {
            ToastUtil.toast(requireContext(), "网络异常，请检查网络")
            return
        }

        // Keep-weight always sends the current weight as its target.
        if (sportTarget == 2) {
            targetWeight = weight
        }

        // The body sent to setSportPlanResetTarget has three keys. Example:
        // {"sportTarget":0,"targetWeight":64.0,"weekNum":7}.
        val json = JSONObject().apply {
            put("sportTarget", sportTarget)
            put("targetWeight", targetWeight)
            put("weekNum", targetWeek)
        }.toString()

        viewModel.setSportPlanResetTarget(json)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * 目标体重 showWeightDialog
     */
    private fun handleShowWeightDialog() {
        // tempTargetWeight is written only by the ruler's change listener, and confirming copies
        // it into targetWeight. selectMin/Max limit the ruler, while myMin/MaxStanderWeight only
        // feed the tip text.
        var tempTargetWeight = 0f
        var selectMinWeight = 0f
        var selectMaxWeight = 0f
        var myMaxStanderWeight = maxStanderWeight
        var myMinStanderWeight = minStanderWeight

        // Loss lets the user pick from the lower standard bound up to the current weight, and gain
        // from the current weight up to the upper bound. Example for loss with weight 68, min 61.2
        // and max 71.8: the ruler spans 61.2–68 and the tip reads 61.2~68.
        when (sportTarget) {
            0 -> {
                //减重
                if (weight < minStanderWeight) {
                    showToast("您当前的体重偏低,暂不支持减重计划")
                    return
                }
                selectMaxWeight = weight
                selectMinWeight = minStanderWeight
                if (weight < maxStanderWeight) {
                    myMaxStanderWeight = weight
                }
            }
            1 -> {
                //增重
                if (weight > maxStanderWeight) {
                    showToast("您当前的体重偏重,暂不支持增重计划")
                    return
                }
                selectMaxWeight = maxStanderWeight
                selectMinWeight = weight
                if (weight > minStanderWeight) {
                    myMinStanderWeight = weight
                }
            }
            // Keep-weight uses the standard band, widened so that it always contains the current
            // weight.
            2 -> {
                //保持体重
                if (weight < minStanderWeight) {
                    selectMinWeight = weight
                } else {
                    selectMinWeight = minStanderWeight
                }

                if (weight > maxStanderWeight) {
                    selectMaxWeight = weight
                } else {
                    selectMaxWeight = maxStanderWeight
                }
            }
        }

        printLog("selectMinWeight=${selectMinWeight}selectMaxWeight=${selectMaxWeight}standerWeight=${standerWeight}minStanderWeight=${myMinStanderWeight};maxStanderWeight=${myMaxStanderWeight}weight=${weight}")


        showBaseDialog(
            MenuDialog(
                requireContext(),
                "您的目标体重",
                "确定",
                "取消"
            )
                .initCustomBindingView<ViewDialogWeightSelectBinding>(R.layout.view_dialog_weight_select) { binding ->
                    binding.tvTips.text =
                        "标准区间${myMinStanderWeight}kg~${myMaxStanderWeight}kg"

                    binding.rulerView.apply {
                        // The offset comes from the tenths digit of the lower bound. Example: 61.2
                        // gives 612 % 10 = 2, and 2 − 10 = −8.
                        setOffsetValue((selectMinWeight * 10f % 10f - 10f).toInt())
                        setOnValueChangeListener { value ->
                            tempTargetWeight = (value.toDouble()).formatOneDouble().toFloat()
                        }
                        // Starts at the earlier target if it lies inside the range; otherwise it
                        // starts at the current weight.
                        val selectTempTargetWeight =
                            if (targetWeight != 0f && selectMinWeight <= targetWeight && targetWeight <= selectMaxWeight) {
                                targetWeight
                            } else {
                                weight
                            }
                        // Step of 0.1 kg between selectMinWeight and selectMaxWeight.
                        setValue(selectTempTargetWeight, selectMinWeight, selectMaxWeight, 0.1f)
                    }


                }
                .setConfirmListener {
                    // A new weight changes the allowed week range, so the chosen weeks are cleared
                    // and must be picked again.
                    isWeightConfirm = true
                    targetWeight = tempTargetWeight
                    binding.stvWeightTarget.setRightString("${targetWeight}kg")
                    targetWeek = 0
                    binding.stvTime.setRightString("请选择")
                }
        )
    }

    /**
     * 运动目的 MenuDialog
     */
    private fun handleTargetDialog() {
        // Keeps each row view that has been tapped, so that all of them can be reset to the normal
        // colour before the new choice is highlighted.
        val pageInfo = HashMap<Int, View>()

        // Starts at 0, so confirming without tapping a row selects weight loss.
        var tempSportTarget = 0
        val datas = listOf("减重", "增重/增肌", "保持/塑形")
        showBaseDialog(
            MenuDialog(
                requireContext(),
                "您的运动目的",
                "确定",
                "取消"
            )
                .initListView(datas) { pos, _, view, _ ->
                    pageInfo[pos] = view
                    pageInfo.entries.forEach {
                        it.value.findViewById<TextView>(R.id.tv).setTextColor(
                            requireContext().getColor(R.color.color_1e1e1e)
                        )
                    }
                    view.findViewById<TextView>(R.id.tv)
                        .setTextColor(requireContext().getColor(R.color.colorAccent))

                    tempSportTarget = pos
                }
                .setConfirmListener {
                    //选择减重判断;
                    if (tempSportTarget == 0 && weight < minStanderWeight) {
                        //选择减重且当前体重偏轻,提示暂不支持减重计划
                        showToast("您当前的体重偏低,暂不支持减重计划")
                        return@setConfirmListener
                    }
                    //选择增重/增肌且当前体重偏重,提示暂不支持增重/增肌计划
                    if (tempSportTarget == 1 && weight > maxStanderWeight) {
                        showToast("您当前的体重偏重,暂不支持增重/增肌计划")
                        return@setConfirmListener
                    }

                    //如果选择目的改变,清空目标体重和达成时间
                    if (sportTarget != tempSportTarget) {
                        targetWeight = 0f
                        targetWeek = 0
                        binding.stvTime.setRightString("请选择")
                        binding.stvWeightTarget.setRightString("请选择")
                    }

                    sportTarget = tempSportTarget
                    binding.stvTarget.setRightString(datas[tempSportTarget])

                    // Keep-weight fills targetWeek and targetWeight itself, so handleSave can send
                    // it without any further dialog.
                    if (sportTarget == 2) {
                        binding.stvTime.isVisible = false
                        binding.stvWeightTarget.isVisible = false
                        binding.stvWeightTarget.setLeftString("保持体重")
                        //自动设置达成时长=-1
                        targetWeek = -1
                        //自动设置目标体重
                        targetWeight = weight
                    } else {
                        binding.stvTime.isVisible = true
                        binding.stvWeightTarget.isVisible = true
                        binding.stvWeightTarget.setLeftString("目标体重")
                    }
                }
        )


    }

    /**
     * 达成时间 showTimeDialog
     */
    private fun handleTimeDialog() {
        // Lose allows 0.6–1.2 kg per week and gain allows 0.45–0.9 kg per week. Example for loss
        // from 70 to 64: the gap is 6, minTime = 5, maxTime = 10, the default is (5 + 10) / 2 = 7,
        // and the average is 6 / 7 ≈ 0.86 kg. For gain from 60 to 63: the gap is 3, min = 3, max =
        // 6, and the default is 4.
        var defaultSelectTime = 0
        var minTime = 0
        var maxTime = 0

        var tips = ""
        var averageWeight = 0f
        when (sportTarget) {
            0 -> {
                if (weight < targetWeight) {
                    showToast("您当前体重已经小于目标体重,请重新选择目标体重")
                    return
                }
                //1周0.6kg~1.2kg
                minTime = ((weight - targetWeight) / 1.2f).toInt() //最少时长
                maxTime = ((weight - targetWeight) / 0.6f).toInt() //最大时长
                // A gap under one week's minimum rate truncates to 0. Clamping to 1 keeps the
                // ruler non-empty and avoids dividing by zero below.
                if (minTime == 0) minTime = 1
                if (maxTime == 0) maxTime = 1
                // A week count chosen earlier is reused as the start value; otherwise the midpoint
                // is used.
                defaultSelectTime = if (targetWeek != 0) {
                    targetWeek
                } else {
                    //取平均值
                    (minTime + maxTime) / 2
                }
                if (defaultSelectTime == 0) defaultSelectTime = 1

                averageWeight = (((weight - targetWeight) / defaultSelectTime).toDouble()).formatDouble().toFloat()
                tips = "平均每周减重约:${averageWeight}kg"
            }
            1 -> {
                if (weight > targetWeight) {
                    showToast("您当前体重已经大于目标体重,请重新选择目标体重")
                    return
                }
                //1周0.45kg~0.9kg
                minTime = ((targetWeight - weight) / 0.9f).toInt() //最少时长
                maxTime = ((targetWeight - weight) / 0.45f).toInt() //最大时长
                if (minTime == 0) minTime = 1
                if (maxTime == 0) maxTime = 1
                //取平均值
                defaultSelectTime = if (targetWeek != 0) {
                    targetWeek
                } else {
                    (minTime + maxTime) / 2
                }
                if (defaultSelectTime == 0) defaultSelectTime = 1
                averageWeight = (((targetWeight - weight) / defaultSelectTime).toDouble()).formatDouble().toFloat()
                tips = "平均每周增重约:${averageWeight}kg"
            }
        }

        // Written only by the ruler listener; confirming copies it into targetWeek.
        var tempWeekNum = 0
        showBaseDialog(
            MenuDialog(
                requireContext(),
                "您的达成时间",
                "确定",
                "取消"
            ).initCustomBindingView<ViewDialogWeightSelectBinding>(R.layout.view_dialog_weight_select) { binding ->
                binding.rulerView.setOffsetValue(minTime % 10 - 10)
                binding.tvTips.text = tips
                //调整rulerView的高度
                context?.let {
                    // Makes the ruler 55 dp tall in this dialog, which shows its value in
                    // tvRulerValue instead of on the ruler.
                    binding.rulerView.layoutParams.height = DimenUtils.dp2px(it, 55f).toInt()
                }
                binding.tvRulerValue.isVisible = true
                binding.rulerView.isShowValue = false
                // Each move recomputes the weekly average from the same gap. Example: 6 kg over 10
                // weeks gives 0.6 kg.
                binding.rulerView.setOnValueChangeListener { value ->
                    tempWeekNum = value.toInt()

                    when (sportTarget) {
                        0 -> {
                            //减重
                            averageWeight = (((weight - targetWeight) / tempWeekNum).toDouble()).formatDouble().toFloat()
                            tips = "平均每周减重约:${averageWeight}kg"
                            printLog("${tempWeekNum}平均每周减重约:${averageWeight}kg")
                            binding.tvTips.text = tips
                            binding.tvRulerValue.text = "${tempWeekNum}周"
                        }
                        1 -> {
                            //增重
                            averageWeight = (((targetWeight - weight) / tempWeekNum).toDouble()).formatDouble().toFloat()
                            tips = "平均每周增重约:${averageWeight}kg"
                            printLog("${tempWeekNum}平均每周增重约:${averageWeight}kg")
                            binding.tvTips.text = tips
                            binding.tvRulerValue.text = "${tempWeekNum}周"
                        }
                    }


                }
                // Whole-week steps from minTime to maxTime, starting at defaultSelectTime.
                binding.rulerView.setValue(
                    defaultSelectTime.toFloat(),
                    minTime.toFloat(),
                    maxTime.toFloat(),
                    perValue = 1f
                )
            }.setConfirmListener {
                // Commits the ruler's last value. It stays 0 if the listener never fired.
                targetWeek = tempWeekNum
                binding.stvTime.setRightString("${targetWeek}周")
            }
        )
    }

}
