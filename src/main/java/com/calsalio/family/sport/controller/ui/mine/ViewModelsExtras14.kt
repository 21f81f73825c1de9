/*
 * Yields the producer's creation extras, otherwise the owner's default extras, or empty extras
 * when the owner has no default factory.
 */
package com.calsalio.family.sport.controller.ui.mine

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelsExtras14(
	private val extrasProducer: (() -> CreationExtras)?, private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras by {
	/**
	 * Reading ownerDelegate.value resolves the lazy owner here, on the first invocation.
	 */
	extrasProducer?.invoke() ?: ownerDelegate.value.let { owner ->
		(owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
	}
}
