/*
 * Calls the given producer and casts the result to ViewModelStoreOwner, throwing
 * ClassCastException if it is not one.
 */
package com.calsalio.family.sport.controller.ui.device.remotecontrol

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelsOwnerProducer(private val ownerProducer: () -> Any) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
