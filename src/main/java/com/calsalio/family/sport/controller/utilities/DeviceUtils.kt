package com.calsalio.family.sport.controller.utilities

import android.content.Context
import android.location.LocationManager

object DeviceUtils {
    /** Whether the GPS provider is on; ERROR when the location service cannot be read. */
    @JvmStatic
    fun isGPSOPen(context: Context): GPSState = try {
        val lm = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
        when {
            lm == null -> GPSState.ERROR
            lm.isProviderEnabled(LocationManager.GPS_PROVIDER) -> GPSState.ON
            else -> GPSState.OFF
        }
    } catch (e: Exception) {
        GPSState.ERROR
    }

    /** The time the paging requests send along, in ms since the epoch. */
    @get:JvmName("netTimeValue")
    val netTime: Long
        get() = System.currentTimeMillis()

    @JvmStatic
    fun getNetTime(): Long = netTime
}
