/*
 * Supplies CreationExtras for creating a ViewModel. It prefers the caller's producer, then the
 * owner's default extras, and finally an empty set, so it never returns null.
 */
package com.calsalio.family.sport.controller.ui.main

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class HomeTabFragmentDefaultExtras(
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
        // The lazy owner is resolved only on this path, after the producer is missing or returned
        // null.
        val owner = ownerDelegate.value
        extras = (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
        return extras ?: CreationExtras.Empty
    }
}
