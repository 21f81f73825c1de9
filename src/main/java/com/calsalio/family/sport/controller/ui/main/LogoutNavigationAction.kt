/*
 * Logs the user out by clearing stored user info and posting a UserLogoutEvent on RxBus, then
 * resets navigation so that the login screen is shown.
 */
package com.calsalio.family.sport.controller.ui.main

import androidx.navigation.NavController
import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.event.UserLogoutEvent
import com.calsalio.family.sport.controller.utilities.RxBus

class LogoutNavigationAction(private val homeTabFragment: HomeTabFragment) : () -> Unit {
    override fun invoke() {
        with(homeTabFragment) {
            // Clearing and posting happen even when no NavController is found below, so logout
            // state never depends on navigation.
            myPrivateSpManager.clearUserInfo()
            RxBus.post(UserLogoutEvent())
            findMyNavController()?.let { navController: NavController ->
                with(homeTabFragment) {
                    //登出时清除 main 及其以上所有界面
                    navController.popBackStack(R.id.navigation_main, true)
                    // Login is pushed only after the pop, so pressing back from login cannot
                    // return to main.
                    this.navigateSafely(
                        navController,
                        R.id.navigation_login
                    )
                }
            }
        }
    }
}
