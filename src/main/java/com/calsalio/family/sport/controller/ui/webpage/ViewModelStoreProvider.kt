/*
 * Reads the lazy owner on each call, initializing it the first time, and returns its
 * ViewModelStore.
 */
package com.calsalio.family.sport.controller.ui.webpage

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke() = ownerDelegate.value.viewModelStore
}
