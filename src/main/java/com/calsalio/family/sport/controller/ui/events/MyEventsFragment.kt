/*
 * Hosts the user's event list as swipeable pages under tabs. It inflates a data-bound layout,
 * gives it the view model and the view lifecycle, then attaches a ViewPager driven by
 * MyEventsAdapter to a tab layout. Tab titles come from a string array read through the injected
 * Resources. The binding exists only between onCreateView and onDestroyView, and onViewCreated
 * depends on it already being set.
 */
package com.calsalio.family.sport.controller.ui.events

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.google.android.material.tabs.TabLayoutMediator
import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.databinding.FragmentMyEventsBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(Fragment::class)
class MyEventsFragment : Hilt_MyEventsFragment() {

    // Injected resources used for the tab titles
    @Inject
    internal lateinit var resources: Resources

    private val viewModel: MyEventsViewModel by viewModels()
    private var _binding: FragmentMyEventsBinding? = null

    /**
     * Throws IllegalStateException if used before onCreateView or after onDestroyView, when no
     * view exists.
     */
    private val binding get() = checkNotNull(_binding)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMyEventsBinding.inflate(layoutInflater, container, false).apply {
            vm = viewModel
            // Lets LiveData-backed bindings update only while the view is alive.
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment holds no destroyed views.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.pager.adapter = MyEventsAdapter(this)
        // Each tab takes the array entry at its page index, so the array must hold at least as
        // many titles as the adapter has pages.
        TabLayoutMediator(binding.tabLayout, binding.pager) { tab, position ->
            tab.text = resources.getStringArray(R.array.events_sub_title)[position]
        }.attach()
    }
}
