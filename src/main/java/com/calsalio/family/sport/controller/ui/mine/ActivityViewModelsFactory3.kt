/*
 * Supplies the host activity's default view-model factory, read again each time the function is
 * invoked.
 */
package com.calsalio.family.sport.controller.ui.mine

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelsFactory3(private val fragment: Fragment) :
	() -> ViewModelProvider.Factory by { fragment.requireActivity().defaultViewModelProviderFactory }
