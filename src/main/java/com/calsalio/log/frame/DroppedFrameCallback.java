package com.calsalio.log.frame;

/**
 * @Description 丢帧率回调接口
 */

public interface DroppedFrameCallback {
    /**
     * @param droppedFrame 丢帧数
     */
    void droppedFrame(int droppedFrame);
}
