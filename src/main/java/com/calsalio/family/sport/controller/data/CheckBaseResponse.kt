package com.calsalio.family.sport.controller.data

import com.google.gson.annotations.SerializedName

/**
 * 网络请求基本数据
 */
open class CheckBaseResponse {

    /**
     * 返回码
     */
    @SerializedName("code")
    var code = 0

    /**
     * 提示信息
     */
    @SerializedName("msg")
    var message: String? = null

    /**
     * 是否成功
     * @return true: 成功, false: 失败
     */
    val isSuccess: Boolean
        get() = code == CheckBaseResponse.CODE_SUCCESS


    /**
     * Any other code means failure. A body without "code" keeps 0 and reports success.
     */
    companion object {
        const val CODE_SUCCESS = 0 //成功响应码
    }
}
