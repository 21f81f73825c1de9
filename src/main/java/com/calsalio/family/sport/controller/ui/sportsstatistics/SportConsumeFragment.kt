/*
 * Shows a screen with a fixed title, a back button and two lists, each filled from a string-array
 * resource through its own injected adapter. onCreateView inflates the binding and wires the back
 * button to pop the navigation stack. onViewCreated then relays the view model's loading state to
 * a dialog and loads both lists, so the binding must exist before it runs.
 */
package com.calsalio.family.sport.controller.ui.sportsstatistics

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.adapters.SportConsumeAdapter
import com.calsalio.family.sport.controller.databinding.FragmentSportConsumeTodayBinding
import com.calsalio.family.sport.controller.utilities.findMyNavController
import com.yuyh.library.imgsel.widget.DividerGridItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SportConsumeFragment : Hilt_SportConsumeFragment() {

    private lateinit var binding: FragmentSportConsumeTodayBinding

    private val viewModel :SportStatisticViewModel by viewModels()

    @Inject
    lateinit var mAdapter: SportConsumeAdapter

    @Inject
    lateinit var mEnergyAdapter: SportConsumeAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSportConsumeTodayBinding.inflate(layoutInflater, container, false)
        // Tying the binding to the view lifecycle stops its observers once the view is destroyed,
        // even if the fragment lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.title.tvTitle.text = "今日消耗"

        binding.title.ivBack.setOnClickListener {
            // The safe call means a missing navigation controller makes the click do nothing
            // rather than throw.
            it.findMyNavController()?.popBackStack()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner removes this observer when the view is destroyed, so a
        // recreated view does not stack duplicate observers.
        viewModel.loadingLiveData.observe(viewLifecycleOwner) { show ->
            showLoadingDialog(show)
        }

        // This single decoration instance is added to both recycler views below.
        val itemDecoration: DividerGridItemDecoration =
            DividerGridItemDecoration(requireContext())

        val stringList = resources.getStringArray(R.array.body_consumption_chart)
        val list: MutableList<String> = ArrayList()
        for (string in stringList) {
            list.add(string)
        }

        // Only this adapter gets flag set to true; mEnergyAdapter keeps whatever default the
        // adapter class has.
        mAdapter.flag = true
        mAdapter.setList(list)
        // With nested scrolling off, this list does not hand its scroll gestures to a scrolling
        // parent.
        binding.recyclerView.isNestedScrollingEnabled = false
        binding.recyclerView.addItemDecoration(itemDecoration)
        binding.recyclerView.adapter = mAdapter


        val energy = resources.getStringArray(R.array.energy_meter)
        val energyList: MutableList<String> = ArrayList()
        for (string in energy) {
            energyList.add(string)
        }
        // The resource array is copied item by item into a mutable list, in resource order, before
        // being passed on.
        mEnergyAdapter.setList(energyList)
        binding.rvEnergy.isNestedScrollingEnabled = false
        binding.rvEnergy.addItemDecoration(itemDecoration)
        binding.rvEnergy.adapter = mEnergyAdapter
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
