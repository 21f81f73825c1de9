/*
 * Supplies the host activity's view-model store, so view models are scoped to the activity.
 */
package com.calsalio.family.sport.controller.ui.mine

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelsStore1(private val fragment: Fragment) : () -> ViewModelStore by { fragment.requireActivity().viewModelStore }
