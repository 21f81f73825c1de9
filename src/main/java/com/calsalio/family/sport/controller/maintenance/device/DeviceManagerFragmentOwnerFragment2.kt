/*
 * Hands back the same fragment it was given at construction each time it is called.
 */
package com.calsalio.family.sport.controller.maintenance.device

import androidx.fragment.app.Fragment

class DeviceManagerFragmentOwnerFragment2(private val thisViewModels: Fragment) : () -> Fragment {
  override fun invoke() = thisViewModels
}
