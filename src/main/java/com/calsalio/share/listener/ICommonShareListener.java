package com.calsalio.share.listener;

import com.calsalio.share.manager.CommonSharePlatform;

/**
 * Share progress for one platform: the user picked it, and then success, failure or cancel with a
 * message to show.
 */
public interface ICommonShareListener {

    void onStartShare(CommonSharePlatform platform);

    void onShareSuccess(CommonSharePlatform platform, String message);

    void onShareFialure(CommonSharePlatform platform, String message);

    void onShareCancel(CommonSharePlatform platform, String message);
}
