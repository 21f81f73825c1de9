/*
 * One filter label with a name, a selection flag and a type that defaults to 1.
 */
package com.calsalio.family.sport.controller.data

data class FilterLabelData(
    var name: String = "",
    var select: Boolean = false,
    var type: Int = 1
)
