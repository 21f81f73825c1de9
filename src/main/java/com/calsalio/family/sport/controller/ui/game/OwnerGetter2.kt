/*
 * Casts the producer's result to ViewModelStoreOwner. A null result throws NullPointerException,
 * and any other type throws ClassCastException.
 */
package com.calsalio.family.sport.controller.ui.game

import androidx.lifecycle.ViewModelStoreOwner

class OwnerGetter2(val ownerProducer:Function0<Any?>):Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer() as ViewModelStoreOwner
    }
}
