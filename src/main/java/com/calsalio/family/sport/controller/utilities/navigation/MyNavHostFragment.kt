package com.calsalio.family.sport.controller.utilities.navigation

import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import com.calsalio.family.sport.controller.R

/**
 * The app's nav host (activity_main's container). findNavController walks up from any fragment
 * to the nearest NavHostFragment, and also finds the controller of a dialog fragment's host.
 * Its screens are navigated by KeepStateNavigator, which keeps the screen below alive.
 */
open class MyNavHostFragment : NavHostFragment() {
    @Deprecated("Deprecated in NavHostFragment")
    override fun createFragmentNavigator(): Navigator<out FragmentNavigator.Destination> =
        KeepStateNavigator(requireContext(), childFragmentManager,
            if (id != 0 && id != View.NO_ID) id else R.id.nav_host_fragment_container)

    companion object {
        @JvmStatic
        fun findNavController(fragment: Fragment): NavController = NavHostFragment.findNavController(fragment)
    }
}
