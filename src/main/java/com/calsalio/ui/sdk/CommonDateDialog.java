/*
 * Shows a year, month and day picker on three wheels that never allow a date after today. initData
 * fills the wheels, positions them on the current date and only then registers onChanged, so the
 * initial positioning does not trigger rebuilds. onChanged rebuilds the month and day adapters
 * whenever the year or month changes, using one shared Calendar that each use resets to now,
 * because getDaysCount moves it. Confirm converts the zero-based wheel indices back to a year, a
 * month from 1 to 12 and a day of the month for the callback.
 */
package com.calsalio.ui.sdk;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import com.calsalio.ui.sdk.wheelview.OnWheelChangedListener;
import com.calsalio.ui.sdk.wheelview.SimpleWheelViewAdapter;
import com.calsalio.ui.sdk.wheelview.WheelView;
import com.calsalio.ui.sdk.wheelview.WheelViewAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class CommonDateDialog extends BaseWheelViewDialog implements OnWheelChangedListener {
	/**
	 * Offset between a year value and its year-wheel index; at 0 the index equals the year itself,
	 * so the wheel lists 0 up to the current year.
	 */
	private final int YEAR_MIN = 0;
	private Calendar calendar;
	private WheelViewAdapter mouthAdapter;
	private SimpleWheelViewAdapter dayWheelAdapter;
	/**
	 * Values last passed to the setters, -1 until set; scrolling the wheels does not update them,
	 * so the getters can differ from what confirm reports.
	 */
	private int originYear = -1;
	private int originMouth = -1;
	private int originDay = -1;

	private onDateSelectCallBack onDateSelectCallBack;

	public CommonDateDialog setDate(int year, int month, int day) {
		setYear(year);
		setMonth(month);
		setDay(day);
		return this;
	}

	/**
	 * Rejects only negative results; a year past the current one is not checked here.
	 */
	public void setYear(int year) {
		int realYear = year + YEAR_MIN;
		if (realYear < 0) {
			throw new IllegalArgumentException("illeagal year");
		}
		wheelView1.setCurrentItem(realYear);
		this.originYear = realYear;

	}

	/**
	 * Takes a month from 1 to 12 and shifts it to a zero-based wheel index, so 0 is rejected while
	 * the caller's value is stored.
	 */
	public void setMonth(int mouthIndex) {
		int realMonth = mouthIndex - 1;
		if (realMonth < 0) {
			throw new IllegalArgumentException("illeagal mouth");
		}
		wheelView2.setCurrentItem(realMonth);
		this.originMouth = mouthIndex;
	}

	/**
	 * Takes a day of the month from 1 and stores it as given, positioning the wheel at day minus
	 * 1.
	 */
	public void setDay(int day) {
		int realDay = day - 1;
		if (realDay < 0) {
			throw new IllegalArgumentException("illeagal day");
		}
		wheelView3.setCurrentItem(realDay);
		this.originDay = day;
	}

	@Override
	public void initData() {
		calendar = Calendar.getInstance();
		calendar.setTime(new Date());


		// Months start limited to the current month's count, because the wheels are about to be
		// set to the current year.
		wheelView1.setViewAdapter(new SimpleWheelViewAdapter(getContext(), wheelView1, getYears(), mItemColor));
		mouthAdapter = new SimpleWheelViewAdapter(getContext(), wheelView2, getDataArray(calendar.get(Calendar.MONTH) + 1), mItemColor);
		// The date below starts at today, so the days run up to today's day of the month.
		dayWheelAdapter = new SimpleWheelViewAdapter(getContext(), wheelView3, getDataArray(calendar.get(Calendar.DAY_OF_MONTH)), mItemColor);

		wheelView2.setViewAdapter(mouthAdapter);
		wheelView3.setViewAdapter(dayWheelAdapter);
		wheelViewText1.setText(R.string.common_time_year);
		wheelViewText2.setText(R.string.common_time_month);
		wheelViewText3.setText(R.string.common_time_day);
		// mItemColor must be a string Color.parseColor accepts when it is not empty.
		if (!TextUtils.isEmpty(mItemColor)) {
			wheelViewText1.setTextColor(Color.parseColor(mItemColor));
			wheelViewText2.setTextColor(Color.parseColor(mItemColor));
			wheelViewText3.setTextColor(Color.parseColor(mItemColor));
		}

		titleView.setText("");
		// Setters run before the listeners are added, so these moves do not reach onChanged.
		setYear(calendar.get(Calendar.YEAR));
		setMonth(calendar.get(Calendar.MONTH) + 1);
		setDay(calendar.get(Calendar.DAY_OF_MONTH));

		wheelView1.addChangingListener(this);
		wheelView2.addChangingListener(this);
		wheelView3.addChangingListener(this);
	}

	/**
	 * Builds year strings from YEAR_MIN to the current year inclusive, for example 0 through the
	 * current year, giving year + 1 entries.
	 */
	private List<String> getYears() {
		calendar.setTime(new Date());
		int year = calendar.get(Calendar.YEAR);
		int yearDistance = year - YEAR_MIN;
		List<String> years = new ArrayList<String>();
		for (int i = 0; i <= yearDistance; i++) {
			years.add(String.valueOf(i + YEAR_MIN));
		}
		return years;
	}

	/**
	 * Produces the labels "1" to count; a count of 0 gives an empty list.
	 */
	private List<String> getDataArray(int count) {
		List<String> data = new ArrayList<String>();
		for (int i = 0; i < count; i++) {
			data.add(String.valueOf(i + 1));
		}
		return data;
	}

	@Override
	public void onCancelClick() {
		dismiss();
	}

	@Override
	public void onConfirmClick() {
		if (onDateSelectCallBack != null) {
			// The wheels are zero-based, so a month index of 0 is reported as month 1 and a day
			// index of 4 as day 5.
			onDateSelectCallBack.onDateSelect(wheelView1.getCurrentItem() + YEAR_MIN, wheelView2.getCurrentItem() + 1, wheelView3.getCurrentItem() + 1);
		}
		dismiss();
	}

	// In the current year, months and days are limited to today's date
	@Override
	public void onChanged(WheelView wheelView, int position1, int position2) {
		// Read before the branches so both the year and month cases compare against the year
		// currently shown.
		int year = YEAR_MIN + wheelView1.getCurrentItem();

		if (wheelView == wheelView1) {
			// Reset because getDaysCount leaves the shared calendar on another date.
			calendar.setTime(new Date());
			if (year == calendar.get(Calendar.YEAR)) {

				mouthAdapter = new SimpleWheelViewAdapter(getContext(), wheelView2, getDataArray(calendar.get(Calendar.MONTH) + 1), mItemColor);
				wheelView2.setViewAdapter(mouthAdapter);

				// Moving to the current year snaps the month wheel to the current month and the
				// day wheel to today, then returns early.
				wheelView2.setCurrentItem(calendar.get(Calendar.MONTH));
				if (wheelView2.getCurrentItem() == calendar.get(Calendar.MONTH)) {
					dayWheelAdapter = new SimpleWheelViewAdapter(getContext(), wheelView3, getDataArray(calendar.get(Calendar.DAY_OF_MONTH)), mItemColor);
					wheelView3.setViewAdapter(dayWheelAdapter);
					wheelView3.setCurrentItem(calendar.get(Calendar.DAY_OF_MONTH) - 1);
				}
				return;
			} else {
				// Any other year offers all twelve months, then falls through to the final branch,
				// which rebuilds and clamps the days.
				mouthAdapter = new SimpleWheelViewAdapter(getContext(), wheelView2, getDataArray(12), mItemColor);
				wheelView2.setViewAdapter(mouthAdapter);
			}
		}

		if (wheelView == wheelView2) {
			calendar.setTime(new Date());
			// position2 is compared with the zero-based Calendar.MONTH, so in the current year and
			// month the days are cut off at today.
			if (position2 == calendar.get(Calendar.MONTH) && year == calendar.get(Calendar.YEAR)) {
				dayWheelAdapter = new SimpleWheelViewAdapter(getContext(), wheelView3, getDataArray(calendar.get(Calendar.DAY_OF_MONTH)), mItemColor);
				wheelView3.setViewAdapter(dayWheelAdapter);
				wheelView3.setCurrentItem(calendar.get(Calendar.DAY_OF_MONTH) - 1);
			} else {
				dayWheelAdapter = new SimpleWheelViewAdapter(getContext(), wheelView3, getDataArray(getDaysCount()), mItemColor);
				wheelView3.setViewAdapter(dayWheelAdapter);
				// Clamps a day past the new month's end; for example, day index 30 in a 30-day
				// month becomes index 29.
				int curPosition = (wheelView3.getCurrentItem() > (getDaysCount() - 1)) ? getDaysCount() - 1 : wheelView3.getCurrentItem();
				wheelView3.setCurrentItem(curPosition);
			}
			return;
		} else if (wheelView == wheelView1 || wheelView == wheelView2) {
			int day = wheelView3.getCurrentItem();
			dayWheelAdapter = new SimpleWheelViewAdapter(getContext(), wheelView3, getDataArray(getDaysCount()), mItemColor);
			wheelView3.setViewAdapter(dayWheelAdapter);
			if (day < dayWheelAdapter.getItemsCount()) {
				wheelView3.setCurrentItem(day);
			} else {
				wheelView3.setCurrentItem(dayWheelAdapter.getItemsCount() - 1);
			}
		}

	}

	@Override
	public void onEveryDayClick() {
		if (onDateSelectCallBack != null) {
			// The toggle happens only when a callback is set, so without one the view's selected
			// state never changes.
			everyDayView.setSelected(!everyDayView.isSelected());
			onDateSelectCallBack.onDateEveryDayClick(everyDayView.isSelected());
		}
	}

	// Number of days in the selected month: last day of the previous month of the next one
	private int getDaysCount() {
		// Computes the last day of the selected month by moving to the first day of the following
		// month and stepping back one day.
		calendar.setTime(new Date());
		calendar.set(Calendar.YEAR, YEAR_MIN + wheelView1.getCurrentItem());
		// Month index 1 (February) sets field 2 (March); index 11 sets 12, which a lenient
		// Calendar rolls into January of the next year, so stepping back gives 31.
		calendar.set(Calendar.MONTH, wheelView2.getCurrentItem() + 1);
		calendar.set(Calendar.DAY_OF_MONTH, 1);
		// Stepping back from the first of the next month gives 28 or 29 for February depending on
		// the year.
		calendar.add(Calendar.DATE, -1);
		return calendar.get(Calendar.DAY_OF_MONTH);
	}


	@Override
	public void onRepeatClick() {
		if (onDateSelectCallBack != null) {
			repeatView.setSelected(!repeatView.isSelected());
			onDateSelectCallBack.onDateRepeatClick(repeatView.isSelected());
		}
	}

	public CommonDateDialog(Context context) {
		super(context);
	}

	public CommonDateDialog(Context context, boolean flag) {
		super(context, flag);
	}

	/**
	 * Positions the wheels right after the base constructor, so the setters' argument checks apply
	 * to these values.
	 */
	public CommonDateDialog(Context context, int year, int monthOfYear, int dayOfMonth) {
		super(context);
		setDate(year, monthOfYear, dayOfMonth);
	}

	public CommonDateDialog(Context context, boolean hasKeyCode, String title) {
		super(context, hasKeyCode, title);
	}

	public CommonDateDialog(Context context, boolean hasKeyCode, String title, int flag) {
		super(context, hasKeyCode, title, flag);
	}

	/**
	 * Returns the stored setter value, not the day wheel's current position.
	 */
	public int getDay() {
		return originDay;
	}

	public int getMouth() {
		return originMouth;
	}

	public int getYear() {
		return originYear;
	}

	public interface onDateSelectCallBack {
		void onDateSelect(int year, int mouth, int day);

		void onDateEveryDayClick(boolean isSelected);

		void onDateRepeatClick(boolean isSelected);
	}

	public void setOnDateSelectCallBack(CommonDateDialog.onDateSelectCallBack onDateSelectCallBack) {
		this.onDateSelectCallBack = onDateSelectCallBack;
	}
}
