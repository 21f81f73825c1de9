/*
 * Gives typed access to the four views of the fragment_sport_plan_count layout: a header binding,
 * a previous text, a list and a next view. Every static inflate and bind method ends in
 * ViewDataBinding with a binding component, and the concrete subclass sets these final fields once
 * in its constructor.
 */
package com.calsalio.family.sport.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calsalio.family.sport.controller.R;

public abstract class FragmentSportPlanCountBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnNext;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This holds the included public_title layout's binding, not a view, so header views are reached
   * through it.
   */
  @NonNull
  public final PublicTitleBinding title;

  @NonNull
  public final TextView tvPre;

  /**
   * Parameter order must match the slot order passed by the subclass constructor, which casts each
   * slot to the type listed here.
   */
  public FragmentSportPlanCountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnNext, RecyclerView recyclerView, PublicTitleBinding title, TextView tvPre) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.recyclerView = recyclerView;
    this.title = title;
    this.tvPre = tvPre;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentSportPlanCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the returned root is detached until the caller adds it.
   */
  @NonNull
  public static FragmentSportPlanCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing fragment_sport_plan_count view rather than inflating one.
   */
  public static FragmentSportPlanCountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here. The cast depends on inflateInternal building the class tied
   * to R.layout.fragment_sport_plan_count.
   */
  @NonNull
  @Deprecated
  public static FragmentSportPlanCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentSportPlanCountBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sport_plan_count, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSportPlanCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentSportPlanCountBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sport_plan_count, null, false, component);
  }

  @Deprecated
  public static FragmentSportPlanCountBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSportPlanCountBinding)bind(component, view, R.layout.fragment_sport_plan_count);
  }
}
