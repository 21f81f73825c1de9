/*
 * Chooses the ViewModelProvider.Factory for a fragment view model by taking the owner's default
 * factory when the owner offers one, and otherwise the fragment's own default factory.
 */
package com.calsalio.family.sport.controller.ui.main

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class `FrontPageFragment$special$$inlined$viewModels$default$15`(
    private val thisViewModels: Fragment,
    private val owner: Lazy<ViewModelStoreOwner>
) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        val ownerValue = owner.value
        // An owner that does not implement HasDefaultViewModelProviderFactory gives null here,
        // which sends the return to the fragment's factory.
        val ownerFactory =
            if (ownerValue is HasDefaultViewModelProviderFactory) ownerValue.defaultViewModelProviderFactory else null
        return ownerFactory ?: thisViewModels.defaultViewModelProviderFactory
    }
}
