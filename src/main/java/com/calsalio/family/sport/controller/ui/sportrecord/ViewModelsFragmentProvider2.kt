/*
 * Returns the fragment it was constructed with, unchanged, on every call.
 */
package com.calsalio.family.sport.controller.ui.sportrecord

import androidx.fragment.app.Fragment

class ViewModelsFragmentProvider2(private val fragment: Fragment) : () -> Fragment {
    override fun invoke() = fragment
}
