/*
 * Gives the photo page and shot type as string codes; by default it is a normal shot on the front
 * page.
 */
package com.calsalio.family.sport.controller.data

data class TakePhotoCommand(
    var page: String = PAGE_FRONT,
    // 0:正常拍照, 1:从确认界面重新拍照
    var type: String = TYPE_NORMAL
){
    companion object {
        /**
         * Page codes run from 2 to 5 and do not overlap the type codes.
         */
        const val PAGE_FRONT = "2"
        const val PAGE_FRONT_CONFIRM = "3"
        const val PAGE_SIDE = "4"
        const val PAGE_SIDE_CONFIRM = "5"

        const val TYPE_NORMAL = "0"
        const val TYPE_RE_TAKE = "1"
    }
}
