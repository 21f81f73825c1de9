package com.calsalio.family.sport.controller.data

import com.chad.library.adapter.base.entity.MultiItemEntity

// 家庭列表成员
data class FamilyMemberInfo(
        var featureId: Int,
        var memberNickname: String,
        var memberAvatar: String
) : MultiItemEntity {
    /**
     * Returns 1 for every member, whatever its fields hold.
     */
    override val itemType: Int get() {
        return 1
    }
}
