/*
 * Exception subclass that only passes a throwable to Exception as its cause.
 */
package com.calsalio.family.sport.controller.ui.device

class GetDeviceIdFailedException(throwable: Throwable): Exception(throwable)
