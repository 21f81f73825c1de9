/*
 * Calls the given producer once per invocation and returns its owner as is.
 */
package com.calsalio.family.sport.controller.ui.mine

import androidx.lifecycle.ViewModelStoreOwner

val ViewModelOwnerProvider2:(() -> ViewModelStoreOwner)->ViewModelStoreOwner={ ownerProducer ->
                ownerProducer()
            }
