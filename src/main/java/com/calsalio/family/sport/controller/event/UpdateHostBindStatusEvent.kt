package com.calsalio.family.sport.controller.event

/**
 * 更新续航页面的绑定状态
 */
class UpdateHostBindStatusEvent
