/*
 * Runs the v5x client against the local CloudBackend to show that signed requests bind a device
 * and read it back. A login made through the client's own Retrofit stack gives the access token
 * that the signed client is built with. first() subscribes to a call, runs the main looper until a
 * value arrives, and checks that the value was delivered on the main thread. The last call uses a
 * wrong secret and must come back as a normal answer carrying the back end's signature error code.
 */
package com.tortanex.api.v5x;

import static org.junit.Assert.assertEquals;

import android.os.Looper;

import com.calsalio.stubs.backend.CloudBackend;
import com.google.gson.JsonObject;
import com.tortanex.api.v5x.response.BaseRsp;
import com.tortanex.api.v5x.response.BindRsp;
import com.tortanex.api.v5x.response.GetBindRsp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.observers.TestObserver;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/** The v5x client against the local back end: signed calls bind a device and list it back. */
@RunWith(RobolectricTestRunner.class)
public class ApiV5xTest {

    /**
     * A minimal Retrofit service for the account login. It sends its parameters as query pairs and
     * expects a JSON object in data.
     */
    interface AccountService {
        @POST("mobile/login")
        Observable<BaseRsp<JsonObject>> login(@QueryMap Map<String, Object> params);
    }

    /** The client answers on the main thread: let its looper run until the answer is there. */
    private static <T> T first(Observable<T> call) throws InterruptedException {
        // The doOnNext check turns a delivery off the main thread into a stream error, which
        // assertNoErrors below reports.
        TestObserver<T> observer = call
                .doOnNext(answer -> assertEquals(Looper.getMainLooper().getThread(), Thread.currentThread()))
                .test();
        // The loop ends when a value arrives, when the stream terminates (await returns true), or
        // after ten seconds. Robolectric runs tasks posted to the main looper only when it is
        // idled, so each pass idles it to let the client deliver.
        long end = System.currentTimeMillis() + 10000;
        while (observer.values().isEmpty() && !observer.await(20, TimeUnit.MILLISECONDS)
                && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
        }
        observer.assertNoErrors();
        // get(0) throws if the ten seconds pass with no value and no error.
        return observer.values().get(0);
    }

    @Test
    public void signedCallsBindAndListTheDevice() throws Exception {
        // try-with-resources closes the back end even when an assertion fails.
        try (CloudBackend cloud = CloudBackend.start(0)) {
            cloud.registerApp("v5x-test", "s3cret");
            // The login hash returns the plain value, so the password sent as random below matches
            // the stored one unchanged.
            cloud.setLoginHash((plain, secret) -> plain);
            cloud.setPassword("13800000001", "pw");
            String base = cloud.baseUrl() + "/v5x/app/api/";

            // log in through the client's own signing stack to get a token
            ApiV5x anonymous = new ApiV5x.Builder().setAppIdSecret("v5x-test", "s3cret").setBaseUrl(base).build();
            Map<String, Object> login = new HashMap<>();
            login.put("appId", "v5x-test");
            login.put("phone", "13800000001");
            login.put("random", "pw");
            login.put("timestamp", String.valueOf(System.currentTimeMillis()));
            // The RetrofitBuilder is an inner instance of the anonymous client, so the login is
            // signed with the app id and secret but has no access token.
            String token = anonymous.new RetrofitBuilder().build(cloud.baseUrl() + "/v5x/account/")
                    .create(AccountService.class).login(login).blockingFirst().data.get("accessToken").getAsString();

            ApiV5x api = new ApiV5x.Builder().setAppIdSecret("v5x-test", "s3cret").setAccessToken(token)
                    .setBaseUrl(base).build();
            BindRsp bound = first(api.bind(11994, "AABBCCDDEE01", null));
            // bound.msg is the assertion message, so a failed bind shows the back end's reason.
            assertEquals(bound.msg, 0, bound.code);
            GetBindRsp list = first(api.getBind());
            assertEquals(1, list.data.list.size());
            // The list holds just this device, under the id the bind answer gave.
            assertEquals(bound.data.deviceId, list.data.list.get(0).deviceId);

            // a client holding the wrong secret signs wrongly and is refused
            GetBindRsp refused = first(new ApiV5x.Builder().setAppIdSecret("v5x-test", "wrong").setAccessToken(token)
                    .setBaseUrl(base).build().getBind());
            // The refusal must come as an answer with the signature code, because first() asserts
            // that the stream has no errors.
            assertEquals(CloudBackend.CODE_SIGN, refused.code);
        }
    }
}
