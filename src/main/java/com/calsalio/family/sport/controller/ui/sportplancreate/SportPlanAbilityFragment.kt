/*
 * Collects the plan's fitness level by letting the user pick exactly one entry from the
 * R.array.quest_test strings in a vertical list. The chosen position is written to sportLevel on
 * the SportPlanCreateViewModel, which is shared across the sport-plan navigation graph. A selected
 * position of -1 means nothing is chosen, and while that holds the next button stays unhighlighted
 * and shows a toast instead of moving to the target step. An RxBus PlanType.ABILITY event clears
 * the selection. Going back posts PlanType.WEEK before popping.
 */
package com.calsalio.family.sport.controller.ui.sportplancreate

import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.calsalio.basic.utils.ToastUtil
import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.adapters.QuestionAdapter
import com.calsalio.family.sport.controller.databinding.FragmentSportPlanAbilityBinding
import com.calsalio.family.sport.controller.utilities.DisposableLifecycleObserver
import com.calsalio.family.sport.controller.utilities.RxBus
import com.calsalio.family.sport.controller.utilities.navGraphViewModels
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

/**
 * 身体素质
 */
@AndroidEntryPoint
class SportPlanAbilityFragment:
    Hilt_SportPlanAbilityFragment<FragmentSportPlanAbilityBinding>() {
    /**
     * The view model is scoped to nav_graph_sport_plan, so every step of plan creation reads and
     * writes the same sportPlanData.
     */
    private val viewModel:SportPlanCreateViewModel by navGraphViewModels(R.id.nav_graph_sport_plan)

    @Inject
    lateinit var mAdapter: QuestionAdapter
    override fun setListener() {
    }



    override fun initView() {

        binding.title.tvTitle.text = "制定计划"
        binding.title.ivBack.setOnClickListener {
            // Pops up to and including the height step, which leaves the whole creation flow
            // instead of going back one step.
            findMyNavController()?.popBackStack(R.id.navigation_sport_plan_height,true)
        }
        viewModel.loadingLiveData.observe(viewLifecycleOwner){
            showLoadingDialog(it)
        }
        val layoutManager = LinearLayoutManager(requireContext())
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = mAdapter
        val stringArray = resources.getStringArray(R.array.quest_test)
        val stringsList = ArrayList<String>()
        stringArray.forEach {
            stringsList.add(it)
        }
        mAdapter.setList(stringsList)
        // Tapping the chosen item again clears the selection and unhighlights the next button.
        // Tapping any other item selects it, so tapping the third row sets both indexSelect and
        // sportLevel to 2.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            if(mAdapter.indexSelect==position){
                mAdapter.indexSelect = -1
                binding.btnNext.isSelected = false
                adapter.notifyDataSetChanged()
            }else{
                binding.btnNext.isSelected = true
                mAdapter.indexSelect = position
                viewModel.sportPlanData.sportLevel = mAdapter.indexSelect
                adapter.notifyDataSetChanged()
            }
        }

        binding.btnNext.setOnClickListener{
            if(mAdapter.indexSelect==-1){
                ToastUtil.toast(requireActivity(),"请选择")
            }else{
                findMyNavController()?.navigateSafely(R.id.navigation_sport_plan_target)
            }
        }

        // Other steps post PlanType values on this bus. Only ABILITY clears the selection here,
        // and every other value is ignored.
        val disposable = RxBus.observeOnPostingThread(PlanType::class)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                when(it){
                    PlanType.ABILITY->{
                        mAdapter.indexSelect = -1
                        mAdapter.notifyDataSetChanged()
                    }
                    else -> {}
                }
            }
        // Dispose the subscription together with the view lifecycle
        val lifecycleOwner = viewLifecycleOwner
        // If the view lifecycle is already destroyed, the subscription is disposed at once.
        // Otherwise the observer disposes it according to the lifecycle, starting from the current
        // state.
        val currentState = lifecycleOwner.lifecycle.currentState
        if (currentState == Lifecycle.State.DESTROYED) {
            disposable.dispose()
        } else {
            lifecycleOwner.lifecycle.addObserver(DisposableLifecycleObserver(disposable, currentState))
        }

        binding.tvPre.setOnClickListener {
            // Posts WEEK so the weekly-count step knows it is being returned to.
            RxBus.post(PlanType.WEEK)
            findMyNavController()?.popBackStack()
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
