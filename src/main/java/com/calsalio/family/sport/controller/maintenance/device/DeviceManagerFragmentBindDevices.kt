/*
 * Suspends while the fragment's viewModel loads the devices bound to this fragment's nodeCode.
 */
package com.calsalio.family.sport.controller.maintenance.device

internal suspend inline fun DeviceManagerFragment.bindDevices(){
    viewModel.getBindDevices(nodeCode)
}
