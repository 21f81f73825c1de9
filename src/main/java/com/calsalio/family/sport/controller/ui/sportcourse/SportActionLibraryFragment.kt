/*
 * Shows a vertical RecyclerView list of action constant entries under a title bar, where the back
 * icon pops the navigation stack and the share icon, given a search image, opens the search
 * screen. The view model supplies a loading flag and the list through LiveData. The fragment asks
 * the view model for the list, pushes each emitted list into the injected adapter, and turns a
 * tapped item into navigation to the list screen with that item's values as arguments.
 */
package com.calsalio.family.sport.controller.ui.sportcourse

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.RequiresApi
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.adapters.SportActionLibraryAdapter
import com.calsalio.family.sport.controller.data.ActionConstantItemData
import com.calsalio.family.sport.controller.databinding.FragmentSportActionLibraryBinding
import com.calsalio.family.sport.controller.utilities.findMyNavController
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SportActionLibraryFragment : Hilt_SportActionLibraryFragment() {

    private val viewModel by viewModels<SportCourseViewModel>()
    /**
     * Assigned in onCreateView, so onViewCreated depends on onCreateView having run first or this
     * lateinit access throws.
     */
    private lateinit var binding: FragmentSportActionLibraryBinding

    /**
     * Injected rather than built here; this single instance is both attached to the RecyclerView
     * and fed every list update below.
     */
    @Inject
    lateinit var mAdapter: SportActionLibraryAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSportActionLibraryBinding.inflate(layoutInflater, container, false)
        binding.viewModel = viewModel
        // The view lifecycle owner ties binding observers to the view, so they stop when the view
        // is destroyed while the fragment stays on the back stack.
        binding.lifecycleOwner = this.viewLifecycleOwner
        return binding.root
    }

    @RequiresApi(Build.VERSION_CODES.Q)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.title.apply {
            tvTitle.text = "动作库"
            ivShare.visibility = View.VISIBLE
            ivShare.setImageResource(R.mipmap.icon_search)
            ivShare.setOnClickListener {
                // Search opens with an empty actionSite, which is also that argument's default
                // value.
                navigateSafely(
                    findMyNavController(),
                    SportActionLibraryFragmentDirections.actionLibraryToSearch("")
                )
            }
            ivBack.setOnClickListener {
                it.findMyNavController()?.popBackStack()
            }
        }

        viewModel.loadingLiveData.observe(viewLifecycleOwner) {
            showLoadingDialog(it)
        }

        val linearLayoutManager = LinearLayoutManager(requireContext())
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL

        binding.recyclerView.apply {
            layoutManager = linearLayoutManager
            adapter = mAdapter
        }

        mAdapter.apply {
            setEmptyView(R.layout.view_empty_common)
            setOnItemClickListener { adapter, _, position ->
                val item = adapter.getItem(position) as ActionConstantItemData
                // contants is passed as actionName and contantId, turned into a string, as
                // actionSite, following the parameter order of actionLibraryToList.
                val contantId = item.contantId
                val contants = item.contants
                navigateSafely(
                    findMyNavController(),
                    SportActionLibraryFragmentDirections.actionLibraryToList(contants, contantId.toString())
                )
            }
        }

        // Asking for the list before observing still works, because a LiveData observer receives
        // the latest value when it becomes active.
        viewModel.getConstantList()

        viewModel.actionConstantListLD.observe(viewLifecycleOwner) {
            mAdapter.setList(it)
        }

    }
}
