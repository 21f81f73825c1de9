/*
 * Single-flag holder whose default of false allows construction with no arguments.
 */
package com.calsalio.family.sport.controller.model

data class ChildSportData(
    var hasData: Boolean = false
)
