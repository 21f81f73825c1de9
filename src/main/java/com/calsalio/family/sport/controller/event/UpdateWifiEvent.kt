package com.calsalio.family.sport.controller.event

/**
 * 刷新当前wifi
 */
class UpdateWifiEvent
