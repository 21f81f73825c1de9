/*
 * Wraps one fixed Fragment as a zero-argument producer that returns that same instance on every
 * call.
 */
package com.calsalio.family.sport.controller.ui.game

import androidx.fragment.app.Fragment

internal class DetailOwnerFragment(private val fragment: Fragment) : () -> Fragment {
  override fun invoke(): Fragment = fragment
}
