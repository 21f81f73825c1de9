/*
 * Returns the fragment it was constructed with on every call, giving a fixed owner source.
 */
package com.calsalio.family.sport.controller.maintenance.device

import androidx.fragment.app.Fragment

class DeviceManagerFragmentOwnerFragment(private val thisViewModels: Fragment) : () -> Fragment {
  override fun invoke() = thisViewModels
}
