/*
 * Returns the ViewModelStore of the lazily resolved owner. Reading value resolves that owner on
 * the first call.
 */
package com.calsalio.family.sport.controller.ui.game

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class StoreGetter18(val ownerDelegate:Lazy<ViewModelStoreOwner>):Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
