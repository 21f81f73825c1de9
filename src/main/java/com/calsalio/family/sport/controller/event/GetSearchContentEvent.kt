package com.calsalio.family.sport.controller.event

/**
 * 获取搜索栏的内容
 */
class GetSearchContentEvent(val content: String)
