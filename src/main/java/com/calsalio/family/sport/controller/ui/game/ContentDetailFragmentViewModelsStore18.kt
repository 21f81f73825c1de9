/*
 * Gives the ViewModelStore of a lazily resolved owner; the first call resolves that owner.
 */
package com.calsalio.family.sport.controller.ui.game

class ContentDetailFragmentViewModelsStore18(private val ownerDelegate:kotlin.Lazy<out androidx.lifecycle.ViewModelStoreOwner>):  () -> androidx.lifecycle.ViewModelStore {
override fun invoke() : androidx.lifecycle.ViewModelStore{
return ownerDelegate.value.viewModelStore
}

}
