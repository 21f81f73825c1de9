/*
 * Supplies the creation extras used when a view model is built, trying up to three sources in
 * order.
 */
package com.calsalio.family.sport.controller.ui.mine

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

public class NewMineFragmentViewModelExtras4(
  private val extrasProducer: (() -> CreationExtras)?,
  private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
  /**
   * The producer comes first. Next come the lazy owner's default extras, if it has a default
   * factory, and last an empty set.
   */
  override fun invoke(): CreationExtras = extrasProducer?.invoke() ?:
      (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?:
      CreationExtras.Empty

}
