package com.calsalio.family.sport.controller.event

/**
 * 上传成功，跳转运动报告页面
 */
data class SportExitAndUploadSucEvent(var sportRecordId: String)
