package com.calsalio.family.sport.controller.event

/**
 * 用户信息刷新
 */
class UpdateUserEvent
