package com.calsalio.family.sport.controller.data

import com.google.gson.annotations.SerializedName

/**
 * 登录相应的数据（登录成功后返回的数据）
 */
data class LoginResponseData(

        @SerializedName("accessToken")
        var accessToken: String?,

        @SerializedName("accessTokenExpires")
        var accessTokenExpires: Long = 0L,

        @SerializedName("refreshToken")
        var refreshToken: String?,

        @SerializedName("refreshTokenExpires")
        var refreshTokenExpires:Long = 0L,

        @SerializedName("loginCount")
        var loginCount:Long = 0L


)
