/*
 * Single process-wide entry point that keeps the context, the log root path and the upload switch
 * in static and singleton state. init must run first: it stores the context, sets isInitSuccess,
 * decides isUploadNow from HetLogFileUtil.checkUploadBehindDoorTag and then calls CrashHandler
 * init. getApplicationContext, getLogROOTPath and startUploadService each log an error and return
 * early while no context is stored. stopUploadService stops the intent kept by the last
 * startUploadService, so it does nothing until a start has built one.
 */
package com.calsalio.log;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import com.calsalio.log.crash.CrashHandler;
import com.calsalio.log.utils.HetLogFileUtil;
import com.calsalio.log.utils.HetLogSDCardUtil;

/**
 * 类说明：SDK对外暴露的API操作类
 */
public class HetLogRecord {
    public static final String TAG = "HetLogSdk";
    /**
     * These public static switches start true and any caller may change them; nothing in this
     * class reads them.
     */
    public static boolean isEventLogAvailable = true;//事件log记录开关
    public static boolean isPageLogAvailable = true;//页面log记录开关
    public static boolean isInfoLogAvailable = true;
    public static boolean isDebugLogAvailable = true;
    public static boolean isErrorLogAvailable = true;
    public static boolean isLogcExceptionAvailable = true;//是否记录系统产生的异常

    /**
     * 是否初始化成功
     */
    public static boolean isInitSuccess = false;
    /**
     * 是否立即上传
     */
    private static boolean isUploadNow = true;
    /**
     * Static and shared by all callers; it is set by setLogDir or filled lazily by getLogROOTPath.
     */
    private static String mLogROOTPath;
    private static HetLogRecord mLogRecord;
    /**
     * Kept so that stopUploadService can stop the same intent that startUploadService sent.
     */
    private Intent intent;
    public Context mContext;

    private HetLogRecord() {}

    /**
     * 获取单例实例
     */
    public static HetLogRecord getInstance() {
        if (mLogRecord == null) {
            synchronized (HetLogRecord.class) {
                if (mLogRecord == null) {
                    mLogRecord = new HetLogRecord();
                }
            }
        }
        return mLogRecord;
    }

    /**
     * 获取ApplicationContext
     */
    public Context getApplicationContext() {
        if (mContext == null) {
            Logc.e(TAG, "context can not be null!");
            return null;
        }
        // An Activity is swapped for its application context once, and the field keeps that result
        // for later calls.
        if (mContext instanceof Activity) {
            mContext = mContext.getApplicationContext();
        }
        return mContext;
    }

    /**
     * 获取日志ROOT目录
     */
    public String getLogROOTPath() {
        if (mContext == null) {
            Logc.e(TAG, "context can not be null!");
            return null;
        }
        // An empty or unset path is recomputed from the default root, so setting an empty path
        // never sticks.
        if (TextUtils.isEmpty(mLogROOTPath)) {
            mLogROOTPath = HetLogSDCardUtil.getDefaultRootPath(mContext);
        }
        return mLogROOTPath;
    }

    public void init(Context context) {
        if (context == null) {
            Logc.e(TAG, "context can not be null!");
            return;
        }
        this.mContext = context;
        isInitSuccess = true;
        Logc.e(TAG, "HetLogSdk initSuccess");
        // If the check returns true, uploads stay off and Logc.DEBUG is turned on. Calling init
        // again runs the check again.
        if (HetLogFileUtil.checkUploadBehindDoorTag()) {
            isUploadNow = false;
            Logc.DEBUG = true;
        } else {
            isUploadNow = true;
        }

        CrashHandler.getInstance().init();
    }

    /**
     * 设置所有缓存上报文件所在的目录
     */
    public HetLogRecord setLogDir(Context mContext, String dir) {
        // This uses the context passed in, not the stored one, so it works before init. A null or
        // empty dir falls back to the default path.
        if (TextUtils.isEmpty(dir)) {
            mLogROOTPath = HetLogSDCardUtil.getDefaultRootPath(mContext);
        } else {
            mLogROOTPath = dir;
        }
        return this;
    }

    public void startUploadService() {
        if (mContext == null) {
            Logc.e(TAG, "context can not be null!");
            return;
        }
        // When init turned uploads off, this returns before any intent is built.
        if (!isUploadNow) {
            Logc.e(TAG, "because of testing, need not upload ");
            return;
        }
        intent = new Intent("com.calsalio.log.action.startLogUploadService");
        intent.setPackage(mContext.getPackageName());

        // Android 8.0 (API 26) and later must use startForegroundService for this start.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mContext.startForegroundService(intent);
        } else {
            mContext.startService(intent);
        }
    }

    public void stopUploadService() {
        // This needs both a stored context and an intent from an earlier start.
        if (mContext != null && intent != null) {
            mContext.stopService(intent);
        }
    }

}
