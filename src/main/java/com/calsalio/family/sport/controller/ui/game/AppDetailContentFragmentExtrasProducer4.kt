/*
 * Supplies CreationExtras for ViewModel creation from a caller producer, else from the lazy
 * owner's defaults.
 */
package com.calsalio.family.sport.controller.ui.game

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class AppDetailContentFragmentExtrasProducer4(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The lazy owner is resolved only when the producer is absent or returns null; owners
        // without defaults give Empty.
        return extrasProducer?.invoke()
            ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }

}
