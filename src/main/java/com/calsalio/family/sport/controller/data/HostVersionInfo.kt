/*
 * Groups host version strings together with a host exception text.
 */
package com.calsalio.family.sport.controller.data

data class HostVersionInfo(
    var version: String,
    var versionCode: String,
    var x3Version: String,
    var systemVersion: String,
    var x3failVersion: String,
    var hostException: String
)
