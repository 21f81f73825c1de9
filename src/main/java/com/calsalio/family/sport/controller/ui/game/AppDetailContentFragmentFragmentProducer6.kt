/*
 * Wraps a fragment as a no-argument producer that always returns that same instance.
 */
package com.calsalio.family.sport.controller.ui.game

import androidx.fragment.app.Fragment

class AppDetailContentFragmentFragmentProducer6(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }

}
