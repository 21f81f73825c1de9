/*
 * Lets the playback screen use the two shared actions. Each function passes its arguments
 * unchanged to NavGraphMainDirections.
 */
package com.calsalio.family.sport.controller.ui.videobackplay

import androidx.navigation.NavDirections
import com.calsalio.family.sport.controller.NavGraphMainDirections

public class VideoBackPlayFragmentDirections private constructor() {
  public companion object {
    public fun actionToVideoControl(
      videoId: String = "",
      videoName: String = "",
      videoTime: String = "",
      videoType: String = "",
      packageName: String = "",
      isAutoCountDown: Boolean = false,
    ): NavDirections =
        NavGraphMainDirections.actionToVideoControl(videoId, videoName, videoTime, videoType, packageName,
        isAutoCountDown)

    /**
     * id and type default to "0", and the other strings default to "".
     */
    public fun actionToGameControl(
      id: String = "0",
      type: String = "0",
      name: String = "",
      cover: String = "",
      packageName: String = "",
      isAppStartSport: Boolean = false,
    ): NavDirections =
        NavGraphMainDirections.actionToGameControl(id, type, name, cover,
        packageName, isAppStartSport)
  }
}
