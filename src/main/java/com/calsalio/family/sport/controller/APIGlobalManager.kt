/*
 * Holds one app ID and secret pair that main-thread code reads and sets, and tells registered
 * listeners when the pair changes. Every public method first checks that it is running on the main
 * looper and throws otherwise, so the plain fields and list are only ever touched from one thread.
 * setAppIdAndSecret skips both the write and the notification when the new pair equals the stored
 * one.
 */
package com.calsalio.family.sport.controller

import android.os.Looper

object APIGlobalManager {

    private var currentAppID = ""
    private var currentAppSecret = ""
    /**
     * Listeners are called in the order they were added. Nothing here removes them, so each one is
     * called on every change.
     */
    private val listeners = arrayListOf<IAPIGlobalListener>()

    private fun notifyIDAndSecretChanged(appId: String, appSecret: String) {
        for (l in listeners) {
            l.onChanged(appId, appSecret)
        }
    }

    fun addListener(l: IAPIGlobalListener) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw RuntimeException("Only call main thread!")
        }
        listeners.add(l)
    }

    fun getAppId(): String {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw RuntimeException("Only call main thread!")
        }
        return currentAppID
    }

    fun getAppSecret(): String {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw RuntimeException("Only call main thread!")
        }
        return currentAppSecret
    }

    fun setAppIdAndSecret(appId: String, appSecret: String) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw RuntimeException("Only call main thread!")
        }
        if (appId == currentAppID && appSecret == currentAppSecret) return
        currentAppID = appId
        currentAppSecret = appSecret
        notifyIDAndSecretChanged(appId, appSecret)
    }

    /**
     * APIID 或者 SECRET 变化时的监听器
     */
    interface IAPIGlobalListener {

        /**
         * API ID 或 Secret 发生变化
         *
         * @param appId
         * @param appSecret
         */
        fun onChanged(appId: String, appSecret: String)

    }

}
