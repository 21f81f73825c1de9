/*
 * Error for a failed app version check, carrying the version update dialog type to show.
 */
package com.calsalio.family.sport.controller.ui.main.subcategory

import com.calsalio.family.sport.controller.ui.control.HostControlViewModel

class EnsureAppVersionFailedException(
    message: String = "The app version is not normal.",
    val type: HostControlViewModel.VersionUpdateDialogType
) : Throwable(message)
