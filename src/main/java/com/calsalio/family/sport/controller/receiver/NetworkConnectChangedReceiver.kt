package com.calsalio.family.sport.controller.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import com.calsalio.family.sport.controller.event.NetworkChangedEvent
import com.calsalio.family.sport.controller.utilities.RxBus

/**
 * Written from its caller (MainActivity registers it for the wifi-state, network-state and
 * connectivity broadcasts): tells the control screens (NetworkChangedEvent observers) whether the
 * phone is connected now.
 */
class NetworkConnectChangedReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent?) {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        @Suppress("DEPRECATION")
        val connected = cm?.activeNetworkInfo?.isConnected == true
        RxBus.post(NetworkChangedEvent(connected))
    }
}
