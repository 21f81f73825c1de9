/*
 * Rethrows an UnknownHostException from the rest of the chain as an IOException with the
 * network-error message, keeping the original as its cause; any other outcome passes through
 * unchanged.
 */
package com.calsalio.family.sport.controller.utilities.interceptor

import okhttp3.Response
import okhttp3.Interceptor
import java.io.IOException
import java.net.UnknownHostException

/**
 * 将 UnknownHostException 转换为带提示信息的 IOException
 */
class UnknownHostExceptionInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        try {
            val request = chain.request()
            return chain.proceed(request)
        } catch (e: UnknownHostException) {
            throw IOException("网络异常，请检查网络", e)
        }
    }
}
