package com.bigkoo.pickerview.listener;

import java.util.Date;

/** Stand-in for Android-PickerView's listener (library not served): the date now showing. */
public interface OnTimeSelectChangeListener {
    void onTimeSelectChanged(Date date);
}
