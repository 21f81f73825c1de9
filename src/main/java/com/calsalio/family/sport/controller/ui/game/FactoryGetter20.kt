/*
 * Returns the ViewModelProvider.Factory for a lazily resolved owner: the owner's default factory
 * if it offers one, otherwise the fragment's own default factory.
 */
package com.calsalio.family.sport.controller.ui.game

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class FactoryGetter20(val thisViewModels: Fragment,val ownerDelegate:Lazy<ViewModelStoreOwner>):Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading value resolves the lazy owner on the first call.
        return (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: thisViewModels.defaultViewModelProviderFactory
    }
}
