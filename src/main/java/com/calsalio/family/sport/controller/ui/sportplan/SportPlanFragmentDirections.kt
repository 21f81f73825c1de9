/*
 * Builds navigation actions from the sport plan screen: one to video detail, which carries its
 * arguments in a Bundle, and one to game control, which delegates to the main graph's shared
 * action. Callers use the companion functions, because the private constructor keeps the outer
 * class from being instantiated.
 */
package com.calsalio.family.sport.controller.ui.sportplan

import android.os.Bundle
import androidx.navigation.NavDirections
import com.calsalio.family.sport.controller.NavGraphMainDirections
import com.calsalio.family.sport.controller.R

class SportPlanFragmentDirections private constructor() {
  /**
   * Each field defaults to an empty string or false, so a caller may pass only what the
   * destination needs; as a data class, two actions with equal fields compare equal.
   */
  data class ActionSportPlanToVideoDetail(
    val videoId: String = "",
    val videoName: String = "",
    val type: String = "",
    val packageName: String = "",
    val commentId: String = "",
    val topicId: String = "",
    val topicType: String = "",
    val forceToControl: Boolean = false,
    val forceToControlByIsAutoCountDown: Boolean = false,
    val from: String = ""
  ) : NavDirections {
    public override val actionId: Int
      get() = R.id.action_sport_plan_to_video_detail

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        // A fresh Bundle is built on every read, with keys matching the property names, so the
        // destination must read the same keys.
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
        result.putString("from", this.from)
        return result
      }
  }

  companion object {
    public fun actionSportPlanToVideoDetail(
      videoId: String = "",
      videoName: String = "",
      type: String = "",
      packageName: String = "",
      commentId: String = "",
      topicId: String = "",
      topicType: String = "",
      forceToControl: Boolean = false,
      forceToControlByIsAutoCountDown: Boolean = false,
      from: String = "",
    ): NavDirections = SportPlanFragmentDirections.ActionSportPlanToVideoDetail(videoId, videoName,
        type, packageName, commentId, topicId, topicType, forceToControl,
        forceToControlByIsAutoCountDown, from)

    /**
     * Forwards its arguments unchanged to the main graph's action; id and type default to the
     * string "0" rather than an empty string.
     */
    public fun actionToGameControl(
      id: String = "0",
      type: String = "0",
      name: String = "",
      cover: String = "",
      packageName: String = "",
      isAppStartSport: Boolean = false,
      gameAppName: String = "",
    ): NavDirections = NavGraphMainDirections.actionToGameControl(id, type, name, cover,
        packageName, isAppStartSport, gameAppName)
  }
}
