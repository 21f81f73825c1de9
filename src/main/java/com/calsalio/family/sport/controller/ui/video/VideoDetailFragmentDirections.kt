/*
 * Builds NavDirections values for the routes out of the video detail screen. Companion factory
 * functions wrap their parameters in small data classes, and each class pairs a fixed action id
 * with an arguments Bundle. The game-control route is handed to NavGraphMainDirections, so its
 * keys and defaults are set there. The Bundle keys here must match the argument names declared for
 * each action in the navigation graph.
 */
package com.calsalio.family.sport.controller.ui.video

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.calsalio.family.sport.controller.NavGraphMainDirections
import com.calsalio.family.sport.controller.R

/**
 * The private constructor stops instances of the outer class, so callers use only the companion
 * functions.
 */
class VideoDetailFragmentDirections private constructor() {
  companion object {
    fun actionDetailToDanceControl(rawVideoId: String = "",
        curVideoId: String = ""): NavDirections = ActionDetailToDanceControl(rawVideoId, curVideoId)

    /**
     * The device route takes no arguments, so it uses ActionOnlyNavDirections with that action id
     * alone.
     */
    fun actionDetailToDevice(): NavDirections = ActionOnlyNavDirections(R.id.action_detail_to_device)

    fun actionDetailToMarkRecord(videoId: String = "", videoType: String = "",
        maxScore: String = "", videoName: String = "", typeTarget: Int = 1): NavDirections =
        ActionDetailToMarkRecord(videoId, videoType, maxScore, videoName, typeTarget)

    fun actionDetailToPersonalCenter(userId: String = ""): NavDirections =
        ActionDetailToPersonalCenter(userId)

    fun actionDetailToRank(videoId: String = "", videoType: String = "", videoName: String = "",
        typeTarget: Int = 1): NavDirections = ActionDetailToRank(videoId, videoType, videoName, typeTarget)

    /**
     * Unlike the other factories, id and type default to "0" rather than an empty string.
     */
    fun actionToGameControl(id: String = "0", type: String = "0", name: String = "",
        cover: String = "", packageName: String = "", isAppStartSport: Boolean = false,
        gameAppName: String = ""): NavDirections = NavGraphMainDirections.actionToGameControl(id, type,
        name, cover, packageName, isAppStartSport, gameAppName)
  }

  data class ActionDetailToDanceControl(
    val rawVideoId: String = "",
    val curVideoId: String = ""
  ) : NavDirections {
    override val actionId: Int = R.id.action_detail_to_dance_control

    /**
     * The getter builds a new Bundle on every read, so changing a returned Bundle does not affect
     * later reads.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("rawVideoId", this.rawVideoId)
      result.putString("curVideoId", this.curVideoId)
      return result
    }
  }

  data class ActionDetailToMarkRecord(
    val videoId: String = "",
    val videoType: String = "",
    val maxScore: String = "",
    val videoName: String = "",
    val typeTarget: Int = 1
  ) : NavDirections {
    override val actionId: Int = R.id.action_detail_to_mark_record

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("videoId", this.videoId)
      result.putString("videoType", this.videoType)
      result.putString("maxScore", this.maxScore)
      result.putString("videoName", this.videoName)
      // typeTarget is the only Int here, stored with putInt, so the destination must read it with
      // getInt.
      result.putInt("typeTarget", this.typeTarget)
      return result
    }
  }

  /**
   * Being a data class, two instances with the same userId are equal.
   */
  data class ActionDetailToPersonalCenter(val userId: String = "") : NavDirections {
    override val actionId: Int = R.id.action_detail_to_personal_center

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("userId", this.userId)
      return result
    }
  }

  data class ActionDetailToRank(
    val videoId: String = "",
    val videoType: String = "",
    val videoName: String = "",
    val typeTarget: Int = 1
  ) : NavDirections {
    override val actionId: Int = R.id.action_detail_to_rank

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("videoId", this.videoId)
      result.putString("videoType", this.videoType)
      result.putString("videoName", this.videoName)
      result.putInt("typeTarget", this.typeTarget)
      return result
    }
  }
}
