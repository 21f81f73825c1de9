package com.calsalio.bind.util;

public class Util {

    /** True for a non-empty string of decimal digits. */
    public static boolean isNum(String s) {
        if (s == null || s.isEmpty()) {
            return false;
        }
        for (int i = 0; i < s.length(); i++) {
            if (!Character.isDigit(s.charAt(i))) {
                return false;
            }
        }
        return true;
    }
}
