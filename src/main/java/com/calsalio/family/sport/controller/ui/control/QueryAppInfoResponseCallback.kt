/*
 * Handles the MQTT reply to an app info query. It logs the reply, then passes it with the query
 * type and log tag to the view model's parseQueryAppInfoResponse, which does the parsing.
 */
package com.calsalio.family.sport.controller.ui.control

import com.calsalio.family.sport.controller.data.MqttMessageData
import com.calsalio.family.sport.controller.utilities.LogUtils

/**
 * 查询应用信息响应回调
 */
class QueryAppInfoResponseCallback(
    private val logTag: String,
    private val model: HostControlViewModel,
    private val queryType: String
) : Function1<MqttMessageData, Unit> {
    override fun invoke(response: MqttMessageData) {
        LogUtils.debug(logTag, "queryHostAppVersionInfo ->responseCallBack:$response")
        model.parseQueryAppInfoResponse(
            response,
            queryType,
            logTag
        )
    }
}
