/*
 * Shows the message from a member face-verification response as a short toast; the
 * MemberFaceVerify payload itself is not read.
 */
package com.calsalio.family.sport.controller.ui.family

import com.calsalio.basic.utils.ToastUtil
import com.calsalio.family.sport.controller.MainApplication
import com.calsalio.family.sport.controller.api.response.CommonObjResponse
import com.calsalio.family.sport.controller.data.MemberFaceVerify

fun showContainFaceToast(response: CommonObjResponse<MemberFaceVerify>) {
    ToastUtil.showShortToast(MainApplication.INSTANCE, response.message)
}
