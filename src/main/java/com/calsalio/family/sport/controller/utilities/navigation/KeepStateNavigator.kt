package com.calsalio.family.sport.controller.utilities.navigation

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.NavigatorState
import androidx.navigation.fragment.FragmentNavigator

/**
 * MyNavHostFragment's fragment navigator. A screen opened on top of another hides the one below,
 * which keeps its view and observers (paused, as a covered screen is), and shows and resumes it
 * again when popped. A navigation whose "Navigate_Mode" argument is "Replace" replaces the
 * screens in the container instead, as FragmentNavigator does.
 */
@Navigator.Name("fragment")
class KeepStateNavigator(
    private val context: Context,
    private val manager: FragmentManager,
    private val containerId: Int
) : FragmentNavigator(context, manager, containerId) {

    override fun navigate(
        entries: List<NavBackStackEntry>,
        navOptions: NavOptions?,
        navigatorExtras: Navigator.Extras?
    ) {
        if (manager.isStateSaved) return super.navigate(entries, navOptions, navigatorExtras)
        for (entry in entries) {
            val below = state.backStack.value.lastOrNull()?.let { manager.findFragmentByTag(it.id) }
            if (below == null || entry.arguments?.getString("Navigate_Mode") == "Replace") {
                super.navigate(listOf(entry), navOptions, navigatorExtras)
                continue
            }
            var className = (entry.destination as Destination).className
            if (className[0] == '.') className = context.packageName + className
            val fragment = manager.fragmentFactory.instantiate(context.classLoader, className)
            fragment.arguments = entry.arguments
            manager.beginTransaction()
                .hide(below)
                .setMaxLifecycle(below, Lifecycle.State.STARTED)
                .add(containerId, fragment, entry.id)
                .setPrimaryNavigationFragment(fragment)
                .setReorderingAllowed(true)
                .addToBackStack(entry.id)
                .commit()
            state.pushWithTransition(entry)
        }
    }

    override fun onAttach(state: NavigatorState) {
        super.onAttach(state)
        // A hidden screen's view neither resumes nor ends, which is what completes its entry's
        // transition in FragmentNavigator: complete it once the change is committed.
        manager.addOnBackStackChangedListener(object : FragmentManager.OnBackStackChangedListener {
            override fun onBackStackChanged() {}

            override fun onBackStackChangeCommitted(fragment: Fragment, pop: Boolean) {
                if (!fragment.isHidden || fragment.isRemoving) return
                state.transitionsInProgress.value.lastOrNull { it.id == fragment.tag }
                    ?.let { state.markTransitionComplete(it) }
            }
        })
    }
}
