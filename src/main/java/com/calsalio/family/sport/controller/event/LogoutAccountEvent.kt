package com.calsalio.family.sport.controller.event

/**
 * @desc 注销
 */
class LogoutAccountEvent
