/*
 * Handles the host's reply to the state query made before switching songs. The queryHostState JSON
 * is parsed with Gson. Only in the sporting or result state does it send an analytics event
 * labelled by isNextSong and call model.sendSwitchSongCommand with videoId. Every other outcome,
 * including an empty reply, stops the loading indicator and shows the switch-song failure toast.
 */
package com.calsalio.family.sport.controller.ui.control

import com.google.gson.Gson
import com.calsalio.family.sport.controller.MainApplication
import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.data.MqttMessageData
import com.calsalio.family.sport.controller.data.QueryHostState
import com.calsalio.family.sport.controller.utilities.LogUtils
import com.calsalio.family.sport.controller.utilities.UMUtils
import com.calsalio.family.sport.controller.utilities.showToast

internal class SwitchSongResponse(
    private val isNextSong: Boolean,
    private val model: HostControlViewModel,
    private val videoId: String,
) : Function1<MqttMessageData, Unit> {
    override fun invoke(mqttData: MqttMessageData) {
        LogUtils.debug("log_dance_control", "switchVideo ->sendGetHostStateCMD response:$mqttData")
        if (!mqttData.queryHostState.isNullOrEmpty()) {
            val hostState = Gson().fromJson<QueryHostState>(mqttData.queryHostState, QueryHostState::class.java)
            val state = hostState.state
            LogUtils.debug("log_dance_control", "switchSong ->hostState:$hostState")
            // Any other state, such as loading or calibration, rejects the switch.
            if (state == "sporting" || state == "result") {
                // Both directions share the sport_inmovement event, and only the action label
                // differs.
                if (isNextSong) {
                    UMUtils().buildEvent("sport_inmovement").buildAction("下一首").send()
                } else {
                    UMUtils().buildEvent("sport_inmovement").buildAction("上一首").send()
                }
                // Loading is not cleared on this path, since the switch command continues the
                // operation.
                model.sendSwitchSongCommand(videoId)
            } else {
                model.loadingLiveData.postValue(false)
                MainApplication.INSTANCE.showToast(model.resource.getString(R.string.control_switch_song_failed))
            }
        } else {
            model.loadingLiveData.postValue(false)
            MainApplication.INSTANCE.showToast(model.resource.getString(R.string.control_switch_song_failed))
        }
    }

}
