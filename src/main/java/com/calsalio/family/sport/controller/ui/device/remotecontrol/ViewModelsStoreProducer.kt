/*
 * Returns the ViewModelStore of the lazily resolved owner, forcing that Lazy on the first call.
 */
package com.calsalio.family.sport.controller.ui.device.remotecontrol

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

internal class ViewModelsStoreProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
