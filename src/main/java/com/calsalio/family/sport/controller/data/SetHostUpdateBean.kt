/*
 * Holds path and version strings for three update targets: the app, x3, and the system core board.
 */
package com.calsalio.family.sport.controller.data

class SetHostUpdateBean {

    /**
     * app的信息
     */
    var appPath: String = ""
    var appCode: String = ""

    /**
     * x3的信息
     */
    var x3Path: String = ""
    var x3Version: String = ""
    var x3FileMd5: String = ""

    /**
     * 系统（核心板）的信息
     */
    var systemPath: String = ""
    var systemVersion: String = ""
}
