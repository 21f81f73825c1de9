/*
 * Casts whatever ownerProducer returns to ViewModelStoreOwner, and throws if that value is null or
 * of another type.
 */
package com.calsalio.family.sport.controller.ui.sportrecord

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelsOwnerProvider(private val ownerProducer: () -> Any?) :
    () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner =
        ownerProducer() as ViewModelStoreOwner
}
