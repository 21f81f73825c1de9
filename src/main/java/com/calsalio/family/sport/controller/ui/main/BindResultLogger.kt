/*
 * A callback for an MQTT reply that only logs that the host confirmed receiving the phone's
 * bind-success command.
 */
package com.calsalio.family.sport.controller.ui.main

import com.calsalio.family.sport.controller.data.MqttMessageData
import com.calsalio.family.sport.controller.utilities.printLog

object BindResultLogger : (MqttMessageData) -> Unit {
    override fun invoke(mqttData: MqttMessageData) {
        // The mqttData argument is unused.
        printLog("非必要Log,主机确认已经收到了手机绑定成功的命令")
    }
}
