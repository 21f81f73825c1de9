/*
 * Singleton callback that, on every call, builds and sends a UMUtils event named sport_inmovement
 * with one fixed action label.
 */
package com.calsalio.family.sport.controller.ui.sport

import com.calsalio.family.sport.controller.utilities.UMUtils

object SportControlFragmentExitCancelTrack : () -> Unit {
    override fun invoke() {
        UMUtils().buildEvent("sport_inmovement").buildAction("\u53d6\u6d88\u9000\u51fa").send()
    }
}
