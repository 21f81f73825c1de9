package com.calsalio.family.sport.controller.ui.mine

import android.view.View
import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.utilities.findMyNavController

/**
 * Written from its caller (MineFragment's official-account icon): opens the official WeChat
 * account page (its QR code) through the page's nav controller.
 */
class OfficialWeChatClick(private val view: View?, private val fragment: MineFragment) : () -> Unit {
    override fun invoke() {
        with(fragment) {
            navigateSafely(view?.findMyNavController(), R.id.navigation_official_wechat)
        }
    }
}
