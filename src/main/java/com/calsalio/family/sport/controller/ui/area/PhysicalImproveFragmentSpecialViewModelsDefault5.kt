/*
 * Hands back the fragment it was built with, as the owner producer.
 */
package com.calsalio.family.sport.controller.ui.area

import androidx.fragment.app.Fragment

public class PhysicalImproveFragmentSpecialViewModelsDefault5(
  private val thisViewModels: Fragment,
) : () -> Fragment {
  override fun invoke(): Fragment = thisViewModels
}
