/*
 * Wraps the fragment's playClickListener as a plain () -> Unit callback.
 */
package com.calsalio.family.sport.controller.ui.sport

class SportControlFragmentPlayClick2(
    private val fragment: SportControlFragment
) : () -> Unit {
    override fun invoke() {
        fragment.playClickListener()
    }
}
