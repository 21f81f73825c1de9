/*
 * Shows a caller-supplied upload failure message, unchanged, as a toast through the given
 * coroutine scope.
 */
package com.calsalio.family.sport.controller.ui.family

import com.calsalio.family.sport.controller.utilities.showToast
import kotlinx.coroutines.CoroutineScope

fun showUploadPictureFailedToast(scope: CoroutineScope, failedMsg: String){
    scope.showToast(failedMsg)
}
