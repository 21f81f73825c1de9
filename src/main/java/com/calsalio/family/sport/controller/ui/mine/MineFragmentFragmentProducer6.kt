/*
 * Returns the fragment it was built with, serving as a zero-argument producer of that fragment.
 */
package com.calsalio.family.sport.controller.ui.mine

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

public class `MineFragment$special$$inlined$viewModels$default$6`(
  @JvmField val fragment: Fragment,
) : Lambda<Fragment>(0), Function0<Fragment> {
  override fun invoke(): Fragment {
    return fragment
  }
}
