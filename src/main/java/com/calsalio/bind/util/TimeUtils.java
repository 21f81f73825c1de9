package com.calsalio.bind.util;

import java.util.TimeZone;

public class TimeUtils {

    /** The phone's offset from UTC in hours now (e.g. "8", "-5", "5.5"). */
    public static String getTimeZoneDiff() {
        int minutes = TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 60000;
        if (minutes % 60 == 0) {
            return String.valueOf(minutes / 60);
        }
        return String.valueOf(minutes / 60.0);
    }
}
