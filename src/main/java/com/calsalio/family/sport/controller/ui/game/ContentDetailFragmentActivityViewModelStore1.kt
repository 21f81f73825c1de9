/*
 * Returns the host activity's ViewModelStore, so the fragment shares ViewModel instances with its
 * activity.
 */
package com.calsalio.family.sport.controller.ui.game

class ContentDetailFragmentActivityViewModelStore1(private val fragment:androidx.fragment.app.Fragment):  () -> androidx.lifecycle.ViewModelStore {
override fun invoke() : androidx.lifecycle.ViewModelStore{
return fragment.requireActivity().viewModelStore
}

}
