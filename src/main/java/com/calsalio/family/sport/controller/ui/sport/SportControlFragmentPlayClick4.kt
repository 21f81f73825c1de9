/*
 * Holds no state; invoking it only calls the fragment's playClickListener.
 */
package com.calsalio.family.sport.controller.ui.sport

class SportControlFragmentPlayClick4(
    private val fragment: SportControlFragment
) : () -> Unit {
    override fun invoke() {
        fragment.playClickListener()
    }
}
