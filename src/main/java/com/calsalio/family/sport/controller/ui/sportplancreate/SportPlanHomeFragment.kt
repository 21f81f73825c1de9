/*
 * Entry screen for creating a plan. The next button navigates into the nav_graph_sport_plan graph
 * and the back icon pops this screen. Both handlers are attached in initView, which leaves
 * setListener empty.
 */
package com.calsalio.family.sport.controller.ui.sportplancreate

import androidx.navigation.fragment.findNavController
import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.databinding.FragmentSportPlanHomeBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SportPlanHomeFragment : Hilt_SportPlanHomeFragment<FragmentSportPlanHomeBinding>() {
    override fun setListener() {

    }

    override fun initView() {
        binding.apply {
            btnNext.setOnClickListener {
                navigateSafely(findNavController(),R.id.nav_graph_sport_plan)
            }
            ivBack.setOnClickListener {
                findNavController().popBackStack()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
