/*
 * Shows the message carried by a member-detail response as a short toast, using the
 * application-wide context.
 */
package com.calsalio.family.sport.controller.ui.family

import com.calsalio.basic.utils.ToastUtil
import com.calsalio.family.sport.controller.MainApplication
import com.calsalio.family.sport.controller.data.MemberDetailResponse

fun showMemberDetailToast(response: MemberDetailResponse) {
    ToastUtil.showShortToast(MainApplication.INSTANCE, response.message)
}
