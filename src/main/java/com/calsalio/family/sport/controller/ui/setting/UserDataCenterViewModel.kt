/*
 * Sends user-data-center queries and settings to the host over MQTT through MqttCmdManager, each
 * wrapped in a BaseCommand in the "ordinary" group. The two query methods take caller callbacks
 * for the reply and for failure, and pass a retry lambda that calls the same method again. The two
 * setters send one "Set" command with no callbacks.
 */
package com.calsalio.family.sport.controller.ui.setting

import androidx.lifecycle.ViewModel
import com.calsalio.family.sport.controller.data.BaseCommand
import com.calsalio.family.sport.controller.data.MqttMessageData
import com.calsalio.family.sport.controller.utilities.MqttCmdManager

class UserDataCenterViewModel : ViewModel() {
    fun queryHostMem(
        responseCallBack: ((MqttMessageData) -> Unit)? = null,
        failCallBack: (() -> Unit)? = null,
        timeOutOneTry: Long = 10000, maxRetryNum: Int = 1
    ) {
        val cmdBase = BaseCommand("ordinary", "queryMem")
        // A retry re-enters this method with only the two callbacks, so on that call timeOutOneTry
        // and maxRetryNum fall back to 10000 and 1.
        MqttCmdManager.sendCmdWithBean(
            "Query",
            cmdBase,
            true,
            timeOutOneTry,
            responseCallBack,
            maxRetryNum,
            tag = "queryMem",
            reTryCallBack = { queryHostMem(responseCallBack, failCallBack) },
            failCallBack = failCallBack
        )
    }

    fun queryUserCenterSwitch(
        responseCallBack: ((MqttMessageData) -> Unit)? = null,
        failCallBack: (() -> Unit)? = null,
        timeOutOneTry: Long = 10000, maxRetryNum: Int = 1
    ) {
        val cmdBase = BaseCommand("ordinary", "queryUserCenterSwitch")
        MqttCmdManager.sendCmdWithBean(
            "Query",
            cmdBase,
            true,
            timeOutOneTry,
            responseCallBack,
            maxRetryNum,
            tag = "queryUserCenterSwitch",
            reTryCallBack = { queryUserCenterSwitch(responseCallBack, failCallBack) },
            failCallBack = failCallBack
        )
    }

    fun setClearData() {
        MqttCmdManager.sendCmdWithBean(
            "Set",
            BaseCommand("ordinary", "setClearData", true.toString())
        )
    }

    fun setUserCenterSwitch(on: Boolean) {
        MqttCmdManager.sendCmdWithBean(
            "Set",
            BaseCommand("ordinary", "setUserCenterSwitch", on.toString())
        )
    }
}
