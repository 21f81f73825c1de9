/*
 * Collects logcat output into a timestamped file and uploads it with an extra request header. The
 * static startService does not start this service; it checks the logFlags bits and starts
 * HeTLogIntentService, another SDK's uploader, or both. When this service handles an intent,
 * onCreate has already chosen the log directory. createLogCollector then starts logcat writing to
 * a file named by getLogPath, lets it run for about five seconds, stops it, and hands the file to
 * uploadLog, which deletes it once a response body has been read.
 */
package com.calsalio.bind.util;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Environment;
import android.util.Log;

import com.calsalio.basic.http.HttpApi;
import com.calsalio.bind.service.HeTLogIntentService;
import com.calsalio.gitee.GiteeSDK;
import com.calsalio.log.Logc;

import java.io.File;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class LogcIntentService extends IntentService {
    public static final int LOG_NONE = 0x0;//无
    public static final int LOG_FLAG_HET = 0x01;//het log
    public static final int LOG_FLAG_GITEE = 0x02;//gitee log
    /**
     * Bit flags: the default 0x03 enables both uploaders, and setting LOG_NONE disables both.
     */
    public static int logFlags = LOG_FLAG_HET | LOG_FLAG_GITEE;
    private String logServiceLogName = "Log.txt";
    private SimpleDateFormat myLogSdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * The pattern pads seconds to three digits, so the time 14:05:07 is formatted as 1405007 after
     * the date.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd-HHmmsss");

    /*当前日志文件的名字*/
    private String CURR_INSTALL_LOG_NAME;
    /*out流操作对象*/
    private OutputStreamWriter writer;

    /*收集日志的进程*/
    private Process process;

    private String LOG_PATH_SDCARD_DIR;

    private int CURR_LOG_TYPE = 0;
    private String model = Build.MODEL;

    /**
     * 根据不同的情况上传不同的日志
     */
    public LogcIntentService() {
        super("LogcIntentService");
    }

    /**
     * 启动上传
     *
     * @param context
     */
    public static void startService(Context context) {
        // Each flag is tested on its own: with logFlags 0x02 only the second uploader starts.
        if ((logFlags & LOG_FLAG_HET) != 0) {
            HeTLogIntentService.startService(context);
        }
        if ((logFlags & LOG_FLAG_GITEE) != 0) {
            GiteeSDK.start(context);
        }
    }


    @Override
    public void onCreate() {
        super.onCreate();
        initDir();
    }

    @Override
    public void onHandleIntent(Intent intent) {
        if (intent != null) {
            createLogCollector();
        }
    }

    private void createLogDir() {
        // The directory is created only while external storage is mounted, and a failed mkdirs is
        // not reported.
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            File logPath = new File(LOG_PATH_SDCARD_DIR);
            if (!logPath.isDirectory()) {
                if (logPath.mkdirs()) {

                } else {

                }
            }
        }
    }

    private String getClientId() {
        // The header value comes from the current local date and hour, so every upload within the
        // same hour sends the same id.
        SimpleDateFormat df = new SimpleDateFormat("yyyy.MM.dd#HH");
        Date date = new Date();
        String format = df.format(date);
        return format;
    }

    /* 给上传请求加上 mqtt-clientid 请求头 */
    public Interceptor header = new Interceptor() {
        @Override
        public Response intercept(Interceptor.Chain chain) throws IOException {
            // OkHttp requests are immutable, so a copy is built with the header added before the
            // chain continues.
            return chain.proceed(chain.request().newBuilder().addHeader("mqtt-clientid", getClientId()).build());
        }
    };

    private void uploadLog(File f, String name) {
        HttpApi api = new HttpApi();
        api.setHeader(header);

        try {
            ResponseBody body = api.uploadFile("http://logs.example:8421", "/v1/api/file", name, f).body();

            // Without a body the file is kept. Once the body has been read, the file is deleted
            // whatever the response status. An IOException also keeps the file.
            if (body == null) {
                return;
            }

            String bt = body.string();
            Logc.i("retStr:" + bt);
            if (f != null) {
                Logc.i(f.delete() + " delete file:" + f.getAbsolutePath());
            }


        } catch (IOException e) {
            Logc.i("retStr:" + e.getMessage());
        }


    }

    public void createLogCollector() {
        // This name is used only as the upload file name; getLogPath builds the on-disk name
        // separately from a second clock read.
        String logFileName = sdf.format(new Date()) + "_" + model.trim() + ".txt";
        final List<String> cmds = new ArrayList<String>();

        cmds.add("logcat");
        cmds.add("-f");
        cmds.add(getLogPath());
        cmds.add("-v");
        cmds.add("time");
        try {
            String[] command = cmds.toArray(new String[cmds.size()]);
            // Without "-d", logcat keeps writing to the file until it is stopped below.
            process = Runtime.getRuntime().exec(command);
            recordLogServiceLog("start collecting the log,and log name is:" + logFileName);
        } catch (Exception e) {
            Log.e("SmartLogService", "CollectorThread == >" + e.getMessage(), e);
            recordLogServiceLog("CollectorThread == >" + e.getMessage());
        }

        try {
            // A short pause gives the logcat process time to open its output file before the
            // existence check below.
            Thread.sleep(100);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        Logc.e("+===**********************createLogCollector");

        String path = LOG_PATH_SDCARD_DIR + File.separator + CURR_INSTALL_LOG_NAME;
        File kLog = new File(path);

        int index = 0;
        // Polls every 100 ms while the file exists and leaves once index passes 50, after about
        // 5.1 seconds, which is how long logcat keeps writing. If the file was never created the
        // loop ends at once, and an interrupted sleep does not advance index.
        while (kLog.exists()) {
            try {
                Thread.sleep(100);
                index++;
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            if (index > 50) {
                break;
            }
        }

        // Stopping logcat here ends writes to the file before it is measured and uploaded.
        if (process != null) {
            process.destroy();
            process = null;
        }

        Logc.d("===file size" + kLog.length() / 1024f + "kb" + ",path:" + path);


        uploadLog(kLog, logFileName);
    }

    private void recordLogServiceLog(String log) {
        if (writer != null) {
            try {
                Date nowtime = new Date();
                String needWriteMessage = myLogSdf.format(nowtime) + " : " + log;
                writer.write(needWriteMessage);
                writer.write("\n");
                writer.flush();
            } catch (IOException e) {
                e.printStackTrace();
                Log.e("SmartLogService", e.getMessage(), e);
            }
        }
    }


    private void initDir() {

      /*获取日志目录，优先使用应用外部存储下的 mq/log*/
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
            // Prefers the app-specific external directory mq/log; when that is unavailable, it
            // falls back to a folder named after the package on shared external storage.
            if (getExternalFilesDir("mq/log") != null) {
                LOG_PATH_SDCARD_DIR = getExternalFilesDir("mq/log").getAbsolutePath() + File.separator;
            } else {
                LOG_PATH_SDCARD_DIR = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + getPackageName() + "/mq/log";
            }
        }

        createLogDir();
    }

    public String getLogPath() {
        createLogDir();
        // Each call reads the clock again and overwrites CURR_INSTALL_LOG_NAME, so the last call
        // decides which file createLogCollector waits on.
        String logFileName = sdf.format(new Date()) + "_" + model.trim() + ".txt";
        CURR_INSTALL_LOG_NAME = logFileName;
        Log.d("SmartLogService", "Log stored in SDcard, the path is:" + LOG_PATH_SDCARD_DIR + File.separator + logFileName);
        return LOG_PATH_SDCARD_DIR + File.separator + logFileName;
    }
}
