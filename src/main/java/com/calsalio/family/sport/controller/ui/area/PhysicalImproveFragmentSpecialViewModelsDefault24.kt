/*
 * Picks the factory for creating view models: the lazily resolved owner's default factory if it
 * has one, otherwise the fragment's own default.
 */
package com.calsalio.family.sport.controller.ui.area

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

public class PhysicalImproveFragmentSpecialViewModelsDefault24(
  private val thisViewModels: Fragment,
  private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
  override fun invoke(): ViewModelProvider.Factory {
    // Reading the delegate resolves the owner on first use, so the owner is produced only when a
    // factory is asked for.
    val owner: ViewModelStoreOwner by ownerDelegate
    return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?:
        thisViewModels.defaultViewModelProviderFactory
  }
}
