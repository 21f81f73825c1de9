package com.calsalio.family.sport.controller.data

import h.j.a.a.a.q.a

// 家庭列表成员
data class FamilyMemberInfo(
        var featureId: Int,
        var memberNickname: String,
        var memberAvatar: String
) : a {
    /**
     * Returns 1 for every member, whatever its fields hold.
     */
    override fun getItemType(): Int {
        return 1
    }
}
