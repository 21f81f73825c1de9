/*
 * Starts the version module through VersionLifeCycle, gets IVersionSDK from LibraryService and
 * checks it against a MockWebServer set as AppGlobalHost. A newer server version reaches
 * hasNewVersion, a second check is answered without a second request, and repeated
 * checkVersionUpdate calls on one activity leave only the newest dialog showing. A second test
 * runs HetUpdateService directly on a bean that points at the server. It waits for the download
 * event on RxManage, then checks the saved file and the version stored in SharePreferencesUtil.
 * Both tests poll while idling the main looper, so work posted to the main thread is delivered.
 */
package com.calsalio.version.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.calsalio.basic.AppNetDelegate;
import com.calsalio.basic.base.RxManage;
import com.calsalio.basic.constact.AppGlobalHost;
import com.calsalio.basic.utils.SharePreferencesUtil;
import com.calsalio.library.version.IVersionSDK;
import com.calsalio.library.version.VersionListener;
import com.calsalio.sdk.LibraryService;
import com.calsalio.version.lib.bean.AppVersionBean;
import com.calsalio.version.lib.event.HetApkUpdateEvent;
import com.calsalio.version.lib.ui.service.HetUpdateService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import android.content.Intent;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

/** The version check as HomeTabFragment runs it: the IVersionSDK service asks the app server. */
@RunWith(RobolectricTestRunner.class)
public class VersionCheckTest {

    @Test
    @SuppressWarnings("unchecked")
    public void newerServerVersionIsReportedAndThenServedFromCache() throws Exception {
        MockWebServer server = new MockWebServer();
        // The answer carries status "1", external version 9.9.0 and a release note, and the
        // listener must see it as a new version.
        server.enqueue(new MockResponse().setBody("{\"code\":0,\"data\":{\"mainVersion\":\"990\","
                + "\"externalVersion\":\"9.9.0\",\"url\":\"http://127.0.0.1/app.apk\",\"status\":\"1\","
                + "\"releaseNote\":\"faster sync\"}}"));
        server.start();
        try {
            AppGlobalHost.setHostHttp(server.url("/").toString());
            Application app = ApplicationProvider.getApplicationContext();
            // Once onCreate has run, LibraryService returns the IVersionSDK implementation used
            // below.
            new VersionLifeCycle().onCreate(app);
            IVersionSDK<AppVersionBean> sdk = LibraryService.getService(IVersionSDK.class);
            final List<Object> results = new ArrayList<>();
            VersionListener<AppVersionBean> listener = new VersionListener<AppVersionBean>() {
                @Override
                public void hasNewVersion(AppVersionBean version) {
                    results.add(version);
                }

                @Override
                public void checkAppVersionFailure(int code, String message) {
                    results.add(code + " " + message);
                }
            };
            // The first check goes to the server; the loop waits up to 10 seconds for its answer.
            sdk.checkLatestVersionInfo(app, listener);
            long end = System.currentTimeMillis() + 10000;
            while (results.isEmpty() && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            // This second check is not waited for, so its answer must already be in results when
            // checked, and the single request count shows it came without a new request.
            sdk.checkLatestVersionInfo(app, listener);

            assertEquals(String.valueOf(results), 2, results.size());
            assertEquals("9.9.0", ((AppVersionBean) results.get(0)).getExternalVersion());
            assertTrue(results.get(1) instanceof AppVersionBean);
            assertEquals(1, server.getRequestCount());
            RecordedRequest request = server.takeRequest();
            assertTrue(request.getPath(), request.getPath().contains("/app/cms/app/upgrade/get"));
            // The request path names the upgrade endpoint and carries the app's package name as
            // appSign.
            assertTrue(request.getPath(), request.getPath().contains("appSign=" + app.getPackageName()));

            // a second check on the same screen replaces the update dialog rather than stacking it
            Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
            // Calling it a second time on the same activity must dismiss the first dialog and show
            // a new one.
            sdk.checkVersionUpdate(activity);
            Dialog first = ShadowDialog.getLatestDialog();
            sdk.checkVersionUpdate(activity);
            assertNotSame(first, ShadowDialog.getLatestDialog());
            assertFalse(first.isShowing());
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
        } finally {
            server.shutdown();
        }
    }

    @Test
    public void apkIsDownloadedByTheUpdateServiceAndKeptForInstall() throws Exception {
        byte[] apk = "PK-not-really-an-apk".getBytes("UTF-8");
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setBody(new Buffer().write(apk)));
        server.start();
        try {
            Application app = ApplicationProvider.getApplicationContext();
            // Sets up the app's OkHttp directly, since this test does not run VersionLifeCycle.
            AppNetDelegate.initOkHttp(app);
            AppVersionBean bean = new AppVersionBean();
            bean.setMainVersion("99");
            bean.setExternalVersion("9.9.0");
            bean.setStatus("1");
            // The download URL points at the local server; mainVersion "99" is what the service
            // later stores as an int.
            bean.setUrl(server.url("/files/app-9.9.0.apk").toString());
            final List<HetApkUpdateEvent.ApkUpdateEventType> events = new ArrayList<>();
            // Download outcomes are published on RxManage under this key, and each event type is
            // kept in arrival order.
            RxManage.getInstance().on("het_event_update_download",
                    e -> events.add(((HetApkUpdateEvent) e).eventType));

            Intent intent = new Intent(app, HetUpdateService.class).putExtra("appVersion", bean);
            HetUpdateService service = Robolectric.buildService(HetUpdateService.class, intent).create().get();
            // onHandleIntent is called directly on the test thread rather than through a service
            // start, so the download begins at once.
            service.onHandleIntent(intent);
            long end = System.currentTimeMillis() + 10000;
            // Stops on either outcome, so a failed download ends the wait early and shows up in
            // the assertion's message.
            while (!events.contains(HetApkUpdateEvent.ApkUpdateEventType.DOWNLOAD_SUCCESS)
                    && !events.contains(HetApkUpdateEvent.ApkUpdateEventType.DOWNLOAD_FAIL)
                    && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }

            assertTrue(String.valueOf(events), events.contains(HetApkUpdateEvent.ApkUpdateEventType.DOWNLOAD_SUCCESS));
            // The service records the saved file's path under "apkUri", and the file's bytes must
            // equal what the server sent.
            File saved = new File(SharePreferencesUtil.getString(app, "apkUri"));
            assertTrue(java.util.Arrays.equals(apk, Files.readAllBytes(saved.toPath())));
            // The version kept for install is mainVersion parsed as an int: "99" becomes 99.
            assertEquals(99, SharePreferencesUtil.getInt(app, "appVersion"));
        } finally {
            RxManage.getInstance().clear();
            server.shutdown();
        }
    }
}
