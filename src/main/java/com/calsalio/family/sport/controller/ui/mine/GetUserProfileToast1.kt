/*
 * Shows the message of a user profile response as a short toast, using the view model's context.
 */
package com.calsalio.family.sport.controller.ui.mine

import com.calsalio.basic.utils.ToastUtil
import com.calsalio.family.sport.controller.api.response.UserProfileResponse

class GetUserProfileToast1(
    private val model: MineViewModel,
    private val userProfile: UserProfileResponse
) {
    fun show() {
        ToastUtil.showShortToast(model.context, userProfile.message)
    }
}
