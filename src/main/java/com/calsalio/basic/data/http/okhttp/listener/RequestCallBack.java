package com.calsalio.basic.data.http.okhttp.listener;

import java.util.Map;
import java.util.TreeMap;

/**
 * Hook to rewrite a request's path, parameters or verb before it is signed and sent
 * (HetParamsMerge, HeTInterceptor). An empty/null answer keeps the original.
 */
public interface RequestCallBack {
    String resetPath(String path);

    <M extends Map<String, String>> M resetParams(String path, M params);

    String requestMethod(String path);
}
