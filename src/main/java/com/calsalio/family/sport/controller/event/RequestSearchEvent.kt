package com.calsalio.family.sport.controller.event

/**
 * 跳转搜索数据
 */
class RequestSearchEvent
