/*
 * Chooses the ViewModelProvider.Factory for a lazily resolved owner. It uses that owner's default
 * factory when it has one; otherwise it falls back to the given fragment's default factory, so a
 * plain ViewModelStoreOwner still gets a usable factory.
 */
package com.calsalio.family.sport.controller.ui.device.remotecontrol

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

internal class ViewModelsFactoryProducer(
    private val thisViewModels: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        ownerDelegate.value
            .let { owner ->
                if (owner is HasDefaultViewModelProviderFactory)
                    owner.defaultViewModelProviderFactory
                else
                    thisViewModels.defaultViewModelProviderFactory
            }
}
