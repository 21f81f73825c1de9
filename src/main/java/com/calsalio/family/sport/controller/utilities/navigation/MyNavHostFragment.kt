package com.calsalio.family.sport.controller.utilities.navigation

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

/**
 * The app's nav host (activity_main's container). findNavController walks up from any fragment
 * to the nearest NavHostFragment, and also finds the controller of a dialog fragment's host.
 */
open class MyNavHostFragment : NavHostFragment() {
    companion object {
        @JvmStatic
        fun findNavController(fragment: Fragment): NavController = NavHostFragment.findNavController(fragment)
    }
}
