/*
 * Shows the message of a sport week response as a short toast, using the context held by the view
 * model.
 */
package com.calsalio.family.sport.controller.ui.mine

import com.calsalio.basic.utils.ToastUtil
import com.calsalio.family.sport.controller.api.response.SportWeekResponse

class GetSportWeekToast(
    private val model: MineViewModel,
    private val sportWeekResponse: SportWeekResponse,
) {
    fun show() {
        ToastUtil.showShortToast(model.context, sportWeekResponse.message)
    }
}
