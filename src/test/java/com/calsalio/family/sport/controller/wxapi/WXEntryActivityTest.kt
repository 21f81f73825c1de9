/*
 * Runs a WeChat login answer through WXEntryActivity under Robolectric. A login is first started
 * on a throwaway Activity so that the WeiXinLogin singleton has a listener to report to. The test
 * then has the SDK's channel build the answer intent, and builds the entry activity from the
 * intent that Robolectric recorded. Finally it checks what the listener received and that the
 * screen finishes.
 */
package com.calsalio.family.sport.controller.wxapi

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.test.core.app.ApplicationProvider
import com.calsalio.share.model.ThirdPlatformKey
import com.calsalio.thirdlogin.R
import com.calsalio.thirdlogin.WeiXinLogin
import com.calsalio.thirdlogin.callback.IHetThirdLogin
import com.calsalio.thirdlogin.model.HetThirdLoginInfo
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** WeChat answers a login by opening WXEntryActivity: the answer reaches the login's listener and the entry screen closes. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class WXEntryActivityTest {
    @Test
    fun cancelledWeChatLoginReachesLoginListener() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val results = mutableListOf<String>()
        // The app id set here is the one named again in the answer's content URI, so the answer is
        // addressed to the login being started.
        ThirdPlatformKey.getInstance().setWeixinAppId("wx0001")
        ThirdPlatformKey.getInstance().setWeixinAppSecret("wxsecret")
        // The anonymous listener turns each callback into a string, so a single list comparison
        // shows which callbacks fired and with what values.
        WeiXinLogin.getInstance().startWeixinLogin(Robolectric.buildActivity(Activity::class.java).setup().get(), object : IHetThirdLogin {
            override fun loginSuccess(token: String?, type: String?) { results.add("loginSuccess") }
            override fun queryError(code: Int, msg: String?) { results.add("$code:$msg") }
            override fun isFirstLogin(info: HetThirdLoginInfo?) { results.add("first") }
            override fun notFirstLogin(info: HetThirdLoginInfo?) { results.add("notFirst") }
            override fun getThirdIdSuccess(thirdId: String?, type: String?) { results.add("id $thirdId") }
        })
        // Anything recorded while the login was being started is dropped, so only what the entry
        // screen reports is compared below.
        results.clear()

        // What WeChat sends back: the SDK's message channel plus the token WeChat adds to its answers.
        val answer = Bundle().also { SendAuth.Resp().apply { errCode = BaseResp.ErrCode.ERR_USER_CANCEL }.toBundle(it) }
        MMessageActV2.send(app, MMessageActV2.Args().apply {
            targetPkgName = app.packageName
            targetClassName = WXEntryActivity::class.java.name
            content = "weixin://sendresp?appid=wx0001"
            token = "com.tencent.mm.openapi.token"
            bundle = answer
        })
        // The recorded intent gets the same token string as Args.token under wx_token_key before
        // the activity is built from it.
        val fromWeChat = shadowOf(app).nextStartedActivity.putExtra("wx_token_key", "com.tencent.mm.openapi.token")
        // setup() drives create, start and resume, so the answer is handled before the assertions
        // run.
        val entry = Robolectric.buildActivity(WXEntryActivity::class.java, fromWeChat).setup().get()

        // The user's cancel is expected as queryError with code 0 and the module's cancel text,
        // and the single-element list rules out any other callback firing.
        assertEquals(listOf("0:" + app.getString(R.string.three_login_cancel)), results)
        assertTrue(entry.isFinishing)
    }
}
