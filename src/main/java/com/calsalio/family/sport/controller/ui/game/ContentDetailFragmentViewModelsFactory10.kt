/*
 * Picks the ViewModel factory for a lazily obtained owner.
 */
package com.calsalio.family.sport.controller.ui.game

class ContentDetailFragmentViewModelsFactory10(private val fragment:androidx.fragment.app.Fragment,
private val ownerDelegate:kotlin.Lazy<out androidx.lifecycle.ViewModelStoreOwner>):  () -> androidx.lifecycle.ViewModelProvider.Factory {
override fun invoke() : androidx.lifecycle.ViewModelProvider.Factory{
// Prefers the owner's default factory; an owner without one falls back to the fragment's own
// default factory.
return (ownerDelegate.value as? androidx.lifecycle.HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
?: fragment.defaultViewModelProviderFactory
}

}
