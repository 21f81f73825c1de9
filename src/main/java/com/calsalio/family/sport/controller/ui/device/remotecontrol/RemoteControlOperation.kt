package com.calsalio.family.sport.controller.ui.device.remotecontrol

/**
 * 遥控通用操作。
 */
interface RemoteControlOperation {
    /**
     * 方向键向上
     */
    fun top()

    /**
     * 方向键向下
     */
    fun bottom()

    /**
     * 方向键向左
     */
    fun left()

    /**
     * 方向键向右
     */
    fun right()


    /**
     * 方向键向左上
     */
    fun leftTop()

    /**
     * 方向键向左下
     */
    fun leftBottom()


    /**
     * 方向键向右上
     */
    fun rightTop()

    /**
     * 方向键向右下
     */
    fun rightBottom()


    /**
     * 方向键确定
     */
    fun ok()

    /**
     * 方向键退出
     */
    fun exit()

    /**
     * 方向键返回
     */
    fun back()

    /**
     * home键
     */
    fun home()

    /**
     * 关机
     */
    fun shutDown()
}
