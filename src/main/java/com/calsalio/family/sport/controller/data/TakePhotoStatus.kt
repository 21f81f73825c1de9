/*
 * Reports photo progress as string codes: type says whether it is front or side, and state gives
 * the result.
 */
package com.calsalio.family.sport.controller.data

data class TakePhotoStatus(
    var type: String,
    var state: String
){
    companion object{
        /**
         * 拍照过程, 正常界面
         */
        const val STATE_NORMAL = "0"
        /**
         * 拍照失败
         */
        const val STATE_FAILED = "2"
        /**
         * 拍照完成
         */
        const val STATE_FINISHED = "1"
        /**
         * 取消重拍
         */
        const val STATE_CANCELED = "3"
        /**
         * 未检测出人体
         */
        const val STATE_NOT_IN_FRAME = "4"

        /**
         * These values go in type and the STATE_ values go in state; they differ from the page
         * codes in TakePhotoCommand.
         */
        const val TYPE_FRONT = "0"
        const val TYPE_SIDE = "1"
    }
}
