/*
 * Stores the logged-in user's profile, login tokens, account type, institution, bound host wifi
 * details and a few flags in the "private_preferences" store, using the typed get and put helpers
 * of BaseSharedPreferenceManager. Profile data enters through saveUserInfo, which hands each
 * UserInfoData field to its own setter; putUserName also copies the name into CommonCache. When a
 * key was never written, most getters return a fixed default such as 0, "", "160", 50F or -1L. The
 * token getters instead return null. clearUserInfo wipes the store through the base class clear().
 */
package com.calsalio.family.sport.controller.preference

import android.content.Context
import android.text.TextUtils
import com.calsalio.family.sport.controller.base.BaseSharedPreferenceManager
import com.calsalio.family.sport.controller.data.UserInfoData
import com.calsalio.family.sport.controller.utilities.CommonCache
import com.calsalio.family.sport.controller.utilities.formatFloat
import com.calsalio.family.sport.controller.utilities.printLog

/**
 * 我的私有信息
 */
class MyPrivateSpManager(private val context: Context) :
    BaseSharedPreferenceManager(context, SHARED_PREFERENCES_NAME) {

    companion object {
        //用户信息
        private const val USER_NAME = "pref_user_name"
        private const val USER_ID = "pref_user_id"
        private const val USER_AVATAR = "pref_user_avatar"
        private const val USER_SEX = "pref_user_sex"
        private const val USER_HEIGHT = "pref_user_height"
        private const val USER_WEIGHT = "pref_user_weight"
        private const val USER_PHONE = "pref_user_phone"
        private const val USER_BIRTHDAY = "pref_user_birthday"
        private const val USER_PROGRAM_AGREE = "pref_program_agree"

        //token 信息
        private const val PREFERENCE_KEY_ACCESS_TOKEN = "pref_access_token"
        private const val PREFERENCE_KEY_REFRESH_TOKEN = "pref_refresh_token"
        private const val PREFERENCE_KEY_ACCESS_TOKEN_EXPIRES = "pref_access_token_expires"
        private const val PREFERENCE_KEY_REFRESH_TOKEN_EXPIRES = "pref_refresh_token_expires"


        /**
         * Counter read by getLoginCount, which reads 0 before any write.
         */
        private const val PREFERENCE_LOGIN_COUNT = "pref_login_count"

        //当前连接的ssid
        const val HOST_WIFI_SSID = "host_wifi_ssid"

        //当前连接的频率
        const val HOST_WIFI_FREQ = "host_wifi_frequency"

        //当前连接的Mac
        const val HOST_WIFI_MAC = "host_wifi_mac"

        //主机名称
        const val HOST_NAME = "host_name"

        /**
         * Account type and institution keys, used by getUserType, nodeCode, orgName, orgCode and
         * their put counterparts.
         */
        private const val PREF_USER_TYPE = "pref_user_type"
        private const val PREF_ORG_NODE_CODE = "pref_org_node_code"
        private const val PREF_ORG_NAME = "pref_org_name"
        private const val PREF_ORG_CODE = "pref_org_code"

        //共享 文件夹名字
        private const val SHARED_PREFERENCES_NAME =
            "private_preferences"

        /**
         * 是否需要清除缓存
         */
        private const val CACHE_KEY_CLEAR_TENCENT_CREDENTIAL =
            "cache_key_clear_tencent_credential"
    }

    /**
     * 通过key获取SharedPreferences中对应key的字符串数据
     *
     * @param key 对应要查询key值
     * @return key对应的字符串值
     */
    fun getKey(key: String, value: String = ""): String {
        // Returns the stored string or the caller's default; the !! turns a null result into a
        // NullPointerException instead of passing null on.
        return getString(key, value)!!
    }

    /**
     * 通过key将String类型数据存入SharedPreferences中对应的key值中
     *
     * @param key   保存的key值
     * @param value 保存的String类型数
     */
    fun putKey(key: String, value: String): MyPrivateSpManager {
        putString(key, value)
        // Returning this lets writes be chained, for example putKey(a, x).putKey(b, y).
        return this
    }

    /**
     * 通过key将String类型数据存入SharedPreferences中对应的key值中
     *
     * @param key   保存的key值
     * @param value 保存的String类型数
     */
    fun putKeyApply(key: String, value: String): MyPrivateSpManager {
        // Same as putKey, but writes through putStringApply instead of putString; it also returns
        // this for chaining.
        putStringApply(key, value)
        return this
    }

    /**
     * 登陆的次数
     */
    fun getLoginCount() = getLong(
        PREFERENCE_LOGIN_COUNT, 0L
    )

    fun putLoginCount(value: Long) {
        putLong(
            PREFERENCE_LOGIN_COUNT, value
        )
    }



    //-------------------------------------个人信息

    /**
     * 用户名
     */
    fun getUserName() = getString(
        USER_NAME, ""
    )

    private fun putUserName(value: String?) {
        // The cache gets "" for a null name, while the preference is written with the raw,
        // possibly null, value, so the two can differ.
        CommonCache.setUserName(value ?: "")
        putString(
            USER_NAME, value
        )
    }

    fun getUserID() = getInt(
        USER_ID, 0
    )

    private fun putUserID(value: Int) {
        putInt(
            USER_ID, value
        )
    }

    fun getUserAvatar() = getString(
        USER_AVATAR, ""
    )

    private fun putUserAvatar(value: String?) {
        putString(
            USER_AVATAR, value
        )
    }

    fun getUserSex() = getInt(
        USER_SEX, 1
    )

    fun putUserSex(value: Int) {
        putInt(
            USER_SEX, value
        )
    }


    /**
     * Height is kept as a string and reads as "160" until one is saved.
     */
    fun getUserHeight() = getString(
        USER_HEIGHT, "160"
    )

    private fun putUserHeight(value: String?) {
        putString(
            USER_HEIGHT, value
        )
    }


    /**
     * Reads 50F when no weight is stored, the same value putUserWeight writes for a null weight.
     */
    fun getUserWeight(): Float {
        return getFloat(USER_WEIGHT, 50F)
    }

    private fun putUserWeight(value: Float?) {
        if (null == value) {
            putFloat(
                USER_WEIGHT, 50F
            )
        } else {
            // A non-null weight goes through formatFloat with the "#.0" pattern before storing, so
            // the saved float is the formatted value, not the raw input.
            val formatFloat = value.formatFloat("#.0")
            putFloat(
                USER_WEIGHT, formatFloat
            )
        }
    }

    fun getUserPhone() = getString(
        USER_PHONE, ""
    )

    // ---- account type and the institution the user works in (institution accounts) ----

    /** 1 for a family account, 2 for an institution account; 0 before any login. */
    fun getUserType(): Int = getInt(PREF_USER_TYPE, 0)

    fun putUserType(type: Int) {
        putInt(PREF_USER_TYPE, type)
    }

    /**
     * Written from its caller (LoginPwdViewModel): whether the logged-in account has its user
     * profile; set on login and again once the user info was fetched (putHasUser and setHasUser
     * store the same flag).
     */
    fun putHasUser(hasUser: Boolean) {
        // The key is a string literal rather than a companion constant, and no getter for it
        // exists in this class.
        putBoolean("pref_has_user", hasUser)
    }

    fun setHasUser(hasUser: Boolean) {
        putHasUser(hasUser)
    }

    /** Node code of the chosen institution; "" when none is chosen. */
    val nodeCode: String?
        get() = getString(PREF_ORG_NODE_CODE, "")

    val orgName: String?
        get() = getString(PREF_ORG_NAME, "")

    val orgCode: String?
        get() = getString(PREF_ORG_CODE, "")

    /**
     * Null becomes "", so after any write the nodeCode, orgName and orgCode getters return ""
     * rather than null for these keys.
     */
    fun putNodeCode(value: String?) {
        putString(PREF_ORG_NODE_CODE, value ?: "")
    }

    fun putOrgName(value: String?) {
        putString(PREF_ORG_NAME, value ?: "")
    }

    fun putOrgCode(value: String?) {
        putString(PREF_ORG_CODE, value ?: "")
    }

    private fun putUserPhone(value: String?) {
        printLog("phone=" + value)
        putString(
            USER_PHONE, value
        )
    }

    fun getProgramAgree(): Int {
        return getInt(
            USER_PROGRAM_AGREE, 0
        )
    }

    fun putProgramAgree(programAgree: Int) {
        putInt(
            USER_PROGRAM_AGREE, programAgree
        )
    }

    /**
     * Writes every profile field in turn: sex and programAgree go through their public setters and
     * the rest through private ones.
     */
    fun saveUserInfo(data: UserInfoData) {
        putUserName(data.nickname)
        putUserID(data.id)
        putUserAvatar(data.avatar)
        putUserSex(data.sex)
        putUserHeight(data.height)
        putUserWeight(data.weight)
        putUserPhone(data.phone)
        putProgramAgree(data.programAgree)
        // Birthday is written only when non-empty, so an empty or null birthday leaves any
        // previously saved one in place.
        if (!TextUtils.isEmpty(data.birthday)) {
            putKey(
                USER_BIRTHDAY, data.birthday!!
            )
        }
    }

    /**
     * 清空用户信息
     */
    fun clearUserInfo() {
        // Delegates to the base class clear() rather than removing the user keys one by one.
        clear()
    }

    /**
     * token 信息
     */
    fun getAccessToken() = getString(
        PREFERENCE_KEY_ACCESS_TOKEN, null
    )

    fun putAccessToken(value: String?) {
        putString(
            PREFERENCE_KEY_ACCESS_TOKEN, value
        )
    }

    /**
     * Defaults to null, so a missing refresh token reads as null, not "".
     */
    fun getRefreshToken() = getString(
        PREFERENCE_KEY_REFRESH_TOKEN, null
    )

    fun putRefreshToken(value: String?) {
        putString(
            PREFERENCE_KEY_REFRESH_TOKEN, value
        )
    }

    /**
     * Returns -1L when no expiry has been stored, the same default as getRefreshTokenExpires.
     */
    fun getAccessTokenExpires() = getLong(
        PREFERENCE_KEY_ACCESS_TOKEN_EXPIRES, -1L
    )

    fun putAccessTokenExpires(value: Long) {
        putLong(
            PREFERENCE_KEY_ACCESS_TOKEN_EXPIRES, value
        )
    }

    fun getRefreshTokenExpires() = getLong(
        PREFERENCE_KEY_REFRESH_TOKEN_EXPIRES, -1L
    )

    fun putRefreshTokenExpires(value: Long) {
        putLong(
            PREFERENCE_KEY_REFRESH_TOKEN_EXPIRES, value
        )
    }


    /**
     * 是否需要清除腾讯凭证
     */
    fun getClearTencentCredential() = getBoolean(
        CACHE_KEY_CLEAR_TENCENT_CREDENTIAL, true
    )

    /**
     * The getter defaults to true, so the flag reads as set until false is stored here.
     */
    fun setClearTencentCredential(value: Boolean) {
        putBoolean(
            CACHE_KEY_CLEAR_TENCENT_CREDENTIAL, value
        )
    }

    /**
     * Only the SSID has a setter here; HOST_WIFI_FREQ, HOST_WIFI_MAC and HOST_NAME are public
     * constants that can be used with putKey and getKey.
     */
    fun putSsid(value: String) {
        putString(
            HOST_WIFI_SSID, value
        )
    }

    /**
     * Mac of the bound host as its wifi info was stored (MainActivity puts it under
     * HOST_WIFI_MAC); null before any host was bound.
     */
    val mac: String?
        get() = getString(HOST_WIFI_MAC, "")?.ifEmpty { null }

    /**
     * Returns "暂无" when nothing is stored, and also when the stored SSID contains "unknown"
     * (case-sensitive, since ignoreCase is false). For example, "<unknown ssid>" becomes "暂无",
     * while "HomeNet" is returned unchanged.
     */
    fun getSsid(): String {
        val string = getString(
            HOST_WIFI_SSID, "暂无"
        )
        return if (string!!.contains(
                "unknown", false
            )
        ) "暂无"
        else string
    }

}
