/*
 * Builds navigation directions from the settings screen to the phone screen, packing the mode
 * string into a fresh Bundle under "Navigate_Modes" each time arguments are read.
 */
package com.calsalio.family.sport.controller.ui.setting

import android.os.Bundle
import androidx.navigation.NavDirections
import com.calsalio.family.sport.controller.R

/**
 * The private constructor blocks instances, so callers use the companion factory.
 */
class ManagementSettingsFragmentDirections private constructor() {
    data class ActionBSettingToBPhone(
        val NavigateModes: String = ""
    ) : NavDirections {
        override val actionId: Int = R.id.action_b_setting_to_b_phone

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The string is stored even when it is the empty default, so the bundle always
                // holds the key.
                result.putString("Navigate_Modes", this.NavigateModes)
                return result
            }
    }

    companion object {
        fun actionBSettingToBPhone(NavigateModes: String = ""): NavDirections =
                ActionBSettingToBPhone(NavigateModes)
    }
}
