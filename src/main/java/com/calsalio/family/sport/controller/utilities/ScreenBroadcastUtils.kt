/*
 * Watches the screen on and off system broadcasts and asks the listener to restart its MQTT
 * connection when the screen comes back on after being off for more than ten seconds. regBroadcast
 * stores the listener, creates a receiver and registers it, and unRegBroadcast unregisters that
 * same receiver, so it must follow regBroadcast.
 */
package com.calsalio.family.sport.controller.utilities

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

/**
 * 屏幕广播辅助类
 */
class ScreenBroadcastUtils(private val context: Context) {

    var screenListener: ScreenListener? = null
    var screenStatusReceiver: ScreenStatusReceiver? = null

    companion object {
        const val SCREEN_ON = "android.intent.action.SCREEN_ON"
        const val SCREEN_OFF = "android.intent.action.SCREEN_OFF"
    }

    //监听开屏，灭屏广播
    fun regBroadcast(screenListener: ScreenListener) {
        this.screenListener = screenListener
        screenStatusReceiver = ScreenStatusReceiver()
        val filter = IntentFilter()
        filter.addAction(SCREEN_ON)
        filter.addAction(SCREEN_OFF)
        context.registerReceiver(screenStatusReceiver, filter)
    }

    fun unRegBroadcast() {
        context.unregisterReceiver(screenStatusReceiver)
    }


    inner class ScreenStatusReceiver : BroadcastReceiver() {
        /**
         * Starts at 0, so a SCREEN_ON that arrives before any SCREEN_OFF has a very large gap and
         * triggers a restart.
         */
        private var lastScreenOffTime = 0L

        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            if (SCREEN_ON == action) {
                //开屏时，灭屏时间超过10秒重新连接
                if (System.currentTimeMillis() - lastScreenOffTime > 10 * 1000) {
                    screenListener?.onMqttRestart()
                }
            } else if (SCREEN_OFF == action) {               //灭屏
                lastScreenOffTime = System.currentTimeMillis()
            }
        }
    }

    interface ScreenListener {
        fun onMqttRestart()
    }
}
