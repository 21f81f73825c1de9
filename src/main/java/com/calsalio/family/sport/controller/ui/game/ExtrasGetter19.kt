/*
 * Picks the CreationExtras for building a ViewModel, falling back from the producer's result to
 * the owner's defaults, then to CreationExtras.Empty.
 */
package com.calsalio.family.sport.controller.ui.game

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ExtrasGetter19(val extrasProducer:Function0<Any?>?,
                     val ownerDelegate:Lazy<ViewModelStoreOwner>):Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // The lazy owner is resolved only when the producer is absent or returns null; a non-null
        // result that is not CreationExtras throws ClassCastException.
        return extrasProducer?.invoke() as CreationExtras? ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
        ?: CreationExtras.Empty
    }
}
