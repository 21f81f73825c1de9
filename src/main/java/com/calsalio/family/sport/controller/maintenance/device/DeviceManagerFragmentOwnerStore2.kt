/*
 * Reads ownerDelegate.value on every call and returns that owner's ViewModelStore, where the
 * ViewModels it yields are kept.
 */
package com.calsalio.family.sport.controller.maintenance.device

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class DeviceManagerFragmentOwnerStore2(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
  override fun invoke() = ownerDelegate.value.viewModelStore
}
