/*
 * Hands out the host activity's default ViewModel factory, so ViewModels made with it belong to
 * the activity.
 */
package com.calsalio.family.sport.controller.ui.game

class ContentDetailFragmentActivityViewModelFactory3(private val fragment:androidx.fragment.app.Fragment):  () -> androidx.lifecycle.ViewModelProvider.Factory {
override fun invoke() : androidx.lifecycle.ViewModelProvider.Factory{
return fragment.requireActivity().defaultViewModelProviderFactory
}

}
