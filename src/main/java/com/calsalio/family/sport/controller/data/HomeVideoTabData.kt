/*
 * Holds the identifier, numeric type, name and video type codes for a tab.
 */
package com.calsalio.family.sport.controller.data

data class HomeVideoTabData(
    var id: String = "",
    var type: Int = 0,
    var name: String = "",
    var videoTypes: ArrayList<Int> = arrayListOf()
)
