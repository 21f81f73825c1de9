/*
 * Calls ownerProducer each time and returns the owner it produces.
 */
package com.calsalio.family.sport.controller.ui.personalcenter

import androidx.lifecycle.ViewModelStoreOwner

class PersonalCenterViewModels2(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
