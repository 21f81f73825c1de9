/*
 * Returns the hosting activity's ViewModelStore, so ViewModels are scoped to the activity rather
 * than the fragment.
 */
package com.calsalio.family.sport.controller.ui.main

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

 class ActivityStoreProducer(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
