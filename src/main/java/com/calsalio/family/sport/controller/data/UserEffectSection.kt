package com.calsalio.family.sport.controller.data

import h.j.a.a.a.q.b_2

class UserEffectSection(
    var header: Boolean = false,
    var title: String? = "",
    var dec: String? = "",
    var list: ArrayList<UserEffectItemData>? = ArrayList(),
    var item: UserEffectItemData? = null,
    var useRule: Int
) : b_2 {
    override fun getItemType(): Int {
        return b_2.b_3.a(this)
    }

    /**
     * Returns the constructor flag as is; nothing checks it against item or list.
     */
    override fun isHeader(): Boolean {
        return header
    }
}
