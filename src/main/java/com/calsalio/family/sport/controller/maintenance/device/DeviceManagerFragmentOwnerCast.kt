/*
 * Calls the owner producer and casts its result to ViewModelStoreOwner; a result of any other type
 * throws ClassCastException.
 */
package com.calsalio.family.sport.controller.maintenance.device

import androidx.lifecycle.ViewModelStoreOwner

class DeviceManagerFragmentOwnerCast(private val ownerProducer: () -> Any) : () -> ViewModelStoreOwner {
  override fun invoke() = ownerProducer() as ViewModelStoreOwner
}
