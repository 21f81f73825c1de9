package com.calsalio.family.sport.controller.data

import com.chad.library.adapter.base.entity.MultiItemEntity

// 家庭列表成员
data class FamilyMemberInfo(
        var featureId: Int,
        var memberNickname: String,
        var memberAvatar: String,
        // Whether the member has done sport on the asked train day (0 not yet), as the area
        // training plan's member list reports it.
        var sportStatus: Int = 0,
        // The member's role in the family ("爸爸", "妈妈", ...), shown in the add/relate list.
        var memberIdentity: String? = null
) : MultiItemEntity {
    /**
     * Returns 1 for every member, whatever its fields hold.
     */
    override val itemType: Int get() {
        return 1
    }
}
