/*
 * Provides this screen's navigation actions as NavDirections, each passing its arguments unchanged
 * to the matching action in NavGraphMainDirections. The private constructor leaves the companion
 * functions as the only way in.
 */
package com.calsalio.family.sport.controller.ui.officialwechat

import androidx.navigation.NavDirections
import com.calsalio.family.sport.controller.NavGraphMainDirections

class OfficialWeChatFragmentDirections private constructor() {
    companion object {
        /**
         * Defaults let callers leave arguments out: id and type fall back to "0", the text fields
         * to empty strings, and isAppStartSport to false.
         */
        fun actionToGameControl(
            id: String = "0",
            type: String = "0",
            name: String = "",
            cover: String = "",
            packageName: String = "",
            isAppStartSport: Boolean = false
        ): NavDirections =
            NavGraphMainDirections.actionToGameControl(
                id,
                type,
                name,
                cover,
                packageName,
                isAppStartSport
            )

        /**
         * Every string argument defaults to empty and isAutoCountDown to false.
         */
        fun actionToVideoControl(
            videoId: String = "",
            videoName: String = "",
            videoTime: String = "",
            videoType: String = "",
            packageName: String = "",
            isAutoCountDown: Boolean = false
        ): NavDirections =
            NavGraphMainDirections.actionToVideoControl(
                videoId,
                videoName,
                videoTime,
                videoType,
                packageName,
                isAutoCountDown
            )
    }
}
