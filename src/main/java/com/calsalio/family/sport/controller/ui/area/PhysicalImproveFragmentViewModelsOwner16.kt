/*
 * Calls the producer on each invoke and casts its result to ViewModelStoreOwner; a null result or
 * any other type throws.
 */
package com.calsalio.family.sport.controller.ui.area

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class PhysicalImproveFragmentViewModelsOwner16(private val ownerProducer: () -> Any?) :
    Lambda<ViewModelStoreOwner>(0), Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
