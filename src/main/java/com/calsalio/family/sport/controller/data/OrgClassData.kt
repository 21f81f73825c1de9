/*
 * One node of an organisation tree, nesting its children; leaves default to empty.
 */
package com.calsalio.family.sport.controller.data

data class OrgClassData(
    val id: Int,
    val orgName: String,
    val nodeCode: String,
    val orgCode: String,
    val children: List<OrgClassData> = emptyList()
)
