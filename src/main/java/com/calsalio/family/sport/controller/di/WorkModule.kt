/*
 * Supplies the WorkManager instance, two tag strings, and constraints that hold work until a
 * network connection is available.
 */
package com.calsalio.family.sport.controller.di

import android.content.Context
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.WorkManager

object WorkModule {

    const val TAG_UPLOAD_LOG = "uploadLog"
    const val TAG_NETWORK_REQUIRED = "networkRequired"

    @JvmStatic
    fun provideNetworkConstraints() = Constraints.Builder()
        .setRequiredNetworkType(NetworkType.CONNECTED)
        .build()

    @JvmStatic
    fun provideWorkManager(context: Context) = WorkManager.getInstance(context)
}
