/*
 * Builds the navigation actions that leave the device manager screen, for the Android Navigation
 * component. Actions without arguments use ActionOnlyNavDirections. Actions with one string
 * argument are data classes that pair a destination action id with a Bundle, built fresh on each
 * read of arguments. The companion factories are the entry points and pass their defaults on to
 * these classes.
 */
package com.calsalio.family.sport.controller.maintenance.device

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.calsalio.family.sport.controller.R

/**
 * The private constructor means the class only groups the companion factories and nested
 * directions.
 */
class DeviceManagerFragmentDirections private constructor() {
  data class ActionManageToConfigureHost(
    val action: String = "action_start_to_configure"
  ) : NavDirections {
    override val actionId: Int = R.id.action_manage_to_configure_host

    override val arguments: Bundle
      get() {
        // Each read creates a new Bundle, so changing a returned Bundle does not affect later
        // reads.
        val result = Bundle()
        result.putString("action", this.action)
        return result
      }
  }

  data class ActionManageToQrscan(
    val action: String = "action_start_to_scanqr"
  ) : NavDirections {
    override val actionId: Int = R.id.action_manage_to_qrscan

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("action", this.action)
        return result
      }
  }

  /**
   * An empty default orgCode is still put into the Bundle as an empty string.
   */
  data class ActionManageToDeviceDetail(
    val orgCode: String = ""
  ) : NavDirections {
    override val actionId: Int = R.id.action_manage_to_device_detail

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("orgCode", this.orgCode)
        return result
      }
  }

  data class ActionToLogin(
    val NavigateModes: String = ""
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_login

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The Bundle key Navigate_Modes differs from the property name, so the destination must
        // read the value under this key.
        result.putString("Navigate_Modes", this.NavigateModes)
        return result
      }
  }

  companion object {
    fun actionManageToMessage(): NavDirections = ActionOnlyNavDirections(R.id.action_manage_to_message)

    fun actionManageToConfigureHost(action: String = "action_start_to_configure"): NavDirections
        = ActionManageToConfigureHost(action)

    fun actionManageToQrscan(action: String = "action_start_to_scanqr"): NavDirections =
        ActionManageToQrscan(action)

    fun actionDevicesToAdd(): NavDirections = ActionOnlyNavDirections(R.id.action_devices_to_add)

    fun actionDeviceToSetting(): NavDirections = ActionOnlyNavDirections(R.id.action_device_to_setting)

    fun actionDeviceToInstitution(): NavDirections =
        ActionOnlyNavDirections(R.id.action_device_to_institution)

    fun actionManageToDeviceDetail(orgCode: String = ""): NavDirections =
        ActionManageToDeviceDetail(orgCode)

    fun actionToLogin(NavigateModes: String = ""): NavDirections = ActionToLogin(NavigateModes)
  }
}
