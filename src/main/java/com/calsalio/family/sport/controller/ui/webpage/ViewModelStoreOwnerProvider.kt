/*
 * Calls the producer each time and casts unchecked to T, so a null owner passes through.
 */
package com.calsalio.family.sport.controller.ui.webpage

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProvider<T: ViewModelStoreOwner?>(private val ownerProducer: () -> T?) : () -> T {
    override fun invoke(): T {
        @Suppress("UNCHECKED_CAST")
        return ownerProducer() as T
    }
}
