/*
 * Hands back the host activity's ViewModelStore, so ViewModels resolved through it live in the
 * activity's scope rather than the fragment's.
 */
package com.calsalio.family.sport.controller.maintenance.device

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class DeviceManagerFragmentActivityStore(private val thisViewModels: Fragment) : () -> ViewModelStore {
  override fun invoke() = thisViewModels.requireActivity().viewModelStore
}
