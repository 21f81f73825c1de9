/*
 * Base wheel adapter that keeps data-set observers in a list created on first registration and
 * passes change and invalidation events to each in registration order; subclasses call the notify
 * methods after changing their data.
 */
package com.calsalio.ui.sdk.wheelview;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

import java.util.LinkedList;
import java.util.List;

/**
 * Keeps the wheel's data-set observers and tells them about changes.
 */
public abstract class AbstractWheelAdapter implements WheelViewAdapter {
    private List<DataSetObserver> observers;

    @Override
    public View getEmptyItem(View convertView, ViewGroup parent) {
        // A null filler leaves positions outside a non-cyclic range blank; WheelView counts them
        // as skipped rows.
        return null;
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        if (observers == null) observers = new LinkedList<>();
        observers.add(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        if (observers != null) observers.remove(observer);
    }

    protected void notifyDataChangedEvent() {
        if (observers != null) {
            for (DataSetObserver observer : observers) observer.onChanged();
        }
    }

    protected void notifyDataInvalidatedEvent() {
        if (observers != null) {
            for (DataSetObserver observer : observers) observer.onInvalidated();
        }
    }
}
