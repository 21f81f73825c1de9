/*
 * Returns the lazy owner's default ViewModelProvider.Factory, or the fragment's default factory
 * when the owner provides none.
 */
package com.calsalio.family.sport.controller.ui.game

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class AppDetailContentFragmentFactory5(
    private val fragment: Fragment, private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading value forces the lazy owner to resolve if it has not yet.
        val owner = ownerDelegate.value
        // A failed cast yields null, so the fragment's factory is used instead.
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: fragment.defaultViewModelProviderFactory
    }

}
