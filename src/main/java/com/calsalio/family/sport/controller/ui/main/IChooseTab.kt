/*
 * Lets a caller switch the home screen to a tab, passing an optional Bundle.
 */
package com.calsalio.family.sport.controller.ui.main

import android.os.Bundle

interface IChooseTab {
    fun chooseTab(tag: HomeFragmentTabs, bundle: Bundle? = null)
}
