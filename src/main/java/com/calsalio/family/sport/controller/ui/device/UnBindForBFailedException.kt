/*
 * Exception built only from a nullable message string, so it carries no cause.
 */
package com.calsalio.family.sport.controller.ui.device

class UnBindForBFailedException(message: String?) : Exception(message)
