/*
 * Carries one integer code, normally a constant 1 to 5 below; nothing checks it, and equality
 * compares only msgCode.
 */
package com.calsalio.family.sport.controller.event

data class CallJavaScriptEvent(var msgCode: Int) {

    companion object {
        // 请求运动列表
        const val MSG_SPORT_LIST = 1

        //请求运动数据
        const val MSG_SPORT_DATA = 2

        //请求家庭成员
        const val MSG_FAMILY_MEMBER = 3

        //报告-体能
        const val MSG_REPORT_TI_NENG = 4

        //报告-体态
        const val MSG_REPORT_TI_TAI = 5
    }

}
