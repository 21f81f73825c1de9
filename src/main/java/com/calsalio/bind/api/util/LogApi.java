/*
 * Posts a log text as the "log" form parameter to the host from AppGlobalHost plus a fixed upload
 * path.
 */
package com.calsalio.bind.api.util;

import com.calsalio.basic.constact.AppGlobalHost;
import com.calsalio.basic.http.HttpApi;
import com.calsalio.log.Logc;

import java.util.HashMap;
import java.util.Map;

/** Uploads collected log text to the cloud (the app's host, path v1/app/log/upload). */
public class LogApi {

    public static final String UPLOAD_PATH = "v1/app/log/upload";

    public static void uploadString(String log) {
        Map<String, String> params = new HashMap<>();
        params.put("log", log);
        try {
            // The URL is the host text followed directly by UPLOAD_PATH, with no separator added,
            // so the host must end with a slash.
            okhttp3.ResponseBody body = new HttpApi().doPostUrlSync(AppGlobalHost.getHost() + UPLOAD_PATH, params).body();
            if (body != null) {
                // OkHttp requires each response body to be closed to free its connection, even
                // when the body is not read.
                body.close();
            }
        } catch (Exception e) {
            // Failures are only logged, so callers cannot tell whether the upload reached the
            // server.
            Logc.e("log upload: " + e);
        }
    }
}
