/*
 * Supplies CreationExtras for a view model: the caller's producer result when that is non-null,
 * otherwise the hosting activity's default extras.
 */
package com.calsalio.family.sport.controller.ui.device.remotecontrol

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

internal class ActivityExtrasLookup(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    override fun invoke(): CreationExtras =
        extrasProducer?.let {
            it.invoke()
        } ?: fragment.requireActivity().defaultViewModelCreationExtras
}
