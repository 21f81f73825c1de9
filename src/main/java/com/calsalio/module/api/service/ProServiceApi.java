/*
 * Static registry, shared across the process, that maps an integer module id to a BaseServiceApi
 * implementation.
 */
package com.calsalio.module.api.service;

import com.calsalio.module.api.service.base.BaseServiceApi;

import java.util.HashMap;
import java.util.Map;

/**
 * <p>描述：某一方案中接口对外接口统一管理</p>
 */
public class ProServiceApi {

    private static Map<Integer, BaseServiceApi> services = new HashMap<>();

    /**
     * Returns null for an id that was never registered, and the unchecked cast fails only where
     * the caller assigns the result.
     */
    public static <T extends BaseServiceApi> T getService(int moduleId) {
        return (T) services.get(moduleId);
    }

    /**
     * Registering the same id again replaces the earlier service.
     */
    public static void register(int moduleId, BaseServiceApi service) {
        services.put(moduleId, service);
    }
}
