/*
 * Returns view-model creation extras, preferring those from the optional producer, then the lazily
 * resolved owner's defaults, then an empty set.
 */
package com.calsalio.family.sport.controller.ui.mine

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

public class `MineFragment$special$$inlined$viewModels$default$9`(
  @JvmField val extrasProducer: Function0<*>?,
  @JvmField val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
  override fun invoke(): CreationExtras {
    val extras = extrasProducer?.invoke() as CreationExtras?
    if (extras != null) {
      return extras
    }

    // Reached only when the producer is absent or returns null; the lazy owner is resolved on
    // first read.
    val owner: ViewModelStoreOwner = ownerDelegate.value
    return ((owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?:
        CreationExtras.Empty)
  }
}
