/*
 * Checks POST, DELETE, PUT and GET requests against the device's connectivity before they are
 * sent, and passes every other method straight on. When the device is offline, such a request is
 * either refused with an IOException or, if it is forced to cache, passed on after a toast is
 * posted. When online, it proceeds untouched.
 */
package com.calsalio.family.sport.controller.utilities.interceptor

import android.content.Context
import com.calsalio.basic.AppNetDelegate
import com.calsalio.basic.utils.NetworkUtil
import com.calsalio.family.sport.controller.utilities.showToast
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import okhttp3.Response
import okhttp3.CacheControl
import okhttp3.Interceptor
import java.io.IOException

class NetworkInterceptor : Interceptor {

    /**
     * Resolved on first use, so the app context is fetched only once a checked request reaches the
     * connectivity test.
     */
    private val context: Context by lazy {
        AppNetDelegate.getAppContext()
    }

    /**
     * Launches a coroutine on MainScope so the message is posted from the main dispatcher,
     * whatever thread intercept runs on.
     */
    private fun showToast(str: String = "网络异常，请检查网络") {
        MainScope().launch {
            showToast(str)
        }
    }

    override fun intercept(chain: Interceptor.Chain): Response {

        val request = chain.request()
        val method = request.method
        //非 post/delete/put/get 请求，直接放过
        if (!method.equals("post", true)             &&
            !method.equals("delete", true)           &&
            !method.equals("put", true)              &&
            !method.equals("get", true)
        ) {
            return chain.proceed(request)
        }
        // When offline, only a request whose cacheControl equals CacheControl.FORCE_CACHE still
        // goes through, with a toast. Every other request throws IOException here.
        if (!NetworkUtil.isConnected(context)) {
            // Compares header strings, so any cacheControl that renders the same text as
            // FORCE_CACHE counts, not only that very object.
            return if (chain.request().cacheControl.toString() != CacheControl.FORCE_CACHE.toString()) {
                throw IOException("网络异常，请检查网络")
            } else {
                showToast()
                chain.proceed(request)
            }
        }
        return chain.proceed(request)
    }
}
