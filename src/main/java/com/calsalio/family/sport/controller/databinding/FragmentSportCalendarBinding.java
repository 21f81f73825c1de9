/*
 * Holds typed references to the calendar screen's views plus its SportRecordViewModel, and offers
 * static inflate and bind entry points that all end in ViewDataBinding for
 * R.layout.fragment_sport_calendar. The concrete FragmentSportCalendarBindingImpl finds the views
 * and passes them to the protected constructor. After inflation the caller sets the view model
 * through setViewModel. The view fields never change once the constructor has run.
 */
package com.calsalio.family.sport.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calsalio.family.sport.controller.R;

/**
 * Binding for fragment_sport_calendar (views the screen code reads; written in the shape of a generated data-binding class).
 */
public abstract class FragmentSportCalendarBinding extends ViewDataBinding {
  @NonNull
  public final com.haibin.calendarview.CalendarView calendarView;

  @NonNull
  public final android.widget.ImageView ivEndDate;

  @NonNull
  public final android.widget.ImageView ivStartDate;

  /**
   * Not a plain view: this is the child binding of the included public_title layout, so the
   * title's own views are reached through it.
   */
  @NonNull
  public final com.calsalio.family.sport.controller.databinding.PublicTitleBinding title;

  @NonNull
  public final android.widget.TextView tvDate;

  @NonNull
  public final android.widget.TextView tvDayCount;

  @Bindable
  protected com.calsalio.family.sport.controller.ui.sportrecord.SportRecordViewModel mViewModel;

  /**
   * The views arrive already looked up by the subclass; _localFieldCount is handed straight to
   * ViewDataBinding.
   */
  protected FragmentSportCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.haibin.calendarview.CalendarView calendarView,
      android.widget.ImageView ivEndDate,
      android.widget.ImageView ivStartDate,
      com.calsalio.family.sport.controller.databinding.PublicTitleBinding title,
      android.widget.TextView tvDate,
      android.widget.TextView tvDayCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarView = calendarView;
    this.ivEndDate = ivEndDate;
    this.ivStartDate = ivStartDate;
    this.title = title;
    this.tvDate = tvDate;
    this.tvDayCount = tvDayCount;
  }

  /**
   * Accepts null; the implementation stores the model, marks the binding dirty and schedules a
   * rebind.
   */
  public abstract void setViewModel(@Nullable com.calsalio.family.sport.controller.ui.sportrecord.SportRecordViewModel viewModel);

  @Nullable
  public com.calsalio.family.sport.controller.ui.sportrecord.SportRecordViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the library's default component; with attachToRoot false the parent only supplies layout
   * parameters and the caller adds the view itself.
   */
  @NonNull
  public static FragmentSportCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSportCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSportCalendarBinding>inflateInternal(inflater, R.layout.fragment_sport_calendar, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is detached and gets no layout parameters from a
   * container.
   */
  @NonNull
  public static FragmentSportCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSportCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentSportCalendarBinding>inflateInternal(inflater, R.layout.fragment_sport_calendar, null, false, component);
  }

  public static FragmentSportCalendarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSportCalendarBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind returns the binding for this layout id; the cast holds only
    // if the view was inflated from fragment_sport_calendar.
    return (FragmentSportCalendarBinding)bind(component, view, R.layout.fragment_sport_calendar);
  }
}
