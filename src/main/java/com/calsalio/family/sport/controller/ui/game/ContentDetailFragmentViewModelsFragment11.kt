/*
 * Returns the fragment passed to the constructor each time it is invoked.
 */
package com.calsalio.family.sport.controller.ui.game

class ContentDetailFragmentViewModelsFragment11(private val fragment:androidx.fragment.app.Fragment):  () -> androidx.fragment.app.Fragment {
override fun invoke() : androidx.fragment.app.Fragment{
return fragment
}

}
