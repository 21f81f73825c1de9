/*
 * Starts LogcIntentService with the given context when the logging library asks for an upload.
 */
package com.calsalio.bind.sdk;

import android.content.Context;

import com.calsalio.bind.util.LogcIntentService;
import com.calsalio.library.log.inter.LogUploader;

/**
 * 日志上传类
 */

public class DebugLogUploadSDK implements LogUploader {

    /**
     * 开启上传日志
     *
     * @param context
     */
    @Override
    public void startUpload( Context context) {
        LogcIntentService.startService(context);
    }

}
