/*
 * Gives the ViewModelStore of the owner held by ownerDelegate, reading ownerDelegate.value on each
 * call.
 */
package com.calsalio.family.sport.controller.maintenance.device

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class DeviceManagerFragmentOwnerStore(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
  override fun invoke() = ownerDelegate.value.viewModelStore
}
