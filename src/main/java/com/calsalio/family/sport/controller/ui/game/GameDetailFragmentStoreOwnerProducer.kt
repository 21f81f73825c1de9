/*
 * Wraps a lambda that produces a ViewModelStoreOwner as a Function0. Each invoke calls the lambda
 * again and keeps no result of its own.
 */
package com.calsalio.family.sport.controller.ui.game

import androidx.lifecycle.ViewModelStoreOwner

/**
 * ViewModelLazy Producer function.
 *
 */
class GameDetailFragmentStoreOwnerProducer(
    private val ownerProducer: () -> ViewModelStoreOwner
) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
