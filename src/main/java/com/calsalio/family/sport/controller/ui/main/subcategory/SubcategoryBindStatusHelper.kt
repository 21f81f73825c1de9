/*
 * Makes the fragment's loading indicator follow the bind view model's loading state, showing it
 * while the state is true and cancelling it when false. The observer is tied to the fragment's
 * view lifecycle, so the fragment's view must already exist when the helper is built.
 */
package com.calsalio.family.sport.controller.ui.main.subcategory

import com.calsalio.family.sport.controller.base.BaseFragment
import com.calsalio.family.sport.controller.ui.device.BindViewModel
import com.calsalio.family.sport.controller.ui.main.GetBindStatusHelper

class SubcategoryBindStatusHelper(bindViewModel: BindViewModel, fragment: BaseFragment) :
    GetBindStatusHelper(bindViewModel) {
    init {
        bindViewModel.getBindLoadingLiveData.observe(fragment.viewLifecycleOwner) {
            if (it) {
                fragment.showNewLoading(false)
            } else {
                fragment.cancelNewLoading()
            }
        }
    }
}
