/*
 * Holds the state for the phone-change screens. Its phone number drives whether the next button is
 * enabled, and it offers two navigation helpers. toNewPhonePage logs an analytics event and then
 * opens the new-number screen. onNextClick moves on to the code step, carrying the number it is
 * given.
 */
package com.calsalio.family.sport.controller.ui.resetphone

import android.app.Application
import android.content.Context
import android.view.View
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.api.HetRestAdapter
import com.calsalio.family.sport.controller.utilities.UMUtils
import com.calsalio.family.sport.controller.utilities.findMyNavController
import com.calsalio.family.sport.controller.utilities.navigateSafely
import javax.inject.Inject

class ResetPhoneViewModel(application: Application) : AndroidViewModel(application) {

    @Inject
    internal lateinit var hetRestAdapter: HetRestAdapter
    val loadingLiveData = MutableLiveData(false)
    val context: Context by lazy { getApplication<Application>().applicationContext }
    val phoneNumberLiveData = MutableLiveData("")
    /**
     * Recomputed on every change to phoneNumberLiveData, but only while something observes it. Its
     * value stays null until it is first observed.
     */
    val nextButtonEnableLiveData: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        addSource(phoneNumberLiveData) {
            value = shouldEnableNextButton()
        }
    }

    private fun shouldEnableNextButton(): Boolean {
        val phoneNumber = phoneNumberLiveData.value
        // Null, empty and whitespace-only input all disable the button. For example, "" and "  "
        // give false, while "12" gives true.
        return !phoneNumber.isNullOrBlank()
    }

    /**
     * Uses the phone argument, not phoneNumberLiveData. If no nav controller is found for the
     * view, nothing happens.
     */
    fun onNextClick(view: View, phone: String) {
        view.findMyNavController()?.navigateSafely(
            NewPhoneNumFragmentDirections.actionPhoneToCode(phone)
        )
    }

    fun toNewPhonePage(view: View) {
        // The event is sent before navigating, so it is logged even when no nav controller is
        // found.
        UMUtils("me_set").buildParam("changeMobile", "更换手机号").send()
        view.findMyNavController()?.navigateSafely(R.id.navigation_new_phone)
    }

}
