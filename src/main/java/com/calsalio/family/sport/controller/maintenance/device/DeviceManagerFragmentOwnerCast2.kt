/*
 * Casts whatever ownerProducer returns to ViewModelStoreOwner on each call, throwing
 * ClassCastException when the result is not one.
 */
package com.calsalio.family.sport.controller.maintenance.device

import androidx.lifecycle.ViewModelStoreOwner

class DeviceManagerFragmentOwnerCast2(private val ownerProducer: () -> Any) : () -> ViewModelStoreOwner {
  override fun invoke() = ownerProducer() as ViewModelStoreOwner
}
