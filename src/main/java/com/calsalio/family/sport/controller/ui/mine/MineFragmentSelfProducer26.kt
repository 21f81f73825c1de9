/*
 * Returns the fragment given at construction, unchanged, on every call.
 */
package com.calsalio.family.sport.controller.ui.mine

import androidx.fragment.app.Fragment

class MineFragmentSelfProducer26(private val thisViewModels: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = thisViewModels
}
