/*
 * Covers the first read (INITIAL), leaving sport, game or posture evaluation, gateway shutdown, a
 * host query outside a game, and switching video, sport or sub-item during Loading and Sporting.
 */
package com.calsalio.family.sport.controller.misc

/**
 * 记录VideoInfo是因为什么要发生更新的。
 */
enum class VideoInfoUpdateReason {
    HOST_QUERY_NOT_IN_GAME,

    QUIT_SPORT_MQTT,

    ENTER_SPORT_MQTT,

    QUIT_GAME_MQTT,

    /**
     * 从体态评估期间点击了退出的更新
     */
    APP_QUIT_POSTURE_EVALUATE,

    /**
     * 网关会关闭的情况。
     */
    APP_SHUTDOWN_HOST,

    /**
     * 从运动中点击退出按钮
     */
    APP_QUIT_SPORT,

    /**
     * 从游戏中点击退出按钮
     */
    APP_QUIT_GAME,

    /**
     * 在Loading演示、Sporting演示中，看完后切换视频播放
     */
    VIDEO_SWITCH_MQTT,

    /**
     * 在Loading、Sporting期间切换功能板块的子项(切换舞种、体态评估)的。
     */
    CHANGE_SPORT_STATUS_MQTT,

    /**
     * 在Loading、Sporting期间切换功能板块（切换运动）的。
     */
    SWITCH_SPORT_MQTT,

    /**
     * 第一次读取视频数据
     */
    INITIAL;
}
