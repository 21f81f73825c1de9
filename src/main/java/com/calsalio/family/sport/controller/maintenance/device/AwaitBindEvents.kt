/*
 * Forwards RxBus connect-success and connect-failed events into the enclosing producer channel,
 * moving to the main thread and sending a new event object for each one; the producer stays open
 * until it is closed or cancelled.
 */
package com.calsalio.family.sport.controller.maintenance.device

import com.calsalio.family.sport.controller.event.ConnectFailedEvent
import com.calsalio.family.sport.controller.event.ConnectSuccessEvent
import com.calsalio.family.sport.controller.utilities.RxBus
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

suspend fun ProducerScope<Any>.awaitBindEvents() {
    val connectSuccess = RxBus.observeOnPostingThread(ConnectSuccessEvent::class)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe { trySend(ConnectSuccessEvent()) }
    val connectFailed = RxBus.observeOnPostingThread(ConnectFailedEvent::class)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe { trySend(ConnectFailedEvent()) }
    // Both subscriptions are disposed only here, when the channel closes.
    awaitClose {
        connectSuccess.dispose()
        connectFailed.dispose()
    }
}
