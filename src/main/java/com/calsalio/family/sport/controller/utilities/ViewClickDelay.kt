package com.calsalio.family.sport.controller.utilities

/**
 * State of View.clickDelay: which view was clicked last and when. A second click on the same view
 * within SPACE_TIME ms is dropped.
 */
object ViewClickDelay {
    var hash: Int = 0
    var lastClickTime: Long = 0L
    const val SPACE_TIME: Long = 1000L
}
