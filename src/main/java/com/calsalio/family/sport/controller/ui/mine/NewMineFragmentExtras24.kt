/*
 * Supplies the creation extras used when a view model is built, trying up to three sources in
 * order.
 */
package com.calsalio.family.sport.controller.ui.mine

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

public class NewMineFragmentExtras24(
  private val extrasProducer: (() -> CreationExtras)?,
  private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
  /**
   * The owner is only resolved when no producer is given; it then supplies default extras only if
   * it has a default factory, else the result is empty.
   */
  override fun invoke(): CreationExtras = extrasProducer?.invoke() ?:
      (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?:
      CreationExtras.Empty

}
