/*
 * Exposes the one action from this screen to login; it carries an action id but no arguments.
 */
package com.calsalio.family.sport.controller.ui.resetphone

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.calsalio.family.sport.controller.R

class PhoneVerificationCodeFragmentDirections private constructor() {
    companion object {
        fun actionToLogin(): NavDirections = ActionOnlyNavDirections(R.id.action_to_login)
    }
}
