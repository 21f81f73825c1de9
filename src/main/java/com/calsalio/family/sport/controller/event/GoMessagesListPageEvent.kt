package com.calsalio.family.sport.controller.event

/**
 * @desc 打开webView 消息列表的事件
 */
class GoMessagesListPageEvent
