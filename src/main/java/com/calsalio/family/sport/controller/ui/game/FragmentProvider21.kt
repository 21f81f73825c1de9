/*
 * Returns the same fragment it was constructed with on every call.
 */
package com.calsalio.family.sport.controller.ui.game

import androidx.fragment.app.Fragment

class FragmentProvider21(private val fragment: Fragment) : () -> Fragment {
    override fun invoke() = fragment
}
