/*
 * Produces CreationExtras by fallback. An explicit producer wins. Otherwise the default extras of
 * an owner that implements HasDefaultViewModelProviderFactory are used, and failing both,
 * CreationExtras.Empty. Reading ownerDelegate.value forces the lazy owner.
 */
package com.calsalio.family.sport.controller.ui.game

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class DetailViewModelCreationExtras(
  private val extrasProducer: (() -> CreationExtras)?,
  private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
  override fun invoke(): CreationExtras =
    extrasProducer?.invoke() ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
}
