/*
 * Shows the message of a user kcal response as a short toast, using the context held by the view
 * model.
 */
package com.calsalio.family.sport.controller.ui.mine

import com.calsalio.basic.utils.ToastUtil
import com.calsalio.family.sport.controller.api.response.UserKcalResponse

class GetUserKcalToast(
    private val model: MineViewModel,
    private val response: UserKcalResponse,
) {
    fun show() {
        ToastUtil.showShortToast(model.context, response.message)
    }
}
