package com.calsalio.gitee;

import android.content.Context;
import android.content.Intent;

import com.calsalio.bind.util.LogcIntentService;

import java.io.File;

/**
 * The debug log uploader: start runs LogcIntentService (collect logcat to a file and upload it);
 * check starts it when log files of an earlier run are still waiting in the log folder.
 */
public class GiteeSDK {

    public static void start(Context context) {
        if (context != null) {
            context.startService(new Intent(context, LogcIntentService.class));
        }
    }

    public static void check(Context context) {
        if (context == null) {
            return;
        }
        File dir = context.getExternalFilesDir("mq/log");
        File[] pending = dir == null ? null : dir.listFiles();
        if (pending != null && pending.length > 0) {
            start(context);
        }
    }
}
