/*
 * Chooses a view model factory: the owner's default factory when the owner provides one, otherwise
 * the receiver fragment's own default factory.
 */
package com.calsalio.family.sport.controller.ui.mine

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

val ViewModelFactoryProvider20:Fragment.(Lazy<ViewModelStoreOwner>)->ViewModelProvider.Factory={ ownerDelegate ->
                val owner by ownerDelegate
                (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: this.defaultViewModelProviderFactory
            }
