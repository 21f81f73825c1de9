/*
 * Mutable holder of one video's cover, text, type and ids, with every field optional.
 */
package com.calsalio.family.sport.controller.ui.main.subcategory

class VideoContentItem(
    var videoCover: String? = null,
    var videoDescription: String? = null,
    var videoName: String? = null,
    var videoTypeName: String? = null,
    var videoTypeId: Int? = null,
    var videoId: Int? = null
)
