/*
 * Builds the navigation action from the verification-code screen to the manage screen, packing
 * node code, org name and org code into its argument bundle. The private constructor leaves the
 * companion factory as the entry point. The org values default to empty strings, while nodeCode
 * has no default and may be null.
 */
package com.calsalio.family.sport.controller.ui.login

import android.os.Bundle
import androidx.navigation.NavDirections
import com.calsalio.family.sport.controller.R

class VerifyTheVerificationCodeDirections private constructor() {
    data class ActionVerifcodeToManage(
        val nodeCode: String?,
        val orgName: String? = "",
        val orgCode: String? = ""
    ) : NavDirections {
        override val actionId: Int = R.id.action_verifcode_to_manage

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("nodeCode", this.nodeCode)
                result.putString("orgName", this.orgName)
                result.putString("orgCode", this.orgCode)
                return result
            }
    }

    companion object {
        fun actionVerifcodeToManage(
            nodeCode: String?,
            orgName: String? = "",
            orgCode: String? = ""
        ): NavDirections = ActionVerifcodeToManage(nodeCode, orgName, orgCode)
    }
}
