/*
 * Hands back the fragment passed in at construction, so that fragment acts as the view model
 * owner.
 */
package com.calsalio.family.sport.controller.ui.main

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class `FrontPageFragment$special$$inlined$viewModels$default$6`(private val thisViewModels: Fragment) :
    Lambda<Fragment>(0), Function0<Fragment> {
    override fun invoke(): Fragment {
        return thisViewModels
    }
}
