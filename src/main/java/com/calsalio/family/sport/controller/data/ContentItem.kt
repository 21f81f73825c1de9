/*
 * Holds one intro record as a data class with mutable fields and nullable text and time fields,
 * and is Serializable so it can travel through Java object serialization.
 */
package com.calsalio.family.sport.controller.data

import java.io.Serializable

data class ContentItem(var introId: Int,
                        var appId: Int,
                        var introdiction: String?,
                        var introPic: String?,
                        var createTime: String?,
                        var updateTime: String?,
                        var deleteStatus: Int,
                        var introTitle: String?
                       ) : Serializable
