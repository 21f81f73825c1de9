/*
 * Final step of plan creation, where the user marks any number of body parts from
 * R.array.string_body in a four-column grid. Each toggle updates the set of selected positions,
 * redraws the highlight images on the body illustration, and highlights the next button only while
 * at least one part is selected. Next joins the selected names into a comma-separated sportPart on
 * the shared SportPlanCreateViewModel and calls insertSportPlan. A true value on addSuccessLD then
 * clears the creation screens from the back stack and opens the plan list. Back posts
 * PlanType.TARGET.
 */
package com.calsalio.family.sport.controller.ui.sportplancreate

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.calsalio.basic.utils.ToastUtil
import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.adapters.SportPlanBodyAdapter
import com.calsalio.family.sport.controller.databinding.FragmentSportPlanBodyBinding
import com.calsalio.family.sport.controller.ui.sportplan.SportPlanFragment
import com.calsalio.family.sport.controller.utilities.RxBus
import com.calsalio.family.sport.controller.utilities.navGraphViewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SportPlanBodyFragment: Hilt_SportPlanBodyFragment<FragmentSportPlanBodyBinding>() {
    /**
     * The view model is shared with the earlier steps through the nav graph, so the plan fields
     * they set are sent together with sportPart.
     */
    private val viewModel: SportPlanCreateViewModel by navGraphViewModels(R.id.nav_graph_sport_plan)

    @Inject
    lateinit var mAdapter:SportPlanBodyAdapter
    override fun setListener() {
    }

    /**
     * Maps grid positions to overlay images. Position 0 is the chest, 1 the abdomen, 2 both leg
     * images, 3 the back, 4 the hand and 5 the buttocks. A selected position above 5 shows no
     * image. The method is called after every toggle so the overlays always match the selection.
     */
    private fun showBodyView(){
        if(mAdapter.multiSelectedList.contains(0)){
            binding.ivChest.visibility = View.VISIBLE
        }else{
            binding.ivChest.visibility = View.GONE
        }

        if(mAdapter.multiSelectedList.contains(1)){
            binding.ivAbdomen.visibility = View.VISIBLE
        }else{
            binding.ivAbdomen.visibility = View.GONE
        }

        if(mAdapter.multiSelectedList.contains(2)){
            binding.ivLegs.visibility = View.VISIBLE
            binding.ivLegsBack.visibility = View.VISIBLE
        }else{
            binding.ivLegs.visibility = View.GONE
            binding.ivLegsBack.visibility = View.GONE
        }

        if(mAdapter.multiSelectedList.contains(3)){
            binding.ivBodyBack.visibility = View.VISIBLE
        }else{
            binding.ivBodyBack.visibility = View.GONE
        }

        if(mAdapter.multiSelectedList.contains(4)){
            binding.ivHand.visibility = View.VISIBLE
        }else{
            binding.ivHand.visibility = View.GONE
        }

        if(mAdapter.multiSelectedList.contains(5)){
            binding.ivButtBack.visibility = View.VISIBLE
        }else{
            binding.ivButtBack.visibility = View.GONE
        }
    }


    override fun initView() {
        binding.title.tvTitle.text = "制定计划"
        binding.title.ivBack.setOnClickListener {
            findMyNavController()?.popBackStack(R.id.navigation_sport_plan_height,true)
        }
        viewModel.loadingLiveData.observe(viewLifecycleOwner){
            showLoadingDialog(it)
        }
        val layoutManager = GridLayoutManager(requireContext(),4)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = mAdapter
        val stringArray = resources.getStringArray(R.array.string_body)
        val stringsList = ArrayList<String>()
        stringArray.forEach {
            stringsList.add(it)
        }
        mAdapter.setList(stringsList)
        // Toggles the position in multiSelectedList. Only the tapped cell is refreshed, and the
        // next button is selected exactly when the list is non-empty.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            if(mAdapter.multiSelectedList.contains(position)){
                mAdapter.multiSelectedList.remove(position)
            }else{
                mAdapter.multiSelectedList.add(position)
            }
            showBodyView()
            mAdapter.notifyItemChanged(position)
            binding.btnNext.setSelected(!(mAdapter.multiSelectedList?.isNullOrEmpty()?:true))
        }

        binding.btnNext.setOnClickListener{
            if((mAdapter.multiSelectedList?.isNullOrEmpty()?:true)){
                ToastUtil.toast(requireContext(),"请选择身体部位")
            }else{
                val sb = StringBuilder()
                // Names are joined in list order, not tap order. Selecting positions 2 and then 0
                // gives "first,third," before the trailing comma is cut.
                mAdapter.data.forEachIndexed{ index,item->
                    if(mAdapter.multiSelectedList.contains(index)){
                        sb.append(item)
                        sb.append(",")
                    }
                }
                // The empty check above ensures at least one comma was appended, so lastIndexOf
                // finds it and the substring drops only the final comma.
                viewModel.sportPlanData.sportPart = sb.substring(0,sb.lastIndexOf(","))
                viewModel.insertSportPlan()
            }
        }
        // If a SportPlanFragment is already among the parent fragments, the stack is popped
        // through that plan screen. Otherwise it is popped through the sport-plan home. In either
        // case a new plan screen is then opened so it shows the inserted plan.
        viewModel.addSuccessLD.observe(viewLifecycleOwner){
            if(it){
                findMyNavController()?.apply {
                    var isShowPlanListFragment = false
                    parentFragmentManager.fragments.forEach {
                        if(it is SportPlanFragment){
                            isShowPlanListFragment = true
                        }
                    }
                    if(isShowPlanListFragment){
                        popBackStack(R.id.navigation_sport_plan,true)
                    }else{
                        popBackStack(R.id.navigation_sport_plan_home,true)
                    }

                    navigateSafely( R.id.navigation_sport_plan)
                }
            }
        }
        binding.tvPre.setOnClickListener {
            // Posts TARGET so the target step knows it is being returned to.
            RxBus.post(PlanType.TARGET)
            findMyNavController()?.popBackStack()
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
