package com.calsalio.family.sport.controller.data

import com.google.gson.annotations.SerializedName

/**
 * 视频分区列表数据
 */
data class VideoTypeAndAreaList(
    //视频分区数据
    var videoTypes: List<VideoTypeListData>? = null,
    //视频分区名称
    @SerializedName("classifyes")
    var classifyes: List<AreaItem>? = null
)
