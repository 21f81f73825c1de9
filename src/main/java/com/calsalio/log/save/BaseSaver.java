/*
 * Base for log savers whose subclasses map a tag to a log file path, while this class queues the
 * actual file work on a four-thread pool. Plain writes become WriteRunnable tasks that append by
 * reading the whole file and writing it back under mWriteLock. A page-complete write becomes a
 * ReadWriteRunnable that wraps each line of one log file, appends the result to another and
 * deletes the first. getBaseHetLogBean fills a log record with device and app details from the
 * application context.
 */
package com.calsalio.log.save;

import android.content.Context;
import android.text.TextUtils;

import com.calsalio.log.HetLogBean;
import com.calsalio.log.HetLogRecord;
import com.calsalio.log.Logc;
import com.calsalio.log.io.ReadWriteUtils;
import com.calsalio.log.statistic.StatisticManager;
import com.calsalio.log.utils.HetLogAndroidDeviceUtil;
import com.calsalio.log.utils.HetLogFileUtil;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * <p>
 * 描        述：记录日志抽象类
 * <p>
 */

public abstract class BaseSaver implements ISave {
    /**
     * Holds the last message accepted by the synchronized write methods; if a path comes back
     * empty it keeps its earlier value, which is then queued with that empty path.
     */
    private String logMessage;
    /**
     * Up to four file tasks run at once; appends still run one at a time because WriteRunnable
     * locks mWriteLock.
     */
    public ExecutorService mThreadPool = Executors.newFixedThreadPool(4);
    private final Object mWriteLock = new Object();
    public Context mContext;
    /**
     * Formats times as a 14-digit year-to-second string.
     */
    public static final SimpleDateFormat yyyy_MM_dd_HH_mm_ss = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault());

    public BaseSaver() {
        // The context may be null here; getBaseHetLogBean then returns an unfilled bean.
        mContext = HetLogRecord.getInstance().getApplicationContext();
    }

    public HetLogBean getBaseHetLogBean() {
        if (null == mContext)
            return new HetLogBean();

        HetLogBean log = new HetLogBean();
        log.setImei(HetLogAndroidDeviceUtil.getDeviceId(mContext));
        log.setTime(System.currentTimeMillis());
        log.setAppversion(HetLogAndroidDeviceUtil.getVersionName(mContext));
        log.setBundleId(HetLogAndroidDeviceUtil.getPackageName(mContext));
        log.setDevice(HetLogAndroidDeviceUtil.getModel());
        log.setSystem(HetLogAndroidDeviceUtil.getOSVersion());
        log.setAppId(StatisticManager.mAppId);
        log.setPlatform("Android");

        return log;
    }

    @Override
    public synchronized void writeLog(String msg, String tag) {
        String path = createLogFilePath(tag);
        if (!TextUtils.isEmpty(path)) {
            logMessage = msg;
        }
        if (!TextUtils.isEmpty(logMessage)) {
            mThreadPool.execute(new WriteRunnable(path, logMessage));
        }
    }

    @Override
    public void writePageCompleteLog(String begin, String end, String oldTag, String tag) {
        String path = createLogFilePath(oldTag);
        String descFile = createLogFilePath(tag);
        mThreadPool.execute(new ReadWriteRunnable(begin, end, path, descFile));
    }

    @Override
    public synchronized void writePageLog(String msg, String tag) {
        String path = createLogFilePath(tag);
        if (!TextUtils.isEmpty(path)) {
            logMessage = msg;
        }
        if (!TextUtils.isEmpty(logMessage)) {
            mThreadPool.execute(new WriteRunnable(path, logMessage));
        }
    }

    public abstract String createLogFilePath(String tag);

    /**
     * 类名称：读取生成的日志文件，经过修改之后保存文件
     */
    public class ReadWriteRunnable implements Runnable {
        public String start;
        public String end;
        public String pathIn;
        public String pathOut;
        public String message;

        public ReadWriteRunnable(String begin, String end, String path, String pathOut) {
            message = "";
            pathIn = "";
            this.pathOut = "";
            this.start = begin;
            this.end = end;
            this.pathIn = path;
            this.pathOut = pathOut;
        }

        public void run() {
            try {
                // Reads the destination's current content first, so the merged text can be written
                // back in one overwrite.
                StringBuilder stringBuilder = ReadWriteUtils.readFile(pathOut);
                StringBuilder sb = ReadWriteUtils.readFileAndAppend(start, end, pathIn);
                // The source is deleted once read, before the write; if the write fails, its lines
                // remain only in memory.
                HetLogFileUtil.deleteFile(new File(pathIn));
                if (!TextUtils.isEmpty(stringBuilder)) {
                    message = sb.insert(0, "\n").toString();
                }else {
                    message = sb.toString();
                }
                message = stringBuilder.append(message).toString();
                // Drops one trailing newline; for example, existing "A" plus source lines x and y
                // with end "\n" gives "A\nx\ny\n", which is written as "A\nx\ny".
                if (null != message && message.lastIndexOf("\n") == (message.length() - 1) && message.length() >= 1){
                    message = message.substring(0, message.length() - 1);
                }

                ReadWriteUtils.writeToFile(pathOut, message);
            } catch (Exception e) {
                e.printStackTrace();
                Logc.e(e.getMessage());
            }
        }
    }

    /**
     * 类名称：写日志文件
     */
    public class WriteRunnable implements Runnable {
        public String message;
        public String path;

        public WriteRunnable(String path, String message) {
            this.message = "";
            this.path = "";
            this.message = message;
            this.path = path;
        }

        public void run() {
            // Read, concatenate and rewrite must not interleave: two tasks on one path reading the
            // same old content would each write back only their own message, losing the other.
            synchronized (mWriteLock) {
                try {
                    StringBuilder stringBuilder = ReadWriteUtils.readFile(path);
                    message = stringBuilder.append(message).toString();
                    ReadWriteUtils.writeToFile(path, message);
                } catch (Exception e) {
                    e.printStackTrace();
                    Logc.e(e.getMessage());
                }
            }
        }
    }
}
