/*
 * Shows the server message from a family-member add response as a short toast, using the
 * application-wide context.
 */
package com.calsalio.family.sport.controller.ui.family

import com.calsalio.basic.utils.ToastUtil
import com.calsalio.family.sport.controller.MainApplication
import com.calsalio.family.sport.controller.base.BaseResponse

fun showAddFamilyMemberToast(response: BaseResponse) {
    ToastUtil.showShortToast(MainApplication.INSTANCE, response.message)
}
