/*
 * Turns a value into a string: Gson JSON when H5Variable.jsonToJsonString is set, otherwise
 * toString; null stays null.
 */
package com.calsalio.h5.sdk.utils;

import com.calsalio.basic.utils.GsonUtil;

public class H5JsonUtil {

    public static String json(Object object) {
        if (object == null) {
            return null;
        }
        Object ret = object;
        if (H5Variable.jsonToJsonString) {
            ret = GsonUtil.getInstance().toJson(ret);
        }
        return ret.toString();

    }
}
