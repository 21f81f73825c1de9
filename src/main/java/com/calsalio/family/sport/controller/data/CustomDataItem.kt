/*
 * Mutable holder of a value, id and name, with empty defaults.
 */
package com.calsalio.family.sport.controller.data

class CustomDataItem {
    var value:Int = 0
    var id :String =""
    var name = ""
}
