/*
 * Resumes a waiting coroutine with the first non-null version update dialog type it receives.
 */
package com.calsalio.family.sport.controller.ui.main.subcategory

import com.calsalio.family.sport.controller.ui.control.HostControlViewModel
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class VersionUpdateTypeCallback(
    private val condition: CancellableContinuation<HostControlViewModel.VersionUpdateDialogType>
) : (HostControlViewModel.VersionUpdateDialogType?) -> Unit {
    override fun invoke(
        type: HostControlViewModel.VersionUpdateDialogType?
    ) {
        // A null type is ignored, so the coroutine stays suspended until a non-null type arrives
        // or it is cancelled.
        if (type != null) {
            condition.resume(type)
        }
    }
}
