package com.calsalio.family.sport.controller.viewmodel

/**
 * 获取内容详情失败
 */
class GetContentDetailFailed(
    val failedReason: String? = null,
): Exception(failedReason)
