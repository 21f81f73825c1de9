/*
 * Opens the web view destination with a URL and a title packed in a bundle, when the given view
 * yields a navigation controller.
 */
package com.calsalio.family.sport.controller.ui.mine

import android.os.Bundle
import android.view.View
import androidx.navigation.NavController
import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.utilities.findMyNavController

/**
 * Unlike the sport plan actions, the controller lookup starts from the passed view rather than the
 * fragment; a null result skips navigation.
 */
val WelfareOfficerNavigationAction:MineFragment.(View)->Unit={ view ->
            val navController: NavController? = view.findMyNavController()
            navController?.let {
                val bundle = Bundle()
                // URL_STRING and TITLE are the bundle keys handed to the web view destination.
                bundle.putString(
                    "URL_STRING",
                    "https://api.vendor.example/page/#/welfare-officer"
                )
                bundle.putString("TITLE", "添加官方福利官")
                navigateSafely(
                    it,
                    R.id.navigation_webview,
                    bundle
                )
            }
        }
