/*
 * Fieldless marker type with no data, so there is nothing to set.
 */
package com.calsalio.family.sport.controller.event

class RestartMqttEvent
