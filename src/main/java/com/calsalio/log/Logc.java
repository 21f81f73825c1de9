package com.calsalio.log;

import android.util.Log;

import com.calsalio.log.save.LogConstant;
import com.calsalio.log.save.impl.HetLogWriterImpl;
import com.calsalio.log.utils.Base64Util;
import com.calsalio.log.utils.GsonUtil;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Log facade of the log SDK. Lines go to logcat while {@link #DEBUG} is on, and, once
 * {@link HetLogRecord} is initialised, into the log files through {@link HetLogWriterImpl}
 * (one JSON {@link HetLogBean} per line, in the {@link LogConstant#DEBUG_LOG} folder).
 */
public class Logc {
    private static final String DEFAULT_TAG = "Logc";

    /** logcat output on/off; HetLogRecord.init switches it on behind the test door. */
    public static boolean DEBUG = BuildConfig.DEBUG;

    /** Record tag of the latest tagged line; crash and block records carry it. 0: none yet. */
    private static volatile int sRecordTag = 0;
    /** Message of the latest statistics-SDK error, kept for {@link #saveException()}. */
    private static volatile String sLastMobError;

    /** Business areas a log line can be recorded under. */
    public static final class HetLogRecordTag {
        public static final int INFO_WIFI = 1;
        public static final int INFO_BLUETOOTH = 2;

        private HetLogRecordTag() {
        }
    }

    public static int getTag() {
        return sRecordTag;
    }

    public static void d(String msg) {
        d(DEFAULT_TAG, msg);
    }

    public static void d(String tag, String msg) {
        if (DEBUG) {
            Log.d(tag, String.valueOf(msg));
        }
        if (DEBUG && HetLogRecord.isDebugLogAvailable) {
            record("Debug", tag, msg, 0, false);
        }
    }

    public static void i(String msg) {
        i(DEFAULT_TAG, msg);
    }

    public static void i(String tag, String msg) {
        if (DEBUG) {
            Log.i(tag, String.valueOf(msg));
        }
        if (HetLogRecord.isInfoLogAvailable) {
            record("Info", tag, msg, 0, false);
        }
    }

    public static void i(int recordTag, String msg) {
        sRecordTag = recordTag;
        if (DEBUG) {
            Log.i(DEFAULT_TAG, String.valueOf(msg));
        }
        if (HetLogRecord.isInfoLogAvailable) {
            record("Info", DEFAULT_TAG, msg, recordTag, false);
        }
    }

    public static void w(String msg) {
        w(DEFAULT_TAG, msg);
    }

    public static void w(String tag, String msg) {
        if (DEBUG) {
            Log.w(tag, String.valueOf(msg));
        }
        if (HetLogRecord.isInfoLogAvailable) {
            record("Warn", tag, msg, 0, true);
        }
    }

    public static void e(String msg) {
        e(DEFAULT_TAG, msg);
    }

    public static void e(String tag, String msg) {
        e(tag, msg, true);
    }

    public static void e(String msg, boolean save) {
        e(DEFAULT_TAG, msg, save);
    }

    /**
     * @param save false keeps the line out of the log files (logcat only)
     */
    public static void e(String tag, String msg, boolean save) {
        if (DEBUG) {
            Log.e(tag, String.valueOf(msg));
        }
        if (save && HetLogRecord.isErrorLogAvailable) {
            record("Error", tag, msg, 0, true);
        }
    }

    public static void e(String tag, Throwable throwable) {
        e(tag, getThrowable(throwable, ""));
    }

    public static void e(int recordTag, String msg) {
        sRecordTag = recordTag;
        if (DEBUG) {
            Log.e(DEFAULT_TAG, String.valueOf(msg));
        }
        if (HetLogRecord.isErrorLogAvailable) {
            record("Error", DEFAULT_TAG, msg, recordTag, true);
        }
    }

    /** Stack trace text of throwable (causes included), after msg. */
    public static String getThrowable(Throwable throwable, String msg) {
        StringWriter writer = new StringWriter();
        PrintWriter printWriter = new PrintWriter(writer);
        if (msg != null && msg.length() > 0) {
            printWriter.println(msg);
        }
        if (throwable != null) {
            throwable.printStackTrace(printWriter);
        }
        printWriter.flush();
        return writer.toString();
    }

    /** Usage error reported by the statistics SDK (bad event id, map, duration...). */
    public static void hetMobLogError(String msg) {
        sLastMobError = msg;
        Log.e("HetMobLog", String.valueOf(msg));
    }

    /**
     * Records where the latest statistics-SDK error happened: a record of type Exception whose
     * exception field is the (Base64) stack trace of the caller.
     */
    public static void saveException() {
        if (!HetLogRecord.isLogcExceptionAvailable || !HetLogRecord.isInitSuccess) {
            return;
        }
        String msg = sLastMobError;
        Throwable where = new Throwable(msg);
        HetLogBean bean = HetLogWriterImpl.getInstance().getBaseHetLogBean();
        bean.setName("Exception");
        bean.setMsg(msg);
        bean.setTag(sRecordTag);
        bean.setTp("Exception");
        bean.setException(Base64Util.encodeData(getThrowable(where, "")));
        HetLogWriterImpl.getInstance().writeExAndInfoLog(GsonUtil.getInstance().toJson(bean), LogConstant.DEBUG_LOG);
    }

    private static void record(String type, String tag, String msg, int recordTag, boolean warn) {
        if (!HetLogRecord.isInitSuccess) {
            return;
        }
        HetLogBean bean = HetLogWriterImpl.getInstance().getBaseHetLogBean();
        bean.setName(tag);
        bean.setMsg(msg);
        bean.setTag(recordTag);
        bean.setTp(type);
        String line = GsonUtil.getInstance().toJson(bean);
        if (warn) {
            HetLogWriterImpl.getInstance().writeCrashAndWarnLog(line, LogConstant.DEBUG_LOG);
        } else {
            HetLogWriterImpl.getInstance().writeExAndInfoLog(line, LogConstant.DEBUG_LOG);
        }
    }
}
