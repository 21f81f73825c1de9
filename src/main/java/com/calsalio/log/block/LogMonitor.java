/*
 * A singleton that watches for long-running work. startMonitor posts a delayed report on a
 * background HandlerThread, and removeMonitor cancels it. If the report is not cancelled within
 * monitorDuration milliseconds, it writes a block log entry holding a Base64-encoded full stack
 * trace. When recordFrame is on, a second delayed task stores a stack snapshot in the static
 * stackTrace field.
 */
package com.calsalio.log.block;

import android.os.Handler;
import android.os.HandlerThread;

import com.calsalio.log.HetLogBean;
import com.calsalio.log.Logc;
import com.calsalio.log.save.LogConstant;
import com.calsalio.log.save.impl.HetLogWriterImpl;
import com.calsalio.log.utils.Base64Util;
import com.calsalio.log.utils.GsonUtil;
import com.calsalio.log.utils.StackTraceUtil;

public class LogMonitor {

    private static final LogMonitor sInstance = new LogMonitor();

    /**
     * Default block threshold in milliseconds.
     */
    public static int DEFAULT_DURATION = 2000;

	private static int monitorDuration = DEFAULT_DURATION;  //主线程卡顿纪录的时间

    public static int DEFAULT_FRAME_DURATION = 16;

    private static int monitorFrameDuration = DEFAULT_FRAME_DURATION;  //卡顿期间主线程帧率纪录的时间

    private HandlerThread mHandlerThread = new HandlerThread("LogMonitor");

    private static StringBuilder stackTrace;

    private Handler mHandler;

	private static Runnable mBlockRunnable = new Runnable() {
		@Override
		public void run(){
			// 发送 nolog_block全部信息
			HetLogBean baseHetLogBean = HetLogWriterImpl.getInstance().getBaseHetLogBean();
			baseHetLogBean.setName("Block occurred");
			baseHetLogBean.setTag(Logc.getTag());
			baseHetLogBean.setTp("Block");

			// The full stack trace is Base64-encoded before it goes into the JSON log entry.
			baseHetLogBean.setException(Base64Util.encodeData(StackTraceUtil.getFullStackTrace().toString()));
			// 写入nolog_block
            HetLogWriterImpl.getInstance().writeCrashAndWarnLog(GsonUtil.getInstance().toJson(baseHetLogBean),LogConstant.BLOCK_LOG);
		}
	};

    private static Runnable mFrameRunnable = new Runnable() {
        @Override
        public void run() {
            stackTrace = StackTraceUtil.getFullStackTrace();
        }

    };

    private boolean recordFrame = false;

    /**
     * 是否采集主线程帧率
     */
    public boolean getRecordFrame() {
        return recordFrame;
    }

    private LogMonitor() {
        // The thread must be started before getLooper, or the Handler has no looper.
        mHandlerThread.start();
        mHandler = new Handler(mHandlerThread.getLooper());
    }

    public static LogMonitor getInstance() {
        return sInstance;
    }

    public static LogMonitor getInstance(int duration) {
        // A positive value replaces the static duration for every caller. Zero or negative keeps
        // the current one.
        if (duration > 0)
            monitorDuration = duration;
        return sInstance;
    }

	public static StringBuilder getStackTrace(){
		return stackTrace;
	}

    public void removeMonitor() {
        // This drops only pending posts. A report that is already running still completes.
        mHandler.removeCallbacks(mBlockRunnable);
        if (recordFrame) {
            mHandler.removeCallbacks(mFrameRunnable);
        }
    }

    public void setRecordFrame(boolean enable) {
        this.recordFrame = enable;
    }

    public void startMonitor() {
        //卡顿未超过monitorDuration的不纪录
    	mHandler.postDelayed(mBlockRunnable, monitorDuration);

        //采集帧率
        if (recordFrame) {
            // With the default of 16, the snapshot fires after 48 ms.
            mHandler.postDelayed(mFrameRunnable, monitorFrameDuration * 3);
        }
    }
}
