/*
 * Installs itself as the default uncaught-exception handler. On a crash it notifies
 * StatisticManager, sets crashOccured, waits four seconds and then passes the exception to the
 * handler that was in place before.
 */
package com.calsalio.log.crash;

import com.calsalio.log.statistic.StatisticManager;

public class CrashHandler implements Thread.UncaughtExceptionHandler {
	private final Thread.UncaughtExceptionHandler mDfltExceptionHandler;
	private static CrashHandler INSTANCE = new CrashHandler();
	
	private CrashHandler() {
		// Captured when INSTANCE is created, so it holds the handler in place before init replaces
		// it.
		mDfltExceptionHandler =  Thread.getDefaultUncaughtExceptionHandler();
	}
	
	public static CrashHandler getInstance() {
		return INSTANCE;
	}


	/** 是否捕捉到异常 **/
	public static boolean crashOccured = false;

	/**
	 *  重写，作为系统默认的UncaughtException处理类<br>
	 *  init the UncaughtException Handler
	 */
	public void init() {
		Thread.setDefaultUncaughtExceptionHandler(this);
		crashOccured = false;
	}
	
	@Override
	public void uncaughtException(Thread thread, Throwable e) {
		StatisticManager.onPause(e);
		crashOccured = true;
		try {
			// Blocks the crashing thread for 4000 ms before delegating.
			Thread.sleep(4000L);		// 如果handle了,让它发送.等待
		} catch (InterruptedException iex) {
			iex.printStackTrace();
		}
		
		//退出程序
		if(mDfltExceptionHandler != null){
			//交由原来默认的异常处理器来处理
			mDfltExceptionHandler.uncaughtException(thread, e);
		} 
	}
}
