/*
 * Error for failing to get the app version, with a default message that can be replaced.
 */
package com.calsalio.family.sport.controller.ui.main.subcategory

class GetAppVersionFailed(message: String = "Get app version failed.") : Throwable(message)
