package com.calsalio.family.sport.controller.event

import com.calsalio.family.sport.controller.data.VideoItemData

/**
 * 获取视频item的数据
 */
class GetVideoItemSuccessEvent(val videoItemData: VideoItemData)
