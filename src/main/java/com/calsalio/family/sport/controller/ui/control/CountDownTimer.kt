package com.calsalio.family.sport.controller.ui.control

import android.os.Handler
import android.os.Looper
import android.os.SystemClock

/**
 * What HostControlViewModel's play countdown listens to: onTick gets the milliseconds left,
 * onFinish comes when they run out, onCancel when the timer is cancelled.
 */
interface OnCountDownTimerListener {
    fun onTick(seconds: Long)
    fun onFinish()
    fun onCancel()
}

/**
 * A countdown of [millisInFuture] ms that ticks every [countDownInterval] ms on the main looper and
 * can be paused and resumed (the dance control's remaining-time bar). Written from its callers in
 * HostControlViewModel: start, pause, resume, reset, cancel, isPaused.
 */
class CountDownTimer(private val millisInFuture: Long, private val countDownInterval: Long) {
    private val handler = Handler(Looper.getMainLooper())
    private var listener: OnCountDownTimerListener? = null
    private var millisLeft = millisInFuture
    private var stopAt = 0L
    private var running = false

    var isPaused = false
        private set

    /** Neither counting nor paused: not started yet, run out, reset or cancelled. */
    val isFinish: Boolean
        get() = !running && !isPaused

    private val tick = object : Runnable {
        override fun run() {
            if (!running) return
            millisLeft = (stopAt - SystemClock.elapsedRealtime()).coerceAtLeast(0)
            if (millisLeft <= 0) {
                running = false
                listener?.onFinish()
                return
            }
            listener?.onTick(millisLeft)
            handler.postDelayed(this, minOf(countDownInterval, millisLeft))
        }
    }

    fun setListener(listener: OnCountDownTimerListener?) {
        this.listener = listener
    }

    /** Starts from the full duration. */
    fun start() {
        handler.removeCallbacks(tick)
        millisLeft = millisInFuture
        isPaused = false
        run()
    }

    fun pause() {
        if (!running) return
        handler.removeCallbacks(tick)
        millisLeft = (stopAt - SystemClock.elapsedRealtime()).coerceAtLeast(0)
        running = false
        isPaused = true
    }

    /** Goes on from where pause() stopped. */
    fun resume() {
        if (!isPaused) return
        isPaused = false
        run()
    }

    /** Back to the full duration, stopped. */
    fun reset() {
        handler.removeCallbacks(tick)
        running = false
        isPaused = false
        millisLeft = millisInFuture
    }

    fun cancel() {
        handler.removeCallbacks(tick)
        val wasActive = running || isPaused
        running = false
        isPaused = false
        if (wasActive) listener?.onCancel()
    }

    private fun run() {
        running = true
        stopAt = SystemClock.elapsedRealtime() + millisLeft
        handler.post(tick)
    }
}
