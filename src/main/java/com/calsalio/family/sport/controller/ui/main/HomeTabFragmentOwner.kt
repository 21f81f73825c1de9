/*
 * Returns the wrapped fragment unchanged on every call.
 */
package com.calsalio.family.sport.controller.ui.main

import androidx.fragment.app.Fragment

class HomeTabFragmentOwner(
    private val thisViewModels: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment = thisViewModels
}
