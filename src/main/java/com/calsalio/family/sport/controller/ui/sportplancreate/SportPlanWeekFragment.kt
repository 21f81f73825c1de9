/*
 * Lets the user pick which of the seven sport_plan_week rows to train on. Between three and five
 * must be chosen, and they are stored in the shared sportPlanData.sportDays as seven
 * comma-separated 0/1 flags before moving to the ability step. The selection lives in the
 * adapter's multiSelectedList, which row taps toggle and the Next button reads. An RxBus
 * subscription clears that set when PlanType.WEEK is posted, and the Previous button wired in
 * setListener posts COUNT before popping back.
 */
package com.calsalio.family.sport.controller.ui.sportplancreate

import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.calsalio.basic.utils.ToastUtil
import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.databinding.FragmentSportPlanWeekBinding
import com.calsalio.family.sport.controller.utilities.DisposableLifecycleObserver
import com.calsalio.family.sport.controller.utilities.RxBus
import com.calsalio.family.sport.controller.utilities.navGraphViewModels
import io.reactivex.android.schedulers.AndroidSchedulers

class SportPlanWeekFragment :
    Hilt_SportPlanWeekFragment<FragmentSportPlanWeekBinding>() {
    lateinit var mAdapter: WeekAdapter
    private val viewModel: SportPlanCreateViewModel by navGraphViewModels(R.id.nav_graph_sport_plan)
    override fun initView() {
        binding.title.tvTitle.text = "制定计划"
        binding.title.ivBack.setOnClickListener {
            findMyNavController()?.popBackStack(R.id.navigation_sport_plan_height, true)
        }
        viewModel.loadingLiveData.observe(viewLifecycleOwner) { it ->
            showLoadingDialog(it)
        }
        val layoutManager = LinearLayoutManager(requireContext())
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = mAdapter
        val data = resources.getStringArray(R.array.sport_plan_week).toMutableList()
        mAdapter.setList(data)
        // Toggles the tapped position in the set and redraws only that row. Next looks selected
        // only for 3 to 5 choices, but it stays clickable either way and the click handler
        // enforces the limits.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            if (mAdapter.multiSelectedList.contains(position)) {
                mAdapter.multiSelectedList.remove(position)
            } else {
                mAdapter.multiSelectedList.add(position)
            }
            mAdapter.notifyItemChanged(position)
            binding.btnNext.isSelected = mAdapter.multiSelectedList.size >= 3 && mAdapter.multiSelectedList.size <= 5

        }

        binding.btnNext.setOnClickListener {
            if (mAdapter.multiSelectedList.size < 3) {
                ToastUtil.toast(requireActivity(), "至少选择3项")
                return@setOnClickListener
            }
            if (mAdapter.multiSelectedList.size > 5) {
                ToastUtil.toast(requireActivity(), "最多可选择5项")
                return@setOnClickListener
            }
            val builder = StringBuilder()
            // Each position from 0 to 6 appends 1 if selected, else 0, so {0, 2, 4} builds
            // "1,0,1,0,1,0,0,"; positions above 6 are never written.
            listOf(0, 1, 2, 3, 4, 5, 6).forEach {
                if (mAdapter.multiSelectedList.contains(it)) {
                    builder.append(1).append(",")
                } else {
                    builder.append(0).append(",")
                }
            }
            // Cuts off the trailing comma left by the loop.
            viewModel.sportPlanData.sportDays =
                builder.substring(0, builder.toString().length - 1)  //		0,0,1,0,0,0,1

            findMyNavController()?.navigateSafely(
                R.id.navigation_sport_plan_ability,
            )
        }
        // Only WEEK empties the multi-selection. Disposal of this subscription follows the view
        // lifecycle, as in the target step.
        val disposable = RxBus.observeOnPostingThread(PlanType::class)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { it ->
                when (it) {
                    PlanType.WEEK -> {
                        mAdapter.multiSelectedList.clear()
                        mAdapter.notifyDataSetChanged()
                    }
                    else -> {
                    }
                }
            }
        viewLifecycleOwner.lifecycle.apply {
            val state = currentState
            if (state == Lifecycle.State.DESTROYED) disposable.dispose()
            else addObserver(DisposableLifecycleObserver(disposable, state))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun setListener() {
        binding.tvPre.setOnClickListener {
            // Posts COUNT on RxBus, then goes back one destination.
            RxBus.post(PlanType.COUNT)
            findMyNavController()?.popBackStack()
        }
    }
}
