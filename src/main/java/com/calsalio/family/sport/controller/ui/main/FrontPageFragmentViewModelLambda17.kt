/*
 * Wraps an owner producer as a function object, and each invoke calls that producer again and
 * hands back its result.
 */
package com.calsalio.family.sport.controller.ui.main

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class `FrontPageFragment$special$$inlined$viewModels$default$17`(private val ownerProducer: () -> ViewModelStoreOwner) :
    Lambda<ViewModelStoreOwner>(0), Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
