/*
 * Reads the ViewModelStore from the owner inside the Lazy, forcing that Lazy when invoke is first
 * called.
 */
package com.calsalio.family.sport.controller.ui.main

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class `FrontPageFragment$special$$inlined$viewModels$default$3`(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
