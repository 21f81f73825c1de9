package com.calsalio.family.sport.controller.ui

import com.calsalio.family.sport.controller.ui.device.HostFixture
import com.calsalio.stubs.StandIns
import org.junit.rules.ExternalResource

/**
 * The stand-ins of a test class, as its `@ClassRule`: started through [AppUnderTest.standIns] before
 * the class (those an earlier class left running stopped first with [restart]); after it the host's
 * shared state reset with [resetHost], and the stand-ins stopped with [stopAfter].
 */
class StandInsRule(
    private val restart: Boolean = false,
    private val stopAfter: Boolean = false,
    private val resetHost: Boolean = false,
) : ExternalResource() {
    lateinit var s: StandIns
        private set

    override fun before() {
        if (restart) StandIns.stopAll()
        s = AppUnderTest.standIns()
    }

    override fun after() {
        if (resetHost) HostFixture.reset(s)
        if (stopAfter) StandIns.stopAll()
    }
}
