/*
 * Wraps a single non-null content id string that the constructor requires.
 */
package com.calsalio.family.sport.controller.data

data class Content(
    var contentId:String
)
