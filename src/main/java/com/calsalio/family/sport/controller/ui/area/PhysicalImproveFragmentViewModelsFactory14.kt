/*
 * Chooses the ViewModelProvider.Factory for a ViewModel lookup. It uses the lazily held owner's
 * default factory when that owner implements HasDefaultViewModelProviderFactory, and falls back to
 * the given fragment's default factory otherwise. The owner is resolved on the first read of the
 * Lazy value.
 */
package com.calsalio.family.sport.controller.ui.area

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider.Factory
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class PhysicalImproveFragmentViewModelsFactory14(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) :
    Lambda<Factory>(0), Function0<Factory> {
    override fun invoke(): Factory {
        val owner = ownerDelegate.value
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelProviderFactory
        } else {
            fragment.defaultViewModelProviderFactory
        }
    }
}
