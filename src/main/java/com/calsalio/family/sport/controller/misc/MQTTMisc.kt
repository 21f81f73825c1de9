/*
 * Groups the shared gateway messaging constants in a companion object so they can be read without
 * an instance. The two product IDs are compared with DeviceItem.productId to tell the generations
 * apart, and the appId map returns a value for a given app ID.
 */
package com.calsalio.family.sport.controller.misc

class MQTTMisc {
    companion object {
        /**
         * 网关的产品ID
         * 1G -- 11994
         * 2G -- 13724
         */
        const val HOST_PRODUCT_ID = 11994
        const val HOST_PRODUCT_ID_2G = 13724
        /**
         * 网关的状态
         */
        const val HOST_STATE_ONLINE = 1
        const val HOST_STATE_OFFLINE = 0
        /**
         * Unlike the integer online and offline flags above, the remaining states are strings
         * naming the gateway's current screen or activity.
         */
        const val HOST_STATE_UPGRADE = "upgrade"
        const val HOST_STATE_GAME_UPGRADE = "gameUpgrade"
        const val HOST_STATE_HOME = "home" // 在首页
        const val HOST_STATE_GO_IMAGE_WARE_HOUSE = "imageWareHouse" // 加载图片仓库中
        const val HOST_STATE_CALIBRATION = "calibration" // 校准动作中
        const val HOST_STATE_LOADING = "loading" // 正在加载课程内容中
        const val HOST_STATE_SPORTING = "sporting" // 正在运动中
        const val HOST_STATE_RESULT = "result" // 结算
        const val HOST_STATE_GAMING = "gaming" // 在游戏中
        /**
         * 根据appId查找Secret的映射表。
         */
        val ID_SECRET_MAP = mapOf(
                "YOUR_APP_ID_1" to "YOUR_APP_SECRET_1",
                "YOUR_APP_ID_2" to "YOUR_APP_SECRET_2"
        )
    }
}
