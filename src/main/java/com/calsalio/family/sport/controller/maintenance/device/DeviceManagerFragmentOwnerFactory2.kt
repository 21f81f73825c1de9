/*
 * Resolves the owner through ownerDelegate and returns its default factory if it offers one, else
 * the fragment's default factory.
 */
package com.calsalio.family.sport.controller.maintenance.device

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class DeviceManagerFragmentOwnerFactory2(private val thisViewModels: Fragment, private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelProvider.Factory {
  /**
   * An owner without HasDefaultViewModelProviderFactory gives null, which the elvis replaces with
   * thisViewModels' default factory.
   */
  override fun invoke() = ownerDelegate.value.let { owner ->
        if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelProviderFactory else null
    } ?: thisViewModels.defaultViewModelProviderFactory
}
