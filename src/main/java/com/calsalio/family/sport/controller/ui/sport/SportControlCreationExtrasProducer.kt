/*
 * Returns view-model creation extras, preferring the supplied producer's result, then the owner's
 * default extras, then CreationExtras.Empty.
 */
package com.calsalio.family.sport.controller.ui.sport

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class SportControlCreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
): () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val extras = extrasProducer?.invoke()
        if (extras != null) return extras
        // The lazy owner is resolved only when the producer is absent or returns null.
        val owner = ownerDelegate.value
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras ?: CreationExtras.Empty
        } else {
            CreationExtras.Empty
        }
    }


}
