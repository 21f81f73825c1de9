/*
 * Shows short messages in a toast whose custom layout holds text and an optional image. showToast
 * reuses one static Toast, replaces its view, and drops a repeat of the last text within 2000 ms;
 * the resource, long and short variants all end there. showToastInThread stores the context in a
 * static field and posts the text to a Handler on the main looper, which shows it later with
 * whatever context is stored at that moment. makeText instead builds a separate Toast for the
 * caller to show, outside the duplicate check.
 */
package com.calsalio.ui.sdk;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

/**
 * <Pre>
 * 软件名称 ：提示消息
 * 功能说明 ：提示消息类
 * </Pre>
 *
 */
public class CommonToast {

	public static void cancelToast() {
		// Cancels only the shared toast, not toasts returned by makeText.
		if(mBasicToast != null) {
			mBasicToast.cancel();
		}
	}

	private static final long DROP_DUPLICATE_TOAST_TS = 2000l;
	public final static int SHOW_TOAST = 0;

	private static String sLast = "";
	private static long sLastTs = 0;
	private static Toast mBasicToast;
	private static Context mContext;

	public static Toast makeText(Context mContext1, CharSequence text,
			int duration) {
		mContext = mContext1;
		Toast result = new Toast(mContext);
		LayoutInflater inflate = (LayoutInflater) mContext
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View v = inflate.inflate(R.layout.common_layout_toast, null);
		TextView tv = (TextView) v.findViewById(R.id.toast_text);
		tv.setText(text);
		result.setView(v);
		// Placed at the bottom, offset 163 px upward.
		result.setGravity(Gravity.BOTTOM, 0, 163);
		result.setDuration(duration);
		return result;
	}

	/**
	 * Show the information
	 * 
	 * @param mContext1 context
	 * @param id  string resource id of the information
	 */
	public static void showToast(Context mContext1, int id) {
		String strMsg = mContext1.getResources().getString(id);
		showToast(mContext1, strMsg);
	}

	/**
	 * Show the information
	 * 
	 * @param mContext context
	 * @param strMsg  information
	 */
	public static void showLongToast(Context mContext, String strMsg) {
		showToast(mContext, strMsg);
	}

	/**
	 * Show the information
	 * 
	 * @param mContext context
	 * @param strMsg  information
	 */
	public static void showShortToast(Context mContext, String strMsg) {
		showToast(mContext, strMsg);
	}

	/**
	 * Show the information
	 *
	 * @param mContext1 context
	 * @param strMsg  information
	 */
	public static synchronized void showToast(Context mContext1, String strMsg) {
		showToast(mContext1, strMsg, -1);
	}
	public static void showToastInThread(Context ctx, String text) {
		mContext = ctx;
		// Only the text travels in the message, under the key TEXT; the context is read from the
		// static field when the message is handled.
		Message msg = baseHandler.obtainMessage(SHOW_TOAST);
		Bundle bd = new Bundle();
		bd.putString("TEXT", text);
		msg.setData(bd);
		baseHandler.sendMessage(msg);
	}
	public static void showToastInThread(Context ctx, int resId) {
		mContext = ctx;
		Message msg = baseHandler.obtainMessage(SHOW_TOAST);
		Bundle bd = new Bundle();
		bd.putString("TEXT", ctx.getResources().getString(resId));
		msg.setData(bd);
		baseHandler.sendMessage(msg);
	}


	public static synchronized void showToast(Context mContext1, String text, int resImage) {
		 try {
			 mContext = mContext1;
		 	long ts = System.currentTimeMillis();
				if (text != null) {
				// 相同内容在短时间内不重复提示
				if (text.equals(sLast) && ts >= sLastTs
						&& ts - sLastTs <= DROP_DUPLICATE_TOAST_TS) {
					return;
				}
				sLast = text;
				sLastTs = ts;

				if (mBasicToast == null) {
					mBasicToast = new Toast(mContext1);
				}

				LayoutInflater inflate = LayoutInflater.from(mContext);
				View v = inflate.inflate(R.layout.common_layout_toast, null);
				TextView tv = (TextView) v.findViewById(R.id.toast_text);
				tv.setText(text);
				View view = v.findViewById(R.id.toast_image);
				ImageView imageView = (ImageView)view;
				// -1 means no image, so the image view is hidden.
				if(resImage == -1) {
					imageView.setVisibility(View.GONE);
				} else {
					imageView.setImageResource(resImage);
				}

				mBasicToast.setView(v);
				mBasicToast.setDuration(Toast.LENGTH_SHORT);
				mBasicToast.show();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	private static Handler baseHandler = new Handler(Looper.getMainLooper()) {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case SHOW_TOAST:
				String text = msg.getData().getString("TEXT");
				showToast(mContext, text);
				break;

			}
		}
	};

	private static int dp2px(Context mContext, float dpValue) {
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue,
				mContext.getResources().getDisplayMetrics());
	}
}
