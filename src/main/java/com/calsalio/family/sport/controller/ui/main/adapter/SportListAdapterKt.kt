/*
 * Maps a card's corner-mark code to an adapter row type. For example, 3 gives TYPE_POPULAR and 0
 * gives TYPE_ORDINARY, while 5, 6, 7 or any unlisted code falls through to TYPE_AREA.
 */
@file:JvmName("SportListAdapterKt")

package com.calsalio.family.sport.controller.ui.main.adapter

fun convertToAdapterType(publishStatus: Int): Int {
    return when(publishStatus) {
        //儿童与老年专属
        SportItemData.PUB_AREA_CHILDREN,SportItemData.PUB_AREA_ELDERLY,SportItemData.PUB_Exclusive_Plan -> SportListAdapter.TYPE_AREA

        //隐藏所有角标
        SportItemData.PUB_STATUS_NO -> SportListAdapter.TYPE_ORDINARY

        //待发布
        SportItemData.PUB_STATUS_UNPUBLISHED -> SportListAdapter.TYPE_UNPUBLISHED

        //普通显示
        SportItemData.PUB_STATUS_NEW_FIRST,
        SportItemData.PUB_STATUS_NEW,
        SportItemData.PUB_STATUS_HOT -> SportListAdapter.TYPE_POPULAR

        else -> SportListAdapter.TYPE_AREA
    }
}
