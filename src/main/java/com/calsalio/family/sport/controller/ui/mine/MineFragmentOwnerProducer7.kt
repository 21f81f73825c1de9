/*
 * Wraps an untyped producer, casting its result to ViewModelStoreOwner on each call.
 */
package com.calsalio.family.sport.controller.ui.mine

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

public class `MineFragment$special$$inlined$viewModels$default$7`(
  @JvmField val ownerProducer: Function0<*>,
) : Lambda<ViewModelStoreOwner>(0), Function0<ViewModelStoreOwner> {
  /**
   * A result that is not a ViewModelStoreOwner makes the cast throw.
   */
  override fun invoke(): ViewModelStoreOwner = ownerProducer.invoke() as ViewModelStoreOwner
}
