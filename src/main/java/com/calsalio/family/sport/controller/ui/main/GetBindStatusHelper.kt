/*
 * Requests a device's binding state from BindViewModel and waits for the matching reply on RxBus.
 * getBindStatus subscribes to StartMqttEvent and NoDeviceEvent for the given tag, then calls
 * getBind, and the first matching event of either kind resumes the suspended coroutine. Both
 * subscriptions are kept in instance fields and released once the wait ends.
 */
package com.calsalio.family.sport.controller.ui.main

import io.reactivex.android.schedulers.AndroidSchedulers

import io.reactivex.disposables.Disposable

import com.calsalio.family.sport.controller.event.NoDeviceEvent
import com.calsalio.family.sport.controller.event.StartMqttEvent
import com.calsalio.family.sport.controller.ui.device.BindViewModel
import com.calsalio.family.sport.controller.utilities.RxBus

import java.util.concurrent.atomic.AtomicBoolean

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout

/**
 * 两秒超时
 * 成功：设备在线返回 true，否则返回 false；无设备：抛出 NotBindException；超时：抛出 GetBindFailedException
 */
class GetBindStatusHelper(
    val bindViewModel: BindViewModel
) {

    private var mqttDisposable: Disposable? = null
    private var mqttDisposable2: Disposable? = null


    suspend fun getBindStatus(bindTag: String?): Boolean {
        // Shared by both subscribers, so only the first matching event of either type can resume
        // the continuation; getAndSet(true) returns false just once.
        val bigCondition = AtomicBoolean(false)
        return try {
            withTimeout(2000) {
                suspendCancellableCoroutine { condition ->
                    mqttDisposable = RxBus.observeOnPostingThread(StartMqttEvent::class)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe { event ->
                            if (event.tag == bindTag && !bigCondition.getAndSet(true)) {
                                // Only onlineStatus == 1 resolves true; any other value, such as
                                // 0, resolves false.
                                if (event.deviceItem.onlineStatus == 1) {
                                    // Skips resuming a continuation that the timeout has already
                                    // cancelled.
                                    if (condition.isActive)
                                        condition.resume(true)
                                } else {
                                    if (condition.isActive)
                                        condition.resume(false)
                                }
                            }
                        }

                    mqttDisposable2 = RxBus.observeOnPostingThread(NoDeviceEvent::class)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe { event ->
                            if (event.tag == bindTag && !bigCondition.getAndSet(true)) {
                                if (condition.isActive)
                                    condition.resumeWithException(NotBindException())
                            }
                        }

                    // The request is sent after both subscriptions exist, so a reply posted during
                    // the call still reaches them. A null bindTag throws NullPointerException
                    // here, and the finally block still disposes the subscriptions.
                    bindViewModel.getBind(bindTag!!)
                }
            }
        } catch (e: TimeoutCancellationException) {
            // Only the timeout is converted; NotBindException and other errors propagate
            // unchanged.
            throw GetBindFailedException()
        } finally {
            // Runs on success, exception and timeout alike, releasing both subscriptions and
            // clearing the fields.
            mqttDisposable?.dispose()
            mqttDisposable = null
            mqttDisposable2?.dispose()
            mqttDisposable2 = null
        }
    }
}
