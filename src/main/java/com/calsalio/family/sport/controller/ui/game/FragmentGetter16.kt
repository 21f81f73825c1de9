/*
 * A function that returns the fragment it was given, unchanged, on every call.
 */
package com.calsalio.family.sport.controller.ui.game

import androidx.fragment.app.Fragment

class FragmentGetter16(val thisViewModels: Fragment):Function0<Fragment> {
    override fun invoke(): Fragment {
        return thisViewModels
    }
}
