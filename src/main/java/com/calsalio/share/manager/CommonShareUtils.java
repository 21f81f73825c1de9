package com.calsalio.share.manager;

import android.content.Context;

import com.tencent.mm.opensdk.openapi.IWXAPI;

/**
 * Checks shared by the share operations.
 */
public class CommonShareUtils {

    /** Weibo picture shares go full size (sharePicToSinaFull) when set. */
    public static boolean isShareWeiboFull = false;

    /** Moments needs WeChat 4.2 or later (SDK int 0x21020001). */
    private static final int TIMELINE_SUPPORTED_SDK_INT = 0x21020001;

    /**
     * Whether the platform's app can take the share: for WeChat the target must be an IWXAPI with
     * WeChat installed (and new enough for moments). QQ and Weibo are checked by their SDKs.
     */
    public static boolean isSupport(Context context, CommonSharePlatform platform, Object target) {
        if (platform == CommonSharePlatform.WeixinFriend || platform == CommonSharePlatform.WeixinFriendCircle) {
            if (!(target instanceof IWXAPI)) {
                return false;
            }
            IWXAPI api = (IWXAPI) target;
            if (!api.isWXAppInstalled()) {
                return false;
            }
            return platform != CommonSharePlatform.WeixinFriendCircle
                    || api.getWXAppSupportAPI() >= TIMELINE_SUPPORTED_SDK_INT;
        }
        return target != null;
    }

    /** A transaction id for a WeChat request: the type plus the current time. */
    public static String buildTransaction(String type) {
        return type == null ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }
}
