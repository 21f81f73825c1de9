/*
 * Runs device network configuration through BindSDK with the SmartLink module against a LanDevice
 * on the loopback address, and, in two tests, the cloud side of binding against a local
 * CloudBackend. scan() starts a scan and blocks on a queue for the first result, while bind() and
 * the login wait by running the main looper through awaitMain. The bind tests must log in before
 * start(), so the SDK holds a token when binding talks to the cloud. One test installs
 * OkHttpManager.publicInterceptor to drop a request, and tearDown clears that static along with
 * the SDK, the UDP manager, the device and the backend.
 */
package com.calsalio.bind;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.calsalio.basic.AppDelegate;
import com.calsalio.basic.data.api.login.LoginContract;
import com.calsalio.basic.data.api.login.LoginModel;
import com.calsalio.basic.data.api.login.LoginPresenter;
import com.calsalio.basic.data.api.token.TokenManager;
import com.calsalio.basic.data.http.okhttp.OkHttpManager;
import com.calsalio.basic.data.http.okhttp.interceptor.HeTInterceptor;
import com.calsalio.basic.data.http.retrofit2.RetrofitManager;
import com.calsalio.basic.model.DeviceBean;
import com.calsalio.bind.bean.device.DevAllBean;
import com.calsalio.bind.bean.device.DevProductBean;
import com.calsalio.bind.bean.device.DevTypeIdBean;
import com.calsalio.library.bind.sdk.inter.OnBindListener;
import com.calsalio.library.bind.sdk.inter.OnScanListener;
import com.calsalio.stubs.backend.CloudBackend;
import com.calsalio.module.bean.ModuleBean;
import com.calsalio.module.bean.WiFiBean;
import com.calsalio.module.util.ModuleCode;
import com.calsalio.stubs.device.LanDevice;
import com.calsalio.udp.core.UdpDataManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/** Device network configuration through BindSDK: the SmartLink module finds a LAN device stand-in. */
@RunWith(RobolectricTestRunner.class)
public class BindSDKTest {

    /**
     * The MAC given to the LanDevice; scan and bind results are checked against it.
     */
    private static final String MAC = "A0B1C2D3E4F6";
    private LanDevice device;
    private BindSDK bindSDK;
    private CloudBackend cloud;

    @After
    public void tearDown() {
        // The interceptor is static, so leaving it set would drop requests in later tests.
        OkHttpManager.publicInterceptor = null;
        if (bindSDK != null) {
            bindSDK.release();
        }
        // Cleared even when a test ended early, so the UDP manager's static state does not reach
        // the next test.
        UdpDataManager.getInstance().unBind(null);
        // The device and the cloud are null-checked because not every test creates them; the
        // scan-only test never starts the cloud.
        if (device != null) {
            device.close();
        }
        if (cloud != null) {
            cloud.close();
        }
    }

    /** Scans with BindSDK until the device stand-in is found; returns what the scan found. */
    private ModuleBean scan(Activity activity) throws Exception {
        ModuleBean bean = new ModuleBean();
        // Product 11994 with type 11 and subtype 2 describes the device that start() creates with
        // type 11 and subtype 2.
        bean.setModuleId(ModuleCode.ModuleId.MODILEID_HET_SMARTLINK);
        bean.setProductId(11994);
        bean.setDevType(11);
        bean.setDevSubType(2);
        // The router WiFi the SmartLink packets carry; the scan test checks that the device
        // received exactly these values.
        bean.setRouterWiFi(new WiFiBean("home-wifi", "pw-1234"));
        // poll waits on this queue without running the main looper; a failure is queued as a
        // "failed code" string.
        final BlockingQueue<Object> found = new LinkedBlockingQueue<>();
        bindSDK.scan(activity, bean, new OnScanListener() {
            @Override
            public void onScanProgress(float curSecond, float timeoutSecond) {
            }

            @Override
            public void onScanState(int state, String msg) {
            }

            @Override
            public void onScanResult(Object dev) {
                found.add(dev);
            }

            @Override
            public void onScanFailed(int errorCode) {
                found.add("failed " + errorCode);
            }
        });
        // Up to 10 s; nothing found gives null, and the assertion below names the failure.
        Object result = found.poll(10, TimeUnit.SECONDS);
        assertNotNull("device not found", result);
        // A queued failure string is not a ModuleBean, so the cast throws ClassCastException
        // instead of returning.
        return (ModuleBean) result;
    }

    private void start() throws Exception {
        new HeTBindSdkLifeCycle().onCreate((Application) ApplicationProvider.getApplicationContext());
        // A LanDevice with MAC, type 11 and subtype 2, listening on its own port.
        device = new LanDevice(MAC, 11, 2, new byte[5], 0);
        UdpDataManager.setDeviceAddress("127.0.0.1", device.port());
        // Created after the lifecycle's onCreate and the device address are in place.
        bindSDK = new BindSDK();
    }

    @Test
    public void smartLinkScanFindsTheDevice() throws Exception {
        start();
        ModuleBean discovered = scan(Robolectric.buildActivity(Activity.class).setup().get());
        // The scan result carries the device's MAC, its address and its port.
        assertEquals(MAC, discovered.getDevMacAddr());
        assertEquals("127.0.0.1", discovered.getIp());
        assertEquals(device.port(), discovered.getPort());
        // the device got the router's WiFi from the SmartLink packets
        assertEquals("home-wifi", device.ssid());
        // The credentials arrived intact, as sent in the ModuleBean.
        assertEquals("pw-1234", device.password());
    }

    /** Starts the cloud and logs a user in; returns the activity the login ran in. */
    private Activity logIn() throws Exception {
        // The bind tests need a token, so this starts a backend with its own app credentials and a
        // user, then resets the SDK the same way BasicTestStart does.
        cloud = CloudBackend.start(0);
        cloud.registerApp("bind-test-app", "bind-test-secret");
        cloud.setPassword("13800000005", "secret-pw");
        Application app = ApplicationProvider.getApplicationContext();
        // The clients and stored auth are static and survive earlier tests in the same sandbox, so
        // they are released before the new app id and host are set.
        OkHttpManager.release();
        RetrofitManager.release();
        TokenManager.getInstance().clearAuth();
        AppDelegate.setAppIdInfo("bind-test-app", "bind-test-secret");
        AppDelegate.setHostHttp(cloud.baseUrl());
        AppDelegate.init(app);
        OkHttpManager.addInterceptor(new HeTInterceptor());
        // This activity later starts the scan, so the bind runs in the same activity as the login.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final boolean[] loggedIn = new boolean[1];
        LoginModel model = new LoginModel();
        model.setContext(activity);
        LoginPresenter presenter = new LoginPresenter();
        presenter.setActivity(activity);
        // Only success is recorded; a failed login leaves the flag false and awaitMain times out
        // after 20 s.
        presenter.setVM(new LoginContract.View() {
            public void loginSuccess() {
                loggedIn[0] = true;
            }

            public void loginFailed(String msg) {
            }
        }, model);
        presenter.login("13800000005", "secret-pw");
        awaitMain(() -> loggedIn[0]);
        return activity;
    }

    /** Binds the found device through BindSDK; returns the bound device or "failed code". */
    private Object bind(ModuleBean found) throws Exception {
        // Holds either the bound DeviceBean or a "failed code" string, so the wait ends on both
        // outcomes and the assertion message shows which.
        final Object[] outcome = new Object[1];
        bindSDK.bind(found, new OnBindListener() {
            @Override
            public void onBindProgress(float curSecond, float timeoutSecond) {
            }

            @Override
            public void onBindState(int state, String msg) {
            }

            @Override
            public void onBindSucess(Object dev) {
                outcome[0] = dev;
            }

            @Override
            public void onBindFailed(int errorCode) {
                outcome[0] = "failed " + errorCode;
            }
        });
        awaitMain(() -> outcome[0] != null);
        return outcome[0];
    }

    @Test
    public void bindRunRegistersTheFoundDeviceWithTheCloud() throws Exception {
        // Logged in before start(), so the lifecycle and BindSDK are set up while a token already
        // exists.
        Activity activity = logIn();
        start();
        // the product catalogue, as the SDK asks for it
        final Object[] catalogue = new Object[1];
        // A success puts the catalogue in catalogue[0]; a server error puts "code msg" and a
        // thrown error puts the Throwable, so the wait always ends and the assertion message shows
        // what arrived.
        bindSDK.getDeviceList(r -> catalogue[0] = r.getCode() == 0 ? r.getData() : r.getCode() + " " + r.getMsg(), e -> catalogue[0] = e);
        awaitMain(() -> catalogue[0] != null);
        // The assertion message prints whatever arrived in place of a DevAllBean.
        assertTrue(String.valueOf(catalogue[0]), catalogue[0] instanceof DevAllBean);
        List<Integer> products = new ArrayList<>();
        for (DevTypeIdBean type : ((DevAllBean) catalogue[0]).getDeviceTypeVos()) {
            for (DevProductBean p : type.getProduct()) products.add(p.getProductId());
        }
        // The product ids, flattened in the catalogue's order across device types: here 11994
        // followed by 13724.
        assertEquals(Arrays.asList(11994, 13724), products);
        // Scans with the activity the login ran in, then binds the found device through the cloud.
        Object outcome = bind(scan(activity));
        assertTrue(String.valueOf(outcome), outcome instanceof DeviceBean);
        DeviceBean dev = (DeviceBean) outcome;
        assertEquals(MAC, dev.getMacAddress());
        boolean bound = false;
        // The backend logs each bind as "bound device <id> (<MAC>)", so a line starting that way
        // ties the id returned here to this MAC.
        for (String line : cloud.log()) {
            bound |= line.startsWith("bound device " + dev.getDeviceId() + " (" + MAC + ")");
        }
        assertTrue(cloud.log().toString(), bound);
    }

    @Test
    public void bindRunAsksForTheServerInfoAgainWhenItFailsBeforeBinding() throws Exception {
        Activity activity = logIn();
        // the first server-info request is lost on the way; the device's config packet needs that info
        final List<String> asked = new java.util.concurrent.CopyOnWriteArrayList<>();
        // Counts the bind-config and bind requests by their last path segment, and throws on the
        // very first of them so that request never reaches the backend.
        OkHttpManager.publicInterceptor = chain -> {
            String path = chain.request().url().encodedPath();
            if (path.endsWith("/device/getBindConfig") || path.endsWith("/device/bind")) {
                asked.add(path.substring(path.lastIndexOf('/') + 1));
                // Only the first matching call fails; asked.size() is 1 only on that call, so the
                // retry and the bind pass through.
                if (asked.size() == 1) {
                    throw new java.io.IOException("network unreachable");
                }
            }
            return chain.proceed(chain.request());
        };
        // Set up after the interceptor is installed, so the SDK's requests from here on go through
        // it.
        start();
        Object outcome = bind(scan(activity));
        assertTrue(String.valueOf(outcome), outcome instanceof DeviceBean);
        // The bind config was asked for twice, first lost and then retried, and only then was the
        // bind sent; a missing retry would end the list after one entry.
        assertEquals(Arrays.asList("getBindConfig", "getBindConfig", "bind"), asked);
    }

    private static void awaitMain(java.util.concurrent.Callable<Boolean> done) throws Exception {
        // A 20 s limit, longer than the scan's 10 s, since login and binding both go through the
        // cloud; each round runs the main looper, where the callbacks are delivered, then sleeps
        // 10 ms.
        long end = System.currentTimeMillis() + 20000;
        while (!done.call()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }
}
