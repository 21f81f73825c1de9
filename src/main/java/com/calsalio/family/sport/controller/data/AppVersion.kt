/*
 * Serializable record of one app version; name, description and release time may be null.
 */
package com.calsalio.family.sport.controller.data

import java.io.Serializable

data class AppVersion (
    var versionId :Int,
    var appId :Int,
    var versionName :String?,
    var versionDesc :String?,
    var releaseTime :String?) :Serializable{}
