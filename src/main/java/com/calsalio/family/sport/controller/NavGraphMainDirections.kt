/*
 * Defines two navigation actions as NavDirections. Each data class holds its argument values and
 * builds a Bundle under fixed keys whenever the navigation component reads `arguments`. The
 * companion factories fill in the same defaults and return only the NavDirections interface. The
 * private constructor leaves the outer class as a namespace alone. The Bundle keys must match the
 * argument names the destination screens read.
 */
package com.calsalio.family.sport.controller

import android.os.Bundle
import androidx.navigation.NavDirections

class NavGraphMainDirections private constructor() {
  /**
   * The `id` and `type` arguments default to the string "0", not the empty string like the other
   * text arguments.
   */
  data class ActionToGameControl(
    val id: String = "0",
    val type: String = "0",
    val name: String = "",
    val cover: String = "",
    val packageName: String = "",
    val isAppStartSport: Boolean = false,
    val gameAppName: String = ""
  ) : NavDirections {
    /**
     * This resource id selects the action in the navigation graph resources, and through it the
     * target destination.
     */
    override val actionId: Int = R.id.action_to_game_control

    /**
     * A fresh Bundle is built on every read, so callers can change the returned Bundle without
     * touching this object.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("id", this.id)
      result.putString("type", this.type)
      result.putString("name", this.name)
      result.putString("cover", this.cover)
      result.putString("packageName", this.packageName)
      result.putBoolean("isAppStartSport", this.isAppStartSport)
      result.putString("gameAppName", this.gameAppName)
      return result
    }
  }

  /** Global action to the sport control screen (SportControlFragment) for one video. */
  data class ActionToVideoControl(
    val videoId: String = "",
    val videoName: String = "",
    val videoTime: String = "",
    val videoType: String = "",
    val packageName: String = "",
    val isAutoCountDown: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_video_control

    /**
     * Uses the same key-per-property scheme as the game action. Here `isAutoCountDown` is the only
     * Boolean value.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("videoId", this.videoId)
      result.putString("videoName", this.videoName)
      result.putString("videoTime", this.videoTime)
      result.putString("videoType", this.videoType)
      result.putString("packageName", this.packageName)
      result.putBoolean("isAutoCountDown", this.isAutoCountDown)
      return result
    }
  }

  companion object {
    /**
     * The parameter defaults repeat those of the data class, so calling with no arguments gives an
     * equal object.
     */
    fun actionToGameControl(
      id: String = "0",
      type: String = "0",
      name: String = "",
      cover: String = "",
      packageName: String = "",
      isAppStartSport: Boolean = false,
      gameAppName: String = ""
    ): NavDirections = ActionToGameControl(id, type, name, cover, packageName, isAppStartSport,
        gameAppName)
  
    fun actionToVideoControl(
      videoId: String = "",
      videoName: String = "",
      videoTime: String = "",
      videoType: String = "",
      packageName: String = "",
      isAutoCountDown: Boolean = false
    ): NavDirections = ActionToVideoControl(videoId, videoName, videoTime, videoType, packageName,
        isAutoCountDown)
  }
}
