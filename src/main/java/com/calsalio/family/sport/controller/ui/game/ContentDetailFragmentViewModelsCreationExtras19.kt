/*
 * Resolves ViewModel creation extras for a lazily obtained owner by trying three sources in order.
 */
package com.calsalio.family.sport.controller.ui.game

class ContentDetailFragmentViewModelsCreationExtras19(private val extrasProducer:( () -> androidx.lifecycle.viewmodel.CreationExtras)?,
private val ownerDelegate:kotlin.Lazy<out androidx.lifecycle.ViewModelStoreOwner>):  () -> androidx.lifecycle.viewmodel.CreationExtras {
override fun invoke() : androidx.lifecycle.viewmodel.CreationExtras{
// Uses the explicit producer first, then the owner's default extras if it has any, else Empty;
// reading the owner resolves the lazy value.
return extrasProducer?.let { producer ->
producer()
} ?: (ownerDelegate.value as? androidx.lifecycle.HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
?: androidx.lifecycle.viewmodel.CreationExtras.Empty
}

}
