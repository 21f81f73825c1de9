/*
 * Builds the navigation requests used to leave the sport-course screen. Each companion factory
 * returns a NavDirections that a caller hands to a NavController. The game-control and
 * video-control factories pass their parameters unchanged to NavGraphMainDirections. The
 * video-detail factory wraps its nine values in ActionVideoListToDetail, whose arguments getter
 * packs them into a Bundle under keys that match the parameter names. Every parameter has a
 * default, so callers pass only what they need.
 */
package com.calsalio.family.sport.controller.ui.sportcourse

import android.os.Bundle
import androidx.navigation.NavDirections
import com.calsalio.family.sport.controller.NavGraphMainDirections
import com.calsalio.family.sport.controller.R

/**
 * The private constructor means no instance is ever made, so callers reach everything through the
 * companion.
 */
class SportCourseFragmentDirections private constructor() {
  data class ActionVideoListToDetail(
    val videoId: String = "",
    val videoName: String = "",
    val type: String = "",
    val packageName: String = "",
    val commentId: String = "",
    val topicId: String = "",
    val topicType: String = "",
    val forceToControl: Boolean = false,
    val forceToControlByIsAutoCountDown: Boolean = false
  ) : NavDirections {
    override val actionId: Int
      get() = R.id.action_video_list_to_detail

    override val arguments: Bundle
      get() {
        // A new Bundle is built on every read, so changing one returned Bundle does not affect
        // later reads.
        val result = Bundle()
        // Every key is written even when it holds its default, so the receiving side always finds
        // all nine entries.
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

  companion object {
    fun actionToGameControl(
      id: String = "0",
      type: String = "0",
      name: String = "",
      cover: String = "",
      packageName: String = "",
      isAppStartSport: Boolean = false
    ): NavDirections = NavGraphMainDirections.actionToGameControl(id, type, name, cover,
        packageName, isAppStartSport)

    fun actionToVideoControl(
      videoId: String = "",
      videoName: String = "",
      videoTime: String = "",
      videoType: String = "",
      packageName: String = "",
      isAutoCountDown: Boolean = false
    ): NavDirections = NavGraphMainDirections.actionToVideoControl(videoId, videoName, videoTime,
        videoType, packageName, isAutoCountDown)

    fun actionVideoListToDetail(
      videoId: String = "",
      videoName: String = "",
      type: String = "",
      packageName: String = "",
      commentId: String = "",
      topicId: String = "",
      topicType: String = "",
      forceToControl: Boolean = false,
      forceToControlByIsAutoCountDown: Boolean = false
    ): NavDirections = ActionVideoListToDetail(videoId, videoName, type, packageName, commentId,
        topicId, topicType, forceToControl, forceToControlByIsAutoCountDown)
  }
}
