/*
 * Hosts the area content screen as a Hilt-injected fragment. onCreateView inflates
 * fragment_area_content through data binding and returns its root, and onViewCreated then runs
 * init once the view exists.
 */
package com.calsalio.family.sport.controller.ui.area

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.databinding.FragmentAreaContentBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * fragment实现页面
 */
@AndroidEntryPoint
class AreaContentFragment : Hilt_AreaContentFragment() {

    // Binding object instance with access to the views in the fragment_area_content.xml layout
    private lateinit var binding: FragmentAreaContentBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to container
        // itself.
        binding = DataBindingUtil.inflate(inflater,
            R.layout.fragment_area_content, container, false
        )
        initUI()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    private fun init() {

    }

    private fun initUI() {
    }
}
