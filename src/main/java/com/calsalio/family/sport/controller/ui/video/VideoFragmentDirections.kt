/*
 * Builds the navigation directions for leaving the video list screen. The companion functions
 * return NavDirections: one goes to the detail screen with nine arguments, and the other two pass
 * their arguments unchanged to NavGraphMainDirections for the shared video-control and
 * game-control actions. Callers hand the returned object to a NavController, which reads actionId
 * and the arguments Bundle.
 */
package com.calsalio.family.sport.controller.ui.video

import android.os.Bundle
import androidx.navigation.NavDirections
import com.calsalio.family.sport.controller.NavGraphMainDirections
import com.calsalio.family.sport.controller.R

/**
 * The private constructor means the class cannot be created, so its nested class and companion are
 * the only way to use it.
 */
public class VideoFragmentDirections private constructor() {
  public data class ActionVideoListToDetail(
    public val videoId: String = "",
    public val videoName: String = "",
    public val type: String = "",
    public val packageName: String = "",
    public val commentId: String = "",
    public val topicId: String = "",
    public val topicType: String = "",
    public val forceToControl: Boolean = false,
    public val forceToControlByIsAutoCountDown: Boolean = false
  ) : NavDirections {
    /**
     * The destination reads the arguments below by these exact key names, so renaming a property
     * without changing its key would break the lookup.
     */
    override val actionId: Int = R.id.action_video_list_to_detail

    /**
     * Each read creates a new Bundle and always writes all nine keys. With the defaults the
     * receiver gets "" and false, never a missing key.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("videoId", this.videoId)
        result.putString("videoName", this.videoName)
        result.putString("type", this.type)
        result.putString("packageName", this.packageName)
        result.putString("commentId", this.commentId)
        result.putString("topicId", this.topicId)
        result.putString("topicType", this.topicType)
        result.putBoolean("forceToControl", this.forceToControl)
        result.putBoolean("forceToControlByIsAutoCountDown",
            this.forceToControlByIsAutoCountDown)
        return result
      }
  }

  public companion object {
    /**
     * Every parameter has a default, so calling it with no arguments gives seven empty strings and
     * two false flags. The declared return type hides the data class from callers.
     */
    public fun actionVideoListToDetail(
      videoId: String = "",
      videoName: String = "",
      type: String = "",
      packageName: String = "",
      commentId: String = "",
      topicId: String = "",
      topicType: String = "",
      forceToControl: Boolean = false,
      forceToControlByIsAutoCountDown: Boolean = false,
    ): NavDirections = ActionVideoListToDetail(
      videoId,
      videoName,
      type,
      packageName,
      commentId,
      topicId,
      topicType,
      forceToControl,
      forceToControlByIsAutoCountDown
    )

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
     * Here id and type default to "0", while the other strings default to "".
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
