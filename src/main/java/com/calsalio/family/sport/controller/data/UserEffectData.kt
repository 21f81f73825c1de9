/*
 * Groups effect items; useRule alone lacks a default, so every construction must supply it.
 */
package com.calsalio.family.sport.controller.data

data class UserEffectData(
    var id: String? = null,
    var name: String? = null,
    var code: String? = null,
    var description: String? = null,
    var useRule: Int,
    var userEffects: ArrayList<UserEffectItemData> = ArrayList()
)
