/*
 * Supplies CreationExtras for ViewModel creation: from the given producer, otherwise from the
 * owner's defaults, otherwise none.
 */
package com.calsalio.family.sport.controller.ui.mine

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class MineFragmentExtrasProducer34(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    /**
     * The fallbacks run only when extrasProducer is null, and reading ownerDelegate.value forces
     * the lazy owner.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke()
        ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
        ?: CreationExtras.Empty
}
