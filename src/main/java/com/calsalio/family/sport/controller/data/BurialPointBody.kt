package com.calsalio.family.sport.controller.data

/**
 * 埋点API
 */
data class BurialPointBody(var source:Int =1, var burialCode: String, var burialValue: String? = "")
