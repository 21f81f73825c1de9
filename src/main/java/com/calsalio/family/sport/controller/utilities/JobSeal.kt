/*
 * A mutable holder that bundles a coroutine Job, a callback taking MqttMessageData, a retry
 * counter starting at 0 and an ack starting empty.
 */
package com.calsalio.family.sport.controller.utilities

import com.calsalio.family.sport.controller.data.MqttMessageData
import kotlinx.coroutines.Job

class JobSeal {
    /**
     * 协程工作体
     */
    var job: Job? = null
    /**
     * 响应回调
     */
    var responseCallBack: ((MqttMessageData)-> Unit)? = null
    /**
     * 已重试次数
     */
    var retryNumber = 0
    /**
     * 消息应答标识
     */
    var ack = ""
}
