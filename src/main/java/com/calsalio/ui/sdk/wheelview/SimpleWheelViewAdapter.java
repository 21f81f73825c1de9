/*
 * Wheel adapter over a list of strings. Each item uses the widget_wheelview_item layout with its
 * text in the tempValue view, and an optional colour string replaces the default item text colour.
 */
package com.calsalio.ui.sdk.wheelview;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.calsalio.ui.sdk.R;

import java.util.ArrayList;
import java.util.List;

public class SimpleWheelViewAdapter extends AbstractWheelTextAdapter {

    /**
     * Filled in the constructor from the caller's list, so later adds or removes on that list do
     * not change the wheel.
     */
    private List<String> mData = new ArrayList<>();

    public SimpleWheelViewAdapter(Context context, WheelView wheelView, List<String> data) {
        super(context, R.layout.widget_wheelview_item, R.id.tempValue);
        mData.clear();
        mData.addAll(data);
        setItemTextResource(R.id.tempValue);
    }

    public SimpleWheelViewAdapter(Context context, WheelView wheelView, List<String> data, String textviewColor) {
        super(context, R.layout.widget_wheelview_item, R.id.tempValue);
        // A null or empty colour keeps the default. Otherwise the string is later given to
        // Color.parseColor by the base getItem when items are drawn.
        if (!TextUtils.isEmpty(textviewColor))
            setAdapterTextViewColor(textviewColor);

        mData.clear();
        mData.addAll(data);
        setItemTextResource(R.id.tempValue);
    }


    @Override
    public CharSequence getItemText(int index) {
        // The index is not range-checked here. The base getItem only asks for indexes from 0 to
        // getItemsCount() minus one.
        return mData.get(index);
    }

    @Override
    public int getItemsCount() {
        return mData.size();
    }

    @Override
    public View getItem(int index, View cachedView, ViewGroup parent) {
        return super.getItem(index, cachedView, parent);
    }
}
