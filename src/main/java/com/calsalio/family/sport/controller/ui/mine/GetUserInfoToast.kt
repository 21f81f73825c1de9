/*
 * Shows the message of a user info response as a short toast, using the context held by the view
 * model.
 */
package com.calsalio.family.sport.controller.ui.mine

import com.calsalio.basic.utils.ToastUtil
import com.calsalio.family.sport.controller.api.response.UserInfoResponse

class GetUserInfoToast(
    private val model: MineViewModel,
    private val userInfo: UserInfoResponse,
) {
    fun show() {
        ToastUtil.showShortToast(model.context, userInfo.message)
    }

}
