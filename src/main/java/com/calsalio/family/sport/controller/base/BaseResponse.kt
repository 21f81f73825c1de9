/*
 * Common Gson envelope holding "code" and "msg". isSuccess is true when code equals 0, which
 * includes responses where "code" is absent.
 */
package com.calsalio.family.sport.controller.base

import com.google.gson.annotations.SerializedName

/**
 * 备注:网络请求基本返回结构
 */
open class BaseResponse {
    @SerializedName("code")
    var code = 0

    @SerializedName("msg")
    var message: String? = null

    val isSuccess: Boolean
        get() = code == CODE_SUCCESS

    companion object {
        const val CODE_SUCCESS = 0
    }
}
