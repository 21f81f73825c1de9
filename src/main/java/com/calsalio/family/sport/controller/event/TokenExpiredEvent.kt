package com.calsalio.family.sport.controller.event

/**
 * token过期
 */
class TokenExpiredEvent
