/*
 * Supplies a new, empty MutableLiveData for user profile data on each call.
 */
package com.calsalio.family.sport.controller.ui.mine

import androidx.lifecycle.MutableLiveData

import com.calsalio.family.sport.controller.data.UserProfileData

val UserProfileLiveDataFactory: () -> MutableLiveData<UserProfileData> = {
    MutableLiveData()
}
