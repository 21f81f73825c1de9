/*
 * Supplies CreationExtras for a lazily resolved ViewModel owner. A caller-given producer wins when
 * it returns non-null. Otherwise the owner's default extras are used, or CreationExtras.Empty when
 * the owner has no default factory.
 */
package com.calsalio.family.sport.controller.ui.device.remotecontrol

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.Lazy

internal class ViewModelsExtrasProducer(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    /**
     * Reading ownerDelegate.value here forces the lazy owner only when the custom producer is
     * absent or returns null.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke()
            ?: ownerDelegate.value
                .let { owner ->
                    if (owner is HasDefaultViewModelProviderFactory)
                        owner.defaultViewModelCreationExtras
                    else
                        CreationExtras.Empty
                }
}
