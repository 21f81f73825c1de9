/*
 * Navigation directions for InstitutionFragment, giving the argument-free action to the device
 * screen that the back button uses.
 */
package com.calsalio.family.sport.controller.maintenance.device

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.calsalio.family.sport.controller.R

public class InstitutionFragmentDirections private constructor() {
  public companion object {
    public fun actionInstitutionToDevice(): NavDirections =
        ActionOnlyNavDirections(R.id.action_institution_to_device)
  }
}
