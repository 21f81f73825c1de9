/*
 * Yields the ViewModelStore of the lazily resolved owner, so the first call forces the Lazy to
 * initialise.
 */
package com.calsalio.family.sport.controller.ui.sport

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class SportControlViewModelStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
