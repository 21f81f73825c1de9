package com.bigkoo.pickerview.listener;

import android.view.View;

/** Stand-in for Android-PickerView's listener (library not served): the custom layout inflated. */
public interface CustomListener {
    void customLayout(View v);
}
