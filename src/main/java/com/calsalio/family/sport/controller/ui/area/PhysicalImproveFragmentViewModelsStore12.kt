/*
 * Returns the ViewModelStore of the owner held in the Lazy; the first read of its value resolves
 * that owner, and later reads reuse it.
 */
package com.calsalio.family.sport.controller.ui.area

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class PhysicalImproveFragmentViewModelsStore12(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) :
    Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
