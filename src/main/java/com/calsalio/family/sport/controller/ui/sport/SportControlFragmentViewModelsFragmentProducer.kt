/*
 * Producer that returns the fragment it was constructed with on every call.
 */
package com.calsalio.family.sport.controller.ui.sport

import androidx.fragment.app.Fragment

class SportControlFragmentViewModelsFragmentProducer(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
