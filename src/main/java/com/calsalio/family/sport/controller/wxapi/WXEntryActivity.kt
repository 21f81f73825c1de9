/*
 * Receives WeChat SDK callbacks: onCreate registers the app id and hands the launching intent to
 * the SDK, which reports back through onResp. Login authorization responses go to WeiXinLogin; any
 * other response goes to the callback if one is set, else to the share dialog, after which the
 * activity closes.
 */
package com.calsalio.family.sport.controller.wxapi

import android.app.Activity
import android.os.Bundle
import com.calsalio.share.dialog.CommonShareDialog
import com.calsalio.share.model.ThirdPlatformKey
import com.calsalio.thirdlogin.WeiXinLogin
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * 功能描述: 处理微信的回调与第三方分享的回调
 */
class WXEntryActivity : Activity(), IWXAPIEventHandler {

    private var api : IWXAPI? = null
    private var mThirdKeyConstant : ThirdPlatformKey? = null
    private var callback: WeixinCallback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mThirdKeyConstant = ThirdPlatformKey.getInstance()
        api = WXAPIFactory.createWXAPI(this, mThirdKeyConstant?.weixinAppId, true)?.apply {
            registerApp(mThirdKeyConstant?.weixinAppId)
        }
        // Must run after the API is created and registered; it dispatches the intent's request or
        // response to onReq or onResp on this activity.
        api?.handleIntent(intent,this)
    }

    override fun onDestroy() {
        super.onDestroy()
        api?.detach()
    }

    override fun onReq(req: BaseReq?) {

    }

    override fun onResp(resp: BaseResp) {
        if (resp is SendAuth.Resp){
            WeiXinLogin.getInstance().onResp(this, resp)
        } else {
            val errCode: Int = resp.errCode
            // A callback set through setCallback takes precedence over the share dialog's static
            // handler.
            if (callback != null){
                callback?.weixin(resp)
            } else {
                CommonShareDialog.wxOnResp(resp)
            }
            finish()
        }
    }

    fun setCallback(call: WeixinCallback){
        callback = call
    }

    interface WeixinCallback{
        fun weixin(resp: BaseResp)
    }
}
