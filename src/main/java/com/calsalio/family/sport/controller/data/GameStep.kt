/*
 * Carries one page code as a mutable string, and the companion holds the seven codes, the strings
 * "0" through "6".
 */
package com.calsalio.family.sport.controller.data

/**
 * The page value is not checked against these codes.
 */
data class GameStep(var page: String) {
    companion object {
        const val PAGE_FACE_DETECT = "0" // 人脸检测
        const val PAGE_MEMBER_INFO = "1" // 成员详细信息
        const val PAGE_TAKE_PHOTO_FRONT = "2" // 拍照正面照
        const val PAGE_TAKE_PHOTO_SIDE = "3" // 拍照侧面照
        const val PAGE_TAKE_PHOTO_FRONT_CONFIRM = "4" // 确认正面照
        const val PAGE_TAKE_PHOTO_SIDE_CONFIRM = "5" // 侧面照确认
        const val PAGE_REPORT = "6" // 查看报告

    }
}
