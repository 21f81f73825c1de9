/*
 * Supplies ViewModel creation extras: the producer's non-null result if there is one, otherwise
 * the host activity's default extras, which needs the fragment attached.
 */
package com.calsalio.family.sport.controller.maintenance.device

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class DeviceManagerFragmentActivityCreationExtras(private val extrasProducer: (() -> CreationExtras?)?, private val thisViewModels: Fragment) : () -> CreationExtras {
  override fun invoke() = extrasProducer?.invoke()
        ?: thisViewModels.requireActivity().defaultViewModelCreationExtras
}
