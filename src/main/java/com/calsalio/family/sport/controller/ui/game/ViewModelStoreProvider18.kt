/*
 * Returns the ViewModelStore of the lazily supplied owner, and the first call initializes that
 * owner.
 */
package com.calsalio.family.sport.controller.ui.game

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider18(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {
    override fun invoke() = ownerDelegate.value.viewModelStore
}
