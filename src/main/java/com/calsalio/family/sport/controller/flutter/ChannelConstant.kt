/*
 * The companion object keeps one constant string naming the request channel.
 */
package com.calsalio.family.sport.controller.flutter

class ChannelConstant {

    companion object {
        // 渠道
        const val REQUEST_CHANNEL = "com.calsalio.family.sport/request"
    }
}
