/*
 * Wraps a fixed fragment as a function that always returns that same instance.
 */
package com.calsalio.family.sport.controller.ui.sport

import androidx.fragment.app.Fragment

class SportControlFragmentProducer (
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
