/*
 * Supplies ViewModel creation extras from the given producer, or else from the host activity's
 * defaults.
 */
package com.calsalio.family.sport.controller.ui.game

class ContentDetailFragmentActivityCreationExtras2(private val extrasProducer:( () -> androidx.lifecycle.viewmodel.CreationExtras)?,
private val fragment:androidx.fragment.app.Fragment):  () -> androidx.lifecycle.viewmodel.CreationExtras {
override fun invoke() : androidx.lifecycle.viewmodel.CreationExtras{
// requireActivity throws when the fragment is not attached.
return extrasProducer?.let { producer ->
producer()
} ?: fragment.requireActivity().defaultViewModelCreationExtras
}

}
