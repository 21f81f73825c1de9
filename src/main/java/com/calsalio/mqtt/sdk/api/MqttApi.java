/*
 * A lazily created singleton that builds its Retrofit service on each call. It merges flag and
 * types with an access token and time stamp into form fields, and posts them to one fixed path.
 * The returned Observable does the request on the IO scheduler and delivers the reply string on
 * the main thread.
 */
package com.calsalio.mqtt.sdk.api;

import com.calsalio.basic.AppNetDelegate;
import com.calsalio.basic.base.helper.RxSchedulers;
import com.calsalio.basic.data.api.token.HetParamsMerge;
import com.calsalio.basic.data.http.okhttp.util.OkHttpTag;
import com.calsalio.basic.data.http.retrofit2.RetrofitManager;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Path;
import rx.Observable;

/**
 * MQTT REST calls to the cloud: registerTransferRequire asks the cloud to start (flag "0") or
 * stop (flag "1") pushing the given message types to this app over MQTT.
 */
public class MqttApi {

    /**
     * The path is built once, when the class loads, from the HTTP version reported by
     * AppNetDelegate. A later change to that version does not reach this constant.
     */
    public static final String TRANSFER_REQUIRE = "/" + AppNetDelegate.getHttpVersion() + "/mqtt/registerTransferRequire";

    private static MqttApi api;

    interface MqttService {
        /**
         * Because encoded is true, the slashes in the path are sent as they are and are not
         * escaped to %2F.
         */
        @FormUrlEncoded
        @POST("{path}")
        Observable<String> registerTransferRequire(@Path(value = "path", encoded = true) String path, @FieldMap Map<String, String> map);
    }

    /**
     * Synchronized, so callers on different threads get the same instance.
     */
    public static synchronized MqttApi getInstance() {
        if (api == null) {
            api = new MqttApi();
        }
        return api;
    }

    public Observable<String> registerTransferRequire(String flag, String types) {
        // A new service is created on each call, and its HTTP client is tagged with this class's
        // name.
        MqttService service = RetrofitManager.getRetrofit(new OkHttpTag(getClass().getName())).create(MqttService.class);
        HetParamsMerge params = new HetParamsMerge().add("flag", flag).add("types", types)
                .setPath(TRANSFER_REQUIRE).accessToken(true).timeStamp(true);
        // The same path string is given both to the merged parameters and to the request URL.
        return service.registerTransferRequire(TRANSFER_REQUIRE, params.getParams())
                .compose(RxSchedulers.<String>io_main());
    }
}
