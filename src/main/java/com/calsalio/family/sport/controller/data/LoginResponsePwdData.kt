/*
 * Holds a password login response, each property filled by Gson from the JSON key of the same
 * name.
 */
package com.calsalio.family.sport.controller.data

import com.google.gson.annotations.SerializedName

/**
 * With no no-argument constructor, Gson builds this without calling one, so absent keys leave
 * Longs at 0 and Strings null.
 */
data class LoginResponsePwdData(
    @SerializedName("appId") var appId: Long = 0L,
    @SerializedName("accountId") var accountId: Long = 0L,
    @SerializedName("appSecret") var appSecret: String?,
    @SerializedName("timestamp") var timestamp: Long = 0L,
    @SerializedName("sign") var sign: String?,
    @SerializedName("accessToken") var accessToken: String?,
    @SerializedName("accessTokenExpires") var accessTokenExpires: Long = 0L,
    @SerializedName("refreshToken") var refreshToken: String?,
    @SerializedName("refreshTokenExpires") var refreshTokenExpires: Long = 0L,
    @SerializedName("phone") var phone: String?,
    @SerializedName("loginTime") var loginTime: Long = 0L,
    @SerializedName("appVersion") var appVersion: String?
)
