/*
 * Returns the fragment given at construction, unchanged, on every invoke.
 */
package com.calsalio.family.sport.controller.ui.mine

import androidx.fragment.app.Fragment

public class NewMineFragmentFragmentProvider21(
  private val fragment: Fragment
) : Function0<Fragment> {
  override fun invoke(): Fragment = fragment
}
