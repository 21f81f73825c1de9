/*
 * Four nullable strings describing one classification; every constructor call must pass all four.
 */
package com.calsalio.family.sport.controller.data

data class ClassificationItem(
    var classifyId: String?,
    var classifyType: String?,
    var classifyName: String?,
    var picUrl: String?)
