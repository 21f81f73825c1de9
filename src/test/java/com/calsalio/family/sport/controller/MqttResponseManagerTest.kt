/*
 * Calls MqttResponseManager.checkMqttSuccess and advances Robolectric's main-looper clock past the
 * wait. The pending waits live in the shared checkMqttMap, keyed by command name or by name plus
 * tag. With no answer, the resend callback runs once, and the next timeout reports failure and
 * removes the key. An answer handled the way MainActivity handles it runs the response callback,
 * and removing the key before the timeout means failure never fires.
 */
package com.calsalio.family.sport.controller

import android.os.Looper
import com.calsalio.family.sport.controller.data.MqttMessageData
import com.calsalio.family.sport.controller.utilities.MqttResponseManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Waiting for a host's answer to a command: retries, failure, and an answer stopping the wait. */
@RunWith(RobolectricTestRunner::class)
class MqttResponseManagerTest {
    /**
     * checkMqttMap is shared across tests, so it is emptied after each one to keep a pending wait
     * from reaching the next test.
     */
    @After
    fun clear() = MqttResponseManager.checkMqttMap.clear()

    /**
     * Moves the main looper's clock forward by ms and runs every task that falls due in that time.
     */
    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    @Test
    fun unansweredCommandIsRetriedThenReportedFailed() {
        var retries = 0
        var failed = false
        // An object expression rather than a lambda, so that invoke can pass itself as the resend
        // callback for the next wait.
        val resend = object : () -> Unit {
            override fun invoke() {
                retries++
                // the caller re-sends, which starts the next wait under the same key
                MqttResponseManager.checkMqttSuccess("QueryHostState", "7", 1000, null, 1, "", this, { failed = true })
            }
        }
        MqttResponseManager.checkMqttSuccess("QueryHostState", "7", 1000, null, 1, "", resend, { failed = true })

        // 1100 ms is past the 1000 ms wait, so the first timeout has fired and resent once.
        idle(1100)
        assertEquals(1, retries)
        assertFalse(failed)
        // The second timeout reports failure instead of resending again, and the key is gone
        // afterwards.
        idle(1100)
        assertEquals(1, retries)
        assertTrue(failed)
        assertFalse(MqttResponseManager.checkMqttMap.containsKey("QueryHostState"))
    }

    @Test
    fun answerStopsTheWaitAndKeysAreTagged() {
        var failed = false
        var answered: MqttMessageData? = null
        // With the tag "queryMem", the wait is stored under "Query_queryMem".
        MqttResponseManager.checkMqttSuccess("Query", "9", 1000, { answered = it }, 0, "queryMem", null, { failed = true })
        val seal = MqttResponseManager.checkMqttMap["Query_queryMem"]!!
        // The stored wait keeps the ack the reply has to carry.
        assertEquals("9", seal.ack)

        // what MainActivity does when the reply with Ack 9 arrives
        val reply = com.google.gson.Gson().fromJson("{\"Ack\":\"9\"}", MqttMessageData::class.java)
        seal.responseCallBack?.invoke(reply)
        MqttResponseManager.removeCheckMqttMap("Query_queryMem")
        // 2000 ms is past the 1000 ms wait. The key was removed first, so no timeout reports
        // failure.
        idle(2000)

        assertEquals("9", answered?.ack)
        assertFalse(failed)
    }
}
