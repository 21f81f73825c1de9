/*
 * Mutable action, value and msg strings, each holding its declared default until set.
 */
package com.calsalio.family.sport.controller.data

class BaseContent {
    var action: String = ""
    var value: String = ""
    var msg: String = ""
}
