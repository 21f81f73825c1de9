/*
 * Picks creation extras: the producer's result when one is given, otherwise the owner's defaults,
 * or CreationExtras.Empty when the owner offers none.
 */
package com.calsalio.family.sport.controller.ui.mine

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

val ViewModelCreationExtrasProvider19:((() -> CreationExtras)?, Lazy<ViewModelStoreOwner>)->CreationExtras={ extrasProducer, ownerDelegate ->
        extrasProducer?.invoke() ?: run {
            // The delegate is read only on this fallback path, so a lazy owner is not created when
            // a producer supplies extras.
            val owner by ownerDelegate
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras?:CreationExtras.Empty
        }
    }
