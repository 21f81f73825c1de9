/*
 * Cuts a string into consecutive pieces of fixed length, and the last piece may be shorter.
 */
package com.calsalio.xml.protocol.utils;

import java.util.ArrayList;
import java.util.List;

public class StrUtil {

    /**
     * 把大字符串根据默认的分段，创建对应数量的新字符串
     *
     * @param historyStr 大字符
     * @param count      每段长度
     * @param commandlen 分段数
     */
    public static List<String> getStrList(String historyStr, int count,int commandlen) {
        List<String> strList = new ArrayList<String>();
        // If more pieces are asked for than the string fills, a piece that starts exactly at the
        // end is empty and later pieces are null.
        for (int i = 0; i < commandlen; i++) {
            int num = i + 1;
            String temp = substring(historyStr, count * i, count * num);
            strList.add(temp);
        }
        return strList;
    }

    public static String substring(String str, int f, int t) {
        // An end index past the length is clipped, so the final piece keeps whatever characters
        // remain.
        if (f > str.length()) return null;
        if (t > str.length()) {
            return str.substring(f, str.length());
        } else {
            return str.substring(f, t);
        }
    }

    public static List<String> getStrList(String historyStr, int count) {
        // The piece count rounds up: for 7 characters and count 3, 7/3 gives 2, the remainder adds
        // 1, and the pieces are "abc", "def", "g"; a count of zero throws ArithmeticException.
        int strFirst = historyStr.length() / count;
        int strEnd = historyStr.length() % count;
        if (strEnd != 0) {
            strFirst += 1;
        }
        return getStrList(historyStr, count,strFirst);
    }
}
