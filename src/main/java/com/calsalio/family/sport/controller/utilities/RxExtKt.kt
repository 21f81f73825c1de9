/*
 * Ties a Disposable to a lifecycle: it is disposed at once if the owner is already destroyed,
 * otherwise handed to an observer together with the starting state.
 */
@file:JvmName("RxExtKt")

package com.calsalio.family.sport.controller.utilities

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import io.reactivex.disposables.Disposable

/**
 * 跟随LifecycleOwner自动管理Rx的订阅关系、防止RxJava造成的内存泄漏。
 */
fun Disposable.bindTo(lifecycleOwner: LifecycleOwner) {
    val lifecycle = lifecycleOwner.lifecycle
    val initialState = lifecycle.currentState
    if (initialState == Lifecycle.State.DESTROYED) {
        dispose()
    } else {
        lifecycle.addObserver(DisposableLifecycleObserver(this, initialState))
    }
}
