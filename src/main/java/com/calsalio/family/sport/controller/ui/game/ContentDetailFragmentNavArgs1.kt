/*
 * Supplies the fragment's argument bundle, failing fast when none was set.
 */
package com.calsalio.family.sport.controller.ui.game

class ContentDetailFragmentNavArgs1(private val fragment:androidx.fragment.app.Fragment):  () -> android.os.Bundle {
override fun invoke() : android.os.Bundle{
// The exception message includes the fragment's toString text.
return fragment.getArguments() ?: throw kotlin.IllegalStateException("Fragment ${fragment} has null arguments")
}

}
