/*
 * Shows the message of a sport time response as a short toast, using the context held by the view
 * model.
 */
package com.calsalio.family.sport.controller.ui.mine

import com.calsalio.basic.utils.ToastUtil
import com.calsalio.family.sport.controller.api.response.SportTimeResponse

class GetSportTimeToast(
    private val model: MineViewModel,
    private val sportTimeResponse: SportTimeResponse,
) {
    fun show() {
        ToastUtil.showShortToast(model.context, sportTimeResponse.message)
    }
}
