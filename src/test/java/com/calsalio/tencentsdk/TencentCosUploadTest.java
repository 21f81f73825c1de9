/*
 * Drives TencentManager's COS uploads. setUp points the COS endpoint at a local CosStorageServer
 * through a system property and the app host at a MockWebServer. It also clears the cached
 * "credential", so the first upload must fetch one. credentialAnswer queues a reply with temporary
 * keys valid for an hour. An upload then fetches keys, PUTs the file and runs the image review
 * before the subscriber gets the URL or an error. Results are delivered on the main looper, so
 * await idles it while waiting.
 */
package com.calsalio.tencentsdk;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.calsalio.basic.constact.AppGlobalHost;
import com.calsalio.basic.utils.ACache;
import com.calsalio.stubs.cos.CosStorageServer;
import com.tencent.cos.xml.CosXmlServiceConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import rx.Subscriber;
import rx.functions.Action1;

/**
 * COS upload through TencentManager: temporary keys from the app server, the PUT to the storage
 * stand-in, then the image review.
 */
@RunWith(RobolectricTestRunner.class)
public class TencentCosUploadTest {

    private MockWebServer appServer;
    private CosStorageServer cos;
    private Context context;
    /** What reached the caller off the main thread. */
    private final List<String> offMain = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        context = ApplicationProvider.getApplicationContext();
        cos = new CosStorageServer(0);
        // The endpoint property is set before any upload builds its COS configuration and is
        // cleared in tearDown so later tests do not see it.
        System.setProperty(CosXmlServiceConfig.ENDPOINT_PROPERTY, cos.endpoint());
        appServer = new MockWebServer();
        appServer.start();
        AppGlobalHost.setHostHttp(appServer.url("/").toString());
        // Without this, a credential cached by an earlier test could skip the app-server request
        // and break the request-count checks.
        ACache.get(context).remove("credential");
    }

    @After
    public void tearDown() throws Exception {
        appServer.shutdown();
        cos.close();
        System.clearProperty(CosXmlServiceConfig.ENDPOINT_PROPERTY);
    }

    private void credentialAnswer() {
        // expiredTime is in seconds: the current time in milliseconds divided by 1000, plus 3600.
        // At 5,000,000 ms it would be 5,000 + 3,600 = 8,600.
        long expired = System.currentTimeMillis() / 1000 + 3600;
        appServer.enqueue(new MockResponse().setBody("{\"code\":0,\"data\":{\"credentials\":{"
                + "\"tmpSecretId\":\"AKIDtmp\",\"tmpSecretKey\":\"secret\",\"sessionToken\":\"tok\"},"
                + "\"expiredTime\":" + expired + "}}"));
    }

    /** Waits on the main looper (where the result arrives) for the subscriber's answer. */
    private Object await(AtomicReference<Object> result) throws InterruptedException {
        // Waits up to 15 seconds, idling the main looper about every 20 ms so posted results run;
        // returns null on timeout.
        long end = System.currentTimeMillis() + 15000;
        while (result.get() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return result.get();
    }

    /** Puts the answer into [result]; an answer off the main thread is also put into [offMain]. */
    private Subscriber<String> into(final AtomicReference<Object> result) {
        return new Subscriber<String>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // Errors are stored as the Throwable itself, so tests can check its type with
                // instanceof.
                result.set(e);
            }

            @Override
            public void onNext(String url) {
                if (Thread.currentThread() != Looper.getMainLooper().getThread()) offMain.add("url " + url);
                result.set(url);
            }
        };
    }

    @Test
    public void uploadsPngWithServerCredentialAndPassesReview() throws Exception {
        credentialAnswer();
        File png = File.createTempFile("shot", ".png");
        byte[] bytes = "png-bytes-of-a-screenshot".getBytes(StandardCharsets.UTF_8);
        Files.write(png.toPath(), bytes);

        AtomicReference<Object> result = new AtomicReference<>();
        TencentManager.getInstance(context).uploadFileWithCustomName(png, null, into(result),
                false, true, TencentManager.FILE_TYPE_PNG, "u1/shot.png");

        Object url = await(result);
        // The returned URL is the media host joined with the custom name passed in.
        assertEquals("http://skintest.media.example/u1/shot.png", url);
        RecordedRequest credential = appServer.takeRequest();
        assertTrue(credential.getPath(), credential.getPath().endsWith("/apigateway/tencentSecretApiWithSign/clifedata/getCredential"));
        // The credential request goes to the signed gateway path and carries a sign field in its
        // body.
        assertTrue(credential.getBody().readUtf8().contains("sign="));
        // The stored object is keyed by bucket and then the custom name, and must hold exactly the
        // file's bytes.
        byte[] stored = cos.object("example-test-YOUR_TENCENT_APPID/u1/shot.png");
        assertNotNull(stored);
        assertArrayEquals(bytes, stored);
    }

    @Test
    public void progressAndReviewedUrlReachTheCallerOnTheMainThread() throws Exception {
        credentialAnswer();
        File png = File.createTempFile("shot", ".png");
        Files.write(png.toPath(), "png-bytes".getBytes(StandardCharsets.UTF_8));
        final AtomicReference<Object> progress = new AtomicReference<>();
        final AtomicReference<Object> result = new AtomicReference<>();
        TencentManager.getInstance(context).uploadFileWithCustomName(png, new Action1<Integer>() {
            @Override
            public void call(Integer percent) {
                if (Thread.currentThread() != Looper.getMainLooper().getThread()) offMain.add("progress " + percent);
                progress.set(percent);
            }
        }, into(result), false, true, TencentManager.FILE_TYPE_PNG, "u1/progress.png");

        assertEquals("http://skintest.media.example/u1/progress.png", await(result));
        // Progress is expected to end at 100; await returns at once if it is already set.
        assertEquals(100, await(progress));
        assertTrue(offMain.toString(), offMain.isEmpty());
    }

    @Test
    public void reviewRejectsSensitiveImageAndCachedCredentialIsReused() throws Exception {
        credentialAnswer();
        File first = File.createTempFile("first", ".png");
        Files.write(first.toPath(), "fine".getBytes(StandardCharsets.UTF_8));
        AtomicReference<Object> ok = new AtomicReference<>();
        TencentManager.getInstance(context).uploadFileWithCustomName(first, null, into(ok),
                false, true, TencentManager.FILE_TYPE_PNG, "u1/a.png");
        // The first upload succeeds and leaves the fetched credential cached for the second.
        assertTrue(await(ok) instanceof String);

        File bad = File.createTempFile("second", ".png");
        // This content is expected to be refused by the review, which surfaces as an
        // ExamineException with code 1.
        Files.write(bad.toPath(), "has forbidden-content inside".getBytes(StandardCharsets.UTF_8));
        AtomicReference<Object> rejected = new AtomicReference<>();
        TencentManager.getInstance(context).uploadFileWithCustomName(bad, null, into(rejected),
                false, true, TencentManager.FILE_TYPE_PNG, "u1/b.png");

        Object error = await(rejected);
        assertTrue(String.valueOf(error), error instanceof ExamineException);
        assertEquals(1, ((ExamineException) error).getCode());
        // the second upload used the cached credential: one call to the app server only
        assertEquals(1, appServer.getRequestCount());
    }

    @Test
    public void localPreSignWithNoCachedCredentialFetchesOneFirst() throws Exception {
        credentialAnswer();
        AtomicReference<Object> result = new AtomicReference<>();
        // No credential is cached, so presigning this address must first fetch one from the app
        // server.
        TencentManager.getInstance(context).getPreSignedUrl(context,
                "http://pic.skintest.media.example/u1/shot.png", false, into(result));

        Object url = await(result);
        assertTrue(String.valueOf(url), url instanceof String);
        // The signed query uses sha1 and carries the temporary secret id from the credential reply
        // as q-ak.
        assertTrue((String) url, ((String) url).contains("/u1/shot.png?q-sign-algorithm=sha1&q-ak=AKIDtmp"));
        // Exactly one request shows the credential was fetched once for the presign.
        assertEquals(1, appServer.getRequestCount());
    }
}
