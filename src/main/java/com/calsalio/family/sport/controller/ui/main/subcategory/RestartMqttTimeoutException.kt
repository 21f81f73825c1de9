/*
 * Error for an MQTT restart timeout, always thrown with the same fixed message.
 */
package com.calsalio.family.sport.controller.ui.main.subcategory

class RestartMqttTimeoutException() : Throwable("Restart mqtt failed.")
