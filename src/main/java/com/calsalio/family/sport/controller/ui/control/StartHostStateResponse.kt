/*
 * Handles the host's reply to the state query made before playing videoId. It parses
 * queryHostState with Gson and branches on the state string. States ready for play go on to
 * model.sendStartOrUpdatePlayStatus. Upgrades, a running game or a quit host end in a toast or a
 * ToGameControlEvent and close the page through model._quitControlPage. An empty reply stops
 * loading with a failure toast.
 */
package com.calsalio.family.sport.controller.ui.control

import com.google.gson.Gson
import com.calsalio.family.sport.controller.MainApplication
import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.data.MqttMessageData
import com.calsalio.family.sport.controller.data.QueryHostState
import com.calsalio.family.sport.controller.event.ToGameControlEvent
import com.calsalio.family.sport.controller.utilities.CommonCache
import com.calsalio.family.sport.controller.utilities.LogUtils
import com.calsalio.family.sport.controller.utilities.RxBus
import com.calsalio.family.sport.controller.utilities.danceTypeList
import com.calsalio.family.sport.controller.utilities.showToast

internal class StartHostStateResponse(
    private val model: HostControlViewModel,
    private val videoId: String,
    private val startup: Boolean,
) : Function1<MqttMessageData, Unit> {
    override fun invoke(stateData: MqttMessageData) {
        // This is cleared before any branch runs, so the flag is reset on every reply, whether
        // valid or not.
        CommonCache.setGettingHostState(false)
        LogUtils.debug(
            "log_dance_control",
            "start ->sendGetHostStateCMD response:$stateData"
        )
        // A null or empty queryHostState counts as an invalid reply and falls to the final else
        // branch.
        if (!stateData.queryHostState.isNullOrEmpty()) {
            val hostState =
                Gson().fromJson<QueryHostState>(
                    stateData.queryHostState,
                    QueryHostState::class.java
                )
            LogUtils.debug(
                "log_dance_control",
                "start -> sendGetHostStateCMD hostState:$hostState"
            )
            // Calibration, sporting, loading and result are passed straight to
            // sendStartOrUpdatePlayStatus with no extra argument.
            when (hostState.state) {
                "calibration", "sporting", "loading", "result" -> {
                    model.sendStartOrUpdatePlayStatus(hostState, videoId)
                }

                "gaming" -> {
                    // This branch reads model.isStartup rather than the startup parameter. When it
                    // is true, the status is sent with an extra 20_000 argument. Otherwise control
                    // is handed to the game control page and this page closes.
                    if (model.isStartup) {
                        model.sendStartOrUpdatePlayStatus(hostState, videoId, 20_000)
                    } else {
                        // The event is posted only when videoInfo is present, but the page is
                        // closed either way.
                        hostState.videoInfo?.let {
                            RxBus.post(ToGameControlEvent(it.videoId, it.type))
                        }
                        model._quitControlPage.postValue(Unit)
                    }
                }

                "upgrade" -> {
                    MainApplication.INSTANCE.showToast(
                        model.resource.getString(
                            R.string.control_host_ota_tips
                        )
                    )
                    model._quitControlPage.postValue(Unit)
                }

                "gameUpgrade" ->{
                    // Dance types show the dance app name, while other types show the video name,
                    // which is null when videoInfo is null.
                    val name = if (hostState.videoInfo?.type in danceTypeList){
                        model.resource.getString(R.string.dance_app)
                    }else{
                        hostState.videoInfo?.videoName
                    }
                    MainApplication.INSTANCE.showToast(String.format(model.resource.getString(R.string.control_game_upgrade_tips),name))
                    model._quitControlPage.postValue(Unit)
                }

                else -> {
                    // For any other state, play is started anyway when startup is set. Otherwise
                    // the host is treated as having quit, and the page closes.
                    if (startup) {
                        model.sendStartOrUpdatePlayStatus(hostState, videoId)
                    } else {
                        MainApplication.INSTANCE.showToast(
                            model.resource.getString(
                                R.string.control_host_already_quit
                            )
                        )
                        model._quitControlPage.postValue(Unit)
                    }
                }
            }
        } else {
            LogUtils.debug(
                "log_dance_control",
                "start ->sendGetHostStateCMD response invalid!"
            )
            // Loading is turned off here because no command is sent on this path.
            model.loadingLiveData.postValue(false)
            MainApplication.INSTANCE.showToast(
                model.resource.getString(R.string.control_switch_song_failed)
            )
        }
    }

}
