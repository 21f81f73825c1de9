/*
 * Extends StartGameHelper so a failure callback receives the content-or-host-state error text,
 * resolved through the fragment's context.
 */
package com.calsalio.family.sport.controller.ui.main.subcategory

import com.calsalio.family.sport.controller.R

/**
 * 显示内容状态或主机状态错误
 *
 * 该函数用于在特定失败情况下，通过回调接口向用户显示内容状态或主机状态的错误提示。
 *
 * @param failCallback 失败回调接口，用于在操作失败时执行特定的操作。
 */

fun StartGameHelper.showContentOrHostStateError(failCallback: FailedCallback) {
    failCallback.showFailedMessage(fragment.requireContext().getString(R.string.content_or_host_state_error))
}
