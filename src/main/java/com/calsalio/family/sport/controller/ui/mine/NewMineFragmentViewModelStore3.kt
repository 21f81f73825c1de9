/*
 * Returns the view model store of the lazily resolved owner, forcing that owner on the first call.
 */
package com.calsalio.family.sport.controller.ui.mine

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

public class NewMineFragmentViewModelStore3(
  private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelStore> {
  override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
