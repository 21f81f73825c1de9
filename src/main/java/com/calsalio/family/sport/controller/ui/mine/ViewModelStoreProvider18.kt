/*
 * Forces the lazy owner, creating it on first access, and returns that owner's view model store.
 */
package com.calsalio.family.sport.controller.ui.mine

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

val ViewModelStoreProvider18:(Lazy<ViewModelStoreOwner>)->ViewModelStore={ ownerDelegate ->
        ownerDelegate.value.viewModelStore
    }
