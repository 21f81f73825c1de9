/*
 * Calls the owner producer on every invocation and returns its result unchanged.
 */
package com.calsalio.family.sport.controller.ui.mine

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelsOwnerProducer12(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner by {
	val owner = ownerProducer()
	owner
}
