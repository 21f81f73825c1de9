/*
 * Returns the hosting activity's ViewModelStore, so view models obtained through it are scoped to
 * the activity.
 */
package com.calsalio.family.sport.controller.ui.device.remotecontrol

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class ActivityStoreLookup(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
