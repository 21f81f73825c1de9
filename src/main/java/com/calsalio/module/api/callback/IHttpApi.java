/*
 * Declares the HTTP operations a module must provide: host and path requests with a parameter map
 * or a JSON body, and a full-URL GET. Each comes as a variant reporting through an IHttpCallback
 * or as one returning a String that may throw IOException. The het methods take their request
 * settings from a HeTHttpArgment.
 */
package com.calsalio.module.api.callback;

import com.calsalio.module.api.http.HeTHttpArgment;

import java.io.IOException;
import java.util.Map;

public interface IHttpApi {

    void get(String host, String path, Map paramsMap, IHttpCallback callback);

    void getUrl(String url, IHttpCallback callback);

    String getSync(String host,String path,Map paramsMap) throws IOException;

    void post(String host, String path, Map paramsMap, IHttpCallback callback);

    String postSync(String host,String path,Map paramsMap) throws IOException;

    void postJson(String host,String path, String json,IHttpCallback callback);

    public String postJsonSync(String host,String path, String json) throws IOException ;

    void hetGetSync(HeTHttpArgment argment,IHttpCallback callback);

    String hetGetAsync(HeTHttpArgment argment) throws IOException;

    void hetPostSync(HeTHttpArgment argment,IHttpCallback callback);

    String hetPostAsync(HeTHttpArgment argment) throws IOException;
}
