/*
 * Sets a click listener that drops repeat clicks on the same view within
 * ViewClickDelay.SPACE_TIME. The state in ViewClickDelay is shared by all views, so a click on a
 * view whose hash differs from the last one always runs at once and restarts the timer.
 */
@file:JvmName("ViewClickDelayKt")

package com.calsalio.family.sport.controller.utilities

import android.view.View

fun View.clickDelay(clickAction: () -> Unit) {
    setOnClickListener {
        //判断上次点击的hash和本次点击的hash是不是同一个
        if (hashCode() != ViewClickDelay.hash) {
            //赋值当前的hash
            ViewClickDelay.hash = hashCode()
            //当前点击的时间赋值给上次
            ViewClickDelay.lastClickTime = System.currentTimeMillis()
            clickAction()
        } else {
            //1:连续点击 间隔不超过SPACE_TIME 点击无效
            //2:超过SPACE_TIME 点击有效 赋值当前点击的时间给上次点击的
            if (System.currentTimeMillis() - ViewClickDelay.lastClickTime > ViewClickDelay.SPACE_TIME) {
                ViewClickDelay.lastClickTime = System.currentTimeMillis()
                clickAction()
            }
        }
    }
}
