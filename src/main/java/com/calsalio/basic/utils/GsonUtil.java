/*
 * Holds one Gson, created with the lazily built singleton instance. toJson, both toObject forms
 * and getGson all use that one Gson.
 */
package com.calsalio.basic.utils;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * One shared Gson for the SDK modules.
 */
public class GsonUtil {
    /**
     * The field is volatile so that a thread which reads a non-null instance outside the lock also
     * sees a fully constructed object.
     */
    private static volatile GsonUtil instance;
    private final Gson gson = new Gson();

    public static GsonUtil getInstance() {
        if (instance == null) {
            synchronized (GsonUtil.class) {
                if (instance == null) {
                    instance = new GsonUtil();
                }
            }
        }
        return instance;
    }

    public String toJson(Object o) {
        return gson.toJson(o);
    }

    public <T> T toObject(String json, Class<T> cls) {
        return gson.fromJson(json, cls);
    }

    public <T> T toObject(String json, Type type) {
        return gson.fromJson(json, type);
    }

    public Gson getGson() {
        return gson;
    }
}
