/*
 * Runs when the host does not answer the state query. It resets the getting-host-state flag, stops
 * the loading indicator and shows the switch-song failure toast.
 */
package com.calsalio.family.sport.controller.ui.control

import com.calsalio.family.sport.controller.MainApplication
import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.utilities.CommonCache
import com.calsalio.family.sport.controller.utilities.LogUtils
import com.calsalio.family.sport.controller.utilities.showToast

internal class StartHostStateTimeout(private val model: HostControlViewModel) : Function0<Unit> {
    override fun invoke() {
        // This is reset here as in the response handler, so the flag is cleared whether or not the
        // host replies.
        CommonCache.setGettingHostState(false)
        model.loadingLiveData.postValue(false)
        LogUtils.debug(
            "log_dance_control",
            "start ->sendGetHostStateCMD failed[host unresponsive]"
        )
        MainApplication.INSTANCE.showToast(model.resource.getString(R.string.control_switch_song_failed))
    }

}
