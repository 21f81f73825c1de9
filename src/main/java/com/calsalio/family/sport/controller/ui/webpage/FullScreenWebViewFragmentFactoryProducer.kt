/*
 * Picks the ViewModelProvider.Factory each time it is invoked, and reads the lazy owner only at
 * that point, not at construction.
 */
package com.calsalio.family.sport.controller.ui.webpage

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

// Prefers the owner's default factory and falls back to the fragment's own one.
class FullScreenWebViewFragmentFactoryProducer(private val fragment: Fragment, private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Copying value into a local resolves the lazy once and lets the smart cast on the next
        // line work without a second cast.
        val owner = ownerDelegate.value
        return (if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelProviderFactory else null)
            ?: fragment.defaultViewModelProviderFactory
    }
}
