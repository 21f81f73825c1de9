/*
 * Calls ownerProducer and casts its result to ViewModelStoreOwner, so a null or non-owner result
 * throws.
 */
package com.calsalio.family.sport.controller.ui.sport

import androidx.lifecycle.ViewModelStoreOwner

class SportControlFragmentViewModelsOwnerProducer(
    private val ownerProducer: () -> Any?
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer() as ViewModelStoreOwner
    }
}
