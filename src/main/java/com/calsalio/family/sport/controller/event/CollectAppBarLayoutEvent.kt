package com.calsalio.family.sport.controller.event

/**
 *  收缩 cardView 或视频内容
 */
class CollectAppBarLayoutEvent
