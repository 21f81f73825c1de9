/*
 * Name holder defaulting to an empty string, so it can be built without arguments.
 */
package com.calsalio.family.sport.controller.model

data class Improvement(
    var name: String = ""
)
