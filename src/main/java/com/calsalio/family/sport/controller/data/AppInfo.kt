package com.calsalio.family.sport.controller.data

/**
 * Every property defaults to an empty string, so AppInfo() needs no arguments.
 */
data class AppInfo(

        var packageName: String = "",

        var status: String = "",

        var version: String = ""
)
