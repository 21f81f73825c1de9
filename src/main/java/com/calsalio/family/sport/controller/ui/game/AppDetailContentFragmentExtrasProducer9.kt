/*
 * Builds the CreationExtras for a ViewModel from an optional caller producer, falling back to the
 * lazy owner's defaults.
 */
package com.calsalio.family.sport.controller.ui.game

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class AppDetailContentFragmentExtrasProducer9(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The elvis chain short-circuits, so the owner is read only on fallback; Empty covers
        // owners lacking defaults.
        return extrasProducer?.invoke()
            ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }

}
