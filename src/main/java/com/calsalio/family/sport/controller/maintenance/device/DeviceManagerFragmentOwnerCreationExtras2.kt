/*
 * Returns the producer's extras when they are non-null, otherwise falls back to the lazily
 * resolved owner. It takes that owner's default extras if it has a default factory, or
 * CreationExtras.Empty if not.
 */
package com.calsalio.family.sport.controller.maintenance.device

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class DeviceManagerFragmentOwnerCreationExtras2(private val extrasProducer: (() -> CreationExtras?)?, private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
  override fun invoke() = extrasProducer?.invoke() ?: ownerDelegate.value.let { owner ->
        if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras
        else CreationExtras.Empty
    }
}
