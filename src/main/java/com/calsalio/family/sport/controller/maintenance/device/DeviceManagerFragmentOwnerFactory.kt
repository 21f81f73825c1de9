/*
 * Chooses the ViewModel factory from the lazily resolved owner when that owner implements
 * HasDefaultViewModelProviderFactory, and otherwise from the fragment's own default factory.
 */
package com.calsalio.family.sport.controller.maintenance.device

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class DeviceManagerFragmentOwnerFactory(private val thisViewModels: Fragment, private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelProvider.Factory {
  /**
   * Any owner that lacks a default factory maps to null here, so the elvis operator falls back to
   * the fragment's defaultViewModelProviderFactory.
   */
  override fun invoke() = ownerDelegate.value.let { owner ->
        if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelProviderFactory else null
    } ?: thisViewModels.defaultViewModelProviderFactory
}
