package com.calsalio.family.sport.controller.data

/**
 * des 视频类型
 */
data class VideoTypeListData(var id: String = "", var type: Int = 0, var name: String = "",var cover: String = "",var status: Int = 0,var packageName:
String = "",var videoId: Int = 0,
    // intro, frame colour, corner mark and labels of the sport, as the area pages show them
    var intro: String? = null, var borderColor: String? = null, var appCornerMark: Int? = 0,
    var labelList: MutableList<String>? = null)
