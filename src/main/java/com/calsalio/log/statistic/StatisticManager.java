/*
 * Collects analytics events and page visits as JSON lines written through HetLogWriterImpl, and
 * tracks app sessions. init stores the context, app id and channel, builds the session countdown
 * and the upload timer, and only then sets initSuccess; the event and page methods return early
 * until that happens. Each public event call validates its id (and map or duration), builds JSON
 * in getEventJson and writes it. onPause(String) starts the countdown and onResume cancels it, so
 * a pause longer than mDuration ends the session and the next resume logs $launch under a new
 * session start time. All state is static and shared by every caller.
 */
package com.calsalio.log.statistic;

import android.content.Context;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;

import com.calsalio.log.HetLogBean;
import com.calsalio.log.HetLogRecord;
import com.calsalio.log.Logc;
import com.calsalio.log.R;
import com.calsalio.log.save.LogConstant;
import com.calsalio.log.save.impl.HetLogWriterImpl;
import com.calsalio.log.utils.Base64Util;
import com.calsalio.log.utils.GsonUtil;
import com.calsalio.log.utils.HetLogAndroidDeviceUtil;
import com.calsalio.log.utils.HetLogDateUtil;
import com.calsalio.log.utils.SystemInfoUtils;
import com.calsalio.log.utils.UploadTimeTask;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.TimerTask;

/**
 * 数据采集
 */
@SuppressWarnings("all")
public class StatisticManager {
	/**
	 * 渠道号
	 */
	public static int mChannelId = 2;

	/**
	 * 手动埋的点
	 */
	private static HashMap<String, EventTempBean> mHashMap = new HashMap<>();
	private static Context mContext;
	private static String mNetIp;
	public static String mAppId = "";
	//----------------------------------------------session----------------------------------------------------------------------

	private static long mSessionStartTime;
	/**
	 * Starts at 0, so the first onResume sees a gap far above mDuration and triggers an upload.
	 */
	private static long mPagePauseTime;
	private static long mPageResumeTime;
	/**
	 * True means the next onResume begins a new session; onPause(String) clears it and the
	 * countdown's onFinish or onPause(Throwable) set it again.
	 */
	private static boolean mSessionIsRecord = true;
	/**
	 * session 存在的时间，默认30000ms
	 */
	private static long mDuration = 30000;

	/**
	 * 公共的 CountDownTimer
	 */
	private static CountDownTimer mSessionTimer;
	/**
	 * Message code that mHandler turns into an upload-service start.
	 */
	private static final int TIMER_30 = 999;
	/**
	 * 上传信息的 Timer
	 */
	private static UploadTimeTask uploadTimeTask;

	/**
	 * Created with no Looper argument, so it runs on the thread that loads this class; the timer
	 * posts here instead of starting uploads from its own thread.
	 */
	private static Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			if (msg.what == TIMER_30) {
				HetLogRecord.getInstance().startUploadService();
			}
		}
	};

	//----------------------------------------------session----------------------------------------------------------------------

	private static boolean initSuccess;


	/**
	 * Accepts up to 86,400,000 (1000*60*60*24); negative values also pass.
	 */
	private static boolean checkDurationValid(long duration) {
		//最长为一天
		boolean result = duration <= 1000 * 60 * 60 * 24;
		if (!result) {
			Logc.hetMobLogError(mContext.getString(R.string.duration_invalid));
			Logc.saveException();
		}
		return result;
	}

	/**
	 * Requires a non-null id of at most 128 characters.
	 */
	private static boolean checkKeyValid(String eventId) {
		boolean result = false;
		if (eventId != null && eventId.length() <= 128) {
			result = true;
		}
		if (!result) {
			Logc.hetMobLogError(mContext.getString(R.string.str_128));
			Logc.saveException();
		}
		return result;
	}

	/**
	 * A null map counts as valid; more than 50 entries fails. Each key must pass checkStrValid and
	 * checkKeyValid and each value checkValueValid, stopping at the first bad entry, so a bad key
	 * logs its own error before the map error.
	 */
	private static boolean checkMapValid(HashMap<String, String> map) {
		boolean result = true;
		if (map != null && map.size() > 50) {
			result = false;
		}

		if (result && map != null) {
			for (String k : map.keySet()) {
				String value = map.get(k);
				if (!(checkStrValid(k) && checkKeyValid(k) && checkValueValid(value))) {
					result = false;
					break;
				}
			}
		}
		if (!result) {
			Logc.hetMobLogError(mContext.getString(R.string.map_invalid));
			Logc.saveException();
		}
		return result;
	}

	/**
	 * 校验是否只含字母、数字及 _ $ .
	 */
	private static boolean checkStrValid(String str) {
		boolean result = false;
		// The pattern needs at least one character, so an empty string fails; "$launch" passes
		// because $ is allowed.
		if (str != null && str.matches("^[0-9a-zA-Z_$.]{1,}$")) {
			result = true;
		}
		if (!result) {
			Logc.hetMobLogError(mContext.getString(R.string.str_invalid));
			Logc.saveException();
		}
		return result;
	}

	private static boolean checkValueValid(String value) {
		boolean result = false;
		// A null value fails; length up to 256 passes.
		if (value != null && value.length() <= 256) {
			result = true;
		}
		if (!result) {
			Logc.hetMobLogError(mContext.getString(R.string.str_256));
			Logc.saveException();
		}
		return result;
	}

	/**
	 * 拼接 json 数据
	 *
	 * @param eventId         相当于key 值 如 $launch
	 * @param trackType       上传的数据类型 Track ,TrackTime 或者 page
	 * @param duration        event 存在的时间
	 */
	private static StringBuilder getEventJson(String eventId, String trackType, String duration, HashMap<String, String> properties, EventTempBean eventTempBean) {
		HashMap<String, Object> primaryIndicator = new HashMap<>();
		primaryIndicator.put("event_key", eventId);
		primaryIndicator.put("type", trackType);

		// distinct_id is the logged-in user's id when one is available, otherwise the device id.
		Boolean isLoginId = false;
		String loginId = getUserId();
		if (loginId != null && loginId.length() > 0) {
			//已登录为true
			isLoginId = true;
		} else {
			//未登录时使用设备ID
			loginId = HetLogAndroidDeviceUtil.getDeviceId(mContext);
		}
		primaryIndicator.put("distinct_id", loginId);
		primaryIndicator.put("imei_id", SystemInfoUtils.getDeviceId(mContext));
		primaryIndicator.put("channelId", mChannelId + "");
		primaryIndicator.put("app_id", mAppId);
		primaryIndicator.put("time", HetLogDateUtil.getUTCTimestamp());
		// The session key joins the session start time with the device id, e.g. start 5000 and id
		// "x" give "5000x", so it only changes when onResume starts a new session.
		String oneShots = getOneShots() + SystemInfoUtils.getDeviceId(mContext);
		primaryIndicator.put("session", oneShots);
		// Only pageOut passes a bean, so only page records carry time_enter and time_leave.
		if (eventTempBean != null) {
			primaryIndicator.put("time_enter", eventTempBean.getEventStartTime());
			primaryIndicator.put("time_leave", HetLogDateUtil.getUTCTimestamp());
		}
		HashMap<String, Object> detailIndicator = new HashMap<>();
		detailIndicator.put("$is_login_id", isLoginId);
		detailIndicator.put("$app_version", HetLogAndroidDeviceUtil.getVersionName(mContext));
		detailIndicator.put("lan_type", HetLogAndroidDeviceUtil.getNetworkType(mContext));
		detailIndicator.put("$ip", mNetIp);
		detailIndicator.put("$user_agent", "Android;");
		detailIndicator.put("$screen_width", HetLogAndroidDeviceUtil.getResolution_Width(mContext));
		detailIndicator.put("$screen_height", HetLogAndroidDeviceUtil.getResolution_Height(mContext));
		detailIndicator.put("$event_duration_time", duration);
		detailIndicator.put("$phone_model", SystemInfoUtils.getModelName());
		detailIndicator.put("$OS_version", SystemInfoUtils.getOSVersionCode());
		if (properties == null) {
			detailIndicator.put("properties", new HashMap<>());
		} else {
			detailIndicator.put("properties", properties);
		}
		primaryIndicator.put("details", detailIndicator);
		// Returned as a StringBuilder so callers can append the trailing newline.
		StringBuilder eventLog = new StringBuilder(GsonUtil.getInstance().toJson(primaryIndicator));
		return eventLog;
	}

	public static long getOneShots() {
		return mSessionStartTime;
	}

	/**
	 * Reads the user id by reflection through the login module's user manager; any failure, such
	 * as the classes being absent, yields "". A null id from the module is passed through and
	 * getEventJson treats it like a missing login.
	 */
	private static String getUserId() {
		String id = "";
		try {
			Class mClz = Class.forName("com.calsalio.hetloginbizsdk.manager.HetUserManager");
			final Constructor constructor = mClz.getDeclaredConstructor();
			constructor.setAccessible(true);
			Object obj = constructor.newInstance();
			Method method = mClz.getMethod("getUserModel");
			Class userInfoClz = Class.forName("com.calsalio.hetloginbizsdk.bean.HetUserInfoBean");
			Object userInfoObj = method.invoke(obj);
			Method getUserIdMethod = userInfoClz.getMethod("getUserId");
			id = (String) getUserIdMethod.invoke(userInfoObj);
		} catch (Exception e) {
			//登录模块不可用时返回空
			return "";
		}
		return id;
	}

	@Deprecated
	public static void init(Context context) {
		init(context, "");
	}


	private static void initSessionTimer() {
		// Counts down mDuration with one-second ticks; only the finish matters: it marks the
		// session ended and logs $endApplication.
		mSessionTimer = new CountDownTimer(mDuration, 1000) {
			@Override
			public void onTick(long millisUntilFinished) {

			}

			@Override
			public void onFinish() {
				mSessionIsRecord = true;
				onEvent("$endApplication");
			}
		};
	}

	public static void onEvent(String eventId) {
		if (!initSuccess) {
			return;
		}
		// Plain events use type "Track" with an empty duration string.
		if (!checkStrValid(eventId) || !checkKeyValid(eventId)) return;
		//拼凑json串
		StringBuilder eventJson = getEventJson(eventId, "Track", "", null, null);
		//写入日志文件
		eventJson.append("\n");
		HetLogWriterImpl.getInstance().writePageLog(eventJson.toString(), LogConstant.EVENT_INFO_COMPLETE);
	}

	public static void onEvent(String eventId, long duration) {
		if (!initSuccess) {
			return;
		}
		if (!checkStrValid(eventId) || !checkKeyValid(eventId) || !checkDurationValid(duration))
			return;
		//拼凑json串
		StringBuilder eventJson = getEventJson(eventId, "TrackTime", String.valueOf(duration), null, null);
		eventJson.append("\n");
		//写入日志文件
		HetLogWriterImpl.getInstance().writePageLog(eventJson.toString(), LogConstant.EVENT_INFO_COMPLETE);
	}

	public static void onEvent(String eventId, HashMap<String, String> map) {
		if (!initSuccess) {
			return;
		}
		if ((!checkStrValid(eventId) || !checkKeyValid(eventId)) || !checkMapValid(map))
			return;
		//拼凑json串
		StringBuilder eventJson = getEventJson(eventId, "Track", "", map, null);
		eventJson.append("\n");
		//写入日志文件
		HetLogWriterImpl.getInstance().writePageLog(eventJson.toString(), LogConstant.EVENT_INFO_COMPLETE);
	}

	public static void onEvent(String eventId, long duration, HashMap<String, String> map) {
		if (!initSuccess) {
			return;
		}
		if (!checkStrValid(eventId)
				|| !checkKeyValid(eventId)
				|| !checkMapValid(map)
				|| !checkDurationValid(duration)) {
			return;
		}
		//拼凑json串
		StringBuilder eventJson = getEventJson(eventId, "TrackTime", String.valueOf(duration), map, null);
		eventJson.append("\n");
		//写入日志文件
		HetLogWriterImpl.getInstance().writePageLog(eventJson.toString(), LogConstant.EVENT_INFO_COMPLETE);
	}

	public static void onEventStart(String eventId) {
		if (!initSuccess) {
			return;
		}
		if (!checkStrValid(eventId) || !checkKeyValid(eventId)) return;
		long eventStartTime = HetLogDateUtil.getUTCTimestampLong();
		EventTempBean eventTempBean = new EventTempBean();
		eventTempBean.setEventId(eventId);
		eventTempBean.setEventStartTime(eventStartTime);
		// A second start for the same id replaces the earlier start time.
		mHashMap.put(eventId, eventTempBean);
	}

	public static void onEventStart(String eventId, HashMap<String, String> map) {
		if (!initSuccess) {
			return;
		}
		if (!checkStrValid(eventId) || !checkKeyValid(eventId) || !checkMapValid(map)) return;
		long eventStartTime = HetLogDateUtil.getUTCTimestampLong();
		EventTempBean eventTempBean = new EventTempBean();
		eventTempBean.setEventId(eventId);
		eventTempBean.setEventStartTime(eventStartTime);
		eventTempBean.setParamsMap(map);
		mHashMap.put(eventId, eventTempBean);
	}


	public static void onEventStop(String eventId) {
		if (!initSuccess) {
			return;
		}
		if (!checkStrValid(eventId) || !checkKeyValid(eventId)) return;
		// A stop without a matching start writes nothing; the entry stays in the map, so a second
		// stop measures again from the same start.
		EventTempBean currentEventTempBean = mHashMap.get(eventId);
		if (currentEventTempBean != null) {
			long currentTimestamp = HetLogDateUtil.getUTCTimestampLong();
			long diffTime = currentTimestamp - currentEventTempBean.getEventStartTime();
			// Duration is whole seconds: 2500 ms gives "2".
			StringBuilder eventJson = getEventJson(eventId, "TrackTime", String.valueOf(diffTime / 1000), currentEventTempBean.getParamsMap(), null);
			eventJson.append("\n");
			HetLogWriterImpl.getInstance().writePageLog(eventJson.toString(), LogConstant.EVENT_INFO_COMPLETE);
		}
	}


	public static void onPause(Throwable crashThrowable) {
		if (!initSuccess) {
			return;
		}
		// Ends the session right away instead of waiting for the countdown, records any crash,
		// then stops the upload timer.
		mSessionIsRecord = true;
		mPagePauseTime = HetLogDateUtil.getUTCTimestampLong();
		onEvent("$endApplication");
		if (crashThrowable != null) {
			saveCrashLog(crashThrowable);
		}
		stopTimer();
	}

	public static void onPause(String pageName) {
		if (!initSuccess) {
			return;
		}
		// The session stays open while the countdown runs; onResume within mDuration cancels it
		// and keeps the same session start time.
		mSessionIsRecord = false;
		if (mSessionTimer != null) {
			mSessionTimer.start();
		}
		mPagePauseTime = HetLogDateUtil.getUTCTimestampLong();
		pageOut(pageName);
	}

	public static void onResume(String pageName) {
		if (!initSuccess) {
			return;
		}
		if (mSessionTimer != null) {
			mSessionTimer.cancel();
		}
		mPageResumeTime = HetLogDateUtil.getUTCTimestampLong();
		if (mSessionIsRecord) {
			mSessionStartTime = HetLogDateUtil.getUTCTimestampLong();
			onEvent("$launch");
		}
		// A pause longer than mDuration also starts an upload, e.g. a 40000 ms gap against the
		// 30000 ms default.
		if (mPageResumeTime - mPagePauseTime > mDuration) {
			HetLogRecord.getInstance().startUploadService();
		}
		pageIn(pageName);
	}

	private static void pageIn(String pageName) {
		if (!initSuccess) {
			return;
		}
		if (!checkStrValid(pageName) || !checkKeyValid(pageName)) return;
		long eventStartTime = HetLogDateUtil.getUTCTimestampLong();
		EventTempBean eventTempBean = new EventTempBean();
		eventTempBean.setEventId(pageName);
		eventTempBean.setEventStartTime(eventStartTime);
		mHashMap.put(pageName, eventTempBean);
	}

	private static void pageOut(String pageName) {
		if (!initSuccess) {
			return;
		}
		if (!checkStrValid(pageName) || !checkKeyValid(pageName)) return;
		EventTempBean currentEventTempBean = mHashMap.get(pageName);
		if (currentEventTempBean != null) {
			long currentTimestamp = HetLogDateUtil.getUTCTimestampLong();
			long diffTime = currentTimestamp - currentEventTempBean.getEventStartTime();
			// Page records use type "page", with the duration in seconds, and are written with
			// PAGE_INFO_COMPLETE instead of EVENT_INFO_COMPLETE.
			StringBuilder eventJson = getEventJson(pageName, "page", String.valueOf(diffTime / 1000), currentEventTempBean.getParamsMap(), currentEventTempBean);
			eventJson.append("\n");
			HetLogWriterImpl.getInstance().writePageLog(eventJson.toString(), LogConstant.PAGE_INFO_COMPLETE);
		}
	}

	/**
	 * 记录crash 日志
	 */
	public static void saveCrashLog(Throwable throwable) {
		// The stack trace of the throwable and then of each cause in turn goes into one string,
		// which is Base64-encoded into the record. Unlike the event methods, this does not check
		// initSuccess.
		StringWriter writer = new StringWriter();
		PrintWriter printWriter = new PrintWriter(writer);
		throwable.printStackTrace(printWriter);
		Throwable cause = throwable.getCause();
		while (cause != null) {
			cause.printStackTrace(printWriter);
			cause = cause.getCause();
		}
		printWriter.close();
		String exceptionString = writer.toString();

		HetLogBean hetLogBean = HetLogWriterImpl.getInstance().getBaseHetLogBean();
		hetLogBean.setName(throwable.toString());
		hetLogBean.setMsg(throwable.getMessage());
		hetLogBean.setTag(Logc.getTag());
		hetLogBean.setTp("Crash");
		hetLogBean.setChannelId(mChannelId + "");
		hetLogBean.setException(Base64Util.encodeData(exceptionString));
		String crashLog = GsonUtil.getInstance().toJson(hetLogBean);
		HetLogWriterImpl.getInstance().writeCrashAndWarnLog(crashLog, LogConstant.CRASH_LOG);
	}


	public static void setChannelId(int channelId) {
		mChannelId = channelId;
	}

	public static void setNetIp(String netIp) {
		mNetIp = netIp;
	}

	public static void setSessionContinueSecond(long second) {
		// Clamps to 0..600 seconds before converting to milliseconds: 900 becomes 600000 ms, -5
		// becomes 0.
		if (second < 0) {
			second = 0;
		}
		if (second > 10 * 60) {
			second = 10 * 60;
		}
		mDuration = second * 1000;
		// The countdown is rebuilt only if init already made one; before init, init builds it from
		// the new mDuration.
		if (mSessionTimer != null) {
			mSessionTimer.cancel();
			mSessionTimer = null;
			initSessionTimer();
		}
	}

	/**
	 * 开启上传定时器
	 */
	private static void startTimer() {
		// The TimerTask only posts TIMER_30, so the upload start itself runs in mHandler.
		uploadTimeTask = new UploadTimeTask(30000, new TimerTask() {
			@Override
			public void run() {
				mHandler.sendEmptyMessage(TIMER_30);

			}
		});
		uploadTimeTask.start();
	}


	public static void stopTimer() {
		if (uploadTimeTask != null)
			uploadTimeTask.stop();
	}


	public static void init(Context context, String appId) {
		// Channel 2 is used when the caller gives none.
		init(context, appId, 2, false);
	}

	public static void init(Context context, String appId, int channelId) {
		init(context, appId, channelId, false);
	}

	public static void init(Context context, String appId, boolean isOpenFirstLauch) {
		init(context, appId, 2, isOpenFirstLauch);
	}

	/**
	 * 初始化
	 */
	public static void init(Context context, String appId, int channelId, boolean isOpenFirstLauch) {
		mContext = context;
		mAppId = appId;
		// A channelId of 0 keeps the current mChannelId.
		if (channelId != 0) {
			mChannelId = channelId;
		}
		initSessionTimer();
		startTimer();
		// Set before $firstLaunch is logged, because onEvent ignores calls while initSuccess is
		// false.
		initSuccess = true;
		if (isOpenFirstLauch) {
			onEvent("$firstLaunch");
		}
	}

}
