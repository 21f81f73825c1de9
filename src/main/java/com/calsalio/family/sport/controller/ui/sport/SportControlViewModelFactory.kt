/*
 * Chooses the ViewModelProvider.Factory for a view model: the lazily resolved owner's default
 * factory when the owner has one, otherwise the fragment's own default factory.
 */
package com.calsalio.family.sport.controller.ui.sport

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class SportControlViewModelFactory(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
): () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerDelegate.value
        // The elvis operator covers a null factory from the owner, so both fallbacks end at the
        // fragment's default.
        val defaultViewModelProviderFactory = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
        else fragment.defaultViewModelProviderFactory
        return defaultViewModelProviderFactory
    }
}
