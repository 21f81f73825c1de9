package com.calsalio.log.save;

/**
 * 类名称：日志标志
 */
public class LogConstant {
    /**
     * 崩溃
     */
    public static String CRASH_LOG = "crash_log";
    /**
     * ANR
     */
    public static String ANR_LOG = "anr_log";
    /**
     * 卡顿
     */
    public static String BLOCK_LOG = "block_log";
    /**
     * 调试
     */
    public static String DEBUG_LOG = "debug_log";
    /**
     * 页面完整信息
     */
    public static String PAGE_INFO_COMPLETE = "page_log";
    /**
     * 事件完整信息
     */
    public static String EVENT_INFO_COMPLETE = "event_log";
    /**
     * 帧率
     */
    public static String FRAME_LOG = "frame_log";
}
