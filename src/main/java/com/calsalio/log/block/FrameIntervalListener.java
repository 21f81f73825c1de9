/*
 * Callback that receives a single long interval value on each call.
 */
package com.calsalio.log.block;

/**
 * @Description 卡顿时长信息回调接口
 */

public interface FrameIntervalListener {
     void onInterval(long interval);
}
