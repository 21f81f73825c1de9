/*
 * Calls ownerProducer on every invocation, so no owner is cached here.
 */
package com.calsalio.family.sport.controller.ui.mine

import androidx.lifecycle.ViewModelStoreOwner

class MineFragmentOwnerProducer32(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
