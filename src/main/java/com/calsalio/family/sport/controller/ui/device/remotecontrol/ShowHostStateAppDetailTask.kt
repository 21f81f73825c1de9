/*
 * Shows a host-reported application as a content card. It looks up the app detail by the host
 * state's application id, which must be non-null because it is force-unwrapped. When the detail is
 * found, it passes it with the game type to the fragment's showVideoInfo. When not, it only logs
 * and leaves the display unchanged.
 */
package com.calsalio.family.sport.controller.ui.device.remotecontrol

import com.calsalio.family.sport.controller.data.QueryHostState
import com.calsalio.family.sport.controller.utilities.LogUtils

class ShowHostStateAppDetailTask(
    private val state: QueryHostState, private val fragment: RemoteControlFragment
) {

    suspend operator fun invoke() {
        // Query the game application information to display it as a card
        val appInfo = fragment.playingContentViewModel.getAppDetailByPackageName(state.applicationId!!)
        if (null != appInfo) {
            LogUtils.important("controller_trace", "hostState.observe show by applicationId=${state.applicationId} appInfo=$appInfo gameType=${state.gameType}")
            fragment.showVideoInfo(true, null, state.gameType, appInfo)
        } else {
            LogUtils.important("controller_trace", "hostState.observe applicationId present but appInfo query failed applicationId=${state.applicationId} gameType=${state.gameType} hostVideoInfo=${state.videoInfo}")
        }
    }
}
