package com.calsalio.family.sport.controller.event

/**
 * Has no fields and is not a data class, so only its type carries meaning.
 */
class BindDeviceSuccessEvent
