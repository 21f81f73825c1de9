/*
 * Supplies navigation actions for the user data center screen by forwarding every call to the
 * shared graph-level actions in NavGraphMainDirections, so this screen builds the same
 * NavDirections as any other caller. The private constructor leaves the companion functions as the
 * only entry point.
 */
package com.calsalio.family.sport.controller.ui.setting

import androidx.navigation.NavDirections
import com.calsalio.family.sport.controller.NavGraphMainDirections

class UserDataCenterFragmentDirections private constructor() {
    companion object {
        /**
         * The ids default to "0" rather than empty, and every value passes through unchanged.
         */
        fun actionToGameControl(
            id: String = "0",
            type: String = "0",
            name: String = "",
            cover: String = "",
            packageName: String = "",
            isAppStartSport: Boolean = false
        ): NavDirections = NavGraphMainDirections.actionToGameControl(id, type, name, cover, packageName, isAppStartSport)

        fun actionToVideoControl(
            videoId: String = "",
            videoName: String = "",
            videoTime: String = "",
            videoType: String = "",
            packageName: String = "",
            isAutoCountDown: Boolean = false
        ): NavDirections = NavGraphMainDirections.actionToVideoControl(
            videoId,
            videoName,
            videoTime,
            videoType,
            packageName,
            isAutoCountDown
        )
    }
}
