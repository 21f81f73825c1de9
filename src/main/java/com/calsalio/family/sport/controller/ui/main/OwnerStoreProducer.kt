/*
 * Returns the ViewModelStore of the lazily resolved owner, evaluating the Lazy the first time this
 * is called.
 */
package com.calsalio.family.sport.controller.ui.main

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class OwnerStoreProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        val owner = ownerDelegate.value
        return owner.viewModelStore
    }
}
