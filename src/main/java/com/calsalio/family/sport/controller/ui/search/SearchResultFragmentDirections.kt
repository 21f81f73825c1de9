/*
 * Builds the navigation actions that leave the search result screen. Each nested data class pairs
 * a fixed action id from R with the arguments it carries. The companion functions are the entry
 * points that construct these actions and return them as NavDirections. The Navigation library
 * reads actionId to choose the destination and reads arguments to get the Bundle. One companion
 * entry has no local class and forwards to the main graph's shared action.
 */
package com.calsalio.family.sport.controller.ui.search

import android.os.Bundle
import androidx.navigation.NavDirections
import com.calsalio.family.sport.controller.NavGraphMainDirections
import com.calsalio.family.sport.controller.R

class SearchResultFragmentDirections private constructor() {
  /**
   * Every string defaults to empty and both flags default to false, so a caller can pass only
   * videoId. Being a data class, two instances with equal fields compare equal.
   */
  data class ActionSearchToVideoDetail(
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
    override val actionId: Int = R.id.action_search_to_video_detail

    override val arguments: Bundle
      get() {
        // A new Bundle is built on every read, so changing a returned bundle does not affect later
        // reads. Each key must match the argument name the target destination declares, or that
        // screen will not find the value.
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

  /**
   * Unlike the video action, the id-like fields default to the string "0" rather than empty, so an
   * omitted id reaches the game screen as "0".
   */
  data class ActionSearchToGameDetail(
    val id: String = "0",
    val commentId: String = "0",
    val topicId: String = "0",
    val topicType: String = "0",
    val userId: String = "0",
    val type: String = "0",
    val name: String = "",
    val cover: String = "",
    val packageName: String = "",
    val from: String = ""
  ) : NavDirections {
    override val actionId: Int = R.id.action_search_to_game_detail

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("id", this.id)
        result.putString("commentId", this.commentId)
        result.putString("topicId", this.topicId)
        result.putString("topicType", this.topicType)
        result.putString("userId", this.userId)
        result.putString("type", this.type)
        result.putString("name", this.name)
        result.putString("cover", this.cover)
        result.putString("packageName", this.packageName)
        result.putString("from", this.from)
        return result
      }
  }

  data class ActionSearchToPersonalCenter(
    val userId: String = ""
  ) : NavDirections {
    override val actionId: Int = R.id.action_search_to_personal_center

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("userId", this.userId)
        return result
      }
  }

  companion object {
    /**
     * The declared return type is NavDirections, which hides the concrete class from callers.
     */
    fun actionSearchToVideoDetail(
      videoId: String = "",
      videoName: String = "",
      type: String = "",
      packageName: String = "",
      commentId: String = "",
      topicId: String = "",
      topicType: String = "",
      forceToControl: Boolean = false,
      forceToControlByIsAutoCountDown: Boolean = false,
      from: String = ""
    ): NavDirections = ActionSearchToVideoDetail(videoId, videoName, type, packageName, commentId,
        topicId, topicType, forceToControl, forceToControlByIsAutoCountDown, from)

    fun actionSearchToGameDetail(
      id: String = "0",
      commentId: String = "0",
      topicId: String = "0",
      topicType: String = "0",
      userId: String = "0",
      type: String = "0",
      name: String = "",
      cover: String = "",
      packageName: String = "",
      from: String = ""
    ): NavDirections = ActionSearchToGameDetail(id, commentId, topicId, topicType, userId, type,
        name, cover, packageName, from)

    /**
     * The defaults listed here apply first, and the values are then passed in the same order to
     * the main graph's game control action.
     */
    fun actionToGameControl(
      id: String = "0",
      type: String = "0",
      name: String = "",
      cover: String = "",
      packageName: String = "",
      isAppStartSport: Boolean = false,
      gameAppName: String = ""
    ): NavDirections = NavGraphMainDirections.actionToGameControl(id, type, name, cover, packageName,
        isAppStartSport, gameAppName)

    /**
     * An omitted userId is sent as an empty string rather than left out of the bundle.
     */
    fun actionSearchToPersonalCenter(userId: String = ""): NavDirections =
        ActionSearchToPersonalCenter(userId)
  }
}
