/*
 * Lists the four home screen tabs that chooseTab can select.
 */
package com.calsalio.family.sport.controller.ui.main

enum class HomeFragmentTabs {
    MAIN,
    DATA,
    ACTIVITY,
    MINE
}
