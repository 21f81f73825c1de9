/*
 * A zero-argument function that returns, on every call, the same fragment it was constructed with.
 */
package com.calsalio.family.sport.controller.ui.area

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class PhysicalImproveFragmentViewModelsFragment15(val fragment: Fragment) :
    Lambda<Fragment>(0), Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
