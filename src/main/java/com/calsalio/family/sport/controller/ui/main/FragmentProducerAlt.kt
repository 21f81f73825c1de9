/*
 * Returns the fragment captured at construction on every call, unchanged.
 */
package com.calsalio.family.sport.controller.ui.main

import androidx.fragment.app.Fragment

 class FragmentProducerAlt(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
