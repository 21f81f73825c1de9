/*
 * Adapts a ViewModelStoreOwner lambda to a named function type; each call runs the wrapped lambda
 * again.
 */
package com.calsalio.family.sport.controller.ui.sport

import androidx.lifecycle.ViewModelStoreOwner

class SportControlOwnerProducer(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
