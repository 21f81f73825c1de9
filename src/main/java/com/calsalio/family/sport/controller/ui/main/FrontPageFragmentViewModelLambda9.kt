/*
 * Yields the CreationExtras for a fragment view model, drawn from the given producer if present
 * and otherwise from the lazily resolved owner.
 */
package com.calsalio.family.sport.controller.ui.main

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class `FrontPageFragment$special$$inlined$viewModels$default$9`(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
    /**
     * The fallback runs only for a null producer, and it returns the owner's default extras or
     * CreationExtras.Empty for an owner without them.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: run {
        val owner = ownerDelegate.value
        if (owner is HasDefaultViewModelProviderFactory)
            owner.defaultViewModelCreationExtras
        else
            CreationExtras.Empty
    }
}
