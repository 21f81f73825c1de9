/*
 * Provider functions that hand out Android system services and related objects taken from a
 * Context. Each getSystemService lookup is wrapped in requireNotNull, so a service the device
 * lacks fails at provision with IllegalArgumentException instead of returning null.
 */
package com.calsalio.family.sport.controller.di

import android.app.DownloadManager
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.ClipboardManager
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Resources
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import androidx.core.content.ContextCompat

/**
 * 依赖注入系统服务
 *
 */
object SystemServiceModule {

    @JvmStatic
    fun provideClipboardManager(context: Context): ClipboardManager {
        return requireNotNull(ContextCompat.getSystemService(context, ClipboardManager::class.java))
    }

    @JvmStatic
    fun provideWifiManager(context: Context): WifiManager {
        return requireNotNull(ContextCompat.getSystemService(context, WifiManager::class.java))
    }

    @JvmStatic
    fun provideConnectivityManager(context: Context): ConnectivityManager {
        return requireNotNull(ContextCompat.getSystemService(context, ConnectivityManager::class.java))
    }

    @JvmStatic
    fun provideDownloadManager(context: Context): DownloadManager {
        return requireNotNull(ContextCompat.getSystemService(context, DownloadManager::class.java))
    }

    @JvmStatic
    fun provideBluetoothManager(context: Context): BluetoothManager {
        return requireNotNull(ContextCompat.getSystemService(context, BluetoothManager::class.java))
    }

    @JvmStatic
    @Suppress("DEPRECATION")
    fun provideBluetoothAdapter(): BluetoothAdapter {
        // Uses the process-wide default adapter, which is why no Context is taken; the deprecation
        // warning on this call is suppressed.
        return BluetoothAdapter.getDefaultAdapter()
    }

    @JvmStatic
    fun provideResources(context: Context): Resources {
        // Resources come from the given Context, so an Activity context yields that Activity's
        // configuration.
        return context.resources
    }

    fun providePackageManager(context: Context): PackageManager {
        return context.packageManager
    }
}
