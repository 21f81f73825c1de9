/*
 * Picks the view-model factory: the lazily resolved owner's own default factory when it offers
 * one, else the fragment's default factory.
 */
package com.calsalio.family.sport.controller.ui.mine

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

public class `MineFragment$special$$inlined$viewModels$default$40`(
  @JvmField val fragment: Fragment,
  @JvmField val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
  override fun invoke(): ViewModelProvider.Factory {
    val owner: ViewModelStoreOwner = ownerDelegate.value
    // An owner lacking HasDefaultViewModelProviderFactory falls back to the fragment's factory, so
    // some factory is always returned.
    return ((owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?:
        fragment.defaultViewModelProviderFactory)
  }
}
