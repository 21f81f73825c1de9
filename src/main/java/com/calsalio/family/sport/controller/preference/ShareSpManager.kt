/*
 * Keeps app-wide flags and cached values in the "share_preferences" store: guide, privacy,
 * agreement and experience-dialog flags, a first-launch flag per app version, a filter string, the
 * host app code, banner lists per type and the last chosen member. The constructor's context is
 * also kept in a nullable field, because the first-launch key is rebuilt from the app version name
 * on each call. Every getter passes a fixed default to the base helpers.
 */
package com.calsalio.family.sport.controller.preference

import android.content.Context
import com.calsalio.family.sport.controller.base.BaseSharedPreferenceManager
import com.calsalio.family.sport.controller.utilities.getAppVersionName

class ShareSpManager constructor(context: Context) :
    BaseSharedPreferenceManager(context, SHARED_PREFERENCES_NAME) {
    /**
     * Set once in init; the two first-launch methods read it with !!.
     */
    private var context: Context? = null

    init {
        this.context = context
    }

    companion object {
        private const val SHARED_PREFERENCES_NAME =
            "share_preferences"
    }

    /**
     * A fixed key, so getGuideStatus and putGuideStatus always share one flag.
     */
    private fun getGuideStatusKey(): String {
        return "guide_1"
    }

    fun getGuideStatus(): Boolean {
        return getBoolean(
            getGuideStatusKey(), false
        )
    }

    fun putGuideStatus(showIt: Boolean) {
        putBoolean(
            getGuideStatusKey(), showIt
        )
    }

    /**
     * 筛选信息
     */
    fun getTypeList(): String? {
        return getString(
            "type_list", ""
        )
    }

    /**
     * 筛选信息
     */
    fun putTypeList(textTag: String) {
        putString(
            "type_list", textTag
        )
    }

    /**
     * 当前版本是否首次启动
     */
    fun isThisVersionFirstLaunch(): Boolean {
        // The key includes the version name, for example "App_2.3.0" for version 2.3.0. A new
        // version name has no entry yet, so it reads the default true.
        return getBoolean(
            "App_" + getAppVersionName(context!!),
            true
        )
    }

    fun setThisVersionFirstLaunch(isThisVersionFirstLaunch: Boolean) {
        putBoolean(
            "App_" + getAppVersionName(context!!),
            isThisVersionFirstLaunch
        )
    }

    /**
     * 是否同意隐私政策
     */
    fun isPrivacyAgree(): Boolean {
        return getBoolean(
            "isPrivacyAgree", false
        )
    }

    fun putPrivacyAgree(value: Boolean) {
        putBoolean(
            "isPrivacyAgree", value
        )
    }

    fun isShouldShowExperienceDialog(): Boolean {
        return getBoolean(
            "isShouldShowExperienceDialog", false
        )
    }

    fun setShouldShowExperienceDialog(value: Boolean) {
        putBoolean(
            "isShouldShowExperienceDialog", value
        )
    }

    /**
     * Reads "--" when no app code was saved.
     */
    fun getHostAppCode(): String? {
        return getString(
            "HostAppCode", "--"
        )
    }

    fun putHostAppCode(appCode: String) {
        putString(
            "HostAppCode", appCode
        )
    }

    fun getUserRegistrationAgreement(): Boolean {
        return getBoolean(
            "userRegistrationAgreement", false
        )
    }

    fun setUserRegistrationAgreement(isAgree: Boolean) {
        putBoolean(
            "userRegistrationAgreement", isAgree
        )
    }

    // ---- written from their callers (the area pages): the banner list cached per banner type,
    // and the family member last chosen on the area training plan ----

    /** The cached banner list (JSON) of one banner type; null when none is cached. */
    fun getBannerList(type: Int): String? = getString("bannerList_$type", null)

    /**
     * Each banner type has its own key; for example, type 2 is stored under "bannerList_2", so
     * removeBannerList(2) clears only that list.
     */
    fun putBannerList(json: String, type: Int) {
        putString("bannerList_$type", json)
    }

    fun removeBannerList(type: Int) {
        remove("bannerList_$type")
    }

    /** featureId of the member last chosen; -1 when none was remembered. */
    val lastSelectedMember: Int
        get() = getInt("lastSelectedMember", -1)

    fun putLastSelectedMember(featureId: Int) {
        putInt("lastSelectedMember", featureId)
    }
}
