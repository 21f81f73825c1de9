/*
 * Returns the fragment it was built with on every call, as a () -> Fragment producer.
 */
package com.calsalio.family.sport.controller.ui.main

import androidx.fragment.app.Fragment

class ViewModelsFragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment =
        fragment
}
