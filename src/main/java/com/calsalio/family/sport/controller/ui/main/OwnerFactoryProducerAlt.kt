/*
 * Picks the ViewModel factory, using the owner's default factory when available and otherwise the
 * fragment's default factory.
 */
package com.calsalio.family.sport.controller.ui.main

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class OwnerFactoryProducerAlt(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    /**
     * The owner Lazy is resolved on the first call.
     */
    override fun invoke(): ViewModelProvider.Factory = (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
        ?: fragment.defaultViewModelProviderFactory
}
