/*
 * Forwards each call to the wrapped ViewModelStoreOwner producer, so the owner is looked up anew
 * every time rather than cached.
 */
package com.calsalio.family.sport.controller.ui.game

import androidx.lifecycle.ViewModelStoreOwner

internal class DetailStoreOwnerProducer(
  private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {
  override fun invoke(): ViewModelStoreOwner = ownerProducer.invoke()
}
