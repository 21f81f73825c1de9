/*
 * Returns, on every call, the fragment instance it was constructed with.
 */
package com.calsalio.family.sport.controller.ui.webpage

import androidx.fragment.app.Fragment

class FragmentSelfProvider<T: Fragment?> (private val fragment: T) : () -> T {
    override fun invoke(): T {
        return fragment
    }
}
