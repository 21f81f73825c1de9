/*
 * One selectable effect item; checked starts false and stays mutable.
 */
package com.calsalio.family.sport.controller.data

data class UserEffectItemData(
    var id: Int,
    var name: String? = null,
    var code: String? = null,
    var cover: String? = null,

    var checked: Boolean = false
)
