/*
 * List entry holding a member's nickname, avatar and feature id; its itemType getter always
 * returns 0.
 */
package com.calsalio.family.sport.controller.data

import com.chad.library.adapter.base.entity.MultiItemEntity

class MergeMemberInfo : MultiItemEntity {
    override val itemType: Int
        get() = 0
    var memberNickname: String? = null
    var memberAvatar: String? = null
    var featureId: Int = 0
}
