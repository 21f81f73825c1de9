package com.calsalio.family.sport.controller.event

/**
 * 显示视频操控
 */
class VideoReadyEvent
