/*
 * Passes every call to the wrapped producer and returns its owner without caching it.
 */
package com.calsalio.family.sport.controller.ui.main

import androidx.lifecycle.ViewModelStoreOwner

class HomeTabFragmentOwnerProducer(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
