/*
 * Produces CreationExtras from an optional producer first, then from the lazily resolved owner's
 * defaults. If neither gives a value, CreationExtras.Empty is returned.
 */
package com.calsalio.family.sport.controller.ui.main

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class HomeTabFragmentExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val extrasFactory = extrasProducer
        var extras: CreationExtras? = null
        if (extrasFactory != null) {
            extras = extrasFactory.invoke()
            if (extras != null) return extras
        }
        val owner = ownerDelegate.value
        // An owner that does not implement HasDefaultViewModelProviderFactory gives null here, so
        // the result is CreationExtras.Empty.
        extras = (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
       return extras ?: CreationExtras.Empty
    }
}
