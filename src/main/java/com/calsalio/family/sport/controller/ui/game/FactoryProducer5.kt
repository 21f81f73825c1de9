/*
 * Picks the ViewModelProvider.Factory for a ViewModel lookup, taking it from a lazily resolved
 * store owner and falling back to the given fragment's default factory.
 */
package com.calsalio.family.sport.controller.ui.game

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class FactoryProducer5(private val fragment: Fragment, private val ownerDelegate: Lazy<ViewModelStoreOwner>):() -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Accessing ownerDelegate.value resolves the Lazy once, and later calls reuse that owner.
        // Any owner that is not a HasDefaultViewModelProviderFactory falls back to the fragment's
        // factory.
        return ownerDelegate.value.let { owner ->
            if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
            } else {
                fragment.defaultViewModelProviderFactory
            }
        }
    }
}
