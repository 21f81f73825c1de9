/*
 * Returns the view model store of the lazily resolved owner, which is initialised on the first
 * call.
 */
package com.calsalio.family.sport.controller.ui.sportrecord

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelsStoreProvider2(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore =
        ownerDelegate.value.viewModelStore
}
