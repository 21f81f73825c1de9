/*
 * Picks the view model factory. It uses the owner's default factory when the owner offers one, and
 * otherwise the fragment's own default factory.
 */
package com.calsalio.family.sport.controller.ui.mine

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

public class NewMineFragmentFactoryProvider20(
  private val fragment: Fragment,
  private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
  override fun invoke(): ViewModelProvider.Factory {
    val defaultFactory: ViewModelProvider.Factory
    // Reading value forces the lazy owner on the first call, so that owner must be reachable by
    // the time a factory is first requested.
    val storeOwner = ownerDelegate.value
    defaultFactory = if (storeOwner is HasDefaultViewModelProviderFactory) {
      storeOwner.defaultViewModelProviderFactory
    } else {
      fragment.defaultViewModelProviderFactory
    }
    return defaultFactory
  }
}
