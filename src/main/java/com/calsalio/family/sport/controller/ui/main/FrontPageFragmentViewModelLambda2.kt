/*
 * Adapts a function that returns a ViewModelStoreOwner into a zero-argument Function0 that calls
 * it on each invoke.
 */
package com.calsalio.family.sport.controller.ui.main

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class `FrontPageFragment$special$$inlined$viewModels$default$2`(private val ownerProducer: () -> ViewModelStoreOwner) :
    Lambda<ViewModelStoreOwner>(0), Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
