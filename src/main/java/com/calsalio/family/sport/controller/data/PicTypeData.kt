package com.calsalio.family.sport.controller.data

import h.j.a.a.a.q.a

/**
 * 照片选择条目类型
 */
data class PicTypeData(
    var type: Int
) : a {
    /**
     * This sits outside the constructor, so equals, hashCode and copy ignore it.
     */
    var localPath: String = ""

    /**
     * The item type is the constructor's type value, returned unchanged.
     */
    override fun getItemType(): Int {
        return type
    }


}
