/*
 * Checks two rules. A host generation paired with an upgrade app type selects the upgrade API
 * case. A DisposableLifecycleObserver disposes its subscription once the lifecycle falls below the
 * state it was given. The lifecycle is driven through a hand-made registry, so states change only
 * when the test sets them.
 */
package com.calsalio.family.sport.controller

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.calsalio.family.sport.controller.misc.HostGeneration
import com.calsalio.family.sport.controller.misc.UpgradeApiCase
import com.calsalio.family.sport.controller.misc.UpgradeAppType
import com.calsalio.family.sport.controller.misc.toGeneration
import com.calsalio.family.sport.controller.misc.toUpgradeApiCase
import com.calsalio.family.sport.controller.utilities.DisposableLifecycleObserver
import io.reactivex.disposables.Disposables
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The rules that pick the host upgrade call and that end screen subscriptions. */
@RunWith(RobolectricTestRunner::class)
class HostRulesTest {
    @Test
    fun hostGenerationAndAppTypeSelectTheUpgradeCase() {
        // The text "2" parses to a generation, and paired with LAUNCHER it selects G2_LAUNCHER.
        assertEquals(UpgradeApiCase.G2_LAUNCHER, ("2".toGeneration()!! to UpgradeAppType.LAUNCHER).toUpgradeApiCase())
        assertEquals(UpgradeApiCase.G1_SYSTEM, (HostGeneration.G1 to UpgradeAppType.SYSTEM).toUpgradeApiCase())
        // "3" is no known generation and parses to null, so no upgrade case can be made from it.
        assertNull("3".toGeneration())
    }

    @Test
    fun subscriptionEndsWhenItsScreenLeavesTheStateItWasMadeIn() {
        val owner = object : LifecycleOwner {
            // createUnsafe skips LifecycleRegistry's main-thread checks.
            val registry = LifecycleRegistry.createUnsafe(this)
            override val lifecycle: Lifecycle get() = registry
        }
        // Both observers are added while the owner is RESUMED, so each starts in a state at or
        // above the one it guards.
        owner.registry.currentState = Lifecycle.State.RESUMED
        val whileResumed = Disposables.empty()
        owner.lifecycle.addObserver(DisposableLifecycleObserver(whileResumed, Lifecycle.State.RESUMED))
        val whileCreated = Disposables.empty()
        owner.lifecycle.addObserver(DisposableLifecycleObserver(whileCreated, Lifecycle.State.CREATED))

        // Dropping from RESUMED to STARTED falls below RESUMED only, so just the first
        // subscription ends.
        owner.registry.currentState = Lifecycle.State.STARTED
        assertTrue(whileResumed.isDisposed)
        assertFalse(whileCreated.isDisposed)
        // Going to DESTROYED passes below CREATED, which ends the second subscription too.
        owner.registry.currentState = Lifecycle.State.DESTROYED
        assertTrue(whileCreated.isDisposed)
    }
}
