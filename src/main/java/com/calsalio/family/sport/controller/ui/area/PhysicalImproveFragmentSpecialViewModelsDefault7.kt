/*
 * Yields the view model store of the owner held by the Lazy, resolving that owner on first call.
 */
package com.calsalio.family.sport.controller.ui.area

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

public class PhysicalImproveFragmentSpecialViewModelsDefault7(
  private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
  override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
