package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import java.util.Calendar;

/**
 * Stand-in for Android-PickerView's TimePickerView (library not served). With a decor view (the
 * embedded form) show() puts a date picker into it and
 * reports each change to the change listener; otherwise show() opens a dialog of date wheels
 * (a DatePicker) whose confirm button reports the date to the select listener. The date range is kept as the wheels keep it.
 */
public class TimePickerView {
    private final TimePickerBuilder builder;
    private final Calendar current = Calendar.getInstance();
    private Dialog dialog;
    private LinearLayout container;
    private DatePicker embedded;
    private boolean keyBackCancelable = true;

    public TimePickerView(TimePickerBuilder builder) {
        this.builder = builder;
        if (builder.date != null) current.setTimeInMillis(builder.date.getTimeInMillis());
        if (builder.isDialog) buildDialog();
    }

    public void show() {
        show(true);
    }

    public void show(boolean withAnim) {
        if (builder.decorView != null && !builder.isDialog) {
            showEmbedded();
        } else {
            showDialog();
        }
    }

    private void showEmbedded() {
        if (embedded != null) return;
        ViewGroup host = builder.decorView;
        // The library's custom layout holds its own wheel views; here the date wheels are a
        // DatePicker, which is what the custom-layout listener gets.
        embedded = new DatePicker(builder.context);
        if (builder.customListener != null) builder.customListener.customLayout(embedded);
        applyRange(embedded);
        embedded.init(current.get(Calendar.YEAR), current.get(Calendar.MONTH), current.get(Calendar.DAY_OF_MONTH),
                (view, year, month, day) -> {
                    current.set(year, month, day);
                    if (builder.timeSelectChangeListener != null) {
                        builder.timeSelectChangeListener.onTimeSelectChanged(current.getTime());
                    }
                });
        host.addView(embedded);
    }

    private void showDialog() {
        if (dialog == null) buildDialog();
        dialog.setCancelable(keyBackCancelable);
        dialog.show();
    }

    /**
     * The dialog form, built as the library builds it: a root frame holding the container (the
     * date wheels, here a DatePicker, and the confirm button).
     */
    private void buildDialog() {
        Context context = builder.context;
        FrameLayout root = new FrameLayout(context);
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        DatePicker picker = new DatePicker(context);
        applyRange(picker);
        picker.init(current.get(Calendar.YEAR), current.get(Calendar.MONTH), current.get(Calendar.DAY_OF_MONTH),
                (view, year, month, day) -> {
                    current.set(year, month, day);
                    if (builder.timeSelectChangeListener != null) {
                        builder.timeSelectChangeListener.onTimeSelectChanged(current.getTime());
                    }
                });
        Button submit = new Button(context);
        submit.setText("确定");
        submit.setOnClickListener(v -> {
            if (builder.timeSelectListener != null) {
                builder.timeSelectListener.onTimeSelect(current.getTime(), v);
            }
            dialog.dismiss();
        });
        container.addView(submit);
        container.addView(picker);
        root.addView(container, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        dialog = new Dialog(context);
        dialog.setContentView(root);
    }

    public ViewGroup getDialogContainerLayout() {
        return container;
    }

    private void applyRange(DatePicker picker) {
        if (builder.startDate != null) picker.setMinDate(builder.startDate.getTimeInMillis());
        if (builder.endDate != null) picker.setMaxDate(builder.endDate.getTimeInMillis());
    }

    public void setKeyBackCancelable(boolean cancelable) {
        keyBackCancelable = cancelable;
    }

    public Dialog getDialog() {
        return dialog;
    }
}
