/*
 * Mutable global flags; jsonToJsonString routes H5JsonUtil.json through Gson.
 */
package com.calsalio.h5.sdk.utils;

public class H5Variable {
    /**
     * 需要通过json方式返回数据，则需要把jsonToJsonString 变成true
     */
    public static boolean jsonToJsonString = true;
    public static boolean testForH5DownWithUserId = true;
}
