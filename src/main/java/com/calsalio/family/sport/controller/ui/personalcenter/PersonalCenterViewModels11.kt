/*
 * Returns the fragment it was built with, unchanged.
 */
package com.calsalio.family.sport.controller.ui.personalcenter

import androidx.fragment.app.Fragment

class PersonalCenterViewModels11(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
