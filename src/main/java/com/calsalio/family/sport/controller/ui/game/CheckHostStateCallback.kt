/*
 * Wraps GameDetailFragment.checkHostState as a no-argument function for callers that take a plain
 * lambda.
 */
package com.calsalio.family.sport.controller.ui.game

class CheckHostStateCallback(private val fragment: GameDetailFragment) : () -> Unit {
    override fun invoke() {
        fragment.checkHostState()
    }
}
