/*
 * Lets the adapter library's SectionEntity treat one object as either a header row or an item row.
 */
package com.calsalio.family.sport.controller.data

import com.chad.library.adapter.base.entity.SectionEntity

class UserEffectSection(
    var header: Boolean = false,
    var title: String? = "",
    var dec: String? = "",
    var list: ArrayList<UserEffectItemData>? = ArrayList(),
    var item: UserEffectItemData? = null,
    var useRule: Int
) : SectionEntity {
    override val itemType: Int get() {
        return super.itemType
    }

    /**
     * The header flag defaults to false, making rows items unless set.
     */
    override val isHeader: Boolean get() {
        return header
    }
}
