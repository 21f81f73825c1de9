/*
 * Asks the bind status helper whether the device is online and opens the remote-control screen if
 * it is; otherwise a toast tells the user why it could not.
 */
package com.calsalio.family.sport.controller.ui.main

import com.calsalio.basic.utils.ToastUtil
import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.utilities.LogUtils

/**
 * Suspends, so it must be called from a coroutine; the toasts use requireContext, which throws if
 * the fragment is detached.
 */
private suspend fun FrontPageFragment.checkOnlineAndGo() {
    try {
        val isOnline: Boolean = bindStatusHelper.getBindStatus("mainFragment")
        LogUtils.debug(
            "controller",
            "receive online status for go controller,isOnline=$isOnline."
        )
        if (isOnline) {
            // If no nav controller is found, nothing happens and no toast is shown.
            findMyNavController()?.let { navigateSafely(it, R.id.navigation_remote_control) }
        } else {
            ToastUtil.showToast(requireContext(), getString(R.string.device_not_online))
        }
    } catch (e: GetBindFailedException) {
        LogUtils.error("controller", "get online status failed.")
        ToastUtil.showToast(requireContext(), getString(R.string.error_get_online_status))
    } catch (e: NotBindException) {
        ToastUtil.showToast(requireContext(), getString(R.string.device_not_bind))
    }
}
