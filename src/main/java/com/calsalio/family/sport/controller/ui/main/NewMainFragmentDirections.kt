/*
 * Builds the navigation requests that leave the main screens. Each data class pairs a fixed action
 * id with a Bundle of arguments, and the companion's factory functions are the only way to create
 * them, since the outer class cannot be instantiated. The string keys put into each Bundle must
 * match the names the destination reads. Actions that carry no arguments return
 * ActionOnlyNavDirections, which supplies an empty Bundle.
 */
package com.calsalio.family.sport.controller.ui.main

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.data.AppDetail
import java.io.Serializable

/**
 * Private constructor: the class only groups the nested directions and the companion factories.
 */
class NewMainFragmentDirections private constructor() {
  /**
   * Takes an AppDetail plus the screen it was opened from. fromName defaults to an empty string
   * and from defaults to 0 when the caller omits them.
   */
  data class ActionAppListToAppDetail(
    val detail: AppDetail,
    val fromName: String = "",
    val from: Int = 0
  ) : NavDirections {
    override val actionId: Int = R.id.action_app_list_to_app_detail

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        // A new Bundle is built on every read of arguments, so the same directions object can be
        // navigated with more than once.
        val result = Bundle()
        // The check looks at the declared class AppDetail, not at the runtime object. The chosen
        // branch is therefore the same on every call, and if AppDetail implements neither
        // interface, every read of arguments throws.
        if (Parcelable::class.java.isAssignableFrom(AppDetail::class.java)) {
          result.putParcelable("detail", this.detail as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AppDetail::class.java)) {
          result.putSerializable("detail", this.detail as Serializable)
        } else {
          throw UnsupportedOperationException(AppDetail::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The fromName and from keys are always written, even when they hold their default values.
        result.putString("fromName", this.fromName)
        result.putInt("from", this.from)
        return result
      }
  }

  data class ActionMainToDeviceDetail(
    val orgCode: String = ""
  ) : NavDirections {
    override val actionId: Int = R.id.action_main_to_device_detail

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("orgCode", this.orgCode)
        return result
      }
  }

  /**
   * The property name starts with a capital letter but is stored under the key Navigate_Mode, and
   * the destination must read that key.
   */
  data class ActionMainToLogin(
    val NavigateMode: String = ""
  ) : NavDirections {
    override val actionId: Int = R.id.action_main_to_login

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("Navigate_Mode", this.NavigateMode)
        return result
      }
  }

  /**
   * The defaults, an empty type and an id of 0, are still put into the Bundle.
   */
  data class ActionMainToSearch(
    val type: String = "",
    val id: Int = 0
  ) : NavDirections {
    override val actionId: Int = R.id.action_main_to_search

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("type", this.type)
        result.putInt("id", this.id)
        return result
      }
  }

  /**
   * classifyId has no default, so callers must always supply it.
   */
  data class ActionMainToSubCategory(
    val classifyId: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_main_to_sub_category

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("classifyId", this.classifyId)
        return result
      }
  }

  companion object {
    fun actionAppListToAppDetail(
      detail: AppDetail,
      fromName: String = "",
      from: Int = 0
    ): NavDirections = ActionAppListToAppDetail(detail, fromName, from)

    fun actionMainToDeviceDetail(orgCode: String = ""): NavDirections =
        ActionMainToDeviceDetail(orgCode)

    fun actionMainToLogin(NavigateMode: String = ""): NavDirections =
        ActionMainToLogin(NavigateMode)

    fun actionMainToRunDetail(): NavDirections = ActionOnlyNavDirections(R.id.action_main_to_run_detail)

    fun actionMainToSearch(type: String = "", id: Int = 0): NavDirections = ActionMainToSearch(type,
        id)

    fun actionMainToSubCategory(classifyId: String): NavDirections =
        ActionMainToSubCategory(classifyId)

    fun actionMainToVideoList(): NavDirections = ActionOnlyNavDirections(R.id.action_main_to_video_list)

    fun actionMineToDevice(): NavDirections = ActionOnlyNavDirections(R.id.action_mine_to_device)

    fun actionToDetail(): NavDirections = ActionOnlyNavDirections(R.id.action_to_detail)

    fun actionVideoMineToConsume(): NavDirections = ActionOnlyNavDirections(R.id.action_video_mine_to_consume)

    fun actionVideoMineToGrowthLevel(): NavDirections = ActionOnlyNavDirections(R.id.action_video_mine_to_growth_level)

    fun actionVideoMineToInformation(): NavDirections = ActionOnlyNavDirections(R.id.action_video_mine_to_information)

    fun actionVideoMineToMyEvents(): NavDirections = ActionOnlyNavDirections(R.id.action_video_mine_to_my_events)

    fun actionVideoMineToSportCalendar(): NavDirections = ActionOnlyNavDirections(R.id.action_video_mine_to_sport_calendar)

    fun actionVideoMineToSportRecord(): NavDirections = ActionOnlyNavDirections(R.id.action_video_mine_to_sport_record)
  }
}
