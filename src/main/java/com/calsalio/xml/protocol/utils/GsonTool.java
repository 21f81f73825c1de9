/*
 * A single shared Gson instance for converting objects to JSON and back.
 */
package com.calsalio.xml.protocol.utils;

import com.google.gson.Gson;

public class GsonTool {

    private static final GsonTool INSTANCE = new GsonTool();
    /**
     * Gson is thread-safe, so one instance can serve all callers.
     */
    private final Gson gson = new Gson();

    public static GsonTool getInstance() {
        return INSTANCE;
    }

    public String toJson(Object o) {
        return gson.toJson(o);
    }

    public <T> T toObject(String json, Class<T> clazz) {
        return gson.fromJson(json, clazz);
    }
}
