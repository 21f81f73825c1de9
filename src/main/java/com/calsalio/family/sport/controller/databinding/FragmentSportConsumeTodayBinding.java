/*
 * Gives typed access to the views of fragment_sport_consume_today, including the included
 * public_title layout as a child binding, and to a SportStatisticViewModel. All static inflate and
 * bind methods delegate to ViewDataBinding with R.layout.fragment_sport_consume_today, and the
 * concrete subclass finds the views and passes them to the protected constructor. After inflation
 * the caller sets the view model through setViewModel; the view fields are final and stay fixed
 * for the binding's life.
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
 * Binding for fragment_sport_consume_today; fields and their order follow the constructor of FragmentSportConsumeTodayBindingImpl.
 */
public abstract class FragmentSportConsumeTodayBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivEqual;

  @NonNull
  public final android.widget.ImageView ivMinus;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat ll1;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat ll2;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat ll3;

  /**
   * One of two separate RecyclerView fields; each shows items only after its own adapter and
   * layout manager are set.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvEnergy;

  /**
   * Child binding for the included title layout, not a View, so header views are reached through
   * it.
   */
  @NonNull
  public final com.calsalio.family.sport.controller.databinding.PublicTitleBinding title;

  /**
   * Holds a SportStatisticViewModel, unlike the calendar and result-list bindings which take
   * SportRecordViewModel; only setViewModel in a subclass assigns it.
   */
  @Bindable
  protected com.calsalio.family.sport.controller.ui.sportsstatistics.SportStatisticViewModel mViewModel;

  /**
   * Parameter order must match the order in which the subclass passes its looked-up views;
   * swapping the two RecyclerView arguments, or the three LinearLayoutCompat ones, would still
   * compile yet bind views to the wrong fields.
   */
  protected FragmentSportConsumeTodayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivEqual,
      android.widget.ImageView ivMinus,
      androidx.appcompat.widget.LinearLayoutCompat ll1,
      androidx.appcompat.widget.LinearLayoutCompat ll2,
      androidx.appcompat.widget.LinearLayoutCompat ll3,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      androidx.recyclerview.widget.RecyclerView rvEnergy,
      com.calsalio.family.sport.controller.databinding.PublicTitleBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEqual = ivEqual;
    this.ivMinus = ivMinus;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.recyclerView = recyclerView;
    this.rvEnergy = rvEnergy;
    this.title = title;
  }

  /**
   * Accepts null; implementations store the model and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable com.calsalio.family.sport.controller.ui.sportsstatistics.SportStatisticViewModel viewModel);

  @Nullable
  public com.calsalio.family.sport.controller.ui.sportsstatistics.SportStatisticViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates under a parent with the library's default component; the parent supplies layout
   * parameters and, when attachToRoot is true, also receives the view.
   */
  @NonNull
  public static FragmentSportConsumeTodayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSportConsumeTodayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_sport_consume_today and returns the binding the library
    // creates for that layout, typed as this class.
    return ViewDataBinding.<FragmentSportConsumeTodayBinding>inflateInternal(inflater, R.layout.fragment_sport_consume_today, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the returned root
   * view.
   */
  @NonNull
  public static FragmentSportConsumeTodayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSportConsumeTodayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentSportConsumeTodayBinding>inflateInternal(inflater, R.layout.fragment_sport_consume_today, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_sport_consume_today, using the default component.
   */
  public static FragmentSportConsumeTodayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSportConsumeTodayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only succeeds when the view belongs to this layout.
    return (FragmentSportConsumeTodayBinding)bind(component, view, R.layout.fragment_sport_consume_today);
  }
}
