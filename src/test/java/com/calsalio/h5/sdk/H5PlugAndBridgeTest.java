/*
 * Exercises the H5 module end to end under Robolectric. Plug-in packages are built as in-memory
 * zips and served, together with version-check answers, by a MockWebServer whose dispatcher routes
 * by path. Download tests run H5PlugDownloadIntentService by hand on the test thread, then idle
 * the main looper until the listener has reported. Bridge tests read what native code loads back
 * into the WebView through its shadow. Each download test points the module at its own server and
 * tears the module down again in a finally block.
 */
package com.calsalio.h5.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.calsalio.basic.AppDelegate;
import com.calsalio.basic.AppNetDelegate;
import com.calsalio.basic.model.DeviceBean;
import com.calsalio.device.logic.control.BleControlDelegate;
import com.calsalio.device.logic.control.callback.ICtrlCallback;
import com.calsalio.h5.sdk.base.H5CommonBaseControlActivity;
import com.calsalio.h5.sdk.bean.H5PackParamBean;
import com.calsalio.h5.sdk.biz.H5BridgeInterfaceArchieve;
import com.calsalio.h5.sdk.biz.H5NativeBridge;
import com.calsalio.h5.sdk.biz.H5WebviewManager;
import com.calsalio.h5.sdk.callback.IAppJavaScriptsInterface;
import com.calsalio.h5.sdk.callback.IH5ArchieveInterface;
import com.calsalio.h5.sdk.callback.IH5BleCallBack;
import com.calsalio.h5.sdk.callback.IH5CallBack;
import com.calsalio.h5.sdk.callback.IMethodCallBack;
import com.calsalio.h5.sdk.down.H5DownManager;
import com.calsalio.h5.sdk.down.bean.H5DownBean;
import com.calsalio.h5.sdk.down.callback.OnPlugDownloadListener;
import com.calsalio.h5.sdk.down.service.H5PlugDownloadIntentService;
import com.calsalio.h5.sdk.manager.HtmlFiveManager;
import com.calsalio.h5.sdk.ui.H5ComBle3AControlActivityV5X;
import com.calsalio.h5.sdk.ui.H5ComWifiControlActivityV5X;
import com.tencent.smtt.sdk.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

/**
 * The H5 runtime: a device page's plug-in checked, downloaded and unpacked (common package first),
 * then a page's call through the JS bridge answered back into the page.
 */
@RunWith(RobolectricTestRunner.class)
public class H5PlugAndBridgeTest {

    /**
     * The arguments alternate between entry name and entry text, so they must come in pairs; for
     * example zip("a","x","b","y") gives two entries, and the loop steps by 2 to pair each name
     * with the text after it.
     */
    private static byte[] zip(String... nameAndContent) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Closing the stream writes the zip's central directory, so the bytes are read only after
        // the try block ends.
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            for (int i = 0; i < nameAndContent.length; i += 2) {
                zip.putNextEntry(new ZipEntry(nameAndContent[i]));
                zip.write(nameAndContent[i + 1].getBytes(StandardCharsets.UTF_8));
                zip.closeEntry();
            }
        }
        return bytes.toByteArray();
    }

    private static String md5(byte[] data) throws Exception {
        // BigInteger(1, …) reads the 16-byte digest as a positive number, and %032x pads it to 32
        // hex digits, so a digest whose first byte is 0x0a yields "0a…" rather than losing its
        // leading zero.
        return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(data)));
    }

    /**
     * Polls for up to 15 seconds. Each pass runs the callbacks posted to the main looper and then
     * sleeps briefly so other threads can progress. On timeout it returns quietly, and the
     * caller's size assertion reports the failure.
     */
    private static void idleUntil(List<?> list, int size) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (list.size() < size && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /** The H5 module pointed at [server]; the listener puts each page it gets, or each failure's code and message, into [results]. */
    private static OnPlugDownloadListener startH5(MockWebServer server, final List<Object> results) {
        Application app = ApplicationProvider.getApplicationContext();
        // Requests go to the mock server's root, so the paths the dispatchers match on are what
        // the module appends to this host.
        AppDelegate.setHostHttp(server.url("/").toString());
        AppNetDelegate.initOkHttp(app);
        // The sign passed here is the same appSign that the upgrade/get answer returns for the
        // common package.
        new HeTHFiveLifeCycle("h5common").onCreate(app);
        // Success adds an H5DownBean and failure adds a String, so the tests tell the two outcomes
        // apart by element type.
        return new OnPlugDownloadListener(app) {
            @Override
            public void onSucess(H5DownBean downBean) {
                results.add(downBean);
            }

            @Override
            public void onFailed(int resultCode, String errorMsg) {
                results.add(resultCode + " " + errorMsg);
            }
        };
    }

    @Test
    public void devicePagePlugInIsCheckedDownloadedAndUnpacked() throws Exception {
        final byte[] common = zip("common/lib.js", "var lib=1;");
        final byte[] device = zip("dev42/page/index.html", "<html>jump rope</html>",
                "dev42/projectCfg.json", "{\"libVersion\":\"7\",\"description\":\"Jump rope\"}");
        MockWebServer server = new MockWebServer();
        // Downloads are matched by path prefix and version checks by substring; any other request
        // gets 404.
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                // The base is derived per request so that the URLs in the answers point back at
                // this same server.
                String base = server.url("/").toString();
                if (path.startsWith("/files/common.zip")) {
                    return new MockResponse().setBody(new Buffer().write(common));
                } else if (path.startsWith("/files/dev42.zip")) {
                    return new MockResponse().setBody(new Buffer().write(device));
                } else if (path.contains("getLatestVersion")) {
                    try {
                        // The device answer names product 42, main version 3, and the device zip's
                        // URL with fileMd5 computed from exactly the bytes served there.
                        return new MockResponse().setBody("{\"code\":0,\"data\":{\"productId\":\"42\",\"mainVersion\":\"3\","
                                + "\"status\":\"2\",\"url\":\"" + base + "files/dev42.zip\",\"fileMd5\":\"" + md5(device) + "\"}}");
                    } catch (Exception e) {
                        // md5 declares a checked exception, so the dispatcher answers 500 if it
                        // throws instead of failing to compile.
                        return new MockResponse().setResponseCode(500);
                    }
                } else if (path.contains("upgrade/get")) {
                    try {
                        // The common-package answer gives main version 5 and the common zip's URL
                        // with the MD5 of those bytes.
                        return new MockResponse().setBody("{\"code\":0,\"data\":{\"appSign\":\"h5common\",\"mainVersion\":\"5\","
                                + "\"url\":\"" + base + "files/common.zip\",\"fileMd5\":\"" + md5(common) + "\"}}");
                    } catch (Exception e) {
                        return new MockResponse().setResponseCode(500);
                    }
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        server.start();
        try {
            Application app = ApplicationProvider.getApplicationContext();
            final List<Object> results = new ArrayList<>();
            OnPlugDownloadListener listener = startH5(server, results);
            DeviceBean dev = new DeviceBean();
            // Product id 42 is the one the getLatestVersion answer names.
            dev.setProductId(42);
            dev.setDeviceId("dev-0042");
            H5DownManager.getInstance().loadCommAndDevFirst(dev, listener);

            // the download runs in H5PlugDownloadIntentService
            Intent started = shadowOf(app).getNextStartedService();
            assertNotNull(started);
            // Only create() is run, and onHandleIntent is then called directly, so the download
            // and unpacking happen on the test thread rather than on a service worker.
            H5PlugDownloadIntentService service = Robolectric.buildService(H5PlugDownloadIntentService.class, started)
                    .create().get();
            service.onHandleIntent(started);
            // Listener callbacks may be posted to the main looper, so the test idles it until the
            // first result arrives.
            idleUntil(results, 1);

            // The message is the list's contents, so a failure shows what arrived instead of a
            // page.
            assertEquals(String.valueOf(results), 1, results.size());
            H5DownBean page = (H5DownBean) results.get(0);
            // The page URL's directory ends with the product id 42 and the version 3 taken from
            // the getLatestVersion answer.
            assertTrue(page.getUrl(), page.getUrl().endsWith("_productId_42_version_3/page/index.html"));
            // Uri.getPath turns the file URL into a filesystem path so the unpacked file can be
            // read back.
            File index = new File(Uri.parse(page.getUrl()).getPath());
            assertEquals("<html>jump rope</html>", new String(java.nio.file.Files.readAllBytes(index.toPath()), StandardCharsets.UTF_8));
            assertEquals("7", page.getDevicePageMessBean().getLibVersion());
            // Climbing three levels from index.html goes to page, then to the plug-in directory,
            // then to its parent, so the common package is expected to be unpacked into the same
            // root as the device plug-in.
            assertTrue(new File(index.getParentFile().getParentFile().getParentFile(), "common/lib.js").exists());
        } finally {
            // the module's terminate step: drops its listeners and its login observer again
            new HFiveDownLifeCycle("h5common").onTerminate();
            // Shutting down in finally releases the server's port even if an assertion failed.
            server.shutdown();
        }
    }

    @Test
    public void versionCheckReportsAFailedCommonDownload() throws Exception {
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().contains("upgrade/get")) {
                    // Only the common-package check is answered, with a URL that the dispatcher
                    // below serves as 404.
                    return new MockResponse().setBody("{\"code\":0,\"data\":{\"appSign\":\"h5common\",\"mainVersion\":\"5\","
                            + "\"url\":\"" + server.url("/files/common.zip") + "\",\"fileMd5\":\"0\"}}");
                }
                return new MockResponse().setResponseCode(404); // the common package is not there
            }
        });
        server.start();
        try {
            Application app = ApplicationProvider.getApplicationContext();
            final List<Object> results = new ArrayList<>();
            OnPlugDownloadListener listener = startH5(server, results);
            DeviceBean dev = new DeviceBean();
            dev.setProductId(42);
            dev.setDeviceId("dev-0042");
            // The listener's hashCode is both the device's extra and the key it is registered
            // under, which ties this device's result to this listener.
            dev.setExtra(listener.hashCode());
            H5DownManager.getInstance().registerObserver(listener.hashCode(), listener);
            // This entry point takes an Activity rather than a listener, so the result is expected
            // through the observer registered above.
            H5DownManager.getInstance().checkCommAndDevVersion(dev, Robolectric.buildActivity(Activity.class).setup().get());

            Intent started = shadowOf(app).getNextStartedService();
            // The service is run inline as in the first test, so the failed download happens
            // before the wait below.
            Robolectric.buildService(H5PlugDownloadIntentService.class, started).create().get().onHandleIntent(started);
            idleUntil(results, 1);
            assertEquals(1, results.size());
            assertTrue(String.valueOf(results), results.get(0) instanceof String); // a failure, not a page
        } finally {
            new HFiveDownLifeCycle("h5common").onTerminate();
            server.shutdown();
        }
    }

    @Test
    public void pageSendCallIsAnsweredIntoThePage() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WebView webView = new WebView(activity);
        H5BridgeInterfaceArchieve host = new H5BridgeInterfaceArchieve();
        // The second argument is passed as null; this test depends only on the activity.
        host.setContent(activity, null);
        final List<String> sent = new ArrayList<>();
        // The fake records every payload, answers success with a result JSON for payloads that
        // mention "speed", and answers failure -1 otherwise. The first send below therefore
        // succeeds and the second fails.
        host.setIH5ArchieveInterface(new IH5ArchieveInterface() {
            @Override
            public void onWebViewCreate() {
            }

            @Override
            public void onWebViewShow() {
            }

            @Override
            public void sendData(String data, IMethodCallBack callback) {
                sent.add(data);
                if (data.contains("\"speed\"")) {
                    callback.onSucess(0, "{\"result\":\"ok\"}");
                } else {
                    callback.onFailed(-1, "unknown field");
                }
            }
        });
        H5WebviewManager manager = new H5WebviewManager(activity, webView,
                new H5NativeBridge(host, activity, webView), host);
        manager.initWebView();
        manager.loadUrl("file:///android_asset/page/index.html");
        // the object the page's script reaches as bindJavaScript
        H5NativeBridge bridge = (H5NativeBridge) shadowOf(webView.getView()).getJavascriptInterface("bindJavaScript");
        assertNotNull(bridge);
        // Besides the bridge, an event-tracking interface named hetEventTrack is expected on the
        // same WebView.
        assertNotNull(shadowOf(webView.getView()).getJavascriptInterface("hetEventTrack"));

        // what the page's script calls: bindJavaScript.send(json, successId, failId)
        bridge.send("{\"speed\":3}", "cb_ok_1", "cb_err_1");
        // Idling runs whatever was posted to the main looper before the last loaded URL is read.
        shadowOf(Looper.getMainLooper()).idle();
        // The first answer is captured before the second send, because each answer replaces the
        // last loaded URL.
        String answer = shadowOf(webView.getView()).getLastLoadedUrl();
        bridge.send("{\"color\":1}", "cb_ok_2", "cb_err_2");
        shadowOf(Looper.getMainLooper()).idle();
        String error = shadowOf(webView.getView()).getLastLoadedUrl();

        assertEquals(2, sent.size());
        // A success is expected as a webInterface.success call that carries the success id and the
        // result JSON.
        assertTrue(answer, answer.startsWith("javascript:webInterface.success("));
        assertTrue(answer, answer.contains("cb_ok_1") && answer.contains("result"));
        // A failure is expected as a webInterface.error call that carries the failure id and the
        // error message.
        assertTrue(error, error.startsWith("javascript:webInterface.error("));
        assertTrue(error, error.contains("cb_err_2") && error.contains("unknown field"));
    }

    @Test
    public void bleTimeRequestAnswersThePageOnceWithTheDeviceTime() {
        // The page is created with new rather than through Robolectric, so no lifecycle runs and
        // the delegate is set by hand.
        final H5ComBle3AControlActivityV5X page = new H5ComBle3AControlActivityV5X();
        // the BLE link: the request goes out, then the device answers command 0x22 with its time
        page.deviceControlDelegate = new BleControlDelegate() {
            @Override
            public synchronized <T> void send(int type, T data, ICtrlCallback callback, boolean isShowDlg) {
                callback.onSucess();
                onReceive(type, "2024-05-01 08:30".getBytes(StandardCharsets.UTF_8), null);
            }
        };
        // This links the delegate's received data to the page's handler; without it the reply from
        // onReceive would not reach the page.
        page.deviceControlDelegate.setOnUpdateBleDataInView(page.onUpdateBleDataInView);
        final List<String> answers = new ArrayList<>();
        page.getBLETimeDataCom(new IH5BleCallBack() {
            @Override
            public void onSucess(String data) {
                answers.add(data);
            }

            @Override
            public void onFailed(String error) {
                answers.add("failed " + error);
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        // A single-element list means the time text arrived exactly once and no failure was
        // reported.
        assertEquals(java.util.Collections.singletonList("2024-05-01 08:30"), answers);
    }

    @Test
    public void startHelperOpensTheNamedPageWithTheDevice() {
        Application app = ApplicationProvider.getApplicationContext();
        DeviceBean dev = new DeviceBean();
        dev.setDeviceId("dev-0042");
        // The page class is passed by name, and the started intent's component is expected to
        // carry that same name.
        H5CommonBaseControlActivity.startH5CommonBaseControlActivity(app, dev, H5ComWifiControlActivityV5X.class.getName());
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(H5ComWifiControlActivityV5X.class.getName(), started.getComponent().getClassName());
        // the key the page's initData reads its parameters from
        H5PackParamBean params = (H5PackParamBean) started.getSerializableExtra("HH5_PACK_PARAM_BEAN= ");
        assertEquals("dev-0042", params.getDeviceBean().getDeviceId());
    }

    @Test
    public void appPageTellsRunDataFromErrorData() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WebView webView = new WebView(activity);
        // Every callback is a no-op, because this test inspects only what the manager loads into
        // the WebView.
        HtmlFiveManager manager = new HtmlFiveManager(activity, webView, new IAppJavaScriptsInterface() {
            public void h5SendDataToNative(int type, String routeUrl, String data, IH5CallBack callBack) { }
            public void h5GetDataFromNative(int type, String routeUrl, IH5CallBack callBack) { }
            public void setTitle(String title) { }
            public String getModeJson() { return null; }
            public void onWebViewCreate() { }
            public void tips(String tip) { }
            public void send(String data, IMethodCallBack callBack) { }
            public void onLoadH5Failed(int errCode, String errMsg) { }
        });
        manager.updateRunData("{\"speed\":3}");
        shadowOf(Looper.getMainLooper()).idle();
        // Removing backslashes undoes the JSON escaping inside the loaded script, so \"type\":1
        // becomes "type":1 and can be matched literally.
        String run = shadowOf(webView.getView()).getLastLoadedUrl().replace("\\", "");
        manager.updateErrorData("{\"code\":7}");
        shadowOf(Looper.getMainLooper()).idle();
        String error = shadowOf(webView.getView()).getLastLoadedUrl().replace("\\", "");
        // the type codes H5BridgeManager gives the device page: 1 run data, 2 error data
        assertTrue(run, run.contains("repaint") && run.contains("\"type\":1"));
        assertTrue(error, error.contains("repaint") && error.contains("\"type\":2"));
    }
}
