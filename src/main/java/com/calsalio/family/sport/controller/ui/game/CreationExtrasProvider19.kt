/*
 * Builds view model CreationExtras from the given producer. Without one, it uses the lazy owner's
 * defaults if the owner has a default factory, and otherwise CreationExtras.Empty. The owner is
 * touched only in that fallback.
 */
package com.calsalio.family.sport.controller.ui.game

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider19(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras = extrasProducer?.invoke()
        ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
        ?: CreationExtras.Empty
}
