/*
 * Error raised when the host state check fails; its default message can be replaced.
 */
package com.calsalio.family.sport.controller.ui.main.subcategory

class EnsureHostStateFailedException(message: String = "The host state is not normal.") : Throwable(message)
