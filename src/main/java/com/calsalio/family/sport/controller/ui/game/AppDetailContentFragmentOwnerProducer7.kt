/*
 * Forwards to the given owner producer, so each invoke calls it anew and returns its result.
 */
package com.calsalio.family.sport.controller.ui.game

import androidx.lifecycle.ViewModelStoreOwner

class AppDetailContentFragmentOwnerProducer7(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }

}
