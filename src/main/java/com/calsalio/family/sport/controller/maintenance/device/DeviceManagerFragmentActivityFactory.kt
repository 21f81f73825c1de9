/*
 * Hands back the host activity's default ViewModel factory; requireActivity throws
 * IllegalStateException when the fragment is not attached to an activity.
 */
package com.calsalio.family.sport.controller.maintenance.device

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class DeviceManagerFragmentActivityFactory(private val thisViewModels: Fragment) : () -> ViewModelProvider.Factory {
  override fun invoke() = thisViewModels.requireActivity().defaultViewModelProviderFactory
}
