/*
 * Abstract binding for the plan target item, exposing nine views as public final fields: an
 * ImageView, a LinearLayout, two RulerViews and five TextViews. The subclass constructor passes
 * them in one fixed order, and they never change afterwards. Every static inflate and bind
 * overload reaches the library's inflateInternal or bind with
 * R.layout.view_sport_plan_target_item. The public overloads add DataBindingUtil's default
 * component; the deprecated ones take a component from the caller.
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
 * Binding for view_sport_plan_target_item (views the screen code reads; written in the shape of a generated data-binding class).
 */
public abstract class ViewSportPlanTargetItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivTips;

  @NonNull
  public final android.widget.LinearLayout llRule;

  @NonNull
  public final com.calsalio.family.sport.controller.views.RulerView rulerTime;

  @NonNull
  public final com.calsalio.family.sport.controller.views.RulerView rulerWeight;

  @NonNull
  public final android.widget.TextView tvRulerValue;

  @NonNull
  public final android.widget.TextView tvTargetWeek;

  @NonNull
  public final android.widget.TextView tvText;

  @NonNull
  public final android.widget.TextView tvWeight;

  @NonNull
  public final android.widget.TextView tvWeightTip;

  protected ViewSportPlanTargetItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivTips,
      android.widget.LinearLayout llRule,
      com.calsalio.family.sport.controller.views.RulerView rulerTime,
      com.calsalio.family.sport.controller.views.RulerView rulerWeight,
      android.widget.TextView tvRulerValue,
      android.widget.TextView tvTargetWeek,
      android.widget.TextView tvText,
      android.widget.TextView tvWeight,
      android.widget.TextView tvWeightTip) {
    // localFieldCount is the number of observed fields the library tracks; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTips = ivTips;
    this.llRule = llRule;
    // rulerTime and rulerWeight share the RulerView type, so swapping those two constructor
    // arguments would still compile and wire each field to the other ruler.
    this.rulerTime = rulerTime;
    this.rulerWeight = rulerWeight;
    this.tvRulerValue = tvRulerValue;
    this.tvTargetWeek = tvTargetWeek;
    this.tvText = tvText;
    this.tvWeight = tvWeight;
    this.tvWeightTip = tvWeightTip;
  }

  @NonNull
  public static ViewSportPlanTargetItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSportPlanTargetItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the inflated view; with attachToRoot true the view is also
    // added to root, otherwise the caller adds it.
    return ViewDataBinding.<ViewSportPlanTargetItemBinding>inflateInternal(inflater, R.layout.view_sport_plan_target_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSportPlanTargetItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSportPlanTargetItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root view comes back unattached.
    return ViewDataBinding.<ViewSportPlanTargetItemBinding>inflateInternal(inflater, R.layout.view_sport_plan_target_item, null, false, component);
  }

  public static ViewSportPlanTargetItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSportPlanTargetItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned binding is cast to this type; a ClassCastException follows if the library
    // returns another binding class.
    return (ViewSportPlanTargetItemBinding)bind(component, view, R.layout.view_sport_plan_target_item);
  }
}
