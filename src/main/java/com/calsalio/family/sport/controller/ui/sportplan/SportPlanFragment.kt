/*
 * Renders a user's sport plan screen: calories burned today against a target, BMI, weight progress
 * from a start weight toward a target weight, and a list of recommended courses. initView builds
 * the title-bar menu (reset, adjust this week, close) and the course list. setListener starts the
 * data fetch through SportPlanViewModel and observes its LiveData to fill each section. Reset and
 * close share one delete request; the delIntent field tells the delete-success observer which of
 * the two was chosen. An AdjustSportPlanEvent from RxBus triggers a full refetch, and that
 * subscription is tied to the view lifecycle.
 */
package com.calsalio.family.sport.controller.ui.sportplan

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.adapters.BaseBindingAdapter
import com.calsalio.family.sport.controller.adapters.VBViewHolder
import com.calsalio.family.sport.controller.data.VideoItemData
import com.calsalio.family.sport.controller.databinding.FragmentSportPlanBinding
import com.calsalio.family.sport.controller.databinding.ItemSportPlanCourseBinding
import com.calsalio.family.sport.controller.databinding.ViewEmptyCommonBinding
import com.calsalio.family.sport.controller.dialog.CommonDialog
import com.calsalio.family.sport.controller.dialog.CongratulationDialog
import com.calsalio.family.sport.controller.dialog.MenuDialog
import com.calsalio.family.sport.controller.event.AdjustSportPlanEvent
import com.calsalio.family.sport.controller.event.DelSportPlanEvent
import com.calsalio.family.sport.controller.utilities.DisposableLifecycleObserver
import com.calsalio.family.sport.controller.utilities.RxBus
import com.calsalio.family.sport.controller.utilities.UMUtils
import com.calsalio.family.sport.controller.utilities.dip2px
import com.calsalio.family.sport.controller.utilities.findMyNavController
import com.calsalio.family.sport.controller.utilities.loadByUrl
import com.calsalio.family.sport.controller.utilities.printLog
import com.calsalio.family.sport.controller.utilities.setRecyclerViewLinear
import com.calsalio.family.sport.controller.utilities.showToast
import util.text.span.TextBuilder
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlin.math.abs

class SportPlanFragment : Hilt_SportPlanFragment<FragmentSportPlanBinding>() {
    private val viewModel: SportPlanViewModel by viewModels()
    /**
     * Assigned in initView; the course-list observer in setListener depends on initView having run
     * first, or this lateinit access throws.
     */
    lateinit var listAdapter: ListAdapter
    /**
     * Records which delete action the user confirmed: 1 for reset, 0 for close. It is set just
     * before setSportPlanDeletePlan is called and is read only by the delPlanSuccessLD observer.
     */
    private var delIntent = 0

    override fun initView() {
        UMUtils().buildEvent("me_plan").buildAction("查看").send()
        binding.title.apply {
            tvTitle.text = "运动计划"
            ivBack.setOnClickListener {
                it.findMyNavController()?.popBackStack()
            }
            ivShare.visibility = View.VISIBLE
            ivShare.setImageResource(R.mipmap.ic_more)
            ivShare.setOnClickListener {
                UMUtils().buildEvent("me_plan").buildAction("点击更多")
                    .send()
                // The menu's item positions map directly onto the when branches below. Position 3
                // ("取消") has no branch, so choosing it only dismisses the menu.
                showBaseDialog(
                    MenuDialog(requireContext()).initListView(
                        listOf(
                            "重置计划",
                            "调整本周计划",
                            "关闭计划",
                            "取消"
                        )
                    ) { position, _, _, dialog ->
                        dialog.dismiss()
                        // Reset (0) and close (2) both ask for confirmation first, while adjust
                        // (1) navigates at once.
                        when (position) {
                            0 -> {
                                showBaseDialog(
                                    CommonDialog(
                                        requireActivity(),
                                        "确定要重置计划吗?",
                                        title = "重置计划",
                                    ).setListener {
                                        // Must be set before the delete request is sent, so that
                                        // the success observer routes to the plan home instead of
                                        // showing the close toast.
                                        delIntent = 1
                                        viewModel.setSportPlanDeletePlan()
                                        UMUtils().buildEvent("me_plan")
                                            .buildAction("重置计划").send()
                                    }
                                )
                            }
                            1 -> {
                                UMUtils().buildEvent("me_plan")
                                    .buildAction("调整").send()
                                // Opens the plan selection screen to change this week's plan.
                                findMyNavController()?.navigateSafely(
                                    R.id.navigation_sport_plan_select
                                )
                            }
                            2 -> {
                                showBaseDialog(
                                    CommonDialog(
                                        requireActivity(),
                                        "关闭后不能恢复,确定要关闭吗?",
                                        title = "关闭计划"
                                    ).setListener {
                                        UMUtils().buildEvent("me_plan")
                                            .buildAction("关闭").send()
                                        // Close uses the same delete call as reset. Only this flag
                                        // decides what happens after the delete succeeds.
                                        delIntent = 0
                                        viewModel.setSportPlanDeletePlan()
                                    }
                                )
                            }
                        }
                    }
                )
            }
        }

        listAdapter = ListAdapter()
        binding.recyclerView.setRecyclerViewLinear()
            .setAdapter(listAdapter)
        // The empty view is shown by the adapter whenever its list is empty, including when the
        // recommended-course result is an empty list.
        val emptyBinding = ViewEmptyCommonBinding.inflate(layoutInflater)
        emptyBinding.tvTitle.text = "暂无内容"
        listAdapter.setEmptyView(emptyBinding.root)
        // Starts the bar at zero until sportPlanStatusLD delivers real values.
        binding.progress.progress = 0
        // Shows the last BMI cached in preferences, defaulting to "0.0", so the row is filled
        // before the network value arrives. The bmiLD observer writes each new value back to the
        // cache.
        binding.stvBmi.setRightString(myPrivateSpManager.getKey("bmi", "0.0"))
    }

    override fun setListener() {
        // Starts the requests before the observers below are registered. LiveData hands its
        // current value to an observer once it becomes active, so results that arrive early still
        // get rendered.
        getData()

        binding.stvBmi.setOnSuperTextViewClickListener {
            UMUtils().buildEvent("me_plan").buildAction("BMI").send()
            // Opens an in-app web page; the page address and screen title are passed through the
            // bundle keys read by the webview destination.
            findMyNavController()?.navigateSafely(
                R.id.navigation_webview,
                Bundle().apply {
                    putString("URL_STRING", "https://h5.example/page/#/plan/heat-budget")
                    putString("TITLE", "BMI")
                })
        }

        binding.stvWeightTitle.setOnSuperTextViewClickListener {
            UMUtils().buildEvent("me_plan").buildAction("我的体重").send()
            findMyNavController()?.navigateSafely(
                R.id.navigation_webview,
                Bundle().apply {
                    putString("URL_STRING", "https://h5.example/page/#/plan/weight-manage")
                    putString("TITLE", "体重管理")
                })
        }

        // The dialog is shown only when the LiveData emits true; false leaves the screen
        // unchanged.
        viewModel.showTargetDialogLD.observe(viewLifecycleOwner) {
            if (it) {
                showBaseDialog(
                    CongratulationDialog(
                        requireActivity(),
                        "你的身体又变得更棒了呢\n点击右上方，重新设置你的计划吧"
                    )
                )
            }
        }

        // Switches between the calorie data group and the rest group. The status request is made
        // only in the data case, so sportPlanStatusLD updates only after a true value arrives
        // here.
        viewModel.showCalTodayLD.observe(viewLifecycleOwner) { isShow ->
            if (isShow) {
                binding.groupData.visibility = View.VISIBLE
                binding.groupRest.visibility = View.GONE
                viewModel.getSportPlanStatus()
            } else {
                binding.groupData.visibility = View.GONE
                binding.groupRest.visibility = View.VISIBLE
            }
        }

        viewModel.sportPlanStatusLD.observe(viewLifecycleOwner) { sportPlanStatus ->
            val calorieSum = sportPlanStatus.calorieSum
            // A null calorieSum (NullPointerException from !!) or a non-numeric one falls back to
            // 0. The value is then divided by 1000 and truncated, so "123456" gives 123.
            val curCalorieInt = (try {
                calorieSum!!.toDouble()
            } catch (e: Exception) {
                printLog(e.toString())
                0.0
            } / 1000).toInt()
            binding.tvCal.text = TextBuilder.builder()
                .append(curCalorieInt.toString())
                .setTextSize(dip2px(40)).setStyle(1).append("千卡")
                .setTextSize(dip2px(13))
                .create()

            val leftCal = sportPlanStatus.leftCal
            // leftCal is parsed in the same way and shown as the target value. For example,
            // "300000" gives 300.
            val targetCalorieInt = (try {
                leftCal!!.toDouble()
            } catch (e: Exception) {
                printLog(e.toString())
                0.0
            } / 1000).toInt()
            binding.tvTarget.text =
                "目标值" + targetCalorieInt + "千卡"
            // A zero target fills the bar completely. Otherwise the percentage is truncated and
            // capped at 100. Current 123 against target 300 gives 41.0, so 41; current 350 against
            // target 300 gives 116.7, so 100.
            val progressInt: Int = if (targetCalorieInt == 0) {
                100
            } else {
                val value: Double = curCalorieInt * 100.0 / targetCalorieInt
                when {
                    value > 100.0 -> {
                        100
                    }
                    value == 100.0 -> {
                        100
                    }
                    else -> {
                        value.toInt()
                    }
                }
            }
            binding.progress.progress = progressInt
        }

        viewModel.bmiLD.observe(viewLifecycleOwner) {
            binding.stvBmi.setRightString(it)
            // Persisted so the next initView can show it immediately.
            myPrivateSpManager.putKey("bmi", it)
        }

        viewModel.sportPlanInWeightLD.observe(viewLifecycleOwner) { sportPlan ->
            val sportTarget = sportPlan.sportTarget!!
            // The sportTarget text chooses the layout branch below. Text that does not parse
            // becomes 0, which falls into the final else branch.
            val planInType = try {
                sportTarget.toInt()
            } catch (e: Exception) {
                printLog(e.toString())
                0
            }

            val startWeight = sportPlan.startWeight!!
            // Each weight string falls back to 0F on a parse failure, so one bad field still
            // renders, but with a zero in the comparisons.
            val startWeightFloat = try {
                startWeight.toFloat()
            } catch (e: Exception) {
                printLog(e.toString())
                0F
            }

            val targetWeight = sportPlan.targetWeight!!
            val upWeightFloat = try {
                targetWeight.toFloat()
            } catch (e: Exception) {
                printLog(e.toString())
                0F
            }

            val weight = sportPlan.weight!!
            val curWeightFloat = try {
                weight.toFloat()
            } catch (e: Exception) {
                printLog(e.toString())
                0F
            }

            // Builds a two-line label: the weight with a "kg" suffix, then a caption. Each segment
            // gets its own text size through TextBuilder.
            binding.tvStart.text =
                TextBuilder.builder()
                    .setTextSize(dip2px(6)).append(startWeightFloat.toString())
                    .setTextSize(dip2px(16)).append("kg\n")
                    .setTextSize(dip2px(13)).append("起始")
                    .setTextSize(dip2px(13))
                    .create()
            binding.tvEnd.text =
                TextBuilder.builder()
                    .setTextSize(dip2px(6)).append(upWeightFloat.toString())
                    .setTextSize(dip2px(16)).append("kg\n")
                    .setTextSize(dip2px(13)).append("目标")
                    .setTextSize(dip2px(13))
                    .create()
            // Type 1 places the start mark at horizontal bias 0.18 and shows the end mark, so the
            // 0–100% span of the bar runs from 0.18 to 0.82.
            if (planInType == 1) {
                val set = ConstraintSet()
                set.clone(binding.layoutWeight)
                set.setHorizontalBias(binding.tvStartMark.id, 0.18f)
                set.applyTo(binding.layoutWeight)
                binding.tvEnd.visibility = View.VISIBLE
                binding.tvEndMark.visibility = View.VISIBLE
                when {
                    // The branches are checked in order, so reaching the target exactly shows
                    // "已完成100%" even when other conditions would also match.
                    curWeightFloat == upWeightFloat -> {// 完成
                        binding.bubbleProgress.setTextProgress(
                            "已完成100%",
                            0.18f,
                            0.82f,
                            isBubbleTextLeft = false
                        )
                        binding.bubbleProgress.setProgressColor(
                            requireContext().getColor(R.color.colorAccent))
                    }
                    // Falling below the start weight is shown as 0%, with the bubble text on the
                    // left and a different color resource.
                    curWeightFloat < startWeightFloat -> {// 0
                        binding.bubbleProgress.setTextProgress(
                            curWeightFloat.toString() + "kg 0%",
                            0.05f,
                            0.18f,
                            isBubbleTextLeft = true
                        )
                        binding.bubbleProgress.setProgressColor(
                            requireContext().getColor(R.color.color_ff5542bb))
                    }
                    curWeightFloat > upWeightFloat -> {// 100
                        binding.bubbleProgress.setTextProgress(
                            curWeightFloat.toString() + "kg 100%",
                            0.18f,
                            0.82f,
                            isBubbleTextLeft = false
                        )
                        binding.bubbleProgress.setProgressColor(
                            requireContext().getColor(R.color.colorAccent))
                    }
                    else -> {
                        // Maps the current weight linearly into the 0.18–0.82 span. Start 50,
                        // target 60, current 55 gives percent 50, then 50 * 0.64 / 100 + 0.18 =
                        // 0.5. toInt truncates, so 57.9% shows as 57.
                        val percent = ((curWeightFloat - startWeightFloat) /
                                (upWeightFloat - startWeightFloat) * 100).toInt()
                        val progress = (percent * (0.82 - 0.18) / 100 + 0.18).toFloat()
                        binding.bubbleProgress.setTextProgress(
                            curWeightFloat.toString() + "kg " + percent + "%",
                            0.18f,
                            progress,
                            isBubbleTextLeft = false
                        )
                        binding.bubbleProgress.setProgressColor(
                            requireContext().getColor(R.color.colorAccent))
                    }
                }
            } else if (planInType == 2) {
                val set = ConstraintSet()
                set.clone(binding.layoutWeight)
                set.setHorizontalBias(binding.tvStartMark.id, 0.5f)
                set.applyTo(binding.layoutWeight)
                binding.tvEnd.visibility = View.GONE
                binding.tvEndMark.visibility = View.GONE
                when {
                    curWeightFloat == startWeightFloat -> {
                        binding.bubbleProgress.setTextProgress(
                            curWeightFloat.toString() + "kg",
                            0.5f,
                            0.5f,
                            isBubbleTextLeft = false
                        )
                        binding.bubbleProgress.setProgressColor(
                            requireContext().getColor(R.color.colorAccent))
                    }
                    curWeightFloat > startWeightFloat -> {
                        binding.bubbleProgress.setTextProgress(
                            curWeightFloat.toString() + "kg",
                            0.5f,
                            0.82f,
                            isBubbleTextLeft = false
                        )
                        binding.bubbleProgress.setProgressColor(
                            requireContext().getColor(R.color.colorAccent))
                    }
                    else -> {
                        binding.bubbleProgress.setTextProgress(
                            curWeightFloat.toString() + "kg",
                            0.15f,
                            0.5f,
                            isBubbleTextLeft = true
                        )
                        binding.bubbleProgress.setProgressColor(
                            requireContext().getColor(R.color.color_ff5542bb))
                    }
                }
            } else {
                val set = ConstraintSet()
                set.clone(binding.layoutWeight)
                set.setHorizontalBias(binding.tvStartMark.id, 0.18f)
                set.applyTo(binding.layoutWeight)
                binding.tvEnd.visibility = View.VISIBLE
                binding.tvEndMark.visibility = View.VISIBLE
                when {
                    curWeightFloat == upWeightFloat -> {// 完成
                        binding.bubbleProgress.setTextProgress(
                            "已完成100%",
                            0.18f,
                            0.82f,
                            isBubbleTextLeft = false
                        )
                        binding.bubbleProgress.setProgressColor(
                            requireContext().getColor(R.color.colorAccent))
                    }
                    curWeightFloat > startWeightFloat -> {// 0
                        binding.bubbleProgress.setTextProgress(
                            curWeightFloat.toString() + "kg 0%",
                            0.05f,
                            0.18f,
                            isBubbleTextLeft = true
                        )
                        binding.bubbleProgress.setProgressColor(
                            requireContext().getColor(R.color.color_ff5542bb))
                    }
                    curWeightFloat < upWeightFloat -> {// 100
                        binding.bubbleProgress.setTextProgress(
                            curWeightFloat.toString() + "kg 100%",
                            0.18f,
                            0.82f,
                            isBubbleTextLeft = false
                        )
                        binding.bubbleProgress.setProgressColor(
                            requireContext().getColor(R.color.colorAccent))
                    }
                    else -> {
                        // abs makes the ratio positive when the target is below the start. Start
                        // 70, target 60, current 65 gives 5 / 10 * 100 = 50%, which places the
                        // bubble at 0.5.
                        val percent = (abs(curWeightFloat - startWeightFloat) /
                                abs(upWeightFloat - startWeightFloat) * 100).toInt()
                        val progress = (percent * (0.82 - 0.18) / 100 + 0.18).toFloat()
                        binding.bubbleProgress.setTextProgress(
                            curWeightFloat.toString() + "kg " + percent + "%",
                            0.18f,
                            progress,
                            isBubbleTextLeft = false
                        )
                        binding.bubbleProgress.setProgressColor(
                            requireContext().getColor(R.color.colorAccent))
                    }
                }
            }
        }

        // Replaces all rows of the adapter; an empty list brings up the empty view set in
        // initView.
        viewModel.recommendCourseListLD.observe(viewLifecycleOwner) { list ->
            listAdapter.setList(list)
        }

        viewModel.loadingLD.observe(viewLifecycleOwner) {
            showLoadingDialog(it)
        }

        // Notifies other screens through RxBus and leaves this screen. After close, a toast is
        // shown; after reset, the app navigates to the plan home to start a new plan.
        viewModel.delPlanSuccessLD.observe(viewLifecycleOwner) {
            RxBus.post(DelSportPlanEvent())
            findMyNavController()?.popBackStack()
            if (delIntent == 0) {
                showToast("计划关闭成功")
            } else {
                findMyNavController()?.navigateSafely(R.id.navigation_sport_plan_home)
            }
        }

        // Whenever an adjustment event is posted, the events are moved to the main thread and
        // getData runs again, so all sections refresh together.
        val adjustDisposable = RxBus.observeOnPostingThread(AdjustSportPlanEvent::class)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                getData()
            }
        // Tie the subscription to the view lifecycle
        val owner = viewLifecycleOwner
        val currentState = owner.lifecycle.currentState
        // If the view lifecycle has already ended, the subscription is disposed at once instead of
        // being handed to an observer that would never receive a later event.
        if (currentState == Lifecycle.State.DESTROYED) {
            adjustDisposable.dispose()
        } else {
            // Gives the disposable and the current state to DisposableLifecycleObserver,
            // registered on the view's lifecycle rather than the fragment's.
            owner.lifecycle.addObserver(DisposableLifecycleObserver(adjustDisposable, currentState))
        }
    }

    /**
     * Sends the five requests that fill every section: target check, week check, BMI, recommended
     * courses and weight plan. Each result arrives through its own LiveData observed in
     * setListener.
     */
    private fun getData() {
        viewModel.getSportPlanCheckTarget()
        viewModel.getSportPlanCheckWeek()
        viewModel.getBMI()
        viewModel.getListRandByPlan()
        viewModel.getSportPlanInWeight()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Binds each recommended course row; as an inner class it can reach the fragment's navigation
     * helpers.
     */
    inner class ListAdapter : BaseBindingAdapter<ItemSportPlanCourseBinding, VideoItemData>() {
        override fun convert(
            holder: VBViewHolder<ItemSportPlanCourseBinding>,
            item: VideoItemData
        ) {
            with(holder.vb) {
                // Loads the cover image from its URL and shows the default image drawable if
                // loading fails.
                iv.loadByUrl(item.cover, errnoId = R.drawable.ic_default_image)
                // Tapping the cover opens the video detail screen, passing the item's id through
                // the generated navigation directions.
                iv.setOnClickListener {
                    root.findMyNavController()
                        ?.navigateSafely(
                            SportPlanFragmentDirections.actionSportPlanToVideoDetail(
                                item.id
                            )
                        )
                }
            }
        }

    }
}
