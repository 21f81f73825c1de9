/*
 * Returns the ViewModelStore of an owner held in a Lazy, so the owner is resolved on first invoke
 * rather than at construction.
 */
package com.calsalio.family.sport.controller.ui.game

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class OwnerViewModelStoreProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return  ownerDelegate.value.viewModelStore
    }
}
