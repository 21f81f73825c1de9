/*
 * Returns the hosting activity's default view model factory; requireActivity throws
 * IllegalStateException if the fragment is detached when invoked.
 */
package com.calsalio.family.sport.controller.ui.game

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider.Factory

class ActivityViewModelProviderFactoryProducer(private val fragment: Fragment) :
    () -> Factory {
    override fun invoke(): Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
