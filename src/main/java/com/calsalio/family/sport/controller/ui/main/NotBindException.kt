/*
 * Signals that an operation needs a bound device; the message never changes.
 */
package com.calsalio.family.sport.controller.ui.main

class NotBindException :Throwable("Device not bind.")
