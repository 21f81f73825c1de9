/*
 * Supplies CreationExtras for a ViewModel lookup. When a producer is given, its result is returned
 * as is. Otherwise the owner held in the Lazy provides its default extras if it implements
 * HasDefaultViewModelProviderFactory, and CreationExtras.Empty is returned if it does not.
 */
package com.calsalio.family.sport.controller.ui.area

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class PhysicalImproveFragmentViewModelsExtras13(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Lambda<CreationExtras>(0),
    Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // The owner is only resolved when no explicit extras are produced.
        extrasProducer?.invoke()?.let { return it }
        val owner = ownerDelegate.value
        return if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelCreationExtras
            } else {
                CreationExtras.Empty
            }
    }
}
