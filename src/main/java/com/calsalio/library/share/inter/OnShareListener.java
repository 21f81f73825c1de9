package com.calsalio.library.share.inter;

import com.calsalio.library.share.IShareManager;
import com.calsalio.library.share.util.SharePlatform;

/**
 * Share events; onStartShare hands the manager the app shares its content through.
 */
public interface OnShareListener {
    void onStartShare(SharePlatform platform, IShareManager shareManager);

    void onShareSuccess(SharePlatform platform, String message);

    void onShareFialure(SharePlatform platform, String message);

    void onShareCancel(SharePlatform platform, String message);
}
