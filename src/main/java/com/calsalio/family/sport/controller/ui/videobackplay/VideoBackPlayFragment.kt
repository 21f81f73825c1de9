/*
 * Shows the playback screen. onCreateView inflates the layout, binds the view model and view
 * lifecycle, fills in the title bar and makes back navigate up. onViewCreated then puts the list
 * in a two-column grid backed by mAdapter, so mAdapter must be assigned before that call.
 */
package com.calsalio.family.sport.controller.ui.videobackplay

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.calsalio.family.sport.controller.databinding.FragmentVideoBackPlayBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class VideoBackPlayFragment : Hilt_VideoBackPlayFragment() {
    private lateinit var binding: FragmentVideoBackPlayBinding
    /**
     * viewModels() scopes the instance to this fragment and creates it lazily, on its first use at
     * the binding assignment.
     */
    private val viewModel: VideoBackPlayViewModel by viewModels()

    lateinit var mAdapter: VideoBackPlayAdapter
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = FragmentVideoBackPlayBinding.inflate(layoutInflater, container, false)
        binding.viewModel = viewModel
        // Using the view lifecycle means bound LiveData stops updating once the view is destroyed,
        // even though the fragment lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.title.tvTitle.text = "视频回放"
        binding.title.tvEdit.visibility = View.VISIBLE
        binding.title.ivBack.setOnClickListener{
           // The safe call means back does nothing when findMyNavController returns null.
           findMyNavController()?.navigateUp()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The span count of 2 places two items in each row.
        val layoutManager = GridLayoutManager(
            requireContext(),2
        )
        binding.recyclerview.layoutManager = layoutManager
        binding.recyclerview.adapter = mAdapter
    }


}
