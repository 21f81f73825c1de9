/*
 * Builds the CreationExtras for view model creation, preferring the caller's producer and
 * otherwise taking the owner's default extras.
 */
package com.calsalio.family.sport.controller.ui.area

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

public class PhysicalImproveFragmentSpecialViewModelsDefault3(
  private val extrasProducer: (() -> CreationExtras)?,
  private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
  override fun invoke(): CreationExtras {
    // The owner is resolved only when no producer was given; an owner without defaults yields
    // empty extras.
    return extrasProducer?.invoke() ?: ownerDelegate.value.let { owner ->
      if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras
      else CreationExtras.Empty
    }
  }
}
