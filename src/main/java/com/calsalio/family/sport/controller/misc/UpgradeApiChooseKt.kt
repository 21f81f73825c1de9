/*
 * Top-level package-name constants for the dance app, one per variant, each a compile-time const.
 */
package com.calsalio.family.sport.controller.misc

/*********************************** APP更新相关参数 ***********************************/
const val DANCE_APP_PACKAGE_NAME = "com.calsalio.family.sport.dance"
const val DANCE_APP_NAME_2G = "com.calsalio.family.sport.dance2"
