/*
 * Forwards each call to the wrapped owner lambda, which is re-run on every invoke with no caching
 * here.
 */
package com.calsalio.family.sport.controller.ui.game

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerSupplier(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke()
    }
}
