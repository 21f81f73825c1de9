/*
 * Holds one course or sport card for the home list and tells the multi-type adapter which row type
 * it is. itemType is recomputed from appCornerMark by convertToAdapterType on every read. So the
 * corner mark, not status, picks the layout, and changing it after construction changes the row
 * type.
 */
package com.calsalio.family.sport.controller.ui.main.adapter

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * 首页-课程/运动卡片数据
 */
data class SportItemData(
    var id: String = "",
    //运动类型
    var type: Int = 0,
    //名称
    var name: String = "",
    //封面
    var cover: String = "",
    //状态 0：正常运动 1.新人首页 2：新内容 3：最火 4：待发布 5:儿童专属 6：全龄专属
    var status: Int = 0,
    //数据包名称
    var packageName: String = "",
    //视频id
    var videoId: Int = 0,
    var intro: String? = null,
    //边框色值
    var borderColor: String? = "#FFFFFF", //边框色值
    //代表最火或者即将上线等角标状态
    var appCornerMark: Int? = 0,
    var labelList: MutableList<String>? = mutableListOf("惊险好玩", "减脂特棒", "欧力给~"),
    var adapterItemType: Int = convertToAdapterType(appCornerMark ?: 0),
) : MultiItemEntity {

    /**
     * These are the corner-mark codes read by convertToAdapterType, where 5, 6 and 7 all map to
     * the same area row type.
     */
    companion object {
        const val PUB_STATUS_NO = 0

        //新人首页
        const val PUB_STATUS_NEW_FIRST = 1

        //新内容
        const val PUB_STATUS_NEW = 2
        const val PUB_STATUS_HOT = 3
        const val PUB_STATUS_UNPUBLISHED = 4
        const val PUB_AREA_CHILDREN = 5
        const val PUB_AREA_ELDERLY = 6
        const val PUB_Exclusive_Plan = 7
    }

    //需要转换
    override val itemType: Int get() {
        return convertToAdapterType(appCornerMark ?: 0)
    }

}
