/*
 * Wraps a store-owner producer as a class and calls it afresh on every invoke.
 */
package com.calsalio.family.sport.controller.ui.mine

import androidx.lifecycle.ViewModelStoreOwner

public class NewMineFragmentOwnerProducer17(
  private val ownerProducer: () -> ViewModelStoreOwner
) : Function0<ViewModelStoreOwner> {
  override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
