/*
 * Returns the Fragment given at construction on every call, as a fixed owner lambda.
 */
package com.calsalio.family.sport.controller.ui.game

import androidx.fragment.app.Fragment

class ViewModelFragmentSupplier(private val fragment: Fragment) :
    () -> Fragment{
    override fun invoke(): Fragment {
        return fragment
    }
}
