/*
 * Immutable holder of a title, icon URL and link, all non-null.
 */
package com.calsalio.family.sport.controller.data

data class JumpData(
    val title: String,
    val iconUrl: String,
    val link: String
)
