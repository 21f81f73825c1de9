/*
 * Returns the hosting activity's default view model factory; requireActivity throws if the
 * fragment is not attached.
 */
package com.calsalio.family.sport.controller.ui.personalcenter

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class PersonalCenterActivityViewModels3(private val fragment: Fragment) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
