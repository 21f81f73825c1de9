/*
 * Supplies the hosting activity's ViewModelStore, so view models live at activity scope rather
 * than fragment scope.
 */
package com.calsalio.family.sport.controller.ui.personalcenter

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class PersonalCenterActivityViewModels1(private val fragment: Fragment) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
