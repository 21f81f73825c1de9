package com.calsalio.family.sport.controller.utilities.interceptor

import android.content.Context
import com.calsalio.basic.AppNetDelegate
import com.calsalio.basic.utils.NetworkUtil
import com.calsalio.family.sport.controller.utilities.showToast
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import s.d0
import s.d_2
import s.w_2
import java.io.IOException

class NetworkInterceptor : w_2 {

    private val context: Context by lazy {
        AppNetDelegate.getAppContext()
    }

    private fun showToast(str: String = "网络异常，请检查网络") {
        // MainScope dispatches to the main thread, so the toast can be shown whichever thread
        // intercept runs on.
        MainScope().launch {
            showToast(str)
        }
    }

    override fun intercept(chain: w_2.a): d0 {

        val request = chain.request()
        // The comparison ignores case, so "GET" and "get" are treated the same.
        val method = request.h()
        //非 post/delete/put/get 请求，直接放过
        if (!method.equals("post", true)             &&
            !method.equals("delete", true)           &&
            !method.equals("put", true)              &&
            !method.equals("get", true)
        ) {
            return chain.a(request)
        }
        // When offline, only a request whose b().d() equals d_2.b.d() still goes through, with a
        // toast. Every other request throws IOException here.
        if (!NetworkUtil.isConnected(context)) {
            return if (chain.request().b().d() != d_2.b.d()) {
                throw IOException("网络异常，请检查网络")
            } else {
                showToast()
                chain.a(request)
            }
        }
        return chain.a(request)
    }
}
