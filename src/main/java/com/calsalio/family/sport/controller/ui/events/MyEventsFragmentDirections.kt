/*
 * Exposes one navigation action to game control from this screen by forwarding every argument to
 * the main graph's shared action.
 */
package com.calsalio.family.sport.controller.ui.events

import androidx.navigation.NavDirections
import com.calsalio.family.sport.controller.NavGraphMainDirections

/**
 * The private constructor leaves only the companion function usable.
 */
class MyEventsFragmentDirections private constructor() {
    companion object {
        /**
         * Defaults are "0" for id and type, empty strings for the text fields, and false for
         * isAppStartSport, passed on in the same order.
         */
        fun actionToGameControl(
            id: String = "0",
            type: String = "0",
            name: String = "",
            cover: String = "",
            packageName: String = "",
            isAppStartSport: Boolean = false,
            gameAppName: String = ""
        ): NavDirections = NavGraphMainDirections.actionToGameControl(
            id,
            type,
            name,
            cover,
            packageName,
            isAppStartSport,
            gameAppName
        )
    }
}
