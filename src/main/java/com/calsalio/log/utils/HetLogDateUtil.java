package com.calsalio.log.utils;

/**
 * Time stamps of the statistics events: UTC epoch milliseconds.
 */
public class HetLogDateUtil {

    public static String getUTCTimestamp() {
        return String.valueOf(getUTCTimestampLong());
    }

    public static long getUTCTimestampLong() {
        return System.currentTimeMillis();
    }
}
