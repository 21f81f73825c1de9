/*
 * Resolves CreationExtras for a view model. A caller-supplied producer wins; otherwise it uses the
 * owner's default extras, and failing that, CreationExtras.Empty.
 */
package com.calsalio.family.sport.controller.ui.sportrecord

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelsExtrasProvider2(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The producer runs on every call, and a null producer or a null result falls through to
        // the owner.
        val factoryPromise = extrasProducer?.invoke()
        if (factoryPromise != null) {
            return factoryPromise
        }
        // Reading value initialises the lazy owner on first use.
        val owner = ownerDelegate.value
        val provider = owner as? HasDefaultViewModelProviderFactory
        return provider?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
