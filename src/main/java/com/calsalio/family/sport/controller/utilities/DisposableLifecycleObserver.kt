package com.calsalio.family.sport.controller.utilities

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import io.reactivex.disposables.Disposable

/**
 * Disposes [disposable] when the lifecycle leaves the state it was in when the subscription was
 * made: subscribed while RESUMED ends on ON_PAUSE, while STARTED on ON_STOP, otherwise on
 * ON_DESTROY. Removes itself once it has disposed.
 */
class DisposableLifecycleObserver(
    private val disposable: Disposable,
    initialState: Lifecycle.State
) : LifecycleEventObserver {

    private val disposeEvent: Lifecycle.Event = when (initialState) {
        Lifecycle.State.RESUMED -> Lifecycle.Event.ON_PAUSE
        Lifecycle.State.STARTED -> Lifecycle.Event.ON_STOP
        else -> Lifecycle.Event.ON_DESTROY
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == disposeEvent || event == Lifecycle.Event.ON_DESTROY) {
            if (!disposable.isDisposed) {
                disposable.dispose()
            }
            source.lifecycle.removeObserver(this)
        }
    }
}
