/*
 * Builds the navigation requests that the home tab hands to the Navigation library: each one pairs
 * an action id from R.id with a Bundle of arguments. Callers reach them only through the companion
 * factory functions. Actions that carry data are data classes that pack their properties into a
 * new Bundle each time arguments is read. Actions with no data use ActionOnlyNavDirections. The
 * game-control action is forwarded to NavGraphMainDirections instead of being built here.
 */
package com.calsalio.family.sport.controller.ui.main

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.calsalio.family.sport.controller.NavGraphMainDirections
import com.calsalio.family.sport.controller.R

/**
 * The private constructor stops instances of the outer class, so it only serves as a namespace for
 * the nested action classes and the companion.
 */
class HomeTabFragmentDirections private constructor() {
  /**
   * As a data class, two searches with the same type compare equal. An empty type is still written
   * to the bundle as "" rather than left out.
   */
  public data class ActionMainToSearch(
    public val type: String = ""
  ) : NavDirections {
    public override val actionId: Int
      get() = R.id.action_main_to_search

    public override val arguments: Bundle
      get() {
        // A fresh Bundle is built on every read, so changes a caller makes to a returned bundle
        // never show up in later reads.
        val result = Bundle()
        result.putString("type", this.type)
        return result
      }
  }

  /**
   * The id-like fields default to the string "0", while name, cover, packageName and from default
   * to "". A call with no arguments therefore sends id "0" and name "".
   */
  public data class ActionMainToGameDetail(
    public val id: String = "0",
    public val commentId: String = "0",
    public val topicId: String = "0",
    public val topicType: String = "0",
    public val userId: String = "0",
    public val type: String = "0",
    public val name: String = "",
    public val cover: String = "",
    public val packageName: String = "",
    public val from: String = ""
  ) : NavDirections {
    public override val actionId: Int
      get() = R.id.action_main_to_game_detail

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Each property is written under a key equal to its own name, for example id goes to "id".
        // Whatever reads these arguments must use the same keys.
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

  /**
   * Unlike the game-detail action, every field here defaults to "", including id.
   */
  public data class ActionMainToVideoList(
    public val type: String = "",
    public val name: String = "",
    public val id: String = "",
    public val from: String = ""
  ) : NavDirections {
    public override val actionId: Int
      get() = R.id.action_main_to_video_list

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("type", this.type)
        result.putString("name", this.name)
        result.putString("id", this.id)
        result.putString("from", this.from)
        return result
      }
  }

  /**
   * Seven string fields and two boolean flags travel together. The booleans default to false.
   */
  public data class ActionVideoListToDetail(
    public val videoId: String = "",
    public val videoName: String = "",
    public val type: String = "",
    public val packageName: String = "",
    public val commentId: String = "",
    public val topicId: String = "",
    public val topicType: String = "",
    public val forceToControl: Boolean = false,
    public val forceToControlByIsAutoCountDown: Boolean = false,
    public val from: String = ""
  ) : NavDirections {
    public override val actionId: Int
      get() = R.id.action_video_list_to_detail

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("videoId", this.videoId)
        result.putString("videoName", this.videoName)
        result.putString("type", this.type)
        result.putString("packageName", this.packageName)
        result.putString("commentId", this.commentId)
        result.putString("topicId", this.topicId)
        result.putString("topicType", this.topicType)
        // The flags are stored with putBoolean, so a reader must fetch them as booleans. Reading
        // them as strings finds nothing.
        result.putBoolean("forceToControl", this.forceToControl)
        result.putBoolean("forceToControlByIsAutoCountDown",
            this.forceToControlByIsAutoCountDown)
        result.putString("from", this.from)
        return result
      }
  }

  /**
   * The property name starts with a capital letter and is stored under a differently spelled key.
   */
  public data class ActionMainToLogin(
    public val NavigateMode: String = ""
  ) : NavDirections {
    public override val actionId: Int
      get() = R.id.action_main_to_login

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The key is "Navigate_Mode", with an underscore, not the property name "NavigateMode".
        // Any reader must use this exact spelling.
        result.putString("Navigate_Mode", this.NavigateMode)
        return result
      }
  }

  /**
   * Each factory returns the plain NavDirections type, which hides which concrete class or id
   * carries the action.
   */
  public companion object {
    /**
     * All seven arguments are passed positionally to NavGraphMainDirections.actionToGameControl.
     * Reordering the parameters on either side would silently swap values of the same type.
     */
    public fun actionToGameControl(
      id: String = "0",
      type: String = "0",
      name: String = "",
      cover: String = "",
      packageName: String = "",
      isAppStartSport: Boolean = false,
      gameAppName: String = ""
    ): NavDirections = NavGraphMainDirections.actionToGameControl(id, type, name, cover,
        packageName, isAppStartSport, gameAppName)

    public fun actionMainToSearch(type: String = ""): NavDirections =
        ActionMainToSearch(type)

    /**
     * The defaults repeat those of ActionMainToGameDetail, so a call with no arguments gives the
     * same object as the data class's own defaults.
     */
    public fun actionMainToGameDetail(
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
    ): NavDirections = ActionMainToGameDetail(id, commentId, topicId, topicType, userId, type,
        name, cover, packageName, from)

    public fun actionMainToVideoList(
      type: String = "",
      name: String = "",
      id: String = "",
      from: String = ""
    ): NavDirections = ActionMainToVideoList(type, name, id, from)

    /**
     * Arguments are forwarded in declaration order. The two Boolean flags sit next to each other,
     * so swapping them would still compile.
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
      from: String = ""
    ): NavDirections = ActionVideoListToDetail(videoId, videoName, type, packageName, commentId,
        topicId, topicType, forceToControl, forceToControlByIsAutoCountDown, from)

    /**
     * ActionOnlyNavDirections carries only the action id, and its arguments bundle is empty.
     */
    public fun actionMineToDevice(): NavDirections = ActionOnlyNavDirections(R.id.action_mine_to_device)

    public fun actionVideoMineToSportRecord(): NavDirections = ActionOnlyNavDirections(R.id.action_video_mine_to_sport_record)

    public fun actionVideoMineToConsume(): NavDirections = ActionOnlyNavDirections(R.id.action_video_mine_to_consume)

    public fun actionVideoMineToInformation(): NavDirections = ActionOnlyNavDirections(R.id.action_video_mine_to_information)

    public fun actionVideoMineToGrowthLevel(): NavDirections = ActionOnlyNavDirections(R.id.action_video_mine_to_growth_level)

    public fun actionVideoMineToMyEvents(): NavDirections = ActionOnlyNavDirections(R.id.action_video_mine_to_my_events)

    public fun actionVideoMineToSportCalendar(): NavDirections = ActionOnlyNavDirections(R.id.action_video_mine_to_sport_calendar)

    public fun actionToDetail(): NavDirections = ActionOnlyNavDirections(R.id.action_to_detail)

    public fun actionMainToDeviceDetail(): NavDirections =
        ActionOnlyNavDirections(R.id.action_main_to_device_detail)

    public fun actionMainToRunDetail(): NavDirections =
        ActionOnlyNavDirections(R.id.action_main_to_run_detail)

    /**
     * Forwards the mode unchanged. The bundle key change happens only in
     * ActionMainToLogin.arguments.
     */
    public fun actionMainToLogin(NavigateMode: String = ""): NavDirections =
        ActionMainToLogin(NavigateMode)
  }
}
