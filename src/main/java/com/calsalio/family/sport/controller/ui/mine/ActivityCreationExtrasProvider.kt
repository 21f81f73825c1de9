/*
 * Returns the caller's creation extras when a producer is given, otherwise the host activity's
 * defaults; requireActivity throws if the fragment is unattached.
 */
package com.calsalio.family.sport.controller.ui.mine

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

val ActivityCreationExtrasProvider:Fragment.((() -> CreationExtras)?)->CreationExtras={ extrasProducer ->
        extrasProducer?.invoke() ?: this.requireActivity().defaultViewModelCreationExtras
    }
