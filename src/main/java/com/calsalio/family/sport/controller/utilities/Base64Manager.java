/*
 * Converts between strings and Base64 text using UTF-8 and java.util.Base64, which exists only
 * from API 26 (Android O). Below that level, both methods return an empty string.
 */
package com.calsalio.family.sport.controller.utilities;

import android.os.Build;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

public class Base64Manager {

    public static String base64Decode(String base64Content) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return "";
        }
        // Malformed Base64 input throws IllegalArgumentException.
        byte[] decode = Base64.getDecoder().decode(base64Content);
        return new String(decode, StandardCharsets.UTF_8);
    }

    public static String base64Encode(String jsonString) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return "";
        }
        return Base64.getEncoder().encodeToString(jsonString.getBytes(StandardCharsets.UTF_8));
    }
}
