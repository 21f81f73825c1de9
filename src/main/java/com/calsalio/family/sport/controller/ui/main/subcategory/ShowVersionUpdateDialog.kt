/*
 * Turns the dialog type carried by the exception into a callback dialog. The third element of
 * videoInfo is passed as the video name.
 */
package com.calsalio.family.sport.controller.ui.main.subcategory

import com.calsalio.family.sport.controller.ui.control.HostControlViewModel

private inline fun showVersionUpdateDialog(
    exception: EnsureAppVersionFailedException,
    failedCallback: FailedCallback,
    videoInfo: VideoInfo
) {
    val hostControlVersionUpdateDialogType = exception.type
    when (hostControlVersionUpdateDialogType) {
        // Unknown and Normal show nothing, so the function returns without a dialog for them.
        HostControlViewModel.VersionUpdateDialogType.Unknown,
        HostControlViewModel.VersionUpdateDialogType.Normal -> {
        }
        // The downloading-and-installing and version-updating types each open their own dialog,
        // both with the same name argument.
        HostControlViewModel.VersionUpdateDialogType.DownloadingAndInstalling -> {
            failedCallback.showVersionDownloadingAndInstallingDialog(
                videoName = videoInfo.third
            )
        }
        HostControlViewModel.VersionUpdateDialogType.VersionUpdating -> {
            failedCallback.showVersionUpdatingDialog(
                videoName = videoInfo.third
            )
        }
    }
}
