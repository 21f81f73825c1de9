/*
 * Holds host memory usage as used and total text values.
 */
package com.calsalio.family.sport.controller.data

data class HostMem(var used: String, var total: String)
