/*
 * Forwards to the given owner producer, calling it again on every invoke without caching.
 */
package com.calsalio.family.sport.controller.ui.area

import androidx.lifecycle.ViewModelStoreOwner

public class PhysicalImproveFragmentSpecialViewModelsDefault6(
  private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {
  override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
