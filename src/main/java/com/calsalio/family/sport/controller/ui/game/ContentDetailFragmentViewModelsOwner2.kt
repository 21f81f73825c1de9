/*
 * Forwards each call to the wrapped owner producer and returns whatever owner it yields, with no
 * caching here.
 */
package com.calsalio.family.sport.controller.ui.game

class ContentDetailFragmentViewModelsOwner2(private val ownerProducer:() -> androidx.lifecycle.ViewModelStoreOwner):  () -> androidx.lifecycle.ViewModelStoreOwner {
override fun invoke() : androidx.lifecycle.ViewModelStoreOwner{
return ownerProducer()
}

}
