/*
 * Declares the binding for fragment_sport_record_new. It exposes as final fields a title binding,
 * a CalendarLayout and a CalendarView, two CardViews, two ConstraintLayouts, start and end date
 * ImageViews, and date, day-count and tip TextViews. The constructor receives each view from a
 * subclass that maps the inflated tree. The static inflate and bind methods are how callers obtain
 * an instance for this layout.
 */
package com.calsalio.family.sport.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.calsalio.family.sport.controller.R;
import com.calsalio.family.sport.controller.ui.sportrecord.SportRecordViewModel;

public abstract class FragmentSportRecordNewBinding extends ViewDataBinding {
  @NonNull
  public final CalendarLayout calendarLayout;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final CardView cardviewSport;

  @NonNull
  public final CardView cardviewTip;

  @NonNull
  public final ConstraintLayout clDate;

  @NonNull
  public final ImageView ivEndDate;

  @NonNull
  public final ImageView ivStartDate;

  /**
   * The included title's binding rather than its root view, so callers reach its views through it.
   */
  @NonNull
  public final PublicTitleBinding title;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDayCount;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final ConstraintLayout view;

  /**
   * Null until setViewModel is called on the concrete binding; getViewModel returns it as is.
   */
  @Bindable
  public SportRecordViewModel mViewModel;

  /**
   * Parameters come in field-name order; the subclass supplies each one from its slot array.
   */
  public FragmentSportRecordNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CalendarLayout calendarLayout, CalendarView calendarView,
      CardView cardviewSport, CardView cardviewTip, ConstraintLayout clDate, ImageView ivEndDate,
      ImageView ivStartDate, PublicTitleBinding title, TextView tvDate, TextView tvDayCount,
      TextView tvTip, ConstraintLayout view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarLayout = calendarLayout;
    this.calendarView = calendarView;
    this.cardviewSport = cardviewSport;
    this.cardviewTip = cardviewTip;
    this.clDate = clDate;
    this.ivEndDate = ivEndDate;
    this.ivStartDate = ivStartDate;
    this.title = title;
    this.tvDate = tvDate;
    this.tvDayCount = tvDayCount;
    this.tvTip = tvTip;
    this.view = view;
  }

  public abstract void setViewModel(@Nullable SportRecordViewModel viewModel);

  @Nullable
  public SportRecordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSportRecordNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Default-component form: inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSportRecordNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSportRecordNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_sport_record_new and builds its binding; with attachToRoot true, the root
    // view is added to root.
    return ViewDataBinding.<FragmentSportRecordNewBinding>inflateInternal(inflater, R.layout.fragment_sport_record_new, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSportRecordNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentSportRecordNewBinding>inflateInternal(inflater, R.layout.fragment_sport_record_new, null, false, component);
  }

  public static FragmentSportRecordNewBinding bind(@NonNull View view) {
    // For a view tree already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSportRecordNewBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the ViewDataBinding from the base bind to this layout's type.
    return (FragmentSportRecordNewBinding)bind(component, view, R.layout.fragment_sport_record_new);
  }
}
