/*
 * Returns the view model store of the lazily resolved owner, and the first call resolves that
 * owner.
 */
package com.calsalio.family.sport.controller.ui.main

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class HomeTabFragmentViewModelStore(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
