/*
 * Picks the ViewModelProvider.Factory. It uses the owner's default factory when the owner offers
 * one, and otherwise the fragment's own default factory.
 */
package com.calsalio.family.sport.controller.ui.mine

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class MineFragmentFactoryProducer30(
    private val thisViewModels: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    /**
     * Reading ownerDelegate.value forces the lazy owner on the first call, and later calls reuse
     * that same owner.
     */
    override fun invoke(): ViewModelProvider.Factory =
        (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: thisViewModels.defaultViewModelProviderFactory
}
