/*
 * Function object that returns the fragment it was built with, unchanged, on every call.
 */
package com.calsalio.family.sport.controller.ui.device.remotecontrol

import androidx.fragment.app.Fragment

internal class ViewModelsFragmentProducer(private val thisViewModels: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = thisViewModels
}
