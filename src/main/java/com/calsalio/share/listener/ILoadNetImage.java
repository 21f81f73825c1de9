package com.calsalio.share.listener;

import android.graphics.Bitmap;

import com.sina.weibo.sdk.api.BaseMediaObject;

/**
 * The thumbnail of a share loaded (with the media object it is for), or not.
 */
public interface ILoadNetImage {

    void loadImageSuccess(Bitmap bitmap, BaseMediaObject mediaObject);

    void loadImageFailure();
}
