/*
 * Carries the context, listener and first-wheel index into the OptionsPickerView that build makes;
 * the other setters keep nothing.
 */
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

/**
 * Stand-in for Android-PickerView's OptionsPickerBuilder (com.contrarywind:Android-PickerView,
 * not served): the members the app calls. Colours and the visible count only style the wheel.
 */
public class OptionsPickerBuilder {
    final Context context;
    final OnOptionsSelectListener listener;
    int selectOption;

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public OptionsPickerBuilder setItemVisibleCount(int count) {
        return this;
    }

    public OptionsPickerBuilder setDividerColor(int color) {
        return this;
    }

    public OptionsPickerBuilder setSubmitColor(int color) {
        return this;
    }

    public OptionsPickerBuilder setSelectOptions(int option1) {
        this.selectOption = option1;
        return this;
    }

    public <T> OptionsPickerView<T> build() {
        return new OptionsPickerView<>(context, listener, selectOption);
    }
}
