/*
 * Supplies CreationExtras for building a ViewModel: the given producer wins when there is one,
 * otherwise the lazily resolved owner's default extras, or CreationExtras.Empty if the owner
 * offers no default factory.
 */
package com.calsalio.family.sport.controller.ui.webpage

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class FullScreenWebViewFragmentExtrasProducer(private val extrasProducer: (() -> CreationExtras)?, private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke()
            ?: (if (ownerDelegate.value is HasDefaultViewModelProviderFactory) (ownerDelegate.value as HasDefaultViewModelProviderFactory).defaultViewModelCreationExtras else CreationExtras.Empty)
    }
}
