/*
 * Shows a two-wheel picker for hour and minute, set to the current time, and reports choices
 * through onTimeSelectCallBack. initData fills the wheels. The repeat and every-day toggles report
 * each change at once, while the chosen time is reported only on confirm.
 */
package com.calsalio.ui.sdk;

import android.content.Context;

import com.calsalio.ui.sdk.wheelview.SimpleWheelViewAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class CommonTimeDialog extends BaseWheelViewDialog {

    private onTimeSelectCallBack onTimeSelectCallBack;

    public CommonTimeDialog(Context context) {
        super(context);
    }

    /**
     * Items are labelled 0 to length − 1, so each item index equals its number and getCurrentItem
     * gives the hour or minute directly; 24 gives hours 0–23.
     */
    private List<String> getDataArray(int length) {
        List<String> list = new ArrayList<String>();
        for (int i = 0; i < length; i++) {
            list.add(String.valueOf(i));
        }
        return list;
    }

    @Override
    public void initData() {
        setWheelViewType(WheelViewType.TWO);
        wheelView1.setViewAdapter(new SimpleWheelViewAdapter(getContext(),wheelView1,getDataArray(24)));
        wheelView2.setViewAdapter(new SimpleWheelViewAdapter(getContext(),wheelView2,getDataArray(60)));
        wheelViewText1.setText(getContext().getText(R.string.common_time_hour));
        wheelViewText2.setText(getContext().getText(R.string.common_time_min));
        titleView.setText("");
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        // HOUR_OF_DAY is 0–23, which matches the 24-item hour wheel.
        setHour(calendar.get(Calendar.HOUR_OF_DAY));
        setMin(calendar.get(Calendar.MINUTE));
    }

    public void setHour(int hour) {
        wheelView1.setCurrentItem(hour);
    }

    public void setMin(int min) {
        wheelView2.setCurrentItem(min);
    }

    public void setOnTimeSelectCallBack(CommonTimeDialog.onTimeSelectCallBack onTimeSelectCallBack) {
        this.onTimeSelectCallBack = onTimeSelectCallBack;
    }

    @Override
    public void onRepeatClick() {
        // The selected flag flips even with no callback set; the callback receives the new value.
        repeatView.setSelected(!repeatView.isSelected());
        if(onTimeSelectCallBack != null) {
            onTimeSelectCallBack.onTimeRepeat(repeatView.isSelected());
        }
    }

    @Override
    public void onEveryDayClick() {
        everyDayView.setSelected(!everyDayView.isSelected());
        if(onTimeSelectCallBack != null) {
            onTimeSelectCallBack.onTimeEveryDay(everyDayView.isSelected());
        }
    }

    @Override
    public void onConfirmClick() {
        if(onTimeSelectCallBack != null) {
            // Reports the wheel indices, which equal the hour and minute, then closes; cancel
            // closes without a report.
            onTimeSelectCallBack.onTimeSelect(wheelView1.getCurrentItem(),wheelView2.getCurrentItem());
        }
        dismiss();
    }

    @Override
    public void onCancelClick() {
        dismiss();
    }

    public interface onTimeSelectCallBack {
        void onTimeSelect(int hour, int min);
        void onTimeRepeat(boolean status);
        void onTimeEveryDay(boolean status);
    }
}
