/*
 * Exposes typed references to the views of the fragment_sport_plan_height_weight layout, together
 * with static factories that produce them. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id. The bind overloads wrap a view that was
 * already inflated from it. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). A concrete subclass finds the views and hands them to the
 * constructor, which stores them in final fields, so they are set once per binding.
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

import com.calsalio.family.sport.controller.R;
import com.calsalio.family.sport.controller.views.RulerView;

public abstract class FragmentSportPlanHeightWeightBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnNext;

  @NonNull
  public final RulerView rulerHeight;

  @NonNull
  public final RulerView rulerWeight;

  /**
   * A nested binding for the included public_title layout rather than a view; its own views are
   * reached through this object.
   */
  @NonNull
  public final PublicTitleBinding title;

  @NonNull
  public final TextView tvPre;

  /**
   * The subclass calls this with views it has already located; _localFieldCount tells
   * ViewDataBinding how many observed fields to track.
   */
  public FragmentSportPlanHeightWeightBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView btnNext, RulerView rulerHeight,
      RulerView rulerWeight, PublicTitleBinding title, TextView tvPre) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.rulerHeight = rulerHeight;
    this.rulerWeight = rulerWeight;
    this.title = title;
    this.tvPre = tvPre;
  }

  @NonNull
  public static FragmentSportPlanHeightWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot act as in LayoutInflater.inflate: with attachToRoot false, root only
    // supplies layout parameters and the view is left detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSportPlanHeightWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSportPlanHeightWeightBinding>inflateInternal(inflater, R.layout.fragment_sport_plan_height_weight, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSportPlanHeightWeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSportPlanHeightWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated view comes back detached and without parent layout
    // parameters.
    return ViewDataBinding.<FragmentSportPlanHeightWeightBinding>inflateInternal(inflater, R.layout.fragment_sport_plan_height_weight, null, false, component);
  }

  public static FragmentSportPlanHeightWeightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSportPlanHeightWeightBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so view must be the root of
    // fragment_sport_plan_height_weight.
    return (FragmentSportPlanHeightWeightBinding)bind(component, view, R.layout.fragment_sport_plan_height_weight);
  }
}
