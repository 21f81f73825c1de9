package com.calsalio.bind.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.calsalio.bind.api.util.LogApi;
import com.calsalio.bind.util.SysUtil;
import com.calsalio.log.Logc;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * An {@link IntentService} subclass for handling asynchronous task requests in
 * a service on a separate handler thread.
 * <p/>
 */
public class HeTLogIntentService extends IntentService {
    private static final String ACTION_FOO = "com.calsalio.bind.logic.v4.action.FOO";
    /**
     * Global switch. When false, startService does nothing.
     */
    public static boolean on = true;

    public HeTLogIntentService() {
        super("HeTLogIntentService");
    }

    public String sys;

    @Override
    public void onCreate() {
        super.onCreate();
        // Device info is gathered once per service instance and put at the head of every upload.
        sys = SysUtil.getPhoneAllInfo(this);
    }

    /**
     * Starts this service to collect and upload the log. If
     * the service is already performing a task this action will be queued.
     *
     * @see IntentService
     */
    public static void startService(Context context) {
        if (context != null && on) {
            Logc.e("启动日志上传...");
            Intent intent = new Intent(context, HeTLogIntentService.class);
            intent.setAction(ACTION_FOO);
            context.startService(intent);
        }
    }

    @Override
    public void onHandleIntent(Intent intent) {
        if (intent != null) {
            handleActionFoo();

        }
    }

    /**
     * Handle action Foo in the provided background thread.
     */
    private void handleActionFoo() {
        // The whole log dump plus device info is held in memory before the single upload.
        StringBuffer sb = new StringBuffer();
        if (!TextUtils.isEmpty(sys)) {
            sb.append(sys + "\r\n");
        }

        Process process = null;
        BufferedReader reader = null;
        try {
            // "-d" makes logcat dump the current buffer and exit, so readLine reaches end of
            // stream and the loop finishes.
            process = Runtime.getRuntime().exec("logcat -d time");
            reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            String line = null;
            while ((line = reader.readLine()) != null) {
                sb.append(line + "\r\n");
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (process != null) {
                process.destroy();
            }
            // Runs in finally, so an upload happens even after an IOException. It may then carry
            // only the device info or an empty string.
            LogApi.uploadString(sb.toString());
        }
    }

}
