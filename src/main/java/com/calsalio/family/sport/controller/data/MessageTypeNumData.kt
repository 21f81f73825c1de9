/*
 * Pairs a type code with a count that may be null.
 */
package com.calsalio.family.sport.controller.data

data class MessageTypeNumData(
    var type:Int,
    var num:Int?
)
