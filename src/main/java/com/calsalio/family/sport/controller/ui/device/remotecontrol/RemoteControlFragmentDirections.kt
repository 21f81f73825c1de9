/*
 * Builds the navigation actions that lead from the remote-control screen to game control, evaluate
 * and dance control. Each nested data class pairs a fixed action id from R with its arguments. It
 * packs those arguments into a Bundle keyed by the property names. The companion functions take
 * the same parameters with the same defaults and return the data class typed as NavDirections,
 * ready to hand to a navigation controller.
 */
package com.calsalio.family.sport.controller.ui.device.remotecontrol

import android.os.Bundle

import androidx.navigation.NavDirections

import com.calsalio.family.sport.controller.R

/**
 * The private constructor means this class is never instantiated; callers use only its companion
 * functions and nested types.
 */
class RemoteControlFragmentDirections private constructor() {
  /**
   * Here id and type default to the string "0" rather than empty, so a Bundle built from defaults
   * carries "0" under those two keys.
   */
  data class ActionRemoteControlToGameControl(
    val id: String = "0",
    val type: String = "0",
    val name: String = "",
    val cover: String = "",
    val packageName: String = "",
    val isAppStartSport: Boolean = false,
    val gameAppName: String = "",
    val fullTest: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_remote_control_to_game_control

    /**
     * As a getter, this builds a new Bundle from the current property values on every read. Keys
     * are the property names verbatim, strings go in with putString and the two flags with
     * putBoolean.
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
      result.putBoolean("fullTest", this.fullTest)
      return result
    }
  }

  data class ActionRemoteControlToEvaluate(
    val id: String = "",
    val videoId: String = "",
    val startInMobile: Boolean = false,
    val packageName: String = "",
    val name: String = "",
    val reEvaluate: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_remote_control_to_evaluate

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("id", this.id)
      result.putString("videoId", this.videoId)
      result.putBoolean("startInMobile", this.startInMobile)
      result.putString("packageName", this.packageName)
      result.putString("name", this.name)
      result.putBoolean("reEvaluate", this.reEvaluate)
      return result
    }
  }

  data class ActionRemoteControlToDanceControl(
    val rawVideoId: String = "",
    val curVideoId: String = ""
  ) : NavDirections {
    override val actionId: Int = R.id.action_remote_control_to_dance_control

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("rawVideoId", this.rawVideoId)
      result.putString("curVideoId", this.curVideoId)
      return result
    }
  }

  companion object {
    /**
     * Because its defaults match the data class, a call with no arguments yields an action
     * carrying "0" for id and type, empty strings elsewhere and false for both flags.
     */
    fun actionRemoteControlToGameControl(
      id: String = "0",
      type: String = "0",
      name: String = "",
      cover: String = "",
      packageName: String = "",
      isAppStartSport: Boolean = false,
      gameAppName: String = "",
      fullTest: Boolean = false
    ): NavDirections = ActionRemoteControlToGameControl(id, type, name, cover,
        packageName, isAppStartSport, gameAppName, fullTest)

    fun actionRemoteControlToEvaluate(
      id: String = "",
      videoId: String = "",
      startInMobile: Boolean = false,
      packageName: String = "",
      name: String = "",
      reEvaluate: Boolean = false
    ): NavDirections = ActionRemoteControlToEvaluate(id, videoId, startInMobile, packageName,
        name, reEvaluate)

    fun actionRemoteControlToDanceControl(rawVideoId: String = "", curVideoId: String = ""):
        NavDirections = ActionRemoteControlToDanceControl(rawVideoId, curVideoId)
  }
}
