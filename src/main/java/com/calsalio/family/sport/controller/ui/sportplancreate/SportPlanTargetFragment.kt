/*
 * Lets the user pick one plan goal from the quest_target list, then writes that goal's target
 * weight and week count into the shared sportPlanData and moves on to the body step. Before the
 * rows are listed, the adapter gets a reference weight worked out from the stored height and user
 * sex, plus the current weight. When Next is pressed, the fragment reads back the adapter's
 * selection, targets and tip-row visibility. An RxBus subscription clears the selection whenever
 * PlanType.TARGET is posted.
 */
package com.calsalio.family.sport.controller.ui.sportplancreate

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.calsalio.basic.utils.ToastUtil
import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.adapters.SportPlanTargetAdapter
import com.calsalio.family.sport.controller.databinding.FragmentSportPlanTargetBinding
import com.calsalio.family.sport.controller.utilities.DisposableLifecycleObserver
import com.calsalio.family.sport.controller.utilities.RxBus
import com.calsalio.family.sport.controller.utilities.formatFloat
import com.calsalio.family.sport.controller.utilities.navGraphViewModels
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlin.math.abs

class SportPlanTargetFragment :
    Hilt_SportPlanTargetFragment<FragmentSportPlanTargetBinding>() {
    lateinit var mAdapter: SportPlanTargetAdapter
    /**
     * Scoped to the nav_graph_sport_plan graph, so every step fragment in that graph reads and
     * writes the same sportPlanData.
     */
    private val viewModel: SportPlanCreateViewModel by navGraphViewModels(R.id.nav_graph_sport_plan)
    override fun initView() {
        binding.title.tvTitle.text = "制定计划"
        binding.title.ivBack.setOnClickListener {
            // Because inclusive is true, this also pops the height destination itself, leaving the
            // plan-creation steps.
            findMyNavController()?.popBackStack(R.id.navigation_sport_plan_height, true)
        }
        viewModel.loadingLiveData.observe(viewLifecycleOwner) { it ->
            showLoadingDialog(it)
        }
        val layoutManager = LinearLayoutManager(requireContext())
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = mAdapter
        // The reference weight comes from height alone: 0.7 times |height - 80| when getUserSex
        // returns 1, otherwise 0.6 times |height - 70|, so height 170 gives 63.0 or 60.0. Height
        // and weight must already be set by earlier steps, or !! throws.
        if (myPrivateSpManager.getUserSex() == 1)
            mAdapter.standerWeight = (0.7f * abs(viewModel.sportPlanData.height!!.toInt() - 80)).formatFloat("#.0")
        else mAdapter.standerWeight = (0.6f * abs(viewModel.sportPlanData.height!!.toInt() - 70)).formatFloat("#.0")
        mAdapter.currentWeight = viewModel.sportPlanData.weight!!
        val data = resources.getStringArray(R.array.quest_target).toMutableList()
        mAdapter.setList(data)
        // Single selection where indexSelect -1 means none: tapping the chosen row clears it and
        // deselects Next, while tapping another row selects it and stores its index as
        // sportTarget. The full refresh also redraws the row that was selected before.
        mAdapter.setOnItemClickListener { adapter, _, position ->
            if (mAdapter.indexSelect == position) {
                mAdapter.indexSelect = -1
                adapter.notifyDataSetChanged()
                binding.btnNext.isSelected = false
                return@setOnItemClickListener
            } else {
                binding.btnNext.isSelected = true
                mAdapter.indexSelect = position
                viewModel.sportPlanData.sportTarget = mAdapter.indexSelect
                adapter.notifyDataSetChanged()
            }
        }

        binding.btnNext.setOnClickListener {
            if (mAdapter.indexSelect != -1) {
                when (mAdapter.indexSelect) {
                    0 -> {
                        // A visible tip in the selected row blocks this goal with a toast. If that
                        // row is not laid out, getViewByPosition returns null, visible is false
                        // and the flow continues.
                        val view = mAdapter.getViewByPosition(mAdapter.indexSelect, R.id.tv_weight_tip)
                        val visible = view?.visibility == View.VISIBLE
                        if (visible) {
                            ToastUtil.toast(requireActivity(), "您当前的体重偏低,暂不支持减重计划")
                        } else {
                            viewModel.sportPlanData.targetWeight = mAdapter.targetWeight
                            viewModel.sportPlanData.weekNum = mAdapter.targetWeek
                            findMyNavController()?.navigateSafely(
                                R.id.navigation_sport_plan_body,
                            )
                        }
                    }
                    1 -> {
                        val view = mAdapter.getViewByPosition(mAdapter.indexSelect, R.id.tv_weight_tip)
                        val visible = view?.visibility == View.VISIBLE
                        if (visible) {
                            ToastUtil.toast(requireActivity(), "您当前的体重偏重,暂不支持增重计划")
                        } else {
                            viewModel.sportPlanData.targetWeight = mAdapter.targetWeight
                            // Unlike goals 0 and 2, this goal takes its week count from
                            // targetAddWeek.
                            viewModel.sportPlanData.weekNum = mAdapter.targetAddWeek
                            findMyNavController()?.navigateSafely(
                                R.id.navigation_sport_plan_body,
                            )
                        }
                    }
                    // This goal has no tip check and stores the same fields as goal 0.
                    2 -> {
                        viewModel.sportPlanData.targetWeight = mAdapter.targetWeight
                        viewModel.sportPlanData.weekNum = mAdapter.targetWeek
                        findMyNavController()?.navigateSafely(
                            R.id.navigation_sport_plan_body,
                        )
                    }
                }

            } else ToastUtil.toast(requireActivity(), "请选择")
        }
        // Posted PlanType values are handled on the main thread; only TARGET clears the selection,
        // and all other values are ignored.
        val disposable = RxBus.observeOnPostingThread(PlanType::class)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { it ->
                when (it) {
                    PlanType.TARGET -> {
                        mAdapter.indexSelect = -1
                        mAdapter.notifyDataSetChanged()
                    }
                    else -> {
                    }
                }
            }
        // If the view lifecycle is already destroyed, the subscription is disposed at once;
        // otherwise its disposal is handed to DisposableLifecycleObserver along with the current
        // state.
        viewLifecycleOwner.lifecycle.apply {
            val state = currentState
            if (state == Lifecycle.State.DESTROYED) disposable.dispose()
            else addObserver(DisposableLifecycleObserver(disposable, state))
        }
        binding.tvPre.setOnClickListener {
            // Posts ABILITY on RxBus, the same kind of signal this screen clears itself on for
            // TARGET, then goes back one destination.
            RxBus.post(PlanType.ABILITY)
            findMyNavController()?.popBackStack()
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
    override fun setListener() {

    }
}
