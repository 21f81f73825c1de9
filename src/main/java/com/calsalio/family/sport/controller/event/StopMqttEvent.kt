package com.calsalio.family.sport.controller.event

/**
 * mqtt停止
 */
class StopMqttEvent
