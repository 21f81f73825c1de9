/*
 * Exercises the third-party sign-in classes under Robolectric. Every callback of one shared
 * IHetThirdLogin listener is appended as text to the results list, so tests assert on the order
 * and wording of answers. Network paths run against MockWebServer. The token interceptors are
 * checked on a pass-through answer and on an expired-token answer; for the latter,
 * expireTheAccessToken reroutes the shared OkHttpManager client's WeChat host to the local server
 * and queues the expired, refresh and retry answers. The third-id query test points AppGlobalHost
 * at the server and pumps the main looper until the Rx call delivers. Tests change singletons such
 * as ThirdPlatformKey and WXAccessTokenManager, so tests that depend on app ids or tokens set them
 * first.
 */
package com.calsalio.thirdlogin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;

import com.calsalio.basic.constact.AppGlobalHost;
import com.calsalio.basic.data.api.token.model.AuthModel;
import com.calsalio.basic.model.ApiResult;
import com.calsalio.share.model.ThirdPlatformKey;
import com.calsalio.thirdlogin.biz.HetThirdLoginApi;
import com.calsalio.thirdlogin.biz.SinaInterceptor;
import com.calsalio.thirdlogin.biz.WXInterceptor;
import com.calsalio.thirdlogin.callback.IHetThirdLogin;
import com.calsalio.thirdlogin.constant.HetThirdLoginConstant;
import com.calsalio.thirdlogin.manager.WXAccessTokenManager;
import com.calsalio.thirdlogin.model.HetThirdLoginInfo;
import com.calsalio.thirdlogin.model.WXAuthModel;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import com.calsalio.basic.data.http.okhttp.OkHttpManager;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.ForwardingSource;
import okio.Okio;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Third-party sign-in: WeChat (not installed here), QQ (its SDK reports no QQ app), the WeChat
 * and Weibo answer rules, the WeChat token refresh, and the app server's third-id query.
 */
@RunWith(RobolectricTestRunner.class)
public class ThirdLoginTest {

    /**
     * Holds each listener callback as text; JUnit makes a new test instance per test method, so
     * every test starts with an empty list.
     */
    private final List<String> results = new ArrayList<>();

    /**
     * Errors are recorded as "code:msg" so asserts can check code and message together; the other
     * outcomes are recorded as a fixed word, or as "id " plus the third id.
     */
    private final IHetThirdLogin listener = new IHetThirdLogin() {
        @Override
        public void loginSuccess(String token, String type) {
            results.add("loginSuccess");
        }

        @Override
        public void queryError(int code, String msg) {
            results.add(code + ":" + msg);
        }

        @Override
        public void isFirstLogin(HetThirdLoginInfo info) {
            results.add("first");
        }

        @Override
        public void notFirstLogin(HetThirdLoginInfo info) {
            results.add("notFirst");
        }

        @Override
        public void getThirdIdSuccess(String thirdId, String type) {
            results.add("id " + thirdId);
        }
    };

    @Test
    public void weChatAndQqLoginReportTheAppsMissing() {
        // Neither WeChat nor QQ is installed in the Robolectric environment, so both starts must
        // end in queryError rather than launching another app.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ThirdPlatformKey.getInstance().setWeixinAppId("wx0001");
        ThirdPlatformKey.getInstance().setWeixinAppSecret("wxsecret");
        ThirdPlatformKey.getInstance().setQQAppId("1101");

        WeiXinLogin.getInstance().startWeixinLogin(activity, listener);
        new QQLogin(activity).startQQLogin(listener, false);

        // Exactly two answers arrive, in call order: the WeChat one with code 0 and its fixed
        // message, then a QQ error whose code is -6 and whose text is not pinned.
        assertEquals(2, results.size());
        assertEquals("0:系统检测到您未安装微信", results.get(0));
        assertTrue(results.get(1), results.get(1).startsWith("-6:"));
    }

    @Test
    public void weChatAnswerRules() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ThirdPlatformKey.getInstance().setWeixinAppId("wx0001");
        ThirdPlatformKey.getInstance().setWeixinAppSecret("wxsecret");
        // Starting a login hands the listener to the WeiXinLogin singleton so onResp can answer
        // it; the not-installed answer this produces is cleared, leaving only the onResp answers.
        WeiXinLogin.getInstance().startWeixinLogin(activity, listener);
        results.clear();

        SendAuth.Resp cancelled = new SendAuth.Resp();
        cancelled.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        // A user cancel is reported as code 0 with the three_login_cancel text.
        WeiXinLogin.getInstance().onResp(activity, cancelled);

        // An ERR_OK answer carrying the state "someone-else" is still reported as an auth failure,
        // so an OK code alone does not complete a login.
        SendAuth.Resp foreign = new SendAuth.Resp();
        foreign.errCode = BaseResp.ErrCode.ERR_OK;
        foreign.state = "someone-else";
        WeiXinLogin.getInstance().onResp(activity, foreign);

        assertEquals("0:" + activity.getString(R.string.three_login_cancel), results.get(0));
        assertEquals("0:" + activity.getString(R.string.three_login_auth_failure), results.get(1));
        // Handling the answers finishes the activity that was passed to onResp.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void weiboAuthAnswerWithALetterCodeIsReportedAsAFailure() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ThirdPlatformKey.getInstance().setSinaAppKey("2045");
        SinaWeiboLogin login = new SinaWeiboLogin(activity, null);
        login.startSinaWeiboLogin(listener);
        results.clear();

        Bundle answer = new Bundle();
        answer.putString("code", "4f0c2e9a");
        // The bundle holds only a "code" entry and no token; the login reports this as
        // sina_auth_failure with the received code appended, as asserted below.
        login.onComplete(answer);

        assertEquals("0:" + activity.getString(R.string.sina_auth_failure) + "Obtained the code: 4f0c2e9a",
                results.get(0));
    }

    @Test
    public void weChatTokenRefreshSendsTheRefreshToken() {
        ThirdPlatformKey.getInstance().setWeixinAppId("wx0001");
        WXAuthModel model = new WXAuthModel();
        model.setAccess_token("at-1");
        model.setRefresh_token("rt-1");
        WXAccessTokenManager.getInstance().setAuthModel(model);

        // The call is built but never executed, and only its request is inspected, so no network
        // is used. The refresh token comes from the model stored in WXAccessTokenManager, since
        // the arguments here are only "" and null.
        Request request = HetThirdLoginApi.getInstance().refresh_accessToken_sync("", null).request();

        assertEquals("rt-1", request.url().queryParameter("refresh_token"));
    }

    @Test
    public void tokenInterceptorsPassOtherErrorCodesThrough() throws Exception {
        MockWebServer server = new MockWebServer();
        // errorCode 0 is not the 42001 expiry code used below, so both interceptors must leave
        // this single answer untouched, body included.
        server.enqueue(new MockResponse().setBody("{\"errorCode\":0,\"errorMsg\":\"ok\"}"));
        server.start();
        try {
            // Both interceptors sit on one client, so the answer passes through each of them
            // before the body is read.
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(new WXInterceptor()).addInterceptor(new SinaInterceptor()).build();
            try (Response response = client.newCall(new Request.Builder().url(server.url("/x")).build()).execute()) {
                assertEquals(200, response.code());
                assertEquals("{\"errorCode\":0,\"errorMsg\":\"ok\"}", response.body().string());
            }
        } finally {
            server.shutdown();
        }
    }

    /** Where the interceptors' blocking token refresh (api.weixin.qq.com) is answered. */
    private static volatile MockWebServer weChatHost;

    /**
     * Points the shared client's WeChat host at server and stores a model whose access token
     * "at-old" has expired; each retry then answers 42001, the refresh "at-2", then "ok".
     */
    private static void expireTheAccessToken(MockWebServer server, int retries) {
        // The redirecting lambda reads this static field at call time instead of capturing server,
        // so each later call of this method retargets every redirect it has added to the newest
        // server.
        weChatHost = server;
        OkHttpManager.addInterceptor(chain -> {
            Request r = chain.request();
            // Only requests for api.weixin.qq.com are rewritten; all other requests go out
            // unchanged.
            if (!"api.weixin.qq.com".equals(r.url().host())) {
                return chain.proceed(r);
            }
            // Switches to plain http and to the local server's host and port while keeping the
            // path and query, so the token refresh made by the interceptors reaches the queued
            // answers.
            return chain.proceed(r.newBuilder().url(r.url().newBuilder().scheme("http")
                    .host(weChatHost.getHostName()).port(weChatHost.getPort()).build()).build());
        });
        ThirdPlatformKey.getInstance().setWeixinAppId("wx0001");
        WXAuthModel model = new WXAuthModel();
        model.setAccess_token("at-old");
        model.setRefresh_token("rt-1");
        // The model supplies the refresh token that the interceptors send; "at-old" matches the
        // access token in the tests' URLs.
        WXAccessTokenManager.getInstance().setAuthModel(model);
        // The queue is first in, first out, and each retry uses one triple of answers. A count of
        // 2 gives one triple to each interceptor in the tests' loops, and those interceptors run
        // one after the other.
        for (int i = 0; i < retries; i++) {
            server.enqueue(new MockResponse().setBody("{\"errorCode\":42001,\"errorMsg\":\"expired\"}"));
            server.enqueue(new MockResponse().setBody("{\"access_token\":\"at-2\",\"refresh_token\":\"rt-2\","
                    + "\"expires_in\":7200,\"openid\":\"o1\"}"));
            server.enqueue(new MockResponse().setBody("ok"));
        }
    }

    @Test
    public void expiredAccessTokenIsRetriedWithTheNewOne() throws Exception {
        MockWebServer server = new MockWebServer();
        server.start();
        try {
            expireTheAccessToken(server, 2);
            // The same scenario runs once for each interceptor type, and both must behave alike.
            for (Interceptor interceptor : new Interceptor[]{new WXInterceptor(), new SinaInterceptor()}) {
                OkHttpClient client = new OkHttpClient.Builder().addInterceptor(interceptor).build();
                Request request = new Request.Builder()
                        .url(server.url("/sns/userinfo?access_token=at-old&openid=o1")).build();
                try (Response response = client.newCall(request).execute()) {
                    assertEquals("ok", response.body().string());
                }
                // The first two recorded requests are the expired call and the refresh; the third
                // one is the retry.
                server.takeRequest();
                server.takeRequest();
                RecordedRequest retry = server.takeRequest();
                // The retry must carry the refreshed token in place of at-old and keep the other
                // query parameters, such as openid.
                assertEquals(interceptor.toString(), "at-2", retry.getRequestUrl().queryParameter("access_token"));
                assertEquals("o1", retry.getRequestUrl().queryParameter("openid"));
            }
        } finally {
            server.shutdown();
        }
    }

    @Test
    public void expiredAccessTokenClosesTheExpiredAnswerBeforeTheRetry() throws Exception {
        MockWebServer server = new MockWebServer();
        server.start();
        try {
            expireTheAccessToken(server, 2);
            for (Interceptor interceptor : new Interceptor[]{new WXInterceptor(), new SinaInterceptor()}) {
                List<AtomicBoolean> closed = new ArrayList<>();
                // Added after the token interceptor, this one sees each network answer that the
                // token interceptor receives and wraps its body source so that a close can be
                // observed.
                OkHttpClient client = new OkHttpClient.Builder().addInterceptor(interceptor).addInterceptor(chain -> {
                    Response r = chain.proceed(chain.request());
                    AtomicBoolean c = new AtomicBoolean();
                    closed.add(c);
                    ForwardingSource source = new ForwardingSource(r.body().source()) {
                        @Override
                        public void close() throws IOException {
                            c.set(true);
                            super.close();
                        }
                    };
                    // Rebuilds the body around the wrapped source with the same content type and
                    // length, so the token interceptor reads it exactly as it would read the
                    // original.
                    return r.newBuilder().body(ResponseBody.create(r.body().contentType(),
                            r.body().contentLength(), Okio.buffer(source))).build();
                }).build();
                try (Response response = client.newCall(new Request.Builder()
                        .url(server.url("/sns/auth?access_token=at-old&openid=o1")).build()).execute()) {
                    assertEquals("ok", response.body().string());
                }
                // Only two answers cross this client's chain, the expired one and the retry, so
                // the refresh call is not made through this client.
                assertEquals(2, closed.size());
                // The expired answer never reaches the caller, so only the token interceptor could
                // have closed it; the retry's body is closed by the try-with-resources.
                assertTrue(interceptor.toString(), closed.get(0).get());
            }
        } finally {
            server.shutdown();
        }
    }

    @Test
    public void expiredAccessTokenResendsAJsonPostUnchanged() throws Exception {
        MockWebServer server = new MockWebServer();
        server.start();
        try {
            expireTheAccessToken(server, 2);
            for (Interceptor interceptor : new Interceptor[]{new WXInterceptor(), new SinaInterceptor()}) {
                OkHttpClient client = new OkHttpClient.Builder().addInterceptor(interceptor).build();
                // A POST with a JSON body checks that the retry resends the original method and
                // body, not just a rewritten URL.
                RequestBody json = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                        "{\"openid\":\"o1\"}");
                try (Response response = client.newCall(new Request.Builder().url(server.url("/x")).post(json)
                        .build()).execute()) {
                    assertEquals("ok", response.body().string());
                }
                server.takeRequest();
                server.takeRequest();
                RecordedRequest retry = server.takeRequest();
                assertEquals("POST", retry.getMethod());
                // The resent body must match byte for byte; this URL has no access_token parameter
                // that could be replaced.
                assertEquals("{\"openid\":\"o1\"}", retry.getBody().readUtf8());
            }
        } finally {
            server.shutdown();
        }
    }

    @Test
    public void serverQueryReturnsTheAccountOfTheThirdId() throws Exception {
        MockWebServer server = new MockWebServer();
        // Code 0 with a data object shaped like AuthModel, whose fields are checked below.
        server.enqueue(new MockResponse().setBody("{\"code\":0,\"data\":{\"accessToken\":\"at-1\","
                + "\"refreshToken\":\"rt-1\",\"expiresIn\":7200}}"));
        server.start();
        try {
            // The query URL is built on this host, as the path assertion below confirms.
            AppGlobalHost.setHostHttp(server.url("/").toString());
            Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
            final AtomicReference<Object> answer = new AtomicReference<>();
            // The error handler stores the Throwable in the same reference, so a failure shows up
            // in the instanceof assertion's message instead of as a timeout.
            HetThirdLoginApi.getInstance().query(HetThirdLoginConstant.RequestURL.QUERY, "union-42", "1",
                    "", activity).subscribe(r -> answer.set(r), answer::set);
            // Waits up to 10 seconds and idles the main looper on each turn, so results posted to
            // the main thread are delivered.
            long end = System.currentTimeMillis() + 10000;
            while (answer.get() == null && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            assertTrue(String.valueOf(answer.get()), answer.get() instanceof ApiResult);
            @SuppressWarnings("unchecked")
            ApiResult<AuthModel> result = (ApiResult<AuthModel>) answer.get();
            assertEquals(0, result.getCode());
            assertNotNull(result.getData());
            assertEquals("at-1", result.getData().getAccessToken());
            RecordedRequest request = server.takeRequest();
            assertTrue(request.getPath(), request.getPath().contains(HetThirdLoginConstant.RequestURL.QUERY));
            String body = request.getBody().readUtf8();
            // The third id must appear in the request body as thirdId=union-42.
            assertTrue(body, body.contains("thirdId=union-42"));
        } finally {
            server.shutdown();
        }
    }
}
