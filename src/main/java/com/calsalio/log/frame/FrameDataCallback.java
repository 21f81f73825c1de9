package com.calsalio.log.frame;

/**
 * 帧率信息回调接口
 */
public interface FrameDataCallback {
    /**
     * doFrame()的时间
     */
    void doFrame(long frameCostTimeNanos, long droppedFrameCount, int intervalFrameCount);
}
