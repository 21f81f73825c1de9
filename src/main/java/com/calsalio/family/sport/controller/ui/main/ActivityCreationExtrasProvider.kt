/*
 * Supplies CreationExtras for an activity-scoped ViewModel, using the caller's producer when one
 * is given.
 */
package com.calsalio.family.sport.controller.ui.main

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasProvider(private val extrasProducer: (() -> CreationExtras)?,
                                     private val fragment: Fragment
) : () -> CreationExtras {
    /**
     * The host activity's default extras are used only when no producer was passed;
     * requireActivity throws if the fragment is detached.
     */
    override operator fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
