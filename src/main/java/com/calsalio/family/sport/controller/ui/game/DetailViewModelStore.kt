/*
 * Returns the lazily resolved owner's ViewModelStore; the first call forces the Lazy, and later
 * calls reuse that same owner.
 */
package com.calsalio.family.sport.controller.ui.game

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class DetailViewModelStore(
  private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
  override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
