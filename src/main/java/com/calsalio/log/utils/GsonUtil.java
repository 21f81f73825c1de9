package com.calsalio.log.utils;

import com.google.gson.Gson;

/**
 * The log SDK's shared Gson.
 */
public class GsonUtil {
    private static final Gson GSON = new Gson();

    public static Gson getInstance() {
        return GSON;
    }
}
