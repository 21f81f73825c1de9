/*
 * Returns the owner's ViewModelStore. Reading ownerDelegate.value resolves the lazy owner the
 * first time this runs.
 */
package com.calsalio.family.sport.controller.ui.sport

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class SportControlFragmentViewModelsStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
