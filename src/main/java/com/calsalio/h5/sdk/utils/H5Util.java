package com.calsalio.h5.sdk.utils;

import java.util.regex.Pattern;

/**
 * Checks on values pages send.
 */
public class H5Util {

    private static final Pattern INTEGER = Pattern.compile("^-?\\d+$");
    private static final Pattern COLOR = Pattern.compile("^#([0-9a-fA-F]{6}|[0-9a-fA-F]{8})$");

    /** Decimal integer text, e.g. "12" or "-3"; null and "" are not. */
    public static boolean isInteger(String str) {
        return str != null && INTEGER.matcher(str).matches();
    }

    /** "#RRGGBB", "#RRGGBBAA"/"#AARRGGBB", or "0" for the default colour. */
    public static boolean isColor(String str) {
        return str != null && ("0".equals(str) || COLOR.matcher(str).matches());
    }
}
