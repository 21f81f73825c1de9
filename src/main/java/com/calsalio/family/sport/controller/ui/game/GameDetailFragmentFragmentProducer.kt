/*
 * Exposes the fragment it was built with as a no-argument function that returns that same instance
 * on every call.
 */
package com.calsalio.family.sport.controller.ui.game

import androidx.fragment.app.Fragment

/**
 * ViewModelLazy Producer function.
 *
 */
class GameDetailFragmentFragmentProducer(
    private val thisViewModels: Fragment
) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return thisViewModels
    }
}
