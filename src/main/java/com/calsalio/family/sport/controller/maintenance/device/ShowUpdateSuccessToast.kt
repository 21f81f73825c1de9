/*
 * Shows the fragment's update-succeeded string as a toast on the caller's thread; it does not
 * switch dispatchers.
 */
package com.calsalio.family.sport.controller.maintenance.device

import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.utilities.showToast
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.showUpdateSuccessToast(fragment: DeviceManagerFragment) {
    showToast(fragment.getString(R.string.update_data_succes))
}
