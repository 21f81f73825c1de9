/*
 * Runs a callback once after duration milliseconds on the given coroutine scope, and lets that
 * wait be paused and resumed. start resets the elapsed time and launches the delay, pause adds the
 * running time to currentDuration and cancels the job, and resume relaunches only the remaining
 * delay unless done is set.
 */
package com.calsalio.family.sport.controller.ui.splash

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.max

class Clock(private val duration: Long, val scope: CoroutineScope, private val callback: () -> Unit) {
    private var timerJob: Job? = null
    private var startTime: Long = 0
    private var endTime: Long = 0
    private var currentDuration: Long = 0
    private var done: Boolean = false

    fun pause() {
        if (timerJob != null) {
            endTime = System.currentTimeMillis()
            // Example: with duration 3000 and a pause 1000 ms after start, currentDuration becomes
            // 1000 and resume then waits 2000.
            currentDuration += (endTime - startTime)
            timerJob?.cancel()
            timerJob = null
        }
    }

    fun resume() {
        if (timerJob == null && !done) {
            startTime = System.currentTimeMillis()
            timerJob = scope.launch {
                // Wait only for the time left over from before the pause
                delay(max(0L, duration - currentDuration))
                callback()
                done = true
            }
        }
    }

    fun start() {
        if (timerJob == null) {
            done = false
            currentDuration = 0
            startTime = System.currentTimeMillis()
            timerJob = scope.launch {
                delay(duration)
                callback()
                done = true
            }
        }
    }
}
