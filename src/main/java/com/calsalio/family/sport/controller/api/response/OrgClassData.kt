/*
 * Describes an organization node as a tree: each node's children list holds more OrgClassData,
 * alongside a parentOrgCode string, while gradeLevels stays untyped as Any.
 */
package com.calsalio.family.sport.controller.api.response

import com.google.gson.annotations.SerializedName

data class OrgClassData(
    @SerializedName("id")
    var id: String?,
    @SerializedName("orgName")
    var orgName: String?,
    @SerializedName("orgCode")
    var orgCode: String?,
    @SerializedName("nodeCode")
    var nodeCode: String?,
    @SerializedName("parentOrgCode")
    var parentOrgCode: String?,
    @SerializedName("children")
    var children: List<OrgClassData> = ArrayList(),
    @SerializedName("gradeLevels")
    var gradeLevels: List<Any> = ArrayList()
)
