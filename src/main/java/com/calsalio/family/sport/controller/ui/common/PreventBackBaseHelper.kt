/*
 * Back-press callback for a screen inside a navigation graph. If the current screen sits directly
 * above the bottom screen in the back stack, it finishes the activity; otherwise it pops one
 * back-stack entry. Both the controller and the activity are fetched through lambdas each time
 * they are needed.
 */
package com.calsalio.family.sport.controller.ui.common

import android.annotation.SuppressLint
import android.app.Activity

import androidx.activity.OnBackPressedCallback
import androidx.navigation.NavController

import com.calsalio.family.sport.controller.utilities.LogUtils

/**
 * 返回键处理：栈内底部页后紧跟当前页时直接结束Activity，否则出栈
 */
class PreventBackBaseHelper(
    val meId: Int,
    val bottomId: Int,
    val controller: () -> NavController?,
    val activity: () -> Activity
) : OnBackPressedCallback(true) {

    private fun getMyController() = controller.invoke()

    private fun getMyActivity() = activity.invoke()

    @SuppressLint("RestrictedApi")
    override fun handleOnBackPressed() {
        // Acts only while meId is the current destination; otherwise the press is consumed and
        // nothing happens.
        if (getMyController() != null && getMyController()?.currentDestination?.id == meId) {

            var findTarget = false
            var lastId: Int = 0
            getMyController()?.currentBackStack?.value?.forEach {
                LogUtils.debug("log_common", "Destination:${it.destination.displayName}")

                // For a stack of bottom then me, the bottom entry sets lastId, the me entry then
                // matches, the activity finishes and this callback disables itself.
                if (it.destination.id == meId && lastId == bottomId) { // 当前页紧跟在底部页之后
                    findTarget = true
                    isEnabled = false
                } else {
                    lastId = it.destination.id
                }
            }

            if (findTarget) { // 退出
                getMyActivity().finish()
                return
            }

            val controller = getMyController() ?: return
            controller.popBackStack()
        }
    }
}
