package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Android-PickerView's OptionsPickerView (library not served): show() offers the
 * options in a single-choice dialog (the wheel's place); confirming one reports its index to the
 * listener, as the wheel's submit button does.
 */
public class OptionsPickerView<T> {
    private final Context context;
    private final OnOptionsSelectListener listener;
    private final List<T> items = new ArrayList<>();
    private int selected;
    private Dialog dialog;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, int selected) {
        this.context = context;
        this.listener = listener;
        this.selected = selected;
    }

    public void setPicker(List<T> options) {
        items.clear();
        if (options != null) items.addAll(options);
    }

    public void setSelectOptions(int option1) {
        selected = option1;
    }

    public void show() {
        CharSequence[] labels = new CharSequence[items.size()];
        for (int i = 0; i < items.size(); i++) labels[i] = String.valueOf(items.get(i));
        int checked = selected >= 0 && selected < labels.length ? selected : 0;
        dialog = new AlertDialog.Builder(context)
                .setSingleChoiceItems(labels, checked, (d, which) -> {
                    selected = which;
                    d.dismiss();
                    if (listener != null) listener.onOptionsSelect(which, 0, 0, null);
                })
                .create();
        dialog.show();
    }
}
