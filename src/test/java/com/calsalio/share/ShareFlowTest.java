/*
 * Drives the share module as the app runs it under Robolectric. shareSdk runs ShareLifeCycle with
 * platform keys, takes the registered IShareSDK from LibraryService and binds it to an activity.
 * Tests open the share dialog or share screen, click a platform tile by adapter position, and idle
 * the main looper so posted work runs. They then compare the events a Recording listener
 * collected. With WeChat, Weibo and QQ absent, each path is expected to end in a failure event.
 * The last test skips the dialog and shares text through ShareManager, which reports to the
 * listener set on the share bean.
 */
package com.calsalio.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;

import androidx.test.core.app.ApplicationProvider;

import com.calsalio.library.share.IShareManager;
import com.calsalio.library.share.IShareSDK;
import com.calsalio.library.share.ShareArgsBean;
import com.calsalio.library.share.inter.OnShareListener;
import com.calsalio.library.share.util.SharePlatform;
import com.calsalio.sdk.LibraryService;
import com.calsalio.share.db.HetShareDBHelper;
import com.calsalio.share.dialog.CommonShareDialog;
import com.calsalio.share.dialog.HetShareActivity;
import com.calsalio.share.listener.ICommonShareListener;
import com.calsalio.share.manager.CommonSharePlatform;
import com.calsalio.share.model.CommonShareTextOnly;
import com.calsalio.share.model.CommonShareWebpage;
import com.calsalio.share.model.config.WXShareModel;
import com.calsalio.share.widget.ViewFlow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A share as the app runs it: the share module registered by its life cycle, the share dialog,
 * the WeChat tile, the page share sent to the platform (WeChat is not installed here).
 */
@RunWith(RobolectricTestRunner.class)
public class ShareFlowTest {

    /**
     * JUnit builds a new test instance for each test, so every test starts with an empty list.
     */
    private final List<String> events = new ArrayList<>();

    private IShareSDK shareSdk(Activity activity) {
        Application app = ApplicationProvider.getApplicationContext();
        // The arguments come as id and secret pairs for QQ, WeChat and Weibo, then Weibo's
        // redirect address.
        new ShareLifeCycle(new ShareArgsBean("1101", "qqsecret", "wx0001", "wxsecret",
                "2002", "sinasecret", "http://127.0.0.1/sina")).onCreate(app);
        IShareSDK sdk = LibraryService.getService(IShareSDK.class);
        assertNotNull(sdk);
        // init binds the SDK to the activity the dialog or screen is shown from.
        sdk.init(activity);
        return sdk;
    }

    /** Records each event the app's share listener gets, with its platform. */
    private class Recording implements OnShareListener {
        @Override
        public void onStartShare(SharePlatform platform, IShareManager shareManager) {
            events.add("start " + platform);
        }

        @Override
        public void onShareSuccess(SharePlatform platform, String message) {
            events.add("success " + platform);
        }

        @Override
        public void onShareFialure(SharePlatform platform, String message) {
            events.add("failure " + platform + " " + message);
        }

        @Override
        public void onShareCancel(SharePlatform platform, String message) {
            events.add("cancel " + platform);
        }
    }

    @Test
    public void webpageShareFromDialogReportsWeChatNotInstalled() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final IShareSDK sdk = shareSdk(activity);
        // onStartShare is where the caller gets the IShareManager and starts the actual share.
        // This override shares a page to WeChat friends after recording the start.
        sdk.showShareDialog(null, new Recording() {
            @Override
            public void onStartShare(SharePlatform platform, IShareManager shareManager) {
                super.onStartShare(platform, shareManager);
                CommonShareWebpage page = new CommonShareWebpage();
                page.setSharePlatform(CommonSharePlatform.WeixinFriend);
                page.setTitle("My jump rope record");
                page.setWebpageUrl("http://127.0.0.1/record/1");
                // The page reports through the SDK's own listener; the expected failure event
                // shows that it forwards to this Recording.
                page.setUiListener((ICommonShareListener) sdk.getShareListener());
                shareManager.shareWebpage(page);
            }
        });
        // Idling runs the posted work that shows the dialog, which is only then reachable through
        // the static mShareDialog.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(CommonShareDialog.mShareDialog.isShowing());

        ViewFlow pages = CommonShareDialog.mShareDialog.findViewById(R.id.share_viewpager);
        GridView firstPage = (GridView) pages.getChildAt(0);
        // default order: moments, WeChat, QZone, QQ, Weibo
        assertEquals(5, firstPage.getAdapter().getCount());
        // Position 1 is WeChat in the default order; getView builds the tile view so its click
        // handler can be fired.
        View weChat = firstPage.getAdapter().getView(1, null, firstPage);
        weChat.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Two events: the start, then the failure carrying the share_not_supported text.
        assertEquals(2, events.size());
        assertEquals("start WeixinFriend", events.get(0));
        assertEquals("failure WeixinFriend "
                + activity.getString(R.string.share_not_supported), events.get(1));
    }

    @Test
    public void weiboTileInDialogWithoutWeiboAppReportsFailureForWeibo() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        shareSdk(activity).showShareDialog(null, new Recording());
        shadowOf(Looper.getMainLooper()).idle();

        ViewFlow pages = CommonShareDialog.mShareDialog.findViewById(R.id.share_viewpager);
        GridView firstPage = (GridView) pages.getChildAt(0);
        // Weibo is the fifth tile; the Weibo app is not installed here
        firstPage.getAdapter().getView(4, null, firstPage).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Weibo's failure arrives without a start event, unlike the WeChat path above.
        assertEquals(Arrays.asList("failure SinaWeibo Weibo not installed"), events);
    }

    @Test
    public void shareScreenWithWeChatOffListsTheOtherFourAndReportsWeiboFailure() {
        WXShareModel weChatOff = new WXShareModel();
        weChatOff.setDoShare(false);
        // Saving a WeChat model with doShare false to the share database is what drops WeChat from
        // the tile list.
        HetShareDBHelper.save(ApplicationProvider.getApplicationContext(), weChatOff);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        shareSdk(activity).showShareActivity(new Recording());
        // showShareActivity starts HetShareActivity by intent; Robolectric does not launch it, so
        // the test takes the intent and builds the activity itself.
        Intent started = shadowOf(activity).getNextStartedActivity();
        HetShareActivity screen = Robolectric.buildActivity(HetShareActivity.class, started).setup().get();

        ViewFlow pages = screen.findViewById(R.id.share_viewpager);
        GridView firstPage = (GridView) pages.getChildAt(0);
        // moments, QZone, QQ, Weibo: Weibo's order id 4 is past the end of the shortened list
        assertEquals(4, firstPage.getAdapter().getCount());
        // Position 3 is the last tile, and the click is expected to reach Weibo even though its
        // order id is 4.
        firstPage.getAdapter().getView(3, null, firstPage).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Arrays.asList("failure SinaWeibo Weibo not installed"), events);
    }

    @Test
    public void qqShareWithoutQqAppReportsFailureToTheBeanListener() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        shareSdk(activity);
        CommonShareTextOnly text = new CommonShareTextOnly();
        text.setSharePlatform(CommonSharePlatform.QQ_Friend);
        text.setTitle("title");
        text.setContent("hello");
        text.setImgUrl("http://127.0.0.1/a.png");
        text.setUiListener(new ICommonShareListener() {
            @Override
            public void onStartShare(CommonSharePlatform platform) {
            }

            @Override
            public void onShareSuccess(CommonSharePlatform platform, String message) {
                events.add("success");
            }

            @Override
            public void onShareFialure(CommonSharePlatform platform, String message) {
                events.add("failure " + platform + " " + message);
            }

            @Override
            public void onShareCancel(CommonSharePlatform platform, String message) {
                events.add("cancel");
            }
        });
        // ShareManager is used directly, so the result goes to the bean's ICommonShareListener
        // rather than an OnShareListener.
        new ShareManager().shareTextOnly(text);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, events.size());
        // Only the start is checked, since the message may carry more text after the
        // share_result_failure string.
        assertTrue(events.get(0), events.get(0).startsWith("failure QQ_Friend "
                + activity.getString(R.string.share_result_failure)));
    }
}
