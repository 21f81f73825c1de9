/*
 * Returns the hosting activity's default ViewModel factory each time it is called.
 */
package com.calsalio.family.sport.controller.ui.main

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityFactoryProducer(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    /**
     * This throws if the fragment is detached at call time.
     */
    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
