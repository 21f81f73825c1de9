/*
 * Recursive organization record whose children list nests further OrgData nodes.
 */
package com.calsalio.family.sport.controller.api.response

data class OrgData(
    var orgId: Int, var orgName: String,
    var orgCode: String, var nodeCode: String,
    var children: ArrayList<OrgData>
)
