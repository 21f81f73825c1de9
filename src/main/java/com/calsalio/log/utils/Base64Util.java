package com.calsalio.log.utils;

import android.util.Base64;

import java.nio.charset.Charset;

/**
 * Base64 of log texts (stack traces) so they fit on one JSON line.
 */
public class Base64Util {

    public static String encodeData(String data) {
        if (data == null) {
            return null;
        }
        return Base64.encodeToString(data.getBytes(Charset.forName("UTF-8")), Base64.NO_WRAP);
    }
}
