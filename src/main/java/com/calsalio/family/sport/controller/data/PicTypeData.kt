/*
 * Describes a photo-picker row; itemType returns type, which the multi-item adapter uses to choose
 * the row's layout.
 */
package com.calsalio.family.sport.controller.data

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * 照片选择条目类型
 */
data class PicTypeData(
    var type: Int
) : MultiItemEntity {
    var localPath: String = ""

    override val itemType: Int get() {
        return type
    }


}
