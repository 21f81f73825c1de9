/*
 * Creates one-time WorkManager request builders for a reified worker type, tagged
 * "networkRequired" with linear retry backoff; the upload variant adds an "uploadLog" tag. Callers
 * still call build().
 */
package com.calsalio.family.sport.controller.work

import androidx.work.BackoffPolicy
import androidx.work.ListenableWorker
import androidx.work.OneTimeWorkRequest
import java.util.concurrent.TimeUnit

inline fun <reified W : ListenableWorker> networkWorkRequestBuilder() =
    OneTimeWorkRequest.Builder(W::class.java)
        .addTag("networkRequired")
        .setBackoffCriteria(
            BackoffPolicy.LINEAR,
            10000,
            TimeUnit.MILLISECONDS
        )

inline fun <reified W : ListenableWorker> uploadWorkRequestBuilder() =
    OneTimeWorkRequest.Builder(W::class.java)
        .addTag("networkRequired")
        .setBackoffCriteria(
            BackoffPolicy.LINEAR,
            10000,
            TimeUnit.MILLISECONDS
        )
        .addTag("uploadLog")
