/*
 * Lets the user choose height and weight on two rulers and stores the choices in the plan data of
 * a view model shared across the sport-plan navigation graph, so later steps in the flow can read
 * them. initView sets up the title and back actions and loads the stored values through setData.
 * It also runs setData again whenever a PlanType.HEIGHT event arrives on RxBus. setListener copies
 * every ruler change into the plan data, and the next button moves on to the count step.
 */
package com.calsalio.family.sport.controller.ui.sportplancreate

import android.text.TextUtils
import androidx.navigation.findNavController
import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.databinding.FragmentSportPlanHeightWeightBinding
import com.calsalio.family.sport.controller.utilities.RxBus
import com.calsalio.family.sport.controller.utilities.addRxBusObserve
import com.calsalio.family.sport.controller.utilities.navGraphViewModels
import com.calsalio.family.sport.controller.utilities.printLog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SportPlanHeightWeightFragment :
    Hilt_SportPlanHeightWeightFragment<FragmentSportPlanHeightWeightBinding>() {

    /**
     * Scoping the view model to nav_graph_sport_plan gives every fragment in that graph the same
     * instance and the same sportPlanData while the graph stays on the back stack.
     */
    private val viewModel by navGraphViewModels<SportPlanCreateViewModel>(R.id.nav_graph_sport_plan) {
        defaultViewModelProviderFactory
    }

    /**
     * Pushes the stored values into both the rulers and the plan data, so the screen and the view
     * model start with the same numbers.
     */
    private fun setData() {
        val userHeight = myPrivateSpManager.getUserHeight()
        val userWeight = myPrivateSpManager.getUserWeight()
        if (!TextUtils.isEmpty(userHeight)) {
            var height = 0f
            try {
                // If the stored text does not parse, the exception is logged and height stays 0f,
                // which then goes to both the ruler and the plan data.
                height = userHeight!!.toFloat()
            } catch (e: Exception) {
                printLog(e.toString())
            }
            binding.rulerHeight.setValue(height, 100f, 300f, 1f)
            viewModel.sportPlanData.height = height
        } else {
            // This branch sets the ruler and the plan data to the same default height.
            binding.rulerHeight.setValue(160f, 100f, 300f, 1f)
            viewModel.sportPlanData.height = 160f
        }
        // Weight is passed on as returned, with no emptiness check, unlike height.
        viewModel.sportPlanData.weight = userWeight
        binding.rulerWeight.setValue(userWeight, 25f, 200f, 0.1f)
    }

    override fun setListener() {
        // Every ruler move overwrites the shared plan data, so leaving the screen keeps the user's
        // last choice rather than the stored value.
        binding.rulerHeight.setOnValueChangeListener {
            viewModel.sportPlanData.height = it
        }
        binding.rulerWeight.setOnValueChangeListener {
            viewModel.sportPlanData.weight = it
        }

        binding.btnNext.setOnClickListener {
            // If findMyNavController returns null, the click does nothing.
            findMyNavController()?.let {
                navigateSafely(it, R.id.navigation_sport_plan_count)
            }
        }
    }


    override fun initView() {
        binding.title.apply {
            tvTitle.text = "制定计划"
            ivBack.setOnClickListener {
                it.findNavController().popBackStack()
            }
        }
        setData()
        // Reload the stored height and weight when a HEIGHT event is posted
        addRxBusObserve<PlanType> {
            // Other PlanType values are ignored here.
            when (it) {
                PlanType.HEIGHT -> {
                    setData()
                }

                else -> {

                }
            }
        }
        // Goes back one step through the back stack, and does nothing when no controller is found.
        binding.tvPre.setOnClickListener {
            findMyNavController()?.popBackStack()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
