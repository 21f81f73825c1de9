/*
 * Abstract binding for the weight-tip view, holding a single TextView, tvTips, set once by the
 * subclass constructor. Its public inflate and bind forms fetch DataBindingUtil's default
 * component and call the deprecated forms. Those pass R.layout.view_sport_plan_weight_tip to the
 * library's inflateInternal or bind and return the result typed as this class.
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
 * Binding for view_sport_plan_weight_tip (views the screen code reads; written in the shape of a generated data-binding class).
 */
public abstract class ViewSportPlanWeightTipBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvTips;

  protected ViewSportPlanWeightTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    // tvTips is final, so a binding keeps the same TextView for its whole life.
    this.tvTips = tvTips;
  }

  @NonNull
  public static ViewSportPlanWeightTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSportPlanWeightTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root gives the inflated view its layout params and, when attachToRoot is true, becomes its
    // parent.
    return ViewDataBinding.<ViewSportPlanWeightTipBinding>inflateInternal(inflater, R.layout.view_sport_plan_weight_tip, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSportPlanWeightTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSportPlanWeightTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated with a null parent and not attached; the caller places the returned root.
    return ViewDataBinding.<ViewSportPlanWeightTipBinding>inflateInternal(inflater, R.layout.view_sport_plan_weight_tip, null, false, component);
  }

  public static ViewSportPlanWeightTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSportPlanWeightTipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the library's result is some other binding class.
    return (ViewSportPlanWeightTipBinding)bind(component, view, R.layout.view_sport_plan_weight_tip);
  }
}
