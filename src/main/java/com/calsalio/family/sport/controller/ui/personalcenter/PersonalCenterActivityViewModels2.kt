/*
 * Returns the extras from extrasProducer when one was supplied; only when it is null does it fall
 * back to the hosting activity's default creation extras.
 */
package com.calsalio.family.sport.controller.ui.personalcenter

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class PersonalCenterActivityViewModels2(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) :
    () -> CreationExtras {
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
