/*
 * Returns the view model store of the lazily resolved owner, initializing the Lazy on first call.
 */
package com.calsalio.family.sport.controller.ui.personalcenter

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class PersonalCenterViewModels18(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
