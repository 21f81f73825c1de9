package com.calsalio.family.sport.controller.utilities.interceptor

import s.d0
import s.w_2
import java.io.IOException
import java.net.UnknownHostException

/**
 * 将 UnknownHostException 转换为带提示信息的 IOException
 */
class UnknownHostExceptionInterceptor : w_2 {
    override fun intercept(chain: w_2.a): d0 {
        // Only UnknownHostException is rewrapped, kept as the cause. Other exceptions propagate
        // unchanged.
        try {
            val request = chain.request()
            return chain.a(request)
        } catch (e: UnknownHostException) {
            throw IOException("网络异常，请检查网络", e)
        }
    }
}
