/*
 * Supplies the CreationExtras used when a ViewModel is created, preferring a caller-given producer
 * and otherwise taking the default extras of a lazily resolved owner.
 */
package com.calsalio.family.sport.controller.ui.game

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ExtrasProducer29(val extrasProducer: (() -> CreationExtras)?, val ownerDelegate: Lazy<ViewModelStoreOwner>):() -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The Lazy owner is resolved only if extrasProducer is null, and an owner without
        // HasDefaultViewModelProviderFactory gives CreationExtras.Empty.
        return extrasProducer?.invoke() ?: ownerDelegate.value.let { owner ->
            if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelCreationExtras
            } else {
                CreationExtras.Empty
            }
        }
    }
}
