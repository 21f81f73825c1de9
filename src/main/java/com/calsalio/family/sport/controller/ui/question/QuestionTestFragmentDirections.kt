/*
 * Provides a navigation action with no arguments that follows the login-to-main route from the
 * question test screen.
 */
package com.calsalio.family.sport.controller.ui.question

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.calsalio.family.sport.controller.R

class QuestionTestFragmentDirections private constructor() {
    companion object {
        fun actionLoginToMain(): NavDirections = ActionOnlyNavDirections(R.id.action_login_to_main)
    }
}
