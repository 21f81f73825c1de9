/*
 * Supplies CreationExtras for a view model lookup: the caller's producer when one is given,
 * otherwise the hosting activity's default extras.
 */
package com.calsalio.family.sport.controller.ui.game

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityViewModelCreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The activity fallback uses requireActivity, so it throws IllegalStateException if the
        // fragment is not attached when this runs.
        return extrasProducer?.invoke()
            ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
