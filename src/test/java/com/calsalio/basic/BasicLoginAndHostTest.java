/*
 * Tests the login presenter, the login model and the host switch of the basic SDK against a local
 * CloudBackend. Each test starts a fresh backend with one registered user and resets the SDK
 * through BasicTestStart. The login helper wires a new presenter, model and recording view for
 * every attempt, so the attempts within one test share only the SDK's static state: the token, the
 * login cache and the host. The host test walks the switch screen the way a user would and checks
 * the stored host, the callback and the screen's teardown.
 */
package com.calsalio.basic;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.CheckBox;

import com.calsalio.basic.base.NetWorkSwitchActivity;
import com.calsalio.basic.constact.AppGlobalHost;
import com.calsalio.basic.data.api.login.LoginCache;
import com.calsalio.basic.data.api.login.LoginContract;
import com.calsalio.basic.data.api.login.LoginModel;
import com.calsalio.basic.data.api.login.LoginPresenter;
import com.calsalio.basic.data.api.token.TokenManager;
import com.calsalio.basic.data.http.retrofit2.RetrofitManager;
import com.calsalio.basic.data.http.retrofit2.exception.HttpErrorCode;
import com.calsalio.stubs.backend.CloudBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicInteger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The login MVP set and the host switch of the basic SDK, against the cloud stand-in. */
@RunWith(RobolectricTestRunner.class)
public class BasicLoginAndHostTest {
    private CloudBackend cloud;
    private Application app;

    /**
     * Records the presenter's outcome; ok and failed stay unset until the matching callback runs.
     */
    static class View implements LoginContract.View {
        boolean ok;
        String failed;

        public void loginSuccess() { ok = true; }
        public void loginFailed(String msg) { failed = msg; }
    }

    @Before
    public void setUp() throws Exception {
        cloud = CloudBackend.start(0);
        cloud.registerApp(BasicTestStart.APP_ID, BasicTestStart.APP_SECRET);
        cloud.setPassword("13800000002", "secret-pw");
        app = BasicTestStart.start(cloud.baseUrl());
    }

    @After
    public void tearDown() {
        cloud.close();
    }

    /**
     * A new activity, model and presenter for each attempt; setVM must come after setActivity and
     * before login so the presenter has both its view and model when the request returns.
     */
    private View login(String phone, String password) throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LoginModel model = new LoginModel();
        model.setContext(activity);
        LoginPresenter presenter = new LoginPresenter();
        presenter.setActivity(activity);
        View view = new View();
        presenter.setVM(view, model);
        presenter.login(phone, password);
        // Ends on either outcome, so the caller can assert on a success or on a failure message.
        BasicTestStart.await(() -> view.ok || view.failed != null);
        return view;
    }

    @Test
    public void presenterLogsInAndMapsServerAndHttpErrors() throws Exception {
        // A rejected password comes back as the presenter's failure message, not as an exception.
        assertEquals("账号或密码错误", login("13800000002", "wrong").failed);

        View ok = login("13800000002", "secret-pw");
        assertTrue(ok.ok);
        assertTrue(TokenManager.getInstance().isLogin());
        // A successful login also stores the phone number in LoginCache.
        assertEquals("13800000002", LoginCache.getInstance().get().getPhone());

        // a host path the back end does not serve: HTTP 404, mapped to the retry message
        AppDelegate.setHostHttp(cloud.baseUrl() + "/no-such-prefix/");
        // Released so that the next login uses a client built for the changed host instead of the
        // one already built for the working address.
        RetrofitManager.release();
        // The backend answers 404 under that prefix, and the presenter turns that HTTP error into
        // the SERVER_ERROR_TRY message.
        assertEquals(HttpErrorCode.HttpStatusCode.SERVER_ERROR_TRY, login("13800000002", "secret-pw").failed);
    }

    @Test
    public void switchScreenSetsCustomHost() {
        AtomicInteger choice = new AtomicInteger(-1);
        String custom = cloud.baseUrl() + "/custom/";
        // switchNet launches NetWorkSwitchActivity and reports the chosen index through choice; -1
        // shows that it was never called.
        AppDelegate.switchNet(app, custom, choice::set);
        // Under Robolectric the activity is not really launched, so the recorded intent is taken
        // and used to build the screen here.
        Intent started = shadowOf(app).getNextStartedActivity();
        NetWorkSwitchActivity screen = Robolectric.buildActivity(NetWorkSwitchActivity.class, started).setup().get();

        ((CheckBox) screen.findViewById(R.id.host_id_4)).setChecked(true);
        // Confirming with the fourth box checked stores the custom host.
        screen.findViewById(R.id.host_dialog_confirm).performClick();

        assertEquals(custom, AppGlobalHost.getHost());
        // The fourth box, host_id_4, is reported as index 3.
        assertEquals(3, choice.get());
        assertTrue(screen.isFinishing());
        // The static callback is cleared once confirmed, so it does not hold the caller after the
        // screen finishes.
        assertNull(NetWorkSwitchActivity.netWorkChangeCallback);
    }
}
