/*
 * Empty class with no payload, so only its type carries meaning.
 */
package com.calsalio.family.sport.controller.event

class RestartMqttSuccessEvent
