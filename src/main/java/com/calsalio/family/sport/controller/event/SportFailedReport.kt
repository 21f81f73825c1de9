package com.calsalio.family.sport.controller.event

/**
 * 退出运动，上传没有失败报告数据
 */
data class SportFailedReport(val sportFailedReport: Int)
