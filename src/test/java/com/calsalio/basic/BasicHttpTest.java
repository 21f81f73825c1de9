/*
 * Drives the basic SDK's signed HTTP calls end to end against a local CloudBackend under
 * Robolectric: login and token refresh, rejection of a bad signature, file upload and download,
 * signed GETs through two clients, and the loading overlay. Before each test, setUp starts a fresh
 * backend, registers the app credentials and a user on it, and resets the SDK through
 * BasicTestStart; tearDown closes the backend. Asynchronous results are caught in atomic holders
 * and waited for with BasicTestStart.await, which runs the main looper. A callback that never
 * fires therefore ends the test with a timeout instead of a hang.
 */
package com.calsalio.basic;

import android.app.Activity;
import android.os.Looper;

import com.calsalio.basic.constact.AppConstant;
import com.calsalio.basic.data.api.token.HetParamsMerge;
import com.calsalio.basic.data.api.token.TokenManager;
import com.calsalio.basic.data.api.token.model.AuthModel;
import com.calsalio.basic.data.api.utils.Api;
import com.calsalio.basic.data.api.utils.CustomHttpApi;
import com.calsalio.basic.data.http.okhttp.OkHttpManager;
import com.calsalio.basic.data.http.okhttp.listener.DownloadProgressListener;
import com.calsalio.basic.data.http.okhttp.listener.NetworkLoadingListener;
import com.calsalio.basic.http.HeTHttpApi;
import com.calsalio.basic.model.ApiResult;
import com.calsalio.stubs.backend.CloudBackend;
import com.calsalio.version.lib.ui.AppVersionModel;
import com.google.gson.reflect.TypeToken;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Signed calls of the basic SDK against the cloud stand-in. */
@RunWith(RobolectricTestRunner.class)
public class BasicHttpTest {
    /**
     * Backend for the current test; setUp replaces it each time and tearDown closes it.
     */
    private CloudBackend cloud;

    @Before
    public void setUp() throws Exception {
        // Started first, because baseUrl() is only known once it runs and the SDK must be pointed
        // at that address.
        cloud = CloudBackend.start(0);
        // Registered with the same id and secret that BasicTestStart hands to AppDelegate, so the
        // signatures the SDK computes pass the backend's check.
        cloud.registerApp(BasicTestStart.APP_ID, BasicTestStart.APP_SECRET);
        cloud.setPassword("13800000001", "secret-pw");
        // Resets the SDK's static clients and stored auth before pointing it at this backend, so
        // no token or host leaks in from an earlier test.
        BasicTestStart.start(cloud.baseUrl());
    }

    @After
    public void tearDown() {
        cloud.close();
    }

    @Test
    public void signedLoginThenExpiredTokenIsRefreshedAndResent() throws Exception {
        // A synchronous Retrofit call: execute() blocks, and body() is the parsed ApiResult, where
        // code 0 means success.
        ApiResult<AuthModel> login = Api.getInstance().reLogin("13800000001", "secret-pw").execute().body();
        assertEquals(0, login.getCode());
        String firstToken = TokenManager.getInstance().getAuthModel().getAccessToken();

        // Every access token issued so far becomes invalid on the backend, so the next
        // authenticated call is refused with the old token.
        cloud.expireAccessTokens();
        AtomicReference<ApiResult> user = new AtomicReference<>();
        // Errors are only printed, so a failing call leaves user null and the await below times
        // out.
        Api.getInstance().get().subscribe(user::set, Throwable::printStackTrace);
        BasicTestStart.await(() -> user.get() != null);

        assertEquals(0, user.get().getCode());
        // A token different from the one login gave shows that the refresh ran and that the user
        // request was resent with the new token.
        assertNotEquals(firstToken, TokenManager.getInstance().getAuthModel().getAccessToken());
    }

    @Test
    public void wrongSecretIsRejectedBySignCheck() throws Exception {
        // Changed after setUp, so the login below is signed with a secret the backend does not
        // know.
        AppConstant.APP_SECRET = "not-the-secret";
        ApiResult<AuthModel> login = Api.getInstance().reLogin("13800000001", "secret-pw").execute().body();
        // The backend answers with its sign-check code, and no auth is stored.
        assertEquals(CloudBackend.CODE_SIGN, login.getCode());
        assertTrue(!TokenManager.getInstance().isLogin());
    }

    /** Logged in, a small text file uploaded; its answer holds the file's address. */
    private static AtomicReference<ApiResult<String>> uploaded(String prefix) throws Exception {
        // Logs in first, since the upload call needs a token.
        Api.getInstance().reLogin("13800000001", "secret-pw").execute();
        File file = File.createTempFile(prefix, ".txt");
        Files.write(file.toPath(), "family sport".getBytes(StandardCharsets.UTF_8));
        AtomicReference<ApiResult<String>> up = new AtomicReference<>();
        // Sends the temp file as the multipart part named "file"; on success the result's data is
        // the address that the download tests fetch.
        Api.getInstance().uploadFiles("v1/file/upload", "file", null, file).subscribe(up::set, Throwable::printStackTrace);
        BasicTestStart.await(() -> up.get() != null);
        return up;
    }

    @Test
    public void uploadThenDownloadTheSameFile() throws Exception {
        AtomicReference<ApiResult<String>> up = uploaded("basic-up");

        AtomicReference<String> path = new AtomicReference<>();
        Api.getInstance().download(up.get().getData(), "basic", "copy.txt", new DownloadProgressListener() {
            public void onStart() { }
            public void update(long read, long length, boolean done) { }
            public void onComplete(String p) { path.set(p); }
            // A failure still sets path, so the await ends; reading a file named "failed …" then
            // makes the test fail on the assertion instead of a timeout.
            public void onFailed(Throwable e) { path.set("failed " + e); }
        });
        BasicTestStart.await(() -> path.get() != null);
        // The downloaded copy must hold exactly the bytes that were uploaded.
        assertEquals("family sport", new String(Files.readAllBytes(new File(path.get()).toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void rxdownloadReportsCompletionOnce() throws Exception {
        AtomicReference<ApiResult<String>> up = uploaded("basic-rx");

        AtomicInteger completions = new AtomicInteger();
        Api.getInstance().rxdownload(up.get().getData(), "basic", new DownloadProgressListener() {
            public void onStart() { }
            public void update(long read, long length, boolean done) { }
            public void onComplete(String p) { completions.incrementAndGet(); }
            public void onFailed(Throwable e) { }
        });
        // Waits for the first completion only.
        BasicTestStart.await(() -> completions.get() > 0);
        // The extra wait and the looper run give a second completion callback time to arrive, so
        // the count of exactly 1 below also proves there was no late duplicate.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, completions.get());
    }

    @Test
    public void heTHttpApiSendsASignedGet() throws Exception {
        String path = "v1/app/strategy/get";
        // Builds the query for the path with the signing flags set; getParams returns the map that
        // is sent.
        Map params = new HetParamsMerge().add("channel", "basic").setPath(path).signget(true).isHttps(true).getParams();
        // Sends the signed GET through HeTHttpApi and parses the answer with the given TypeToken;
        // the backend's data carries the channel value that was sent.
        ApiResult<Map<String, Object>> result = new HeTHttpApi().getSync(cloud.baseUrl(), path, params,
                new TypeToken<ApiResult<Map<String, Object>>>() { }.getType());
        assertEquals(0, result.getCode());
        assertEquals("basic", result.getData().get("channel"));
        // the same GET through CustomHttpApi gives the response body
        Map again = new HetParamsMerge().add("channel", "basic").setPath(path).signget(true).isHttps(true).getParams();
        // The map is built again before this request, and the raw body text is checked instead of
        // a parsed result.
        assertTrue(CustomHttpApi.doSyncGet(cloud.baseUrl(), path, again).string().contains("\"channel\":\"basic\""));
    }

    @Test
    public void setActivityShowsTheLoadingOverTheActivityPassed() throws Exception {
        List<Activity> shownOver = new ArrayList<>();
        // Records the activity each loading overlay is asked to appear over; it returns null, so
        // hideLoading receives null as its handle.
        OkHttpManager.addNetworkLoadingListener(new NetworkLoadingListener() {
            public Object showLoading(Activity activity, String msg) { shownOver.add(activity); return null; }
            public void hideLoading(Object handle) { }
        });
        Activity first = Robolectric.buildActivity(Activity.class).setup().get();
        Activity second = Robolectric.buildActivity(Activity.class).setup().get();
        AppVersionModel model = new AppVersionModel();
        // The model gets one activity as its context and a different one through setActivity, so
        // the assertions can tell which one the overlay uses.
        model.setContext(first);
        model.setActivity(second, "app/cms/app/upgrade/get");

        AtomicReference<Object> answer = new AtomicReference<>();
        // The error path also fills answer, so the wait ends whether the version request succeeds
        // or fails.
        model.getAppLatestVersionInfo("basic").subscribe(answer::set, answer::set);
        BasicTestStart.await(() -> answer.get() != null);
        // Exactly one loading request, and it was shown over the activity passed to setActivity,
        // not the context.
        assertEquals(1, shownOver.size());
        assertSame(second, shownOver.get(0));
    }
}
