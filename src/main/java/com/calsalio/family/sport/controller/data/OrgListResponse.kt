/*
 * Response wrapper with a trace id, status code and top-level OrgClassData trees.
 */
package com.calsalio.family.sport.controller.data

data class OrgListResponse(
    val traceId: String,
    val code: Int,
    val data: List<OrgClassData>
)
