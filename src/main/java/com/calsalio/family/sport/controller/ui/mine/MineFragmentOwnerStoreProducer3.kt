/*
 * Returns the ViewModelStore of the lazily resolved owner, and the first call forces ownerDelegate
 * to initialize.
 */
package com.calsalio.family.sport.controller.ui.mine

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class MineFragmentOwnerStoreProducer3(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
