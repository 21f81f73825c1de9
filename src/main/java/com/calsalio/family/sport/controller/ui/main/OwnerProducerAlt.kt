/*
 * Calls the wrapped function on every invoke and does not cache the returned owner.
 */
package com.calsalio.family.sport.controller.ui.main

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProducerAlt(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
