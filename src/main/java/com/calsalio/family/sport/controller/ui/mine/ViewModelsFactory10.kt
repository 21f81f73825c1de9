/*
 * Supplies the owner's default view-model factory when the owner has one, otherwise the fragment's
 * own default factory.
 */
package com.calsalio.family.sport.controller.ui.mine

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Reading the lazy owner resolves it on the first invocation, not at construction.
 */
class ViewModelsFactory10(
	private val fragment: Fragment, private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory by {
	(ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
		?: fragment.defaultViewModelProviderFactory
}
