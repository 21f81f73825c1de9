/*
 * Picks creation extras in a fixed order: the producer's non-null result first, then the owner's
 * default extras if the owner implements HasDefaultViewModelProviderFactory, otherwise
 * CreationExtras.Empty.
 */
package com.calsalio.family.sport.controller.maintenance.device

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class DeviceManagerFragmentOwnerCreationExtras(private val extrasProducer: (() -> CreationExtras?)?, private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
  /**
   * ownerDelegate.value is read only on the fallback path, so the owner is not resolved when
   * extrasProducer already returns extras.
   */
  override fun invoke() = extrasProducer?.invoke() ?: ownerDelegate.value.let { owner ->
        if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras
        else CreationExtras.Empty
    }
}
