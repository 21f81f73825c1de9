/*
 * Lets the user pick one entry from the quest_count string array as a step of sport-plan creation,
 * and stores the chosen row index in the shared view model's sportPlanData.sportTimes before
 * moving on to the week step. The adapter's indexSelect holds the selection, with -1 meaning
 * nothing is chosen, and the Next button's selected state follows it. An RxBus subscription on
 * PlanType lets other steps clear this selection.
 */
package com.calsalio.family.sport.controller.ui.sportplancreate

import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calsalio.basic.utils.ToastUtil
import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.adapters.QuestionAdapter
import com.calsalio.family.sport.controller.base.BaseVBFragment
import com.calsalio.family.sport.controller.databinding.FragmentSportPlanCountBinding
import com.calsalio.family.sport.controller.utilities.DisposableLifecycleObserver
import com.calsalio.family.sport.controller.utilities.RxBus
import com.calsalio.family.sport.controller.utilities.navGraphViewModels
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

@AndroidEntryPoint
class SportPlanCountFragment : Hilt_SportPlanCountFragment<FragmentSportPlanCountBinding>() {
    override fun setListener() {
    }

    /**
     * Scoped to nav_graph_sport_plan, so the plan data written here is the object that the other
     * steps of that graph fill.
     */
    private val viewModel: SportPlanCreateViewModel by navGraphViewModels(R.id.nav_graph_sport_plan)

    @Inject
    lateinit var mAdapter: QuestionAdapter


    override fun initView() {
        binding.title.tvTitle.text = "制定计划"

        binding.title.ivBack.setOnClickListener {
            // The inclusive pop also removes the height destination itself.
            findMyNavController()?.popBackStack(R.id.navigation_sport_plan_height, true)
        }
        viewModel.loadingLiveData.observe(viewLifecycleOwner) {
            showLoadingDialog(it)
        }
        binding.recyclerView.layoutManager =
            LinearLayoutManager(requireContext()).apply { this.orientation = RecyclerView.VERTICAL }
        binding.recyclerView.apply {
            adapter = mAdapter
        }
        mAdapter.setList(arrayListOf<String>().apply {
            resources.getStringArray(R.array.quest_count).forEach {
                add(it)
            }
        })
        // Tapping the selected row turns it off, and tapping any other row selects it. The stored
        // value is the position, so tapping the third row sets sportTimes to 2. Deselecting leaves
        // sportTimes unchanged.
        mAdapter.setOnItemClickListener { adapter, _, position ->
            if (mAdapter.indexSelect == position) {
                mAdapter.indexSelect = -1
                binding.btnNext.isSelected = false
            } else {
                binding.btnNext.isSelected = true
                mAdapter.indexSelect = position
                viewModel.sportPlanData.sportTimes = mAdapter.indexSelect
            }
            adapter.notifyDataSetChanged()
        }

        binding.btnNext.setOnClickListener {
            // -1 means no row is chosen, so a prompt toast is shown instead of navigating.
            if (mAdapter.indexSelect == -1) {
                ToastUtil.toast(requireActivity(), "请选择")
            } else {
                findMyNavController()?.navigateSafely(R.id.navigation_sport_plan_week)
            }
        }
        // Only COUNT is handled, and it clears the row selection. Events arrive on the main thread
        // because the handler touches the adapter.
        val disposable = RxBus.observeOnPostingThread(PlanType::class)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                when (it) {
                    PlanType.COUNT -> {
                        mAdapter.indexSelect = -1
                        mAdapter.notifyDataSetChanged()
                    }
                    else -> {
                    }
                }
            }
        // Dispose the subscription together with the view lifecycle
        val currentState = viewLifecycleOwner.lifecycle.currentState
        // A view lifecycle that is already DESTROYED would never send further events, so the
        // subscription is disposed at once.
        if (currentState == Lifecycle.State.DESTROYED) {
            disposable.dispose()
        } else {
            viewLifecycleOwner.lifecycle.addObserver(DisposableLifecycleObserver(disposable, currentState))
        }
        binding.tvPre.setOnClickListener {
            // Tells subscribers that the flow is going back to the height step before this page is
            // popped.
            RxBus.post(PlanType.HEIGHT)
            findMyNavController()?.popBackStack()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
