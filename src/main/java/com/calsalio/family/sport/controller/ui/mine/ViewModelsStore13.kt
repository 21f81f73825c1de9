/*
 * Returns the lazily resolved owner's view-model store, and resolves the owner on the first
 * invocation.
 */
package com.calsalio.family.sport.controller.ui.mine

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelsStore13(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore by {
	ownerDelegate.value.viewModelStore
}
