package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

/** Stand-in for Android-PickerView's listener (library not served): the date confirmed. */
public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
