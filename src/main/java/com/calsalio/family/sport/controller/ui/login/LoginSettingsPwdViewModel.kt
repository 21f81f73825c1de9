/*
 * Holds a REST adapter given at construction plus two lateinit dependencies that must be assigned
 * before use. It adds no behaviour beyond AndroidViewModel.
 */
package com.calsalio.family.sport.controller.ui.login

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.calsalio.family.sport.controller.api.HetRestAdapter
import com.calsalio.family.sport.controller.preference.MyPrivateSpManager

class LoginSettingsPwdViewModel(
  application: Application,
  private val restAdapter: HetRestAdapter
) : AndroidViewModel(application) {
  internal lateinit var hetRestAdapter: HetRestAdapter
  internal lateinit var myPrivateSpManager: MyPrivateSpManager

}
